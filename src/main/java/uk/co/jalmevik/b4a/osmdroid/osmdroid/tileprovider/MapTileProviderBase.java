package uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Every member forwards to the wrapped provider. An instance built with the no-argument
 * constructor must have an object set before any member is used.
 */
@BA.ShortName("OSMDroid_MapTileProviderBase")
public class MapTileProviderBase extends AbsObjectWrapper<org.osmdroid.tileprovider.MapTileProviderBase> {
	/**
	 * Initialize
	 */
	public MapTileProviderBase() {
		
	}
	/**
	 * Initialize
	 * 
	 * @param pMapTileProviderBase 
	 */
	public MapTileProviderBase(
			final org.osmdroid.tileprovider.MapTileProviderBase pMapTileProviderBase) {
		
		this.setObject(pMapTileProviderBase);
		
	}
	
	/**
	 * Clear tile cache
	 */
	public void ClearTileCache() {
		this.getObject().clearTileCache();
	}
	
	/**
	 * Ensure capacity
	 * 
	 * @param Capacity 
	 */
	public void EnsureCapacity(
			final int Capacity) {
		
		this.getObject().ensureCapacity(Capacity);
		
	}
	
	/**
	 * Get map tile
	 * 
	 * @param MapTile1
	 * 
	 * @return drawable 
	 */
	public Drawable GetMapTile(
			final org.osmdroid.tileprovider.MapTile MapTile1) {
		
		return this.getObject().getMapTile(MapTile1);
		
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
	 * Get tile source
	 * 
	 * @return tile source 
	 */
	public TileSource GetTileSource() {
		// Builds a new TileSource wrapper on every call, around whatever source the provider
		// returns.
		return new TileSource(this.getObject().getTileSource());
	}
	
	/**
	 * Set use data connection
	 * 
	 * @param UseData 
	 */
	public void SetUseDataConnection(
			final boolean UseData) {
		
		// UseDataConnection below reads this setting back.
		this.getObject().setUseDataConnection(UseData);
		
	}
	
	 /**
	  * Use data connection
	  * 
	  * @return boolean 
	  */
	public boolean UseDataConnection() {
		return this.getObject().useDataConnection();
	}
}
