package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;

@BA.ShortName("OSMDroid_DirectedLocationOverlay")
public class DirectedLocationOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.DirectedLocationOverlay>{

	/**
	 * Returns this library's GeoPoint wrapper, while SetLocation takes an osmdroid GeoPoint
	 * directly. A new wrapper is built on each call.
	 */
	public GeoPoint GetLocation(){
		return new GeoPoint(getObject().getLocation());
	}

	public void Initialize(BA ba){
		setObject(new org.osmdroid.views.overlay.DirectedLocationOverlay(ba.context));
	}

	/**
	 * Set the accuracy for which the location was computed
	 */
	public void SetAccuracy(int Accuracy){
		// The accuracy value is passed through unchanged.
		getObject().setAccuracy(Accuracy);
	}

	/**
	 * Set the direction that is to be pointed to. Usually, this is the direction
	 * in which the user is currently moving.
	 */
	public void SetBearing(float Bearing){
		getObject().setBearing(Bearing);
	}

	/**
	 * Set the user position
	 */
	public void SetLocation(org.osmdroid.util.GeoPoint GeoPoint){
		getObject().setLocation(GeoPoint);
	}

	/**
	 * Enable or disable displaying the accuracy circle around the location dot
	 */
	public void SetShowAccuracy(boolean Show){
		getObject().setShowAccuracy(Show);
	}
	
}
