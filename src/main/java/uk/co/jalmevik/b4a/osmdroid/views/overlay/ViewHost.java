/*
 * Wraps the library's own view host, which ties an Android view to a geographic point with pixel
 * offsets, an alignment and a visibility flag. Initialize must run before any other member,
 * because every getter and setter forwards to the object it creates. ViewHostOverlay then takes
 * such hosts through AddItem.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;

@BA.ShortName("OSMDroid_ViewHost")
@BA.ActivityObject
public class ViewHost extends AbsObjectWrapper<uk.co.jalmevik.osmdroid.views.overlay.ViewHost>{
    
    /**
     * Default constructor for new ViewHost instances
     */
    public ViewHost() {
        
    }
    
    public Object getTag() {
        return getObject().getTag();
    }

    public boolean getVisible() {
        return getObject().getVisible();
    }

    /**
     * Offsets and Alignment are passed through unchecked; what the Alignment value means is up to
     * the wrapped host.
     */
    public void Initialize(BA BA, View View1, GeoPoint GeoPoint1, int OffsetX, int OffsetY, int Alignment, boolean Visible) {
        setObject(new uk.co.jalmevik.osmdroid.views.overlay.ViewHost(BA, View1, GeoPoint1, OffsetX, OffsetY, Alignment, Visible));
    }

    public void SetAlignment(int Alignment) {
        getObject().setAlignment(Alignment);
    }

    public void SetOffset(int OffsetX, int OffsetY) {
        getObject().setOffset(OffsetX, OffsetY);
    }

    public void SetPosition(GeoPoint GeoPoint) {
        getObject().setPosition(GeoPoint);
    }

    public void setTag(Object Tag) {
        getObject().setTag(Tag);
    }

    /**
     * Needs the BA object as well as the new view, and forwards both to the host.
     */
    public void SetView(BA BA, View View) {
        getObject().setView(BA, View);
    }

    public void setVisible(boolean Visible) {
        getObject().setVisible(Visible);
    }
}
