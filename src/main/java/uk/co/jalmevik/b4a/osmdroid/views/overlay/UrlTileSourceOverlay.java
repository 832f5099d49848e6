/*
 * Builds a tiles overlay whose tiles come from URL templates. It chains a basic tile provider, the
 * library's own URL tile source and an osmdroid tiles overlay, then stores the result as the
 * wrapped object. Both initializers do the same steps and differ only in taking one template or an
 * array of them.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.graphics.Color;

import anywheresoftware.b4a.BA;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.views.MapView;

import uk.co.jalmevik.osmdroid.tileprovider.tilesource.UrlTileSource;

@BA.ShortName("OSMDroid_UrlTileSourceOverlay")
public class UrlTileSourceOverlay extends TilesOverlay{
    
    public void Initialize(BA BA, MapView MapView, String TileSourceName, String UrlTemplate, int MinZoomLevel, int MaxZoomLevel, int TileSizePixels) {
        MapTileProviderBasic mtp = new MapTileProviderBasic(BA.context);
        ITileSource ts = new UrlTileSource(MapView, TileSourceName, UrlTemplate, MinZoomLevel, MaxZoomLevel, TileSizePixels);
        mtp.setTileSource(ts);
        // Uses the map's own completion handler, so tile loads report to the map view that was
        // passed in.
        mtp.setTileRequestCompleteHandler(MapView.getTileRequestCompleteHandler());
        org.osmdroid.views.overlay.TilesOverlay to = new org.osmdroid.views.overlay.TilesOverlay(mtp, BA.context);
        // A transparent loading background lets the layers underneath show through while tiles
        // load.
        to.setLoadingBackgroundColor(Color.TRANSPARENT);
        setObject(to);
    }
    
    /**
     * Same chain as Initialize, but the tile source gets the whole template array.
     */
    public void Initialize2(BA BA, MapView MapView, String TileSourceName, String[] UrlTemplates, int MinZoomLevel, int MaxZoomLevel, int TileSizePixels) {
        MapTileProviderBasic mtp = new MapTileProviderBasic(BA.context);
        ITileSource ts = new UrlTileSource(MapView, TileSourceName, UrlTemplates, MinZoomLevel, MaxZoomLevel, TileSizePixels);
        mtp.setTileSource(ts);
        mtp.setTileRequestCompleteHandler(MapView.getTileRequestCompleteHandler());
        org.osmdroid.views.overlay.TilesOverlay to = new org.osmdroid.views.overlay.TilesOverlay(mtp, BA.context);
        to.setLoadingBackgroundColor(Color.TRANSPARENT);
        setObject(to);
    }
}
