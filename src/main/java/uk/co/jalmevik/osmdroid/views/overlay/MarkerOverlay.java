/*
 * Holds markers for osmdroid's icon overlay and keeps its own reference to the list given to the
 * base class. getBoundingBox walks that reference to compute the area covered by the markers. All
 * three constructors store the list the same way, so the field is set whichever one is used.
 */
package uk.co.jalmevik.osmdroid.views.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.ResourceProxy;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.ItemizedIconOverlay;

/**
* Implementation of an {@link ItemizedIconOverlay} that only knows about and works solely with
* Markers.
*/

@BA.Hide
public class MarkerOverlay extends ItemizedIconOverlay<Marker> {

	/**
	 * This is the same list instance the caller passed in, so changes the caller makes to that
	 * list show up in getBoundingBox.
	 */
	private List<Marker> mMarkers;

	public MarkerOverlay(Context pContext, List<Marker> pList, ItemizedIconOverlay.OnItemGestureListener<Marker> pOnItemGestureListener) {
		super(pContext, pList, pOnItemGestureListener);
		mMarkers = pList;
	}

	public MarkerOverlay(List<Marker> pList, Drawable pDefaultMarker, ItemizedIconOverlay.OnItemGestureListener<Marker> pOnItemGestureListener, final ResourceProxy pResourceProxy) {
		super(pList, pDefaultMarker, pOnItemGestureListener, pResourceProxy);
		mMarkers = pList;
	}

	public MarkerOverlay(List<Marker> pList, ItemizedIconOverlay.OnItemGestureListener<Marker> pOnItemGestureListener, final ResourceProxy pResourceProxy) {
		super(pList, pOnItemGestureListener, pResourceProxy);
		mMarkers = pList;
	}

	public BoundingBoxE6 getBoundingBox(){
		ArrayList<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
		for(Marker marker : mMarkers){
			geoPoints.add(marker.getPoint());
		}
		// The box covers each marker's point. For example, markers at (51, -1) and (52, 0) give a
		// box from 51 to 52 latitude and from -1 to 0 longitude.
		return BoundingBoxE6.fromGeoPoints(geoPoints);
	}

}
