/*
 * Writes small map files by hand to the version 3 binary map header layout. The file is opened
 * through MapsForgeTileSource with a chain of options, and the tests check what the options and
 * MapFileInfo report. Files are built with and without the optional header fields. A plain text
 * file and a missing file must both fail Initialize with an IllegalArgumentException.
 */
package uk.co.jalmevik.b4a.mapsforge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.jalmevik.b4a.mapsforge.android.maps.MapsForgeTileSource;
import uk.co.jalmevik.b4a.mapsforge.core.Tag;
import uk.co.jalmevik.b4a.mapsforge.map.reader.header.MapFileInfo;

@RunWith(RobolectricTestRunner.class)
public class MapsForgeTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A map file to the binary map format, version 3; the optional header fields only when asked. */
	private File mapFile(String name, boolean optional) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream header = new DataOutputStream(bytes);
		header.writeInt(3);
		header.writeLong(1234567);
		header.writeLong(1300000000000L);
		// Coordinates are in microdegrees: 52300000 reads back as 52.3.
		header.writeInt(52300000); // min latitude
		header.writeInt(13000000); // min longitude
		header.writeInt(52700000); // max latitude
		header.writeInt(13800000); // max longitude
		header.writeShort(256);
		string(header, "Mercator");
		// Five flag bits are set, one for each optional field written below, in the same order.
		// The debug bit stays clear.
		header.writeByte(optional ? 0x40 | 0x20 | 0x10 | 0x08 | 0x04 : 0);
		if (optional) {
			// This is the start position as latitude and longitude in microdegrees, followed by
			// the start zoom 14.
			header.writeInt(52517037);
			header.writeInt(13388860);
			header.writeByte(14);
			string(header, "de");
			// The comment runs past 127 UTF-8 bytes, so string() writes its length in two bytes.
			string(header, "Berlin, with a comment long enough that its length takes two bytes: " + "x".repeat(80));
			string(header, "mapsforge-map-writer-0.3.0");
		}
		header.writeShort(2);
		string(header, "amenity=pub");
		string(header, "name=Zur Linde");
		header.writeShort(1);
		string(header, "highway=primary");
		header.writeByte(1);
		// One zoom interval, with base, minimum and maximum zoom.
		header.write(new byte[] {14, 12, 21});
		header.writeLong(200);
		// The sub-file starts at 200 and runs for 1234567 - 200 = 1234367 bytes, which is exactly
		// to the end of the declared file size.
		header.writeLong(1234367);
		File file = new File(folder.getRoot(), name);
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.write("mapsforge binary OSM".getBytes(StandardCharsets.US_ASCII));
			out.writeInt(bytes.size());
			bytes.writeTo(out);
		}
		return file;
	}

	/**
	 * Writes the length as an unsigned variable-length number, 7 bits per byte, low bits first,
	 * with 0x80 marking a following byte. Then it writes the UTF-8 bytes. A length of 150 gives
	 * 0x96 and then 0x01.
	 */
	private static void string(DataOutputStream out, String text) throws IOException {
		byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
		int length = utf8.length;
		while (length > 0x7f) {
			out.writeByte(0x80 | (length & 0x7f));
			length >>>= 7;
		}
		out.writeByte(length);
		out.write(utf8);
	}

	/**
	 * Sets the options in a chain and then calls Initialize, which opens and reads the file. The
	 * render theme is an empty stream.
	 */
	private MapsForgeTileSource source(String fileName) {
		MapsForgeTileSource source = new MapsForgeTileSource();
		source.GetMapsForgeTileSourceOptions()
				.SetTileSourceName("Berlin")
				.SetMapDatabaseFile(folder.getRoot().getPath(), fileName)
				.SetDebugSettings(true, false, true)
				.SetRenderTheme(new ByteArrayInputStream(new byte[0]))
				.SetTextScale(1.5f);
		source.Initialize();
		return source;
	}

	@Test
	public void initializeOpensTheMapFileAndMapFileInfoReportsItsHeader() throws Exception {
		mapFile("berlin.map", true);
		MapsForgeTileSource source = source("berlin.map");
		assertEquals("Berlin", source.getObject().name);
		assertTrue(source.getObject().debugSettings.drawTileCoordinates);
		assertFalse(source.getObject().debugSettings.drawTileFrames);
		assertEquals(1.5f, source.getObject().textScale, 0);
		// SetTextScale after Initialize still reaches the wrapped source.
		source.SetTextScale(2);
		assertEquals(2f, source.getObject().textScale, 0);

		MapFileInfo info = source.getMapDatabase().getMapFileInfo();
		assertEquals(52.7, info.getBoundingBox().getLatitudeNorth(), 1e-9);
		assertEquals(13.0, info.getBoundingBox().getLongitudeWest(), 1e-9);
		assertEquals(52.3, info.getBoundingBox().getLatitudeSouth(), 1e-9);
		assertEquals(13.8, info.getBoundingBox().getLongitudeEast(), 1e-9);
		assertTrue(info.getComment().startsWith("Berlin, with a comment") && info.getComment().endsWith("xx"));
		assertEquals("mapsforge-map-writer-0.3.0", info.getCreatedBy());
		assertEquals(1234567, info.getFileSize());
		assertEquals(3, info.getFileVersion());
		assertEquals("de", info.getLanguagePreference());
		assertEquals(1300000000000L, info.getMapDate());
		assertEquals(52.517037, info.getStartPosition().getLatitude(), 1e-9);
		assertEquals(13.38886, info.getStartPosition().getLongitude(), 1e-9);
		assertEquals(14, info.getStartZoomLevel());

		Tag[] poiTags = info.getPoiTags();
		assertEquals(2, poiTags.length);
		assertEquals("name", poiTags[1].getKey());
		assertEquals("Zur Linde", poiTags[1].getValue());
		Tag[] wayTags = info.getWayTags();
		assertEquals("highway", wayTags[0].getKey());
		assertEquals("primary", wayTags[0].getValue());
		// Equals compares against a core Tag built from "key=value". It holds for the same key and
		// value, and fails for another value or for a way tag.
		assertTrue(poiTags[0].Equals(new org.mapsforge.core.Tag("amenity=pub")));
		assertFalse(poiTags[0].Equals(new org.mapsforge.core.Tag("amenity=cafe")));
		assertFalse(poiTags[0].Equals(wayTags[0].getObject()));
	}

	@Test
	public void aMapFileWithoutOptionalFieldsGivesEmptyValues() throws Exception {
		mapFile("plain.map", false);
		MapFileInfo info = source("plain.map").getMapDatabase().getMapFileInfo();
		// Without the optional flags, the start position is null, the start zoom is -1 and the
		// three text fields are empty. The tag tables are still read.
		assertNull(info.getStartPosition().getObject());
		assertEquals(-1, info.getStartZoomLevel());
		assertEquals("", info.getComment());
		assertEquals("", info.getCreatedBy());
		assertEquals("", info.getLanguagePreference());
		assertArrayEquals(new String[] {"amenity", "name"}, new String[] {info.getPoiTags()[0].getKey(), info.getPoiTags()[1].getKey()});
	}

	@Test
	public void aFileThatIsNotAMapFileIsRefused() throws Exception {
		// The file has the .map extension but not the magic text. The message distinguishes it
		// from the missing-file case below.
		File text = folder.newFile("notes.map");
		try (FileOutputStream out = new FileOutputStream(text)) {
			out.write("these are notes, not a map file at all".getBytes(StandardCharsets.US_ASCII));
		}
		try {
			source("notes.map");
			fail("a text file was read as a map file");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("not a mapsforge binary map file"));
		}
		try {
			source("missing.map");
			fail("a missing file was read as a map file");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("cannot read map file"));
		}
	}
}
