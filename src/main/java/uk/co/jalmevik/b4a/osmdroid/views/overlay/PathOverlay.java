package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.graphics.Paint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import uk.co.jalmevik.b4a.osmdroid.Helper;

/**
 * The default constructor wraps nothing. Initialize or Initialize2 must run before any other
 * method.
 */
@BA.ShortName("OSMDroid_PathOverlay")
public class PathOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.PathOverlay>{
    
    /**
     * Default constructor for new PathOverlay instances
     */
    public PathOverlay() {
        
    }
    
    /**
     * Constructor for wrapping existing PathOverlay instances
     *
     * @param pPathOverlay  org.osmdroid.views.overlay.PathOverlay  A pre-existing org.osmdroid.views.overlay.PathOverlay instance
     */
    public PathOverlay(org.osmdroid.views.overlay.PathOverlay pPathOverlay) {
        setObject(pPathOverlay);
    }
    
    /**
     * The Paint.Style (Fill) declared and initialized as a module-level variable
     */
    public static final Paint.Style FILL = Paint.Style.FILL;
    
    /**
     * The Paint.Style (Fill and Stroke) declared and initialized as a module-level variable
     */
    public static final Paint.Style FILL_AND_STROKE = Paint.Style.FILL_AND_STROKE;
    
    /**
     * The Paint.Style (Stroke) declared and initialized as a module-level variable
     */
    public static final Paint.Style STROKE = Paint.Style.STROKE;
    
    public void AddGreatCircle(GeoPoint StartPoint, GeoPoint EndPoint) {
        getObject().addGreatCircle(StartPoint, EndPoint);
    }

    /**
     * NumberOfPoints sets how many points the arc is built from. AddGreatCircle leaves that count
     * to osmdroid.
     */
    public void AddGreatCircle2(GeoPoint StartPoint, GeoPoint EndPoint, int NumberOfPoints) {
        getObject().addGreatCircle(StartPoint, EndPoint, NumberOfPoints);
    }

    public void AddPoint(IGeoPoint GeoPoint) {
        getObject().addPoint(GeoPoint);
    }

    /**
     * Adds a new GeoPoint to the path
     *
     * @param  Latitude   double  The Latitude in decimal degrees of the new point
     * @param  Longitude  double  The Longitude in decimal degrees of the new point
     */
    public void AddPoint2(double Latitude, double Longitude) {
        // This addPoint overload takes integer coordinates, so both values are converted first. At
        // one million microdegrees per degree, 51.5 becomes 51500000.
        getObject().addPoint(Helper.degreesToMicrodegrees(Latitude), Helper.degreesToMicrodegrees(Longitude));
    }

    /**
     * Every element must be an IGeoPoint. All elements are cast before addPoints runs, so a bad
     * element throws ClassCastException and no point is added. An empty list adds nothing.
     */
    public void AddPoints(List GeoPoints) {
        java.util.List<IGeoPoint> geoPoints = new ArrayList<IGeoPoint>();
        int size = GeoPoints.getSize();
        for (int i = 0; i < size; i++) {
            geoPoints.add((IGeoPoint) GeoPoints.Get(i));
        }
        getObject().addPoints(geoPoints);
    }

    public void ClearPath() {
        getObject().clearPath();
    }

    public int GetNumberOfPoints() {
        return getObject().getNumberOfPoints();
    }

    /**
     * Replaces any path wrapped earlier. Only the MapView's resource proxy is used.
     */
    public void Initialize(MapView MapView, int Color) {
        setObject(new org.osmdroid.views.overlay.PathOverlay(Color, MapView.getResourceProxy()));
    }

    public void Initialize2(MapView MapView, int Color, int Width) {
        setObject(new org.osmdroid.views.overlay.PathOverlay(Color, Width, MapView.getResourceProxy()));
    }

    public void SetAlpha(int Alpha) {
        getObject().setAlpha(Alpha);
    }

    public void SetColor(int PathColor) {
        getObject().setColor(PathColor);
    }

    /**
     * Changes the overlay's own Paint in place, so the new style also applies to points already on
     * the path.
     */
    public void SetPathStyle(Paint.Style Style) {
        getObject().getPaint().setStyle(Style);
    }

    public void SetStrokeWidth(float Width) {
        getObject().getPaint().setStrokeWidth(Width);
    }
}
