package uk.co.jalmevik.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;

/**
* {@link Marker} is a specialisation of {@link B4AOverlayItem} preferred for use in a {@link MarkerOverlay}
*/

@BA.Hide
public class Marker extends B4AOverlayItem {

	/**
	 * Constructors pass straight through; the separate type lets MarkerOverlay accept Markers
	 * only.
	 */
	public Marker(String pTitle, String pSnippet, GeoPoint pGeoPoint) {
		super(pTitle, pSnippet, pGeoPoint);
	}

	public Marker(String pUid, String pTitle, String pSnippet, GeoPoint pGeoPoint) {
		super(pUid, pTitle, pSnippet, pGeoPoint);
	}

}
