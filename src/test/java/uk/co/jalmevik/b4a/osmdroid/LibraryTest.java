/*
 * Exercises the osmdroid wrapper classes against a real MapView. The test uses the mapView, ba,
 * activity, cx, cy and draw() that it inherits from MapHost. It covers GeoPoint and BoundingBox
 * arithmetic, and tile sources and the tile source factory. A local HTTP server supplies a real
 * tile download. The overlay wrappers are checked for the state they pass through and, for
 * circles, for pixels actually drawn.
 */
package uk.co.jalmevik.b4a.osmdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Environment;
import android.os.Looper;

import anywheresoftware.b4a.objects.collections.List;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.BoundingBoxE6;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider.MapTile;
import uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider.MapTileProviderBase;
import uk.co.jalmevik.b4a.osmdroid.osmdroid.tileprovider.TileSource;
import uk.co.jalmevik.b4a.osmdroid.tileprovider.tilesource.TileSourceFactory;
import uk.co.jalmevik.b4a.osmdroid.tileprovider.tilesource.UrlTileSource;
import uk.co.jalmevik.b4a.osmdroid.util.BoundingBox;
import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.CircleOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.CompassOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.DirectedLocationOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.MinimapOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.OverlayManager;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.Overlays;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.PathOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.ScaleBarOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.SimpleLocationOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.TilesOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.UrlTileSourceOverlay;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends MapHost {

	/**
	 * Builds a wrapped GeoPoint from decimal degrees.
	 */
	private static GeoPoint point(double latitude, double longitude) {
		GeoPoint point = new GeoPoint();
		point.Initialize(latitude, longitude);
		return point;
	}

	@Test
	public void geoPointFormsTruncationAndGeodesy() {
		// Points are held in whole microdegrees, so extra decimals are cut toward zero rather than
		// rounded: 51.5000007 becomes 51.5 and -0.1234567 becomes -0.123456.
		GeoPoint london = point(51.5000007, -0.1234567);
		assertEquals(51.5, london.getLatitude(), 0);
		assertEquals(-0.123456, london.getLongitude(), 0);
		london.setLatitude(51.5074569);
		london.setLongitude(-0.1277589);
		london.setAltitude(35);
		assertEquals(51.507456, london.getLatitude(), 0);
		assertEquals(-0.127758, london.getLongitude(), 0);
		assertEquals(35, london.getAltitude());
		assertEquals("51.507456,-0.127758,35", london.ToDoubleString());

		// The int constructor takes microdegrees, and Initialize2 from a Location with the same
		// degrees gives an equal point.
		GeoPoint paris = new GeoPoint(48856613, 2352222);
		Location location = new Location("gps");
		location.setLatitude(48.856613);
		location.setLongitude(2.352222);
		GeoPoint fromLocation = new GeoPoint();
		fromLocation.Initialize2(location);
		assertEquals(paris.getObject(), fromLocation.getObject());
		// London to Paris is about 343 km; the distance is in metres and the whole-kilometre
		// division drops the rest. The initial bearing rounds to 148 degrees.
		assertEquals(343, london.DistanceTo(paris.getObject()) / 1000);
		assertEquals(148, Math.round(london.BearingTo(paris.getObject())));
		// Moving 100 km at bearing 90 must land within 100 m of that distance and further east.
		GeoPoint east = london.DestinationPoint(100000, 90);
		assertEquals(100000, london.DistanceTo(east.getObject()), 100);
		assertTrue(east.getLongitude() > london.getLongitude());
	}

	@Test
	public void boundingBoxFormsContainsCornersExtendAndScale() {
		BoundingBox box = new BoundingBox();
		box.Initialize(10, 0, 0, 10); // north, west, south, east
		assertEquals(10, box.getLatitudeNorth(), 0);
		assertEquals(0, box.getLongitudeWest(), 0);
		assertEquals(0, box.getLatitudeSouth(), 0);
		assertEquals(10, box.getLongitudeEast(), 0);
		// Contains takes latitude and then longitude: longitude 11 is east of the box, and
		// latitude -1 is south of it.
		assertTrue(box.Contains(5, 5));
		assertFalse(box.Contains(5, 11));
		assertFalse(box.Contains2(point(-1, 5).getObject()));
		// BringToBoundingBox clamps each coordinate into the box, so 20, -5 becomes 10, 0.
		assertEquals(10, box.BringToBoundingBox(20, -5).getLatitude(), 0);
		assertEquals(0, box.BringToBoundingBox(20, -5).getLongitude(), 0);
		assertEquals(5, box.getCenter().getLatitude(), 0);
		// The diagonal from 0,0 to 10,10 is about 1570 km.
		assertEquals(1570, box.GetDiagonalLengthInMeters() / 1000);
		assertEquals(10, box.GetNorthWest().getLatitude(), 0);
		assertEquals(10, box.GetSouthEast().getLongitude(), 0);

		BoundingBoxE6 original = box.getObject();
		// The BoundingBoxE6 arguments are north, east, south, west. A box that already lies inside
		// leaves the wrapped object the same instance.
		box.Extend(new BoundingBoxE6(8.0, 9.0, 1.0, 2.0));
		assertSame(original, box.getObject());
		// This box reaches east to 20, so the result spans north 10, east 20, south 0, west 0.
		box.Extend(new BoundingBoxE6(5.0, 20.0, 2.0, 5.0));
		assertEquals(10, box.getLatitudeNorth(), 0);
		assertEquals(20, box.getLongitudeEast(), 0);
		assertEquals(0, box.getLatitudeSouth(), 0);
		assertEquals(0, box.getLongitudeWest(), 0);
		// Scaling by 2 about the centre at 5, 10 doubles the spans to 20 and 40. That gives north
		// 15, south -5, west -10 and east 30.
		BoundingBox scaled = box.IncreaseByScale(2);
		assertEquals(15, scaled.getLatitudeNorth(), 1e-6);
		assertEquals(-10, scaled.getLongitudeWest(), 1e-6);

		BoundingBox corners = new BoundingBox();
		corners.Initialize2(point(0, 10).getObject(), point(10, 0).getObject());
		// original still equals the box built from the corners 0,10 and 10,0. So growing the box
		// in the second Extend did not change that earlier object.
		assertEquals(original.toString(), corners.getObject().toString());
		List points = new List();
		points.Initialize();
		points.Add(point(3, 4).getObject());
		points.Add(point(-3, 7).getObject());
		points.Add(point(1, -2).getObject());
		BoundingBox fromList = new BoundingBox();
		// Initialize3 takes the extremes of the listed points: north is the largest latitude, 3,
		// and west is the smallest longitude, -2.
		fromList.Initialize3(points);
		assertEquals(3, fromList.getLatitudeNorth(), 0);
		assertEquals(-2, fromList.getLongitudeWest(), 0);
	}

	@Test
	public void tileSourcesFactoryTilesAndProvider() {
		UrlTileSource source = new UrlTileSource();
		// In the template, positional argument 1 is x, 2 is y and 3 is the zoom. Tile 4, 5, 7
		// (zoom, x, y) therefore gives a path of 4/5/7.
		source.Initialize(mapView, "LibraryTestTiles", "http://tiles.invalid/%3$d/%1$d/%2$d.png", 1, 15, 256);
		// The factory's registry outlives this test, which is why the assertions look for the
		// added source at the end of the list.
		TileSourceFactory.AddTileSource(source.getObject());
		assertTrue(TileSourceFactory.ContainsTileSource("LibraryTestTiles"));
		assertFalse(TileSourceFactory.ContainsTileSource("NoSuchTiles"));
		TileSource found = TileSourceFactory.GetTileSource("LibraryTestTiles");
		assertSame(source.getObject(), found.getObject());
		assertSame(source.getObject(), TileSourceFactory.GetTileSource2(found.Ordinal()).getObject());
		TileSource[] all = TileSourceFactory.GetTileSources();
		assertSame(source.getObject(), all[all.length - 1].getObject());
		assertEquals("LibraryTestTiles", found.Name());
		assertEquals(1, found.GetMinimumZoomLevel());
		assertEquals(15, found.GetMaximumZoomLevel());
		assertEquals(256, found.GetTileSizePixels());
		MapTile tile = new MapTile();
		tile.Initialize(4, 5, 7);
		assertEquals(4, tile.getZoomLevel());
		assertEquals(5, tile.getX());
		assertEquals(7, tile.getY());
		// The relative file name begins with the source name, zoom, x and y.
		assertTrue(found.GetTileRelativeFilenameString(tile.getObject()).startsWith("LibraryTestTiles/4/5/7"));

		// Wraps the map's own provider, whose default source is Mapnik with zooms 0 to 18.
		MapTileProviderBase provider = new MapTileProviderBase(mapView.getTileProvider());
		assertEquals("Mapnik", provider.GetTileSource().Name());
		assertEquals(0, provider.GetMinimumZoomLevel());
		assertEquals(18, provider.GetMaximumZoomLevel());
		provider.SetUseDataConnection(false);
		assertFalse(provider.UseDataConnection());
		provider.EnsureCapacity(50);
		provider.ClearTileCache();
		// With the cache cleared and the data connection off, the tile is not available, so
		// GetMapTile returns null.
		assertNull(provider.GetMapTile(tile.getObject()));
	}

	@Test
	public void urlTilesPutTheTemplateArgumentsInPlaceAndDownload() throws Exception {
		UrlTileSource one = new UrlTileSource();
		one.Initialize(mapView, "One", "http://tiles.invalid/%3$d/%1$d/%2$d.png", 0, 18, 256);
		org.osmdroid.tileprovider.MapTile tile = new org.osmdroid.tileprovider.MapTile(4, 5, 7);
		assertEquals("http://tiles.invalid/4/5/7.png", one.getObject().getTileURLString(tile));
		UrlTileSource several = new UrlTileSource();
		// Plain %d fields take the arguments in order (x, y, zoom), giving 5/7/4. One of the two
		// base URLs is picked for each call.
		several.Initialize2(mapView, "Several", new String[] {"http://a.invalid/%d/%d/%d", "http://b.invalid/%d/%d/%d"}, 0, 18, 256);
		assertTrue(several.getObject().getTileURLString(tile).matches("http://[ab]\\.invalid/5/7/4"));

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// The list is synchronized because the server records requests on its own thread while the
		// test thread reads them.
		final java.util.List<String> requested = Collections.synchronizedList(new java.util.ArrayList<String>());
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requested.add(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		// the downloader hands a tile on through the tile files, so the device's storage is mounted
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		try {
			shadowOf(mapView).clearWasInvalidated();
			UrlTileSourceOverlay overlay = new UrlTileSourceOverlay();
			// The source name includes the port, so each run registers a fresh name. The overlay's
			// loading background starts transparent.
			overlay.Initialize(ba, mapView, "Local" + server.getAddress().getPort(), "http://127.0.0.1:" + server.getAddress().getPort() + "/%3$d/%1$d/%2$d.png", 0, 18, 256);
			assertEquals(Color.TRANSPARENT, overlay.GetLoadingBackgroundColor());
			// The overlay's tile provider is private, so reflection reaches it to ask for the
			// cached tile.
			java.lang.reflect.Field field = org.osmdroid.views.overlay.TilesOverlay.class.getDeclaredField("mTileProvider");
			field.setAccessible(true);
			MapTileProviderBase provider = new MapTileProviderBase((org.osmdroid.tileprovider.MapTileProviderBase) field.get(overlay.getObject()));
			org.osmdroid.tileprovider.MapTile wanted = new org.osmdroid.tileprovider.MapTile(2, 1, 3);
			// Polls for up to 500 × 20 ms = 10 s. Between waits it idles the main looper so that
			// posted callbacks, including the map's invalidate, can run.
			for (int i = 0; i < 500 && (provider.GetMapTile(wanted) == null || !shadowOf(mapView).wasInvalidated()); i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Exactly one request was made, for zoom 2, x 1, y 3.
			assertEquals("[/2/1/3.png]", requested.toString());
			assertNotNull(provider.GetMapTile(wanted));
			// the overlay's tile redraws the map
			assertTrue(shadowOf(mapView).wasInvalidated());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void tilesOverlaySettingsReachTheOverlay() {
		// This wraps the tiles overlay that already belongs to the map's overlay manager, so each
		// setter changes the live overlay.
		TilesOverlay tiles = new OverlayManager(mapView.getOverlayManager()).GetTilesOverlay();
		tiles.SetLoadingBackgroundColor(Color.RED);
		tiles.SetLoadingLineColor(Color.BLUE);
		tiles.SetOvershootTileCache(30);
		tiles.SetUseDataConnection(false);
		assertEquals(Color.RED, tiles.GetLoadingBackgroundColor());
		assertEquals(Color.BLUE, tiles.GetLoadingLineColor());
		assertEquals(30, tiles.GetOvershootTileCache());
		assertFalse(tiles.UseDataConnection());
		// The zoom range comes from the default tile source, 0 to 18.
		assertEquals(0, tiles.GetMinimumZoomLevel());
		assertEquals(18, tiles.GetMaximumZoomLevel());
		assertSame(mapView.getOverlayManager().getTilesOverlay(), tiles.getObject());
	}

	@Test
	public void overlaysAndOverlayManagerManageTheMapsOverlays() {
		// Overlays and OverlayManager both reach the map's one overlay list. The manager's Size
		// matches getOverlays().size(), and Clear through Overlays empties the manager too.
		Overlays overlays = new Overlays(mapView.getOverlays());
		SimpleLocationOverlay a = new SimpleLocationOverlay();
		a.Initialize(ba);
		ScaleBarOverlay b = new ScaleBarOverlay();
		b.Initialize(ba);
		DirectedLocationOverlay c = new DirectedLocationOverlay();
		c.Initialize(ba);
		overlays.Add(a.getObject());
		// InsertAt 0 puts b in front of a, so a moves to index 1.
		overlays.InsertAt(0, b.getObject());
		assertEquals(2, overlays.getSize());
		assertSame(b.getObject(), overlays.Get(0).getObject());
		assertEquals(1, overlays.IndexOf(a.getObject()));
		// Set replaces a with c, so a is no longer found and IndexOf gives -1.
		overlays.Set(1, c.getObject());
		assertEquals(-1, overlays.IndexOf(a.getObject()));
		overlays.Remove(b.getObject());
		assertSame(c.getObject(), overlays.Get(0).getObject());
		overlays.RemoveAt(0);
		assertEquals(0, overlays.getSize());

		OverlayManager manager = new OverlayManager(mapView.getOverlayManager());
		manager.Add(0, a.getObject());
		manager.Add(1, b.getObject());
		// Set returns the overlay it replaced and Remove returns the one it removed.
		assertSame(a.getObject(), manager.Set(0, c.getObject()).getObject());
		assertSame(c.getObject(), manager.Get(0).getObject());
		assertSame(b.getObject(), manager.Remove(1).getObject());
		assertEquals(1, manager.Size());
		assertEquals(1, mapView.getOverlays().size());
		// A second tiles overlay on the map's own provider replaces the manager's tiles overlay.
		TilesOverlay tiles = new TilesOverlay(new org.osmdroid.views.overlay.TilesOverlay(mapView.getTileProvider(), activity));
		manager.SetTilesOverlay(tiles.getObject());
		assertSame(tiles.getObject(), manager.GetTilesOverlay().getObject());
		manager.setUseSafeCanvas(false);
		assertFalse(manager.getUseSafeCanvas());
		overlays.Clear();
		assertEquals(0, manager.Size());

		// setEnabled goes straight through to the wrapped overlay.
		c.setEnabled(false);
		assertFalse(c.getEnabled());
		assertFalse(c.getObject().isEnabled());
	}

	@Test
	public void circlesAreDrawnWithTheirOwnStrokeAndRemoved() {
		CircleOverlay circles = new CircleOverlay();
		circles.Initialize(ba);
		mapView.getOverlays().add(circles.getObject());
		// The centre point is the geographic point under pixel cx, cy.
		GeoPoint center = new GeoPoint(mapView.getProjection().fromPixels(cx, cy));
		// The ring has a 40 px radius and a 6 px red stroke. A pixel 42 px above the centre still
		// lies within the stroke's 3 px half-width, while the centre stays clear.
		CircleOverlay.CircleOverlayItem ring = circles.AddCircleOverlayItem(center.getObject(), 40, circles.RADIUS_UNITS_TYPE_PIXELS, 6, Color.RED);
		CircleOverlay.CircleOverlayItem disc = circles.AddCircleOverlayItem2(0, 0, 1, circles.RADIUS_UNITS_TYPE_METERS, 1, Color.BLUE);
		// The disc, measured in metres, is moved 100 px left of the centre and filled. Its centre
		// turns blue, but 10 px above lies outside its few pixels.
		disc.setCenter(new GeoPoint(mapView.getProjection().fromPixels(cx - 100, cy)).getObject());
		disc.setRadius(500000); // about 3 px at zoom 0
		disc.setStrokeStyle(CircleOverlay.CircleOverlayItem.FILL);
		Bitmap drawn = draw();
		assertEquals(Color.RED, drawn.getPixel(cx + 40, cy));
		assertEquals(Color.RED, drawn.getPixel(cx, cy - 42));
		assertTrue(drawn.getPixel(cx, cy) != Color.RED);
		assertEquals(Color.BLUE, drawn.getPixel(cx - 100, cy));
		assertTrue(drawn.getPixel(cx - 100, cy - 10) != Color.BLUE);

		assertEquals(0, circles.GetBoundingBox().getLatitudeSouth(), 1);
		// Removing the ring succeeds once, and the second attempt reports false. The next draw no
		// longer shows it.
		assertTrue(circles.RemoveCircleOverlayItem(ring));
		assertFalse(circles.RemoveCircleOverlayItem(ring));
		assertTrue(draw().getPixel(cx + 40, cy) != Color.RED);
		circles.ClearCircleOverlayItems();
		assertTrue(draw().getPixel(cx - 100, cy) != Color.BLUE);
	}

	@Test
	public void pathGetsPointsListsAndGreatCirclesWithItsPaint() {
		PathOverlay path = new PathOverlay();
		// Initialize2 takes the map, stroke colour and stroke width.
		path.Initialize2(mapView, Color.RED, 3);
		path.AddPoint(point(1, 2).getObject());
		path.AddPoint2(3.0000009, 4);
		List points = new List();
		points.Initialize();
		points.Add(point(5, 6).getObject());
		points.Add(point(7, 8).getObject());
		path.AddPoints(points);
		assertEquals(4, path.GetNumberOfPoints());
		// A great circle with 10 steps adds 11 points, raising the count from 4 to 15.
		path.AddGreatCircle2(point(0, 0).getObject(), point(0, 10).getObject(), 10);
		assertEquals(15, path.GetNumberOfPoints());
		path.ClearPath();
		// Without a count, a long great circle still yields more than its two end points.
		path.AddGreatCircle(point(51.5, 0).getObject(), point(40.7, -74).getObject());
		assertTrue(path.GetNumberOfPoints() > 2);
		path.SetColor(Color.GREEN);
		path.SetAlpha(128);
		path.SetStrokeWidth(5);
		path.SetPathStyle(PathOverlay.FILL);
		Paint paint = path.getObject().getPaint();
		// SetAlpha after SetColor keeps green and only changes the alpha to 128.
		assertEquals(Color.argb(128, 0, 255, 0), paint.getColor());
		assertEquals(5, paint.getStrokeWidth(), 0);
		assertEquals(Paint.Style.FILL, paint.getStyle());
	}

	@Test
	public void plainOverlayWrappersReachTheirOverlays() {
		CompassOverlay compass = new CompassOverlay();
		compass.Initialize(ba, mapView);
		compass.SetCompassCenter(40, 50);
		compass.EnableCompass();
		// This is compared with the wrapped overlay's own state rather than a fixed true.
		assertEquals(compass.getObject().isCompassEnabled(), compass.IsCompassEnabled());
		compass.DisableCompass();
		assertFalse(compass.IsCompassEnabled());
		assertEquals(compass.getObject().getOrientation(), compass.getOrientation(), 0);

		DirectedLocationOverlay directed = new DirectedLocationOverlay();
		directed.Initialize(ba);
		directed.SetLocation(point(1, 2).getObject());
		directed.SetBearing(90);
		directed.SetAccuracy(30);
		directed.SetShowAccuracy(true);
		assertEquals(2, directed.GetLocation().getLongitude(), 0);

		SimpleLocationOverlay simple = new SimpleLocationOverlay();
		simple.Initialize(ba);
		simple.SetLocation(point(3, 4).getObject());
		assertEquals(3, simple.GetMyLocation().getLatitude(), 0);

		ScaleBarOverlay scale = new ScaleBarOverlay();
		scale.Initialize(ba);
		scale.SetTextSize(21);
		scale.SetLineWidth(4);
		scale.SetCentered(true);
		scale.SetEnableAdjustLength(true);
		scale.SetMaxLength(2);
		scale.SetMinZoom(0);
		scale.SetScaleBarOffset(10, 10);
		// Each unit setter is called in turn; metric is the last one.
		scale.SetImperial();
		scale.SetNautical();
		scale.SetMetric();
		scale.DrawLatitudeScale(true);
		scale.DrawLongitudeScale(true);
		assertEquals(21, scale.getObject().getTextPaint().getTextSize(), 0);

		MinimapOverlay minimap = new MinimapOverlay();
		minimap.Initialize(ba, mapView);
		minimap.SetWidth(90);
		minimap.SetHeight(80);
		minimap.SetPadding(7);
		minimap.SetZoomDifference(2);
		minimap.SetTileSource(org.osmdroid.tileprovider.tilesource.TileSourceFactory.CYCLEMAP);
		assertEquals(90, minimap.GetWidth());
		assertEquals(80, minimap.GetHeight());
		assertEquals(7, minimap.GetPadding());
		assertEquals(2, minimap.GetZoomDifference());

		// Every overlay goes onto the map and is drawn once, so each must draw without throwing.
		for (org.osmdroid.views.overlay.Overlay overlay : new org.osmdroid.views.overlay.Overlay[] {compass.getObject(), directed.getObject(), simple.getObject(), scale.getObject(), minimap.getObject()}) {
			mapView.getOverlays().add(overlay);
		}
		draw();
	}
}
