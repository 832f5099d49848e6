/*
 * Builds URL tile sources for B4A by creating the library UrlTileSource from a map view, a name,
 * zoom limits, tile size and one or more URL templates.
 */
package uk.co.jalmevik.b4a.osmdroid.tileprovider.tilesource;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.views.MapView;

@BA.ShortName("OSMDroid_UrlTileSource")
public class UrlTileSource extends AbsObjectWrapper<uk.co.jalmevik.osmdroid.tileprovider.tilesource.UrlTileSource> {
	public void Initialize(
			final MapView MapView1,
			final String TileSourceName,
			final String UrlTemplate,
			final int MinZoomLevel, 
			final int MaxZoomLevel, 
			final int TileSizePixels) {

		this.setObject(
				new uk.co.jalmevik.osmdroid.tileprovider.tilesource.UrlTileSource(MapView1, 
						TileSourceName, 
						UrlTemplate, 
						MinZoomLevel, 
						MaxZoomLevel, 
						TileSizePixels));
	}
	
	/**
	 * Works like Initialize but takes several URL templates. Each call replaces any previously
	 * wrapped source rather than changing it.
	 */
	public void Initialize2(
			final MapView MapView1,
			final String TileSourceName,
			final String[] UrlTemplates,
			final int MinZoomLevel, 
			final int MaxZoomLevel, 
			final int TileSizePixels) {

		this.setObject(
				new uk.co.jalmevik.osmdroid.tileprovider.tilesource.UrlTileSource(MapView1, 
						TileSourceName, 
						UrlTemplates, 
						MinZoomLevel, 
						MaxZoomLevel, 
						TileSizePixels));
	}
}
