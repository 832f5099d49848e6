/*
 * Stand-in for the mapsforge 0.3 tile source (Maven Central starts at 0.4): it opens its map file
 * through MapDatabase and keeps its settings. It renders nothing: the renderer is not rebuilt.
 */
package org.mapsforge.android.maps;

import java.io.File;
import java.io.InputStream;

import org.mapsforge.map.reader.MapDatabase;

public class MapsForgeTileSource {
	public final String name;
	public final DebugSettings debugSettings;
	public final InputStream renderTheme;
	public float textScale;
	private final MapDatabase mapDatabase;

	public MapsForgeTileSource(String name, DebugSettings debugSettings, File mapFile, InputStream renderTheme, float textScale) {
		this.name = name;
		this.debugSettings = debugSettings;
		this.renderTheme = renderTheme;
		this.textScale = textScale;
		this.mapDatabase = new MapDatabase(mapFile);
	}

	public MapDatabase getMapDatabase() {
		return mapDatabase;
	}

	public void setTextScale(float textScale) {
		this.textScale = textScale;
	}
}
