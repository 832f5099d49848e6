/* Stand-in for mapsforge 0.3's BoundingBox (Maven Central starts at 0.4), in microdegrees. */
package org.mapsforge.core;

public class BoundingBox {
	public final int minLatitudeE6;
	public final int minLongitudeE6;
	public final int maxLatitudeE6;
	public final int maxLongitudeE6;

	public BoundingBox(int minLatitudeE6, int minLongitudeE6, int maxLatitudeE6, int maxLongitudeE6) {
		this.minLatitudeE6 = minLatitudeE6;
		this.minLongitudeE6 = minLongitudeE6;
		this.maxLatitudeE6 = maxLatitudeE6;
		this.maxLongitudeE6 = maxLongitudeE6;
	}
}
