/* Stand-in for mapsforge 0.3's MapFileInfo (Maven Central starts at 0.4): what a map file's header says. Optional fields stay null. */
package org.mapsforge.map.reader.header;

import org.mapsforge.core.BoundingBox;
import org.mapsforge.core.GeoPoint;
import org.mapsforge.core.Tag;

public class MapFileInfo {
	public BoundingBox boundingBox;
	public String comment;
	public String createdBy;
	public long fileSize;
	public int fileVersion;
	public String languagePreference;
	public long mapDate;
	public Tag[] poiTags;
	public GeoPoint startPosition;
	public Byte startZoomLevel;
	public Tag[] wayTags;
}
