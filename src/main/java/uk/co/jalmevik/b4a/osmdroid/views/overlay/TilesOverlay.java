/*
 * Wraps an osmdroid tiles overlay so B4A code can read its zoom range and tune its loading
 * colours, overshoot tile cache and network use. It has no Initialize. Instances come from the
 * wrapping constructor, from OverlayManager.GetTilesOverlay, or from a subclass such as
 * UrlTileSourceOverlay that sets its own object.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

@BA.ShortName("OSMDroid_TilesOverlay")
public class TilesOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.TilesOverlay>{
    
    /**
     * Default constructor for new TilesOverlay instances
     */
    public TilesOverlay() {
        
    }
    
    /**
     * Constructor for wrapping existing TilesOverlay instances
     *
     * @param pTilesOverlay  org.osmdroid.views.overlay.TilesOverlay  A pre-existing org.osmdroid.views.overlay.TilesOverlay instance
     */
    public TilesOverlay(org.osmdroid.views.overlay.TilesOverlay pTilesOverlay) {
        // Used by OverlayManager.GetTilesOverlay, which passes in the manager's current tiles
        // overlay.
        setObject(pTilesOverlay);
    }

    public int GetLoadingBackgroundColor() {
        return getObject().getLoadingBackgroundColor();
    }

    public int GetLoadingLineColor() {
        return getObject().getLoadingLineColor();
    }

    public int GetMaximumZoomLevel() {
        return getObject().getMaximumZoomLevel();
    }

    public int GetMinimumZoomLevel() {
        return getObject().getMinimumZoomLevel();
    }

    public int GetOvershootTileCache() {
        return getObject().getOvershootTileCache();
    }

    /**
     * Colours are Android ARGB ints; UrlTileSourceOverlay sets this one to transparent when it
     * builds its overlay.
     */
    public void SetLoadingBackgroundColor(int Color) {
        getObject().setLoadingBackgroundColor(Color);
    }

    public void SetLoadingLineColor(int Color) {
        getObject().setLoadingLineColor(Color);
    }

    public void SetOvershootTileCache(int Overshoot) {
        getObject().setOvershootTileCache(Overshoot);
    }

    /**
     * Passes the flag straight to osmdroid; UseDataConnection reads it back.
     */
    public void SetUseDataConnection(boolean Enable) {
        getObject().setUseDataConnection(Enable);
    }

    public boolean UseDataConnection() {
        return getObject().useDataConnection();
    }
}
