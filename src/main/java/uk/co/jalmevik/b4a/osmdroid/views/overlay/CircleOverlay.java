/*
 * Wraps a circle overlay and defines the item type that overlay stores. Initialize creates the
 * wrapped overlay from the context alone. The two add methods forward to it and return the
 * CircleOverlayItem it creates, which callers can edit through its setters or later pass to
 * RemoveCircleOverlayItem. Each item is a plain value holder for a center, radius, radius unit,
 * stroke style, width, color and a free tag.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.graphics.Paint;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;

import uk.co.jalmevik.b4a.osmdroid.util.BoundingBox;

@BA.ShortName("OSMDroid_CircleOverlay")
public class CircleOverlay extends AbsObjectWrapper<uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay>{
	
	/**
	 * These are instance fields, not static constants, holding the two radius unit values for the
	 * RadiusUnitsType argument of the add methods.
	 */
	public uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType RADIUS_UNITS_TYPE_METERS = uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType.METERS;
	public uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType RADIUS_UNITS_TYPE_PIXELS = uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType.PIXELS;
	
	@BA.ShortName("OSMDroid_CircleOverlayItem")
	public static final class CircleOverlayItem{
		//mode
		public final static Paint.Style FILL			= Paint.Style.FILL;
		public final static Paint.Style FILL_AND_STROKE	= Paint.Style.FILL_AND_STROKE;
		public final static Paint.Style STROKE		= Paint.Style.STROKE;
		
		/**
		 * With the no-argument constructor every field keeps its Java default: center, unit, style
		 * and tag are null, and radius, width and color are 0.
		 */
		private uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType mRadiusUnitsType;
		private GeoPoint mCenter;
		private float mRadius;
		private Paint.Style mStrokeStyle;
		private float mStrokeWidth;
		private int mStrokeColor;
		private Object mTag;

		public CircleOverlayItem(){
		}

		public CircleOverlayItem(GeoPoint Center, float Radius, uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType RadiusUnitsType, float StrokeWidth, int StrokeColor){
			this.mCenter = Center;
			this.mRadius = Radius;
			this.mRadiusUnitsType = RadiusUnitsType;
			this.mStrokeColor = StrokeColor;
			// The full constructor always starts an item as STROKE and leaves the tag null. A
			// filled circle needs setStrokeStyle afterwards, for example with FILL_AND_STROKE.
			this.mStrokeStyle = STROKE;
			this.mStrokeWidth = StrokeWidth;
		}

		public GeoPoint getCenter(){
			return this.mCenter;
		}

		public float getRadius(){
			return this.mRadius;
		}

		public uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType getRadiusUnitsType(){
			return this.mRadiusUnitsType;
		}

		public int getStrokeColor(){
			return this.mStrokeColor;
		}

		public Paint.Style getStrokeStyle(){
			return this.mStrokeStyle;
		}

		public float getStrokeWidth(){
			return this.mStrokeWidth;
		}

		public Object getTag(){
			return this.mTag;
		}

		public void setCenter(GeoPoint Center){
			this.mCenter = Center;
		}

		public void setRadius(float Radius){
			this.mRadius = Radius;
		}

		public void setRadiusUnitsType(uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType RadiusUnitsType){
			this.mRadiusUnitsType =RadiusUnitsType;
		}

		public void setStrokeColor(int StrokeColor){
			this.mStrokeColor = StrokeColor;
		}

		public void setStrokeStyle(Paint.Style StrokeStyle){
			this.mStrokeStyle = StrokeStyle;
		}

		public void setStrokeWidth(float StrokeWidth){
			this.mStrokeWidth = StrokeWidth;
		}

		public void setTag(Object Tag){
			this.mTag = Tag;
		}
	}

	public CircleOverlayItem AddCircleOverlayItem(GeoPoint Center, float Radius, uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType RadiusUnitsType, float StrokeWidth, int StrokeColor){
		return getObject().addCircleOverlayItem(Center, Radius, RadiusUnitsType, StrokeWidth, StrokeColor);
	}

	/**
	 * Works like AddCircleOverlayItem but takes the center as two separate doubles, latitude
	 * first, and uses the wrapped overlay's matching overload.
	 */
	public CircleOverlayItem AddCircleOverlayItem2(double Latitude, double Longitude, float Radius, uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay.RadiusUnitsType RadiusUnitsType, float StrokeWidth, int StrokeColor){
		return getObject().addCircleOverlayItem(Latitude, Longitude, Radius, RadiusUnitsType, StrokeWidth, StrokeColor);
	}

	public void ClearCircleOverlayItems(){
		getObject().clearCircleOverlayItems();
	}

	public BoundingBox GetBoundingBox(){
			// Each call returns a new util BoundingBox wrapper around the box the wrapped overlay
			// reports at that moment.
			return new BoundingBox(getObject().getBoundingBox());
	}

	public void Initialize(BA ba){
		setObject(new uk.co.jalmevik.osmdroid.views.overlay.CircleOverlay(ba.context));
	}

	/**
	 * The result comes straight from the wrapped overlay. Pass the instance an add method
	 * returned.
	 */
	public boolean RemoveCircleOverlayItem(CircleOverlayItem CircleOverlayItem){
		return getObject().removeCircleOverlayItem(CircleOverlayItem);
	}	
}
