/*
 * Builds tile URLs for an osmdroid online tile source by filling a format template with the tile's
 * x, y and zoom level, passed in that order.
 */
package uk.co.jalmevik.osmdroid.tileprovider.tilesource;

import anywheresoftware.b4a.BA;

import org.osmdroid.tileprovider.MapTile;
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.views.MapView;

@BA.Hide
public class UrlTileSource extends OnlineTileSourceBase {

	// ===========================================================
	// Constructors
	// ===========================================================

	public UrlTileSource(final MapView pMapView, String pTileSourceName, String pUrlTemplate, int pMinZoomLevel, int pMaxZoomLevel, int pTileSizePixels){
		// Wraps the single template in a one-element array, so this constructor hands the base
		// class the same input shape as the array constructor.
		super(pTileSourceName, null, pMinZoomLevel, pMaxZoomLevel, pTileSizePixels, null, new String[]{pUrlTemplate});

	}

	public UrlTileSource(final MapView pMapView, String pTileSourceName, String[] pUrlTemplates, int pMinZoomLevel, int pMaxZoomLevel, int pTileSizePixels){
		super(pTileSourceName, null, pMinZoomLevel, pMaxZoomLevel, pTileSizePixels, null, pUrlTemplates);

	}

	@Override
	public String getTileURLString(MapTile pTile){
		// Specifiers refer to arguments by position: 1 is x, 2 is y and 3 is zoom. For example,
		// the template "%3$d/%1$d/%2$d" with x=5, y=7 and zoom=3 gives "3/5/7".
		return String.format(getBaseUrl(), pTile.getX(), pTile.getY(), pTile.getZoomLevel());
	}

}
