/*
 * Places an Android view on a MapView at a geographic position, using an alignment and a pixel
 * offset carried in MapView.LayoutParams. A view that is not already a ViewGroup is wrapped in a
 * FrameLayout, so the rest of the code always works with a ViewGroup. Only setPosition reapplies
 * the layout params itself. Alignment and offset changes take effect at the next setLayoutParams
 * call, which ViewHostOverlay makes on every draw.
 */
package uk.co.jalmevik.osmdroid.views.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

/**
* ViewHost class to wrap views, including {@link BalloonView}, which can be used with ViewHostOverlay
*/

@BA.Hide
public class ViewHost extends B4AOverlayItem {

	private ViewGroup mViewGroup;
	private int mAlignment;
	private int mOffsetX;
	private int mOffsetY;
	private GeoPoint mPosition;

	public ViewHost(BA pBA, View pView, GeoPoint pGeoPoint, int pOffsetX, int pOffsetY, int pMapViewAlignment, boolean pVisible) {
		// Title and snippet are null because the item is used only for its position, which is also
		// kept in mPosition.
		super(null, null, pGeoPoint);
		mAlignment = pMapViewAlignment;
		mOffsetX = pOffsetX;
		mOffsetY = pOffsetY;
		mPosition = pGeoPoint;
		// The order matters: setView creates mViewGroup, which setLayoutParams and setVisible then
		// use.
		setView(pBA, pView);
		setLayoutParams();
		setVisible(pVisible);
	}

	public ViewGroup getViewGroup(){
		return mViewGroup;
	}

	public GeoPoint getPosition(){
		return mPosition;
	}

	public boolean getVisible(){
		return (mViewGroup.getVisibility() == View.VISIBLE);
	}

	public void setAlignment(int pMapViewAlignment){
		mAlignment = pMapViewAlignment;
	}

	public void setLayoutParams(){
		// Builds new params on each call from the current position, alignment and offsets, with
		// the view sized to its content.
		mViewGroup.setLayoutParams(new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mPosition, mAlignment, mOffsetX, mOffsetY));
	}

	public void setOffset(int pOffsetX, int pOffsetY){
		mOffsetX = pOffsetX;
		mOffsetY = pOffsetY;
	}

	public void setPosition(GeoPoint pGeoPoint){
		mPosition = pGeoPoint;
		setLayoutParams();
	}

	public void setView(BA pBA, View pView){
		ViewGroup vg;
		if(!(pView instanceof ViewGroup)){
			vg = new FrameLayout(pBA.context);
			vg.addView(pView);
		}else{
			vg = (ViewGroup) pView;
		}
		mViewGroup = vg;
	}

	public void setVisible(boolean pVisible){
		// Hidden means GONE, so a hidden view takes no layout space, and getVisible reports true
		// only for VISIBLE.
		int visibility = (pVisible ? View.VISIBLE : View.GONE);
		mViewGroup.setVisibility(visibility);
	}

}
