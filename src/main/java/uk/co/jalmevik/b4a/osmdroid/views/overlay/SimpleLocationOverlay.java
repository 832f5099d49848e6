/*
 * Wraps an osmdroid simple location overlay for B4A: Initialize builds it from the activity
 * context, SetLocation takes a raw osmdroid GeoPoint, and GetMyLocation returns the current one in
 * the library's own GeoPoint wrapper.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;

@BA.ShortName("OSMDroid_SimpleLocationOverlay")
public class SimpleLocationOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.SimpleLocationOverlay>{
    
    /**
     * Default constructor for new SimpleLocationOverlay instances
     */
    public SimpleLocationOverlay() {
        
    }
    
    public GeoPoint GetMyLocation() {
        // Wraps a new helper GeoPoint around the overlay's point on each call.
        return new GeoPoint(getObject().getMyLocation());
    }

    public void Initialize(BA BA) {
        setObject(new org.osmdroid.views.overlay.SimpleLocationOverlay(BA.context));
    }

    public void SetLocation(org.osmdroid.util.GeoPoint GeoPoint) {
        getObject().setLocation(GeoPoint);
    }
}
