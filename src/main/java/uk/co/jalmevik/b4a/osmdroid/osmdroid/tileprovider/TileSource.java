package uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.tileprovider.tilesource.ITileSource;

/**
 * Wraps an ITileSource. The no-argument constructor leaves nothing wrapped, so members fail until
 * an object is set.
 */
@BA.ShortName("OSMDroid_TileSource")
public class TileSource extends AbsObjectWrapper<ITileSource> {
	/**
	 * Initialize
	 * 
	 */
	public TileSource() {
		
	}
	
	/**
	 * Initialize
	 * 
	 * @param pTileSource 
	 * 			the object to wrap
	 */
	public TileSource(
			final ITileSource pTileSource) {
		
		this.setObject(pTileSource);
		
	}
	
	/**
	 * Get maximum zoom level
	 * 
	 * @return integer 
	 */
	public int GetMaximumZoomLevel() {
		return this.getObject().getMaximumZoomLevel();
	}
	
	/**
	 * Get minimum zoom level
	 * 
	 * @return integer 
	 */
	public int GetMinimumZoomLevel() {
		return this.getObject().getMinimumZoomLevel();
	}
	
	/**
	 * Get tile relative filename string
	 * 
	 * @param MapTile1 
	 * 			a map tile
	 * 
	 * @return string 
	 */
	public String GetTileRelativeFilenameString(
			final org.osmdroid.tileprovider.MapTile MapTile1) {
		
		return this.getObject().getTileRelativeFilenameString(MapTile1);
		
	}
	
	/**
	 * Get tile size pixels
	 * 
	 * @return integer 
	 */
	public int GetTileSizePixels() {
		return this.getObject().getTileSizePixels();
	}
	
	/**
	 * Name is the key that TileSourceFactory.GetTileSource looks up. Ordinal below is the number
	 * that GetTileSource2 looks up.
	 */
	public String Name() {
		return this.getObject().name();
	}
	
	public int Ordinal() {
		return this.getObject().ordinal();
	}
}
