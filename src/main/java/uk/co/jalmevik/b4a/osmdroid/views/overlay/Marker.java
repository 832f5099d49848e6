/*
 * Wraps a marker that holds a title, snippet, point, optional uid, icon and tag. It is either
 * built around an existing marker, as the overlay and balloon wrappers do when handing markers
 * out, or through one of four Initialize variants. Each getter and setter forwards to the wrapped
 * marker.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.views.overlay.OverlayItem;

import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;

@BA.ShortName("OSMDroid_Marker")
public class Marker extends AbsObjectWrapper<uk.co.jalmevik.osmdroid.views.overlay.Marker>{

	public Marker(){
	}

	/**
	 * Used to wrap a marker that already exists, such as the one passed to a click handler.
	 */
	public Marker(uk.co.jalmevik.osmdroid.views.overlay.Marker pMarker){
		this.setObject(pMarker);
	}
	
	public Drawable GetDrawable(){
		return getObject().getDrawable();
	}

	public int GetHeight(){
		return getObject().getHeight();
	}

	public GeoPoint GetPoint(){
		// Each call returns a new util GeoPoint wrapper around the marker's current point.
		return new GeoPoint(getObject().getPoint());
	}

	public String GetSnippet(){
		return getObject().getSnippet();
	}

	public Object getTag(){
		return getObject().getTag();
	}

	public String GetTitle(){
		return getObject().getTitle();
	}

	public String GetUid(){
		return getObject().getUid();
	}

	public int GetWidth(){
		return getObject().getWidth();
	}

	/**
	 * Initialize and Initialize2 build the point from latitude and longitude, while Initialize3
	 * and Initialize4 take a ready GeoPoint. The 2 and 4 variants also set a uid.
	 */
	public void Initialize(String Title, String Snippet, double Latitude, double Longitude){
		setObject(new uk.co.jalmevik.osmdroid.views.overlay.Marker(Title, Snippet, new org.osmdroid.util.GeoPoint(Latitude, Longitude)));
	}

	public void Initialize2(String Uid, String Title, String Snippet, double Latitude, double Longitude){
		setObject(new uk.co.jalmevik.osmdroid.views.overlay.Marker(Uid,  Title, Snippet, new org.osmdroid.util.GeoPoint(Latitude, Longitude)));
	}

	public void Initialize3(String Title, String Snippet, org.osmdroid.util.GeoPoint GeoPoint){
		setObject(new uk.co.jalmevik.osmdroid.views.overlay.Marker(Title, Snippet, GeoPoint));
	}

	public void Initialize4(String Uid, String Title, String Snippet, org.osmdroid.util.GeoPoint GeoPoint){
		setObject(new uk.co.jalmevik.osmdroid.views.overlay.Marker(Uid, Title, Snippet, GeoPoint));
	}

	public void SetMarkerHotspot(OverlayItem.HotspotPlace HotspotPlace){
		getObject().setMarkerHotspot(HotspotPlace);
	}

	public void SetMarkerIcon(BitmapDrawable Drawable){
		getObject().setMarker(Drawable);
	}

	public void setTag(Object Tag){
		getObject().setTag(Tag);
	}
	
}
