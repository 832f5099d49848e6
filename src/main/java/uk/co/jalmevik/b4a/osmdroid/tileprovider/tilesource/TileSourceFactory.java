/*
 * Exposes osmdroid's static tile source registry to B4A. Sources can be added, looked up by name
 * or ordinal, or listed. Each ITileSource handed back is wrapped in a TileSource around the same
 * object rather than a copy.
 */
package uk.co.jalmevik.b4a.osmdroid.tileprovider.tilesource;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

import org.osmdroid.tileprovider.tilesource.ITileSource;

import uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider.TileSource;

@BA.ShortName("OSMDroid_TileSourceFactory")
public class TileSourceFactory {
	/**
	 * Add tile source
	 * 
	 * @param TileSource1 
	 */
	public static void AddTileSource(
			final ITileSource TileSource1) {
		
		org.osmdroid.tileprovider.tilesource.TileSourceFactory.addTileSource(TileSource1);
		
	}
	
	/**
	 * Contains tile source
	 * 
	 * @param TileSourceName 
	 * 
	 * @return boolean 
	 */
	public static boolean ContainsTileSource(
			String TileSourceName) {
		
		return org.osmdroid.tileprovider.tilesource.TileSourceFactory.containsTileSource(TileSourceName);
		
	}
	
	/**
	 * Get tile source
	 * 
	 * @param TileSourceName 
	 */
	public static TileSource GetTileSource(
			String TileSourceName) {
		
		// The lookup result is wrapped as returned, with no check here for an unknown name.
		return new TileSource(org.osmdroid.tileprovider.tilesource.TileSourceFactory.getTileSource(TileSourceName));
		
	}
	
	/**
	 * Get tile source
	 * 
	 * @param Ordinal 
	 */
	public static TileSource GetTileSource2(
			int Ordinal) {
		
		return new TileSource(org.osmdroid.tileprovider.tilesource.TileSourceFactory.getTileSource(Ordinal));
		
	}
	
	/**
	 * Get tile sources
	 * 
	 * @return list of tile sources 
	 */
	public static TileSource[] GetTileSources() {
		ArrayList<ITileSource> tileSources = org.osmdroid.tileprovider.tilesource.TileSourceFactory.getTileSources();
		
		int size = tileSources.size();
		// The array is a snapshot of the registry at call time, so later AddTileSource calls do
		// not show up in it. An empty registry gives a zero-length array.
		TileSource tileSourceWrappers[] = new TileSource[size];
		
		for (int i = 0; i < size; i++) {
			tileSourceWrappers[i] = new TileSource(tileSources.get(i));
		}
		
		return tileSourceWrappers;
	}
}
