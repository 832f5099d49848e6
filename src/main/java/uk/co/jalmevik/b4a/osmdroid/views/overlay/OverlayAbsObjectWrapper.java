/*
 * Generic base for the overlay wrappers that exposes the wrapped osmdroid overlay's enabled flag
 * as a read-write Enabled property, hidden from B4A.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.Hide
public class OverlayAbsObjectWrapper<T extends org.osmdroid.views.overlay.Overlay> extends AbsObjectWrapper<T>{
    
    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean Enabled) {
        getObject().setEnabled(Enabled);
    }
    
}
