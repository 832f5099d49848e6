package uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a tile address: a zoom level plus X and Y tile indices at that zoom.
 */
@BA.ShortName("OSMDroid_MapTile")
public class MapTile extends AbsObjectWrapper<org.osmdroid.tileprovider.MapTile> {
	/**
	 * Initialize
	 * 
	 * @param ZoomLevel
	 * @param TileX
	 * @param TileY 
	 */
	public void Initialize(
			final int ZoomLevel,
			final int TileX,
			final int TileY) {

		// The argument order is zoom, X, Y. The getters below fail until this has run.
		this.setObject(new org.osmdroid.tileprovider.MapTile(ZoomLevel,
				TileX,
				TileY));

	}
	
	/**
	 * Get X
	 * 
	 * @return integer 
	 */
	public int getX() {
		return this.getObject().getX();
	}

	/**
	 * Get Y
	 * 
	 * @return integer 
	 */
	public int getY() {
		return this.getObject().getY();
	}

	/**
	 * Get ZoomLevel
	 * 
	 * @return integer 
	 */
	public int getZoomLevel() {
		return this.getObject().getZoomLevel();
	}
}
