/*
 * Holds a group of view hosts on a map: Initialize creates the library's overlay from the BA
 * object and map view, and AddItem, RemoveItem and RemoveAllItems change its contents. AddItem and
 * RemoveItem take the unwrapped host object, not the B4A ViewHost wrapper.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import org.osmdroid.views.MapView;

import uk.co.jalmevik.b4a.osmdroid.util.BoundingBox;

@BA.ShortName("OSMDroid_ViewHostOverlay")
public class ViewHostOverlay extends OverlayAbsObjectWrapper<uk.co.jalmevik.osmdroid.views.overlay.ViewHostOverlay>{
    
    /**
     * Default constructor for new ViewHostOverlay instances
     */
    public ViewHostOverlay() {
        
    }
    
    public void AddItem(uk.co.jalmevik.osmdroid.views.overlay.ViewHost ViewHost) {
        getObject().addItem(ViewHost);
    }

    public BoundingBox GetBoundingBox() {
        // Returns a new helper BoundingBox wrapping whatever box the overlay reports for its
        // items.
        return new BoundingBox(getObject().getBoundingBox());
    }

    public void Initialize(BA BA, MapView MapView) {
        setObject(new uk.co.jalmevik.osmdroid.views.overlay.ViewHostOverlay(BA, MapView));
    }

    public void RemoveAllItems() {
        getObject().removeAllItems();
    }

    public void RemoveItem(uk.co.jalmevik.osmdroid.views.overlay.ViewHost ViewHost) {
        getObject().removeItem(ViewHost);
    }
}
