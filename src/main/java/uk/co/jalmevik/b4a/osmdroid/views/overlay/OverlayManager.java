/*
 * Wraps an osmdroid OverlayManager so B4A code can insert, read, replace and remove overlays by
 * index, reach the tiles overlay, and toggle safe-canvas drawing. Each call forwards straight to
 * the wrapped manager, and there is no Initialize, so an instance must be built with the wrapping
 * constructor before use.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("OSMDroid_OverlayManager")
public class OverlayManager extends AbsObjectWrapper<org.osmdroid.views.overlay.OverlayManager>{
    
    /**
     * Default constructor for new OverlayManager instances
     */
    public OverlayManager() {
        
    }
    
    /**
     * Constructor for wrapping existing OverlayManager instances
     *
     * @param pOverlayManager  OverlayManager  A pre-existing OverlayManager instance
     */
    public OverlayManager(org.osmdroid.views.overlay.OverlayManager pOverlayManager) {
        setObject(pOverlayManager);
    }

    public void Add(int Index, org.osmdroid.views.overlay.Overlay Overlay) {
        getObject().add(Index, Overlay);
    }

    /**
     * Returns a fresh Overlay wrapper on each call, so two calls for the same index give distinct
     * wrappers around the same overlay.
     */
    public Overlay Get(int Index) {
        return new Overlay(getObject().get(Index));
    }

    public TilesOverlay GetTilesOverlay() {
        return new TilesOverlay(getObject().getTilesOverlay());
    }

    public boolean getUseSafeCanvas() {
        return getObject().isUsingSafeCanvas();
    }

    /**
     * Wraps the overlay the manager returns from its removal, so the caller can still use it
     * afterwards.
     */
    public Overlay Remove(int Index) {
        return new Overlay(getObject().remove(Index));
    }

    /**
     * The returned wrapper holds whatever the manager's set returns, which under the List contract
     * is the overlay that was at that index before, not the one passed in.
     */
    public Overlay Set(int Index, org.osmdroid.views.overlay.Overlay Overlay) {
        return new Overlay(getObject().set(Index, Overlay));
    }

    public void SetTilesOverlay(org.osmdroid.views.overlay.TilesOverlay TilesOverlay) {
        getObject().setTilesOverlay(TilesOverlay);
    }

    public void setUseSafeCanvas(boolean Use) {
        getObject().setUseSafeCanvas(Use);
    }

    public int Size() {
        return getObject().size();
    }
}
