/*
 * Stand-in for mapsforge 0.3's MapDatabase (Maven Central starts at 0.4): it reads the header of a
 * binary map file (format version 3) into MapFileInfo, and no map data.
 */
package org.mapsforge.map.reader;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.mapsforge.core.BoundingBox;
import org.mapsforge.core.GeoPoint;
import org.mapsforge.core.Tag;
import org.mapsforge.map.reader.header.MapFileInfo;

public class MapDatabase {
	private static final String MAGIC = "mapsforge binary OSM";

	private final MapFileInfo mapFileInfo = new MapFileInfo();

	/** Refuses, with an IllegalArgumentException, a file that is not a map file or can't be read. */
	public MapDatabase(File mapFile) {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(mapFile)))) {
			byte[] magic = new byte[MAGIC.length()];
			in.readFully(magic);
			if (!MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))) {
				throw new IllegalArgumentException("not a mapsforge binary map file: " + mapFile);
			}
			in.readInt(); // header size
			mapFileInfo.fileVersion = in.readInt();
			mapFileInfo.fileSize = in.readLong();
			mapFileInfo.mapDate = in.readLong();
			mapFileInfo.boundingBox = new BoundingBox(in.readInt(), in.readInt(), in.readInt(), in.readInt());
			in.readShort(); // tile size
			readString(in); // projection
			byte flags = in.readByte();
			if ((flags & 0x40) != 0) {
				mapFileInfo.startPosition = new GeoPoint(in.readInt(), in.readInt());
			}
			if ((flags & 0x20) != 0) {
				mapFileInfo.startZoomLevel = in.readByte();
			}
			if ((flags & 0x10) != 0) {
				mapFileInfo.languagePreference = readString(in);
			}
			if ((flags & 0x08) != 0) {
				mapFileInfo.comment = readString(in);
			}
			if ((flags & 0x04) != 0) {
				mapFileInfo.createdBy = readString(in);
			}
			mapFileInfo.poiTags = readTags(in);
			mapFileInfo.wayTags = readTags(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read map file " + mapFile + ": " + e, e);
		}
	}

	public MapFileInfo getMapFileInfo() {
		return mapFileInfo;
	}

	private static Tag[] readTags(DataInputStream in) throws IOException {
		Tag[] tags = new Tag[in.readUnsignedShort()];
		for (int i = 0; i < tags.length; i++) {
			tags[i] = new Tag(readString(in));
		}
		return tags;
	}

	/** A string is its length in UTF-8 bytes, as a variable-byte number (7 bits a byte, low bits first), then the bytes. */
	private static String readString(DataInputStream in) throws IOException {
		int length = 0;
		int shift = 0;
		byte b;
		do {
			b = in.readByte();
			length |= (b & 0x7f) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
