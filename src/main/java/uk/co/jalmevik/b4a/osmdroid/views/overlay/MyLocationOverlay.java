package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

import org.osmdroid.views.MapView;

import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;
import uk.co.jalmevik.osmdroid.views.overlay.mylocation.MyB4ALocationNewOverlay;

/**
 * Wraps MyB4ALocationNewOverlay. That overlay gets the BA and event name itself, so any events it
 * raises come from there.
 */
@BA.ShortName("OSMDroid_MyLocationOverlay")
public class MyLocationOverlay extends OverlayAbsObjectWrapper<MyB4ALocationNewOverlay>{

	/**
	 * Disable "follow" my location so you can scroll the map.
	 */
	public void DisableFollowLocation(){
		getObject().disableFollowLocation();
	}

	/**
	 * Turn off showing a user location.
	 */
	public void DisableMyLocation(){
		getObject().disableMyLocation();
	}

	/**
	 * Enables "follow" functionality. The map will center on the current location
	 * and remain centered as the location changes.
	 */
	public void EnableFollowLocation(){
		getObject().enableFollowLocation();
	}

	/**
	 * Enable receiving location updates and show your location on the map.
	 * Remember to call the counterpart DisableMyLocation() when the updates
	 * are no longer needed.
	 */
	public void EnableMyLocation(){
		getObject().enableMyLocation();
	}

	/**
	 * Get the last Location fix received by this Overlay
	 */
	public LocationWrapper GetLastFix(){
		LocationWrapper locationWrapper = new LocationWrapper();
		// The fix is wrapped exactly as returned, with no null check.
		locationWrapper.setObject(getObject().getLastFix());
		return locationWrapper;
	}

	/**
	 * Return a GeoPoint of the last known location.
	 */
	public GeoPoint GetMyLocation(){
		// Builds a new GeoPoint wrapper around whatever getMyLocation returns, with no null check.
		return new GeoPoint(getObject().getMyLocation());
	}

	public void Initialize(BA ba, String EventName, MapView MapView){
		// The event name and MapView are passed on to the overlay as given.
		setObject(new MyB4ALocationNewOverlay(ba, EventName, MapView));
	}

	/**
	 * Indicates whether we should be drawing the accuracy circle
	 * 
	 * @return true if we will draw it, false otherwise
	 */
	public boolean IsDrawAccuracyEnabled(){
		return getObject().isDrawAccuracyEnabled();
	}

	/**
	 * Indicates whether "follow" behavior is enabled.
	 * 
	 * @return true if the map will follow the current location, false otherwise
	 */
	public boolean IsFollowLocationEnabled(){
		return getObject().isFollowLocationEnabled();
	}

	/**
	 * @return true = receiving location updates and the location overlay is
	 *         being displayed
	 */
	public boolean IsMyLocationEnabled(){
		return getObject().isMyLocationEnabled();
	}

	/**
	 * Set the flag indicating we should be drawing the accuracy circle
	 * 
	 * @param Enabled
	 *            true to draw, false otherwise
	 */
	public void SetDrawAccuracyEnabled(boolean Enabled){
		getObject().setDrawAccuracyEnabled(Enabled);
	}

	/**
	 * Normally, the draw method uses the center of the "person" drawable to
	 * represent the location point. This allows you to set a custom hotspot,
	 * eg, in the case of the default drawable, you may want to set the center
	 * point to the person's feet.
	 * 
	 * @param X
	 *            0 is person's left edge, 1 is the person's right edge
	 * @param Y
	 *            0 is person's top edge, 1 is the person's bottom edge
	 */
	public void SetPersonHotspot(float X, float Y){
		// X and Y are fractions of the drawable's size. For example, X 0.5 and Y 1 puts the
		// hotspot at the bottom center, the person's feet.
		getObject().setPersonHotspot(X, Y);
	}

	
}
