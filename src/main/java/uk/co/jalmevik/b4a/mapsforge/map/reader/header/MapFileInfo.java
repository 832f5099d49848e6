/*
 * Presents a mapsforge map file header to B4A, turning mapsforge geometry into osmdroid-based
 * wrappers and raw tags into Tag wrappers. Missing optional values are replaced when read: null
 * strings become empty, a null start position becomes a default GeoPoint and a null start zoom
 * becomes -1. File size, version and map date are passed through unchanged.
 */
package uk.co.jalmevik.b4a.mapsforge.map.reader.header;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.util.BoundingBoxE6;

import uk.co.jalmevik.b4a.mapsforge.core.Tag;
import uk.co.jalmevik.b4a.osmdroid.util.BoundingBox;
import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;

@BA.ShortName("MapFileInfo")
public class MapFileInfo extends AbsObjectWrapper<org.mapsforge.map.reader.header.MapFileInfo> {
	
	public MapFileInfo() {
		
	}
	
	public MapFileInfo(
			org.mapsforge.map.reader.header.MapFileInfo pMapFileInfo
			) {
		this.setObject(pMapFileInfo);
	}

	public BoundingBox getBoundingBox () { 
		org.mapsforge.core.BoundingBox lMapsForgeBoundingBox = getObject().boundingBox;
		// osmdroid's BoundingBoxE6 takes north, east, south and west, so the maximum latitude and
		// longitude go first. The values stay in microdegrees, so 51.5° is 51500000.
		BoundingBoxE6 lOsmDroidBoundingBox = new BoundingBoxE6(lMapsForgeBoundingBox.maxLatitudeE6,lMapsForgeBoundingBox.maxLongitudeE6,lMapsForgeBoundingBox.minLatitudeE6,lMapsForgeBoundingBox.minLongitudeE6);

		return new BoundingBox(lOsmDroidBoundingBox);
	}
	
	public String getComment() {
		return getObject().comment == null ? "" : getObject().comment;
	}
	
	public String getCreatedBy() {
		return getObject().createdBy == null ? "" : getObject().createdBy;
	}
	
	public long getFileSize() {
		return getObject().fileSize;
	}

	public int getFileVersion() {
		return getObject().fileVersion;
	}
	
	public String getLanguagePreference() {
		return getObject().languagePreference == null ? "" : getObject().languagePreference;
	}
	
	public long getMapDate() {
		return getObject().mapDate;
	}
	
	/**
	 * Builds one Tag wrapper per raw POI tag in the same order, so an empty array gives an empty
	 * result.
	 */
	public Tag[] getPoiTags() {
		org.mapsforge.core.Tag[] lPoiTags = getObject().poiTags;
		int lPoiTagsSize = lPoiTags.length;
		Tag[] lTags = new Tag[lPoiTagsSize];
		for (int i=0;i<lPoiTagsSize;i++) {
			lTags[i]=new Tag(lPoiTags[i]);
		}
		return lTags;
	}

	public GeoPoint getStartPosition() {
		org.mapsforge.core.GeoPoint lMapsForgeGeoPoint = getObject().startPosition;
		//check for null
		if (lMapsForgeGeoPoint == null) {
			return new GeoPoint();
		} else {
			return new GeoPoint(new org.osmdroid.util.GeoPoint(lMapsForgeGeoPoint.latitudeE6, lMapsForgeGeoPoint.longitudeE6));
		}
	}
	
	public int getStartZoomLevel() {
		// The stored zoom is a Byte: a set level such as 14 returns 14, and an unset one returns
		// -1.
		return getObject().startZoomLevel == null ? -1: getObject().startZoomLevel.byteValue();
	}

	public Tag[] getWayTags() {
		org.mapsforge.core.Tag[] lWayTags = getObject().wayTags;
		int lWayTagsSize = lWayTags.length;
		Tag[] lTags = new Tag[lWayTagsSize];
		for (int i=0;i<lWayTagsSize;i++) {
			lTags[i]=new Tag(lWayTags[i]);
		}
		return lTags;
	}

}
