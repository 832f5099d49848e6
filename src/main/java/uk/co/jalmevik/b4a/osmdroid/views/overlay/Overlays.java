/*
 * Exposes a Java list of osmdroid overlays to B4A as a resizable collection. It has no default
 * constructor or Initialize, so it can only wrap a list handed to it. Every change is made
 * directly on that list, so whoever owns the list sees additions and removals at once.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("OSMDroid_Overlays")
public class Overlays extends AbsObjectWrapper<List<org.osmdroid.views.overlay.Overlay>>{
    
    /**
     * Constructor for wrapping existing Overlays instances
     *
     * @param pOverlays List<Overlay>  A pre-existing List<Overlay> instance
     */
    public Overlays(List<org.osmdroid.views.overlay.Overlay> pOverlays) {
        setObject(pOverlays);
    }

    public void Add(org.osmdroid.views.overlay.Overlay Overlay) {
        getObject().add(Overlay);
    }

    public void Clear() {
        getObject().clear();
    }

    public Overlay Get(int Index) {
        return new Overlay(getObject().get(Index));
    }

    public int getSize() {
        return getObject().size();
    }

    public int IndexOf(org.osmdroid.views.overlay.Overlay Overlay) {
        return getObject().indexOf(Overlay);
    }

    /**
     * Inserts rather than overwrites, shifting the overlay at Index and those after it up by one;
     * an Index equal to the size appends.
     */
    public void InsertAt(int Index, org.osmdroid.views.overlay.Overlay Overlay) {
        getObject().add(Index, Overlay);
    }

    /**
     * Removes by equality, only the first match, and does nothing if the overlay is absent;
     * RemoveAt removes by position instead.
     */
    public void Remove(org.osmdroid.views.overlay.Overlay Overlay) {
        getObject().remove(Overlay);
    }

    public void RemoveAt(int Index) {
        getObject().remove(Index);
    }

    public void Set(int Index, org.osmdroid.views.overlay.Overlay Overlay) {
        getObject().set(Index, Overlay);
    }
}
