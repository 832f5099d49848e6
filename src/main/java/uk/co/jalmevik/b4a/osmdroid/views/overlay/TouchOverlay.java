/*
 * Initialize builds the library's own touch overlay from the BA object and an event name, and the
 * inherited Enabled property switches it on or off.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

@BA.ShortName("OSMDroid_TouchOverlay")
public class TouchOverlay extends OverlayAbsObjectWrapper<uk.co.jalmevik.osmdroid.views.overlay.TouchOverlay>{
    
    /**
     * Default constructor for new TouchOverlay instances
     */
    public TouchOverlay() {
        
    }
    
    public void Initialize(BA BA, String EventName) {
        setObject(new uk.co.jalmevik.osmdroid.views.overlay.TouchOverlay(BA, EventName));
    }

}
