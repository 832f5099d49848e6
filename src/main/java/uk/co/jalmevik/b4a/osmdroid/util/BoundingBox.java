package uk.co.jalmevik.b4a.osmdroid.util;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

import org.osmdroid.util.BoundingBoxE6;

import uk.co.jalmevik.b4a.osmdroid.Helper;

/**
 * Bounds are stored in microdegrees. Members taking or returning degrees convert through Helper,
 * which truncates toward zero.
 */
@BA.ShortName("OSMDroid_BoundingBox")
public class BoundingBox extends
		AbsObjectWrapper<BoundingBoxE6> {

	public BoundingBox() {

	}

	/**
	 * 
	 * @param pBoundingBoxE6
	 */
	public BoundingBox(
			BoundingBoxE6 pBoundingBoxE6) {

		this.setObject(pBoundingBoxE6);
	}

	/**
	 * Brings a point, if needed, within the bounds of this bounding box Makes
	 * most sense if the original point is outside the bounding box
	 * 
	 * @param Latitude
	 * @param Longitude
	 */
	public GeoPoint BringToBoundingBox(double Latitude, double Longitude) {

		// Degrees are converted to microdegrees before the call, and the result comes back in a
		// new wrapper.
		return new GeoPoint(this.getObject().bringToBoundingBox(
				Helper.degreesToMicrodegrees(Latitude),
				Helper.degreesToMicrodegrees(Longitude)));
	}

	/**
	 * Checks if the given lat/long point is contained within the BoundingBox
	 * 
	 * @param Latitude
	 * @param Longitude
	 */
	public boolean Contains(double Latitude, double Longitude) {

		// Truncation can pull a point inward: with north at 10.0, a latitude of 10.0000005 becomes
		// 10000000 and counts as on the edge.
		return this.getObject().contains(Helper.degreesToMicrodegrees(Latitude),
				Helper.degreesToMicrodegrees(Longitude));
	}

	/**
	 * Checks if the given {@link GeoPoint} is contained within the BoundingBox
	 * 
	 * @param GeoPoint1
	 */
	public boolean Contains2(
			final org.osmdroid.util.GeoPoint GeoPoint1) {

		return this.getObject().contains(GeoPoint1);
	}

	/**
	 * 
	 * @return the point at the center of this bounding box
	 */
	public GeoPoint getCenter() {

		return new GeoPoint(this.getObject().getCenter());
	}

	/**
	 * diag length in meters
	 */
	public int GetDiagonalLengthInMeters() {

		return getObject().getDiagonalLengthInMeters();
	}

	/**
	 * Extends this bounding box with new coordinates if needed.
	 * 
	 * @param BoundingBox1
	 */
	public void Extend(
			BoundingBoxE6 BoundingBox1) {

		/** original bbox object */
		BoundingBoxE6 originalBoundingBox = getObject();
		/** bbox to merge into the original */
		BoundingBoxE6 newBoundingBox = BoundingBox1;

		// Only two opposite corners of the new box are tested, since a rectangle lies inside
		// another when both of those corners do. If both are inside, nothing changes.
		ArrayList<org.osmdroid.util.GeoPoint> geoPoints = new ArrayList<org.osmdroid.util.GeoPoint>();

		// Add the corners of the new bounding box
		geoPoints.add(new org.osmdroid.util.GeoPoint(newBoundingBox
				.getLatNorthE6(), newBoundingBox.getLonEastE6()));
		geoPoints.add(new org.osmdroid.util.GeoPoint(newBoundingBox
				.getLatSouthE6(), newBoundingBox.getLonWestE6()));
		// if either corner lies outside, rebuild from the corners of both boxes
		if (!originalBoundingBox.contains(geoPoints.get(0))
				|| !originalBoundingBox.contains(geoPoints.get(1))) {
			geoPoints.add(new org.osmdroid.util.GeoPoint(originalBoundingBox
					.getLatNorthE6(), originalBoundingBox.getLonEastE6()));
			geoPoints.add(new org.osmdroid.util.GeoPoint(originalBoundingBox
					.getLatSouthE6(), originalBoundingBox.getLonWestE6()));
			// Rebuilds from all four corners using their minimum and maximum. For example, N10 E10
			// S0 W0 extended by N5 E20 S2 W5 gives N10 E20 S0 W0. References to the old box keep
			// the old bounds.
			setObject(BoundingBoxE6.fromGeoPoints(geoPoints));
		}
	}

	/**
	 * @return the northern most latitude
	 */
	public double getLatitudeNorth() {

		return Helper.microdegreesToDegrees(this.getObject().getLatNorthE6());
	}

	/**
	 * @return the southern most latitude
	 */
	public double getLatitudeSouth() {

		return Helper.microdegreesToDegrees(this.getObject().getLatSouthE6());
	}

	/**
	 * @return the eastern most longitude
	 */
	public double getLongitudeEast() {

		return Helper.microdegreesToDegrees(this.getObject().getLonEastE6());
	}

	/**
	 * @return the western most longitude
	 */
	public double getLongitudeWest() {

		return Helper.microdegreesToDegrees(this.getObject().getLonWestE6());
	}

	/**
	 * 
	 * @return the north west corner
	 */
	public GeoPoint GetNorthWest() {

		// These int arguments are microdegrees, passed straight to the E6 GeoPoint constructor.
		return new GeoPoint(this.getObject().getLatNorthE6(), this.getObject()
				.getLonWestE6());
	}

	/**
	 * 
	 * @return the south east corner
	 */
	public GeoPoint GetSouthEast() {

		return new GeoPoint(this.getObject().getLatSouthE6(), this.getObject()
				.getLonEastE6());
	}

	/**
	 * 
	 * @param Scale
	 */
	public BoundingBox IncreaseByScale(float Scale) {

		return new BoundingBox(this.getObject().increaseByScale(Scale));
	}

	/**
	 * 
	 * @param LatitudeNorth
	 * @param LongitudeWest
	 * @param LatitudeSouth
	 * @param LongitudeEast
	 */
	public void Initialize(
			final double LatitudeNorth, 
			final double LongitudeWest,
			final double LatitudeSouth, 
			final double LongitudeEast) {

		// The library constructor takes north, east, south, west, so the parameters are passed in
		// a different order than received.
		this.setObject(new BoundingBoxE6(LatitudeNorth, LongitudeEast,
				LatitudeSouth, LongitudeWest));
	}

	/**
	 * 
	 * @param NorthWest
	 * @param SouthEast
	 */
	public void Initialize2(
			final org.osmdroid.util.GeoPoint NorthWest,
			final org.osmdroid.util.GeoPoint SouthEast) {

		ArrayList<org.osmdroid.util.GeoPoint> geoPoints = new ArrayList<org.osmdroid.util.GeoPoint>();
		geoPoints.add(NorthWest);
		geoPoints.add(SouthEast);
		// fromGeoPoints takes the minimum and maximum of the points, so swapping the two points
		// gives the same box.
		setObject(BoundingBoxE6.fromGeoPoints(geoPoints));
	}

	/**
	 * create bbox from a list of {@link GeoPoint}s
	 * 
	 * @param GeoPoints
	 */
	public void Initialize3(
			final List GeoPoints) {

		ArrayList<org.osmdroid.util.GeoPoint> geoPoints = new ArrayList<org.osmdroid.util.GeoPoint>();

		int size = GeoPoints.getSize();
		for (int i = 0; i < size; i++) {
			// Each item is cast to org.osmdroid.util.GeoPoint, and any other type throws
			// ClassCastException.
			geoPoints.add((org.osmdroid.util.GeoPoint) GeoPoints.Get(i));
		}

		setObject(BoundingBoxE6.fromGeoPoints(geoPoints));
	}
}
