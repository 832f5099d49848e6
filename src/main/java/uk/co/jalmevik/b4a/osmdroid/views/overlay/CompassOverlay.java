/*
 * Exposes an osmdroid compass overlay bound to a map view. Initialize must run first, because it
 * builds the overlay from the context and the MapView. Each other method forwards one call to turn
 * the compass on or off, read the sensor orientation or place the compass.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import org.osmdroid.views.MapView;

@BA.ShortName("OSMDroid_CompassOverlay")
public class CompassOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.compass.CompassOverlay>{

	public void DisableCompass(){
		getObject().disableCompass();
	}

	public void EnableCompass(){
		getObject().enableCompass();
	}

	/**
	 * Get the current orientation from the sensor.
	 */
	public float getOrientation(){
		return getObject().getOrientation();
	}

	public void Initialize(BA ba, MapView MapView){
		setObject(new org.osmdroid.views.overlay.compass.CompassOverlay(ba.context, MapView));
	}

	public boolean IsCompassEnabled(){
		return getObject().isCompassEnabled();
	}

	/**
	 * Set the position of the compass on the map
	 */
	public void SetCompassCenter(float X, float Y){
		getObject().setCompassCenter(X, Y);
	}
	
}
