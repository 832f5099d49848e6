/*
 * Wraps osmdroid's GeoPoint for B4A, converting between degrees on the B4A side and the integer
 * microdegrees osmdroid stores. Constructors wrap an existing point or build one, and the
 * Initialize methods replace the wrapped point. Getters and setters go through Helper, so an
 * incoming coordinate is multiplied by 1E6 and truncated to int.
 */
package uk.co.jalmevik.b4a.osmdroid.util;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.api.IGeoPoint;

import uk.co.jalmevik.b4a.osmdroid.Helper;

@BA.Author("Alex Example")
@BA.ShortName("OSMDroid_GeoPoint")
public class GeoPoint extends
		AbsObjectWrapper<org.osmdroid.util.GeoPoint> {
	/**
	 * Initialize
	 */
	public GeoPoint() {
		
	}

	/**
	 * Initialize
	 * 
	 * @param pGeoPoint
	 */
	public GeoPoint(
			final org.osmdroid.util.GeoPoint pGeoPoint) {

		this.setObject(pGeoPoint);
	}

	/**
	 * Initialize
	 * 
	 * @param Latitude
	 * @param Longitude
	 */
	public GeoPoint(
			final int Latitude, 
			final int Longitude) {

		// These ints go straight to osmdroid unconverted, so they must already be microdegrees, as
		// BoundingBox's corner getters pass them.
		this.setObject(new org.osmdroid.util.GeoPoint(Latitude, Longitude));
	}

	/**
	 * Initialize
	 * 
	 * @param pIGeoPoint
	 */
	public GeoPoint(
			final IGeoPoint pIGeoPoint) {

		// The cast throws ClassCastException if the IGeoPoint is any implementation other than
		// osmdroid's GeoPoint.
		this.setObject((org.osmdroid.util.GeoPoint) pIGeoPoint);
	}

	/**
	 * Bearing to the given point
	 * 
	 * @param GeoPoint1
	 */
	public double BearingTo(
			final org.osmdroid.util.GeoPoint GeoPoint1) {

		return getObject().bearingTo(GeoPoint1);
	}

	public GeoPoint DestinationPoint(
			final double Distance, 
			final float Bearing) {

		return new GeoPoint(getObject().destinationPoint(Distance, Bearing));
	}

	/**
	 * Distance in meters
	 * 
	 * @param GeoPoint1
	 */
	public int DistanceTo(
			final org.osmdroid.util.GeoPoint GeoPoint1) {

		return getObject().distanceTo(GeoPoint1);
	}

	/**
	 * Get altitude
	 */
	public int getAltitude() {

		return getObject().getAltitude();
	}

	/**
	 * Get latitude
	 */
	public double getLatitude() {

		// Divides the stored microdegrees by 1E6, so 51500000 becomes 51.5.
		return Helper.microdegreesToDegrees(getObject().getLatitudeE6());
	}

	/**
	 * Get longitude
	 */
	public double getLongitude() {

		return Helper.microdegreesToDegrees(getObject().getLongitudeE6());
	}

	/**
	 * Initialize
	 * 
	 * @param Latitude
	 * @param Longitude
	 */
	public void Initialize(
			final double Latitude, 
			final double Longitude) {

		// The double constructor takes degrees directly, unlike the int constructor above.
		this.setObject(new org.osmdroid.util.GeoPoint(Latitude,
				Longitude));
	}

	/**
	 * Initialize
	 * 
	 * @param aLocation
	 */
	public void Initialize2(
			final Location aLocation) {

		this.setObject(new org.osmdroid.util.GeoPoint(aLocation));
	}

	/**
	 * Set altitude
	 * 
	 * @param Altitude
	 */
	public void setAltitude(
			final int Altitude) {

		this.getObject().setAltitude(Altitude);
	}

	/**
	 * Set latitude
	 * 
	 * @param Latitude
	 */
	public void setLatitude(
			final double Latitude) {

		// The int cast truncates toward zero, so digits past the sixth decimal are dropped:
		// 51.5000009 gives 51500000.
		this.getObject().setLatitudeE6(Helper.degreesToMicrodegrees(Latitude));
	}

	/**
	 * Set longitude
	 * 
	 * @param Longitude
	 */
	public void setLongitude(
			final double Longitude) {

		this.getObject().setLongitudeE6(Helper.degreesToMicrodegrees(Longitude));
	}

	public String ToDoubleString() {

		return getObject().toDoubleString();
	}
}
