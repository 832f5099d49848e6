/* Stand-in for mapsforge 0.3's GeoPoint (Maven Central starts at 0.4), in microdegrees. */
package org.mapsforge.core;

public class GeoPoint {
	public final int latitudeE6;
	public final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}
}
