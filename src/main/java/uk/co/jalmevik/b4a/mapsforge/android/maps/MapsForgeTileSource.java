/*
 * Exposes a mapsforge tile source to B4A in two stages: settings are gathered on a chainable
 * options object, then Initialize builds the wrapped tile source from whatever those options hold
 * at that moment. Afterwards only the text scale can still be changed, through SetTextScale.
 * getMapDatabase and SetTextScale act on the built source, so Initialize must run first.
 */
package uk.co.jalmevik.b4a.mapsforge.android.maps;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.InputStream;

import org.mapsforge.android.maps.DebugSettings;

import uk.co.jalmevik.b4a.mapsforge.map.reader.MapDatabase;

@BA.ShortName("MapsForgeTileSource")
@BA.Version(1.00f)
public class MapsForgeTileSource extends AbsObjectWrapper<org.mapsforge.android.maps.MapsForgeTileSource> {
	
	/**
	 * One options instance lives as long as the wrapper, and GetMapsForgeTileSourceOptions hands
	 * out that same instance for callers to fill before Initialize.
	 */
	private MapsForgeTileSourceOptions mMapsForgeTileSourceOptions = new MapsForgeTileSourceOptions();

	@BA.ShortName("MapsForgeTileSourceOptions")
	public static class MapsForgeTileSourceOptions {
		protected String mTileSourceName;
		/**
		 * The debug drawings start off, and the name, database file and theme stay null unless
		 * they are set.
		 */
		protected DebugSettings mDebugSettings = new DebugSettings(false,false,false);
		protected File mMapDatabaseFile;
		protected InputStream mRenderThemeInputStream = null;
		protected float mTextScale = 1.0f;

		public MapsForgeTileSourceOptions() {

		}

		/**
		 * Each setter replaces the earlier value and returns the same options object, so calls can
		 * be chained.
		 */
		public MapsForgeTileSourceOptions SetDebugSettings (boolean DrawTileCoordinates, boolean DrawTileFrames, boolean HighlightWaterTiles) {
			mDebugSettings =  new DebugSettings(DrawTileCoordinates, DrawTileFrames, HighlightWaterTiles);
			return this;
		}

		public MapsForgeTileSourceOptions SetMapDatabaseFile (String Dir , String FileName) {
			mMapDatabaseFile = new File(Dir, FileName);
			return this;
		}

		public MapsForgeTileSourceOptions SetRenderTheme (InputStream RenderThemeInputStream) {
			mRenderThemeInputStream = RenderThemeInputStream;
			return this;
		}

		public MapsForgeTileSourceOptions SetTextScale (float TextScale) {
			mTextScale = TextScale;
			return this;
		}

		public MapsForgeTileSourceOptions SetTileSourceName (String TileSourceName) {
			mTileSourceName = TileSourceName;
			return this;
		}


	}

	public static void LIBRARY_DOC() {
	}


	public MapDatabase getMapDatabase() {
		return new MapDatabase(getObject().getMapDatabase());
	}
	
	public MapsForgeTileSourceOptions GetMapsForgeTileSourceOptions () {
		return mMapsForgeTileSourceOptions;		
	}

	/**
	 * The options are read only here, so changing them after this call does not affect the built
	 * source.
	 */
	public void Initialize() {
		setObject(new org.mapsforge.android.maps.MapsForgeTileSource(
				mMapsForgeTileSourceOptions.mTileSourceName,
				mMapsForgeTileSourceOptions.mDebugSettings,
				mMapsForgeTileSourceOptions.mMapDatabaseFile,
				mMapsForgeTileSourceOptions.mRenderThemeInputStream,
				mMapsForgeTileSourceOptions.mTextScale
				)
		);
	}

	/**
	 * This changes the built source, not the options object, whose stored text scale stays as it
	 * was.
	 */
	public void SetTextScale(float textScale) {
		getObject().setTextScale(textScale);
	}

}
