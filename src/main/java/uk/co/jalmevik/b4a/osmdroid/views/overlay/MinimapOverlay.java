/*
 * Wraps an osmdroid minimap overlay. Initialize creates it from the context and the map view's
 * tile request complete handler, so Initialize must come first. Every other method forwards one
 * getter or setter for the minimap's size, padding, zoom difference or tile source.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.views.MapView;

@BA.ShortName("OSMDroid_MinimapOverlay")
public class MinimapOverlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.MinimapOverlay>{

	public int GetHeight(){
		return getObject().getHeight();
	}

	public int GetPadding(){
		return getObject().getPadding();
	}

	public int GetWidth(){
		return getObject().getWidth();
	}

	public int GetZoomDifference(){
		return getObject().getZoomDifference();
	}

	/**
	 * Uses the tile request complete handler of the given MapView.
	 */
	public void Initialize(BA ba, MapView MapView){
		setObject(new org.osmdroid.views.overlay.MinimapOverlay(ba.context, MapView.getTileRequestCompleteHandler()));
	}

	public void SetHeight(int Height){
		getObject().setHeight(Height);
	}

	public void SetPadding(int Padding){
		getObject().setPadding(Padding);
	}

	public void SetTileSource(ITileSource TileSource){
		getObject().setTileSource(TileSource);
	}

	public void SetWidth(int Width){
		getObject().setWidth(Width);
	}

	public void SetZoomDifference(int ZoomDifference){
		getObject().setZoomDifference(ZoomDifference);
	}

}
