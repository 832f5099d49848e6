/*
 * Draws a list of outlined circles on a map, each with its own centre, radius, unit, stroke width
 * and colour. The add methods return the new item so it can later be passed to
 * removeCircleOverlayItem. draw projects each centre to map pixels and turns the radius into
 * pixels according to its unit. getBoundingBox spans only the circle centres, not their radii.
 */
package uk.co.jalmevik.osmdroid.views.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.ResourceProxy;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

import uk.co.jalmevik.b4a.osmdroid.views.overlay.CircleOverlay.CircleOverlayItem;

/*
* Class for an Overlay containing only circles.
*/
@BA.Hide
public class CircleOverlay extends Overlay {

	/**
	 * Chooses how a circle's radius is read: METERS are scaled to pixels through the map
	 * projection, and PIXELS are drawn as given.
	 */
	@BA.Hide
	public enum RadiusUnitsType {
		METERS,
		PIXELS
	}

	private final List<CircleOverlayItem> mCircleOverlayItems = new ArrayList<CircleOverlayItem>();
	private final Paint mPaint = new Paint();

	public CircleOverlay(final Context pContext) {
		super(pContext);
		// Only the Context constructor sets a style here; draw sets the style again from each item
		// before drawing it.
		mPaint.setStyle(Paint.Style.STROKE);
	}

	public CircleOverlay(final ResourceProxy resourceProxy) {
		super(resourceProxy);
	}

	public CircleOverlayItem addCircleOverlayItem(GeoPoint pCenter, float pRadius, RadiusUnitsType pRadiusUnitsType, float pStrokeWidth, int pStrokeColor){
		CircleOverlayItem circleOverlayItem = new CircleOverlayItem(pCenter, pRadius, pRadiusUnitsType, pStrokeWidth, pStrokeColor);
		mCircleOverlayItems.add(circleOverlayItem);
		return circleOverlayItem;
	}

	public CircleOverlayItem addCircleOverlayItem(double pLatitude, double pLongitude, float pRadius, RadiusUnitsType pRadiusUnitsType, float pStrokeWidth, int pStrokeColor){
		CircleOverlayItem circleOverlayItem = new CircleOverlayItem(new GeoPoint(pLatitude, pLongitude), pRadius, pRadiusUnitsType, pStrokeWidth, pStrokeColor);
		mCircleOverlayItems.add(circleOverlayItem);
		return circleOverlayItem;
	}

	public void clearCircleOverlayItems(){
		mCircleOverlayItems.clear();
	}

	@Override
	protected void draw(final Canvas canvas, final MapView mapView, final boolean shadow){
		// Circles have no shadow, so the shadow pass draws nothing.
		if(shadow){
			return;
		}
		// One Point is reused as the output of every projected centre in the loop.
		Point temp = new Point();
		MapView.Projection pj = mapView.getProjection();
		for(CircleOverlayItem circle : mCircleOverlayItems){
			pj.toMapPixels(circle.getCenter(), temp);

			// The shared Paint is reset from each item, so one circle's colour, style or width
			// never carries over to the next.
			mPaint.setColor(circle.getStrokeColor());
			mPaint.setStyle(circle.getStrokeStyle());
			mPaint.setStrokeWidth(circle.getStrokeWidth());

			switch (circle.getRadiusUnitsType()){
				case METERS:
					// Meters are converted using the ground resolution at the equator for the
					// current zoom, whatever the latitude of the centre.
					canvas.drawCircle(temp.x, temp.y, pj.metersToEquatorPixels(circle.getRadius()), mPaint);
					break;
				case PIXELS:
					canvas.drawCircle(temp.x, temp.y, circle.getRadius(), mPaint);
					break;
				default:
					//Never going to happen
			}
		}
	}

	public BoundingBoxE6 getBoundingBox(){
		ArrayList<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
		for(CircleOverlayItem circle : mCircleOverlayItems){
			geoPoints.add(circle.getCenter());
		}
		return BoundingBoxE6.fromGeoPoints(geoPoints);
	}

	public boolean removeCircleOverlayItem(CircleOverlayItem pCircleOverlayItem){
		// Returns false when the item is not in this overlay, for example after it has already
		// been removed.
		return mCircleOverlayItems.remove(pCircleOverlayItem);
	}

}
