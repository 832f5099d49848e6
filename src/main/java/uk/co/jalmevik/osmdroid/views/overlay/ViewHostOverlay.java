/*
 * Keeps a list of ViewHost items whose views are real children of the MapView. On each non-shadow
 * draw pass it reapplies every item's layout params, so the views follow changes in position,
 * alignment and offset. Adding an item attaches its view; removing an item detaches the view and
 * drops the item.
 */
package uk.co.jalmevik.osmdroid.views.overlay;

import android.graphics.Canvas;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

/**
* Overlay class that hosts a collection of ViewHost items on a MapView
*/

@BA.Hide
public class ViewHostOverlay extends Overlay {

	private List<ViewHost> mViewHosts;
	private MapView mMapView;

	public ViewHostOverlay (BA pBA, MapView pMapView) {
		super(pBA.context);
		mMapView = pMapView;
		mViewHosts = new ArrayList<ViewHost>();
	}

	public void addItem(ViewHost pViewHost){
		// A view that is already attached is not added again, but the item is still appended, so
		// the same ViewHost can appear in the list more than once.
		if(mMapView.indexOfChild(pViewHost.getViewGroup()) == -1){
			mMapView.addView(pViewHost.getViewGroup());
		}
		mViewHosts.add(pViewHost);
	}

	@Override
	protected void draw(Canvas pCanvas, MapView pMapView, boolean pIsShadow){
		if(pIsShadow){
			return;
		}
		for(ViewHost viewHost : mViewHosts){
			// Nothing is painted on the canvas; the views draw themselves as children of the map.
			viewHost.setLayoutParams();
		}
	}

	public BoundingBoxE6 getBoundingBox(){
		ArrayList<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
		for(ViewHost viewHost : mViewHosts){
			geoPoints.add(viewHost.getPosition());
		}
		return BoundingBoxE6.fromGeoPoints(geoPoints);
	}

	public void removeAllItems(){
		for(ViewHost viewHost : mViewHosts){
			mMapView.removeView(viewHost.getViewGroup());
		}
		mViewHosts.clear();
	}

	public void removeItem(ViewHost pViewHost){
		mMapView.removeView(pViewHost.getViewGroup());
		// Removes only one list entry, so an item added twice keeps one entry after its view has
		// been detached.
		mViewHosts.remove(pViewHost);
	}

}
