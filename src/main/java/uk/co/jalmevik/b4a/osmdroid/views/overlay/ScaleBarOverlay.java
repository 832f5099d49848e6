/*
 * Lets B4A code build and configure an osmdroid scale bar overlay. Initialize must run first,
 * since it creates the overlay from the activity context and every other member then forwards to
 * it. SetMetric, SetImperial and SetNautical each pick the units the bar shows.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

@BA.ShortName("OSMDroid_ScaleBarOverlay")
public class ScaleBarOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.ScaleBarOverlay>{
    
    /**
     * Default constructor for new ScaleBarOverlay instances
     */
    public ScaleBarOverlay() {
        
    }
    
    public void DrawLatitudeScale(boolean Latitude) {
        getObject().drawLatitudeScale(Latitude);
    }

    public void DrawLongitudeScale(boolean Longitude) {
        getObject().drawLongitudeScale(Longitude);
    }

    public void Initialize(BA BA) {
        setObject(new org.osmdroid.views.overlay.ScaleBarOverlay(BA.context));
    }

    /**
     * The B4A name uses the spelling Centered, while the forwarded osmdroid method is setCentred.
     */
    public void SetCentered(boolean Centered) {
        getObject().setCentred(Centered);
    }

    public void SetEnableAdjustLength(boolean AdjustLength) {
        getObject().setEnableAdjustLength(AdjustLength);
    }

    public void SetImperial() {
        getObject().setImperial();
    }

    public void SetLineWidth(float Width) {
        getObject().setLineWidth(Width);
    }

    /**
     * Takes the maximum bar length, which the parameter name gives in centimetres, and hands it to
     * osmdroid unchanged.
     */
    public void SetMaxLength(float MaxLengthInCm) {
        getObject().setMaxLength(MaxLengthInCm);
    }

    public void SetMetric() {
        getObject().setMetric();
    }

    /**
     * Forwards the minimum zoom unchanged; no range check happens here.
     */
    public void SetMinZoom(int MinZoom) {
        getObject().setMinZoom(MinZoom);
    }

    public void SetNautical() {
        getObject().setNautical();
    }

    public void SetScaleBarOffset(float X, float Y) {
        getObject().setScaleBarOffset(X, Y);
    }

    public void SetTextSize(float TextSize) {
        getObject().setTextSize(TextSize);
    }
}
