/* Stand-in for mapsforge 0.3's DebugSettings (Maven Central starts at 0.4): what a renderer would draw for debugging. */
package org.mapsforge.android.maps;

public class DebugSettings {
	public final boolean drawTileCoordinates;
	public final boolean drawTileFrames;
	public final boolean highlightWaterTiles;

	public DebugSettings(boolean drawTileCoordinates, boolean drawTileFrames, boolean highlightWaterTiles) {
		this.drawTileCoordinates = drawTileCoordinates;
		this.drawTileFrames = drawTileFrames;
		this.highlightWaterTiles = highlightWaterTiles;
	}
}
