package uk.co.jalmevik.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.OverlayItem;

/**
* Abstract class that wraps an {@link OverlayItem} making it easier for B4A to use
*/

@BA.Hide
public abstract class B4AOverlayItem extends OverlayItem {

	/**
	 * Holds any object for the caller; it is null until setTag is called.
	 */
	private Object mTag;

	public B4AOverlayItem(String pTitle, String pSnippet, GeoPoint pGeoPoint) {
		super(pTitle, pSnippet, pGeoPoint);
	}

	public B4AOverlayItem(String pUid, String pTitle, String pSnippet, GeoPoint pGeoPoint) {
		super(pUid, pTitle, pSnippet, pGeoPoint);
	}

	public Object getTag(){
		return mTag;
	}

	public void setTag(Object pTag){
		mTag = pTag;
	}

}
