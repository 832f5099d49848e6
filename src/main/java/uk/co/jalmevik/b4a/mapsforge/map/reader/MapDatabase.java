/*
 * Wraps a mapsforge map database so B4A code can reach its header information; getMapFileInfo
 * builds a new MapFileInfo wrapper on each call.
 */
package uk.co.jalmevik.b4a.mapsforge.map.reader;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import uk.co.jalmevik.b4a.mapsforge.map.reader.header.MapFileInfo;

@BA.ShortName("MapDatabase")
public class MapDatabase extends AbsObjectWrapper<org.mapsforge.map.reader.MapDatabase> {

	public MapDatabase() {
	}

	public MapDatabase(org.mapsforge.map.reader.MapDatabase pMapDatabase) {
		this.setObject(pMapDatabase);
	}

	public MapFileInfo getMapFileInfo() {
		return new MapFileInfo(getObject().getMapFileInfo());
	}

}
