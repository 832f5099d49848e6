/*
 * Drives the overlay wrappers against a real osmdroid MapView under Robolectric and checks which
 * B4A events they raise. The BA from MapHost maps each method here whose name starts with an
 * underscore to the sub named without it, so an overlay with event name Map reaches _map_click and
 * the like. Each sub appends a line to events, and tests compare the list's text with the expected
 * order. Touches and fixes are fed in through dispatchTouchEvent and the shadowed LocationManager.
 * The main looper is idled so that delayed gesture callbacks and posted events run before
 * asserting.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;
import org.robolectric.RobolectricTestRunner;

import uk.co.jalmevik.b4a.osmdroid.Constants;
import uk.co.jalmevik.b4a.osmdroid.MapHost;
import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;

@RunWith(RobolectricTestRunner.class)
public class EventsTest extends MapHost {
	/**
	 * Cleared between phases of a test, so each assertion sees only the sub calls made since then.
	 */
	private final java.util.List<String> events = new ArrayList<String>();
	/**
	 * Returned by both marker subs; the empty string is not true, so the touch also goes on to the
	 * map's TouchOverlay, while the consuming test sets it to true to stop it there.
	 */
	private Object markerResult = "";

	public Object _markers_click(Marker Marker1) {
		events.add("click " + Marker1.GetTitle());
		return markerResult;
	}

	public Object _markers_longclick(Marker Marker1) {
		events.add("longclick " + Marker1.GetTitle());
		return markerResult;
	}

	public void _map_click(GeoPoint GeoPoint1) {
		// Rounding makes the centre of the map as set up read as 0,0 despite small projection
		// offsets.
		events.add("map click " + Math.round(GeoPoint1.getLatitude()) + "," + Math.round(GeoPoint1.getLongitude()));
	}

	public void _map_longclick(GeoPoint GeoPoint1) {
		events.add("map longclick");
	}

	public void _map_rotate(float Angle) {
		events.add("rotate " + Math.round(Angle));
	}

	public void _balloon_closeclick() {
		// BA.raiseEvent2 fills the holder just before invoking a sub, so this records the class of
		// the object that raised the close click.
		events.add("close " + BA.senderHolder.get().getClass().getSimpleName());
	}

	public void _mylocation_locationchanged(LocationWrapper Location1, boolean FirstFix) {
		// The latitude tells which simulated fix this was, and FirstFix tells the first-fix event
		// apart from the one raised on each change.
		events.add("location " + Location1.getObject().getLatitude() + " " + FirstFix);
	}

	public void _control_centerclick() {
		events.add("center");
	}

	public void _control_navtoclick() {
		events.add("navto");
	}

	public void _control_nextclick() {
		events.add("next");
	}

	public void _control_previousclick() {
		events.add("previous");
	}

	/**
	 * Presses at (x, y) for pressMillis on Robolectric's paused main-looper clock: 50 ms releases
	 * before the long-press timeout and gives a tap, while 1000 ms lets it fire and gives a long
	 * press.
	 */
	private void touch(long pressMillis, float x, float y) {
		draw();
		long down = SystemClock.uptimeMillis();
		mapView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pressMillis));
		mapView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// Idling 500 ms after release lets delayed callbacks such as a confirmed single tap run,
		// and keeps the next press from counting as a second tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private Marker marker(String title, String snippet, GeoPoint point) {
		Marker marker = new Marker();
		marker.Initialize3(title, snippet, point.getObject());
		return marker;
	}

	private GeoPoint center() {
		return new GeoPoint(mapView.getProjection().fromPixels(cx, cy));
	}

	/**
	 * Overlays added after this one sit above it and see a touch first, as the marker tests rely
	 * on.
	 */
	private TouchOverlay touchOverlay(String eventName) {
		TouchOverlay touch = new TouchOverlay();
		touch.Initialize(ba, eventName);
		mapView.getOverlays().add(touch.getObject());
		return touch;
	}

	@Test
	public void markerOverlayListsMarkersAndRaisesClickAndLongClick() {
		touchOverlay("Map");
		MarkerOverlay markers = new MarkerOverlay();
		markers.Initialize(ba, "Markers", mapView);
		mapView.getOverlays().add(markers.getObject());
		Marker a = marker("A", "first", center());
		// A 20 by 30 icon centred on the point gives the sizes checked below and covers the centre
		// pixel that the taps hit.
		a.SetMarkerIcon(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888)));
		a.SetMarkerHotspot(OverlayItem.HotspotPlace.CENTER);
		a.setTag("tag");
		Marker b = new Marker();
		// B is at latitude 10, longitude 20 and C at -10, -30, so before B is removed the bounding
		// box reaches north to 10 and west to -30.
		b.Initialize2("uid-b", "B", "", 10, 20);
		Marker c = new Marker();
		c.Initialize("C", "", -10, -30);
		markers.AddItem(a.getObject());
		// Inserted at index 0, ahead of A, as the uid check shows.
		markers.AddItem2(0, b.getObject());
		List list = new List();
		list.Initialize();
		list.Add(c.getObject());
		markers.AddItems(list);
		assertEquals(3, markers.Size());
		assertEquals("uid-b", markers.getObject().getItem(0).getUid());
		assertEquals(20, a.GetWidth());
		assertEquals(30, a.GetHeight());
		assertEquals(10.0, markers.GetBoundingBox().getLatitudeNorth(), 1e-6);
		assertEquals(-30.0, markers.GetBoundingBox().getLongitudeWest(), 1e-6);
		markers.RemoveItem(b.getObject());
		assertEquals(2, markers.Size());

		// A tap then a long press on A; because the subs return the empty string, the map's subs
		// run as well.
		touch(50, cx, cy);
		touch(1000, cx, cy);
		assertEquals("[map click 0,0, click A, longclick A, map longclick]", events.toString());
		markers.RemoveAllItems();
		assertEquals(0, markers.Size());
	}

	@Test
	public void aMarkerSubReturningTrueConsumesTheTouch() {
		touchOverlay("Map");
		MarkerOverlay markers = new MarkerOverlay();
		// The drawable given here is the icon for markers without their own, 40 by 40 pixels.
		markers.Initialize2(ba, "Markers", mapView, new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
		mapView.getOverlays().add(markers.getObject());
		Marker a = marker("A", "", center());
		markers.AddItem(a.getObject());

		// Ten pixels above the marker's point still lands on its icon; with the empty result the
		// long press also reaches the map.
		touch(1000, cx, cy - 10);
		assertEquals("[longclick A, map longclick]", events.toString());
		events.clear();
		markerResult = true;
		touch(1000, cx, cy - 10);
		assertEquals("[longclick A]", events.toString());
	}

	@Test
	public void balloonShowsAndHidesTheMarkerTextAndRaisesCloseClick() {
		BalloonView balloon = new BalloonView();
		balloon.Initialize(ba, "Balloon");
		Marker a = marker("Title", "", center());
		balloon.Show(a.getObject());
		// Child views are looked up by their id names in the package's resources.
		TextView title = balloon.getObject().findViewById(activity.getResources().getIdentifier("balloon_view_title", "id", activity.getPackageName()));
		TextView snippet = balloon.getObject().findViewById(activity.getResources().getIdentifier("balloon_view_snippet", "id", activity.getPackageName()));
		View close = balloon.getObject().findViewById(activity.getResources().getIdentifier("balloon_view_close", "id", activity.getPackageName()));
		assertTrue(balloon.getVisible());
		assertEquals("Title", title.getText().toString());
		// The marker's snippet is empty, so its view is hidden.
		assertEquals(View.GONE, snippet.getVisibility());
		assertSame(a.getObject(), balloon.GetFocusedMarker().getObject());
		close.performClick();
		assertEquals("[close BalloonView]", events.toString());
		// Hiding also clears the title and the focused marker.
		balloon.Hide();
		assertFalse(balloon.getVisible());
		assertEquals("", title.getText().toString());
		assertNull(balloon.GetFocusedMarker().getObject());

		// without a CloseClick sub the close image raises nothing
		BalloonView other = new BalloonView();
		other.Initialize(ba, "Other");
		// performClick gives false when no click listener is set, so a balloon whose event name
		// has no close sub attaches none; the close view has the same id in both balloons.
		assertFalse(other.getObject().findViewById(close.getId()).performClick());
	}

	@Test
	public void viewHostsPlaceViewsOnTheMap() {
		ViewHostOverlay overlay = new ViewHostOverlay();
		overlay.Initialize(ba, mapView);
		mapView.getOverlays().add(overlay.getObject());
		View plain = new View(activity);
		ViewHost host = new ViewHost();
		// The final false leaves host hidden, as asserted below, while other is created visible.
		host.Initialize(ba, plain, new org.osmdroid.util.GeoPoint(10.0, 20.0), 5, 6, Constants.LayoutParams.ALIGN_TOP_LEFT, false);
		ViewHost other = new ViewHost();
		other.Initialize(ba, new FrameLayout(activity), new org.osmdroid.util.GeoPoint(-10.0, -20.0), 0, 0, Constants.LayoutParams.ALIGN_CENTER, true);
		overlay.AddItem(host.getObject());
		overlay.AddItem(other.getObject());
		// Each hosted view is wrapped in a FrameLayout added to the MapView, and the host's
		// visibility is that frame's.
		View frame = (View) plain.getParent();
		assertTrue(frame instanceof FrameLayout);
		assertSame(mapView, frame.getParent());
		assertFalse(host.getVisible());
		host.setVisible(true);
		assertEquals(View.VISIBLE, frame.getVisibility());
		host.setTag("tag");
		assertEquals("tag", host.getTag());
		// The east edge 20 comes from host's longitude; other lies at -20.
		assertEquals(20.0, overlay.GetBoundingBox().getLongitudeEast(), 1e-6);

		host.SetOffset(7, 8);
		host.SetAlignment(Constants.LayoutParams.ALIGN_BOTTOM_CENTER);
		// The new position shows in the layout params at once, while offset and alignment are only
		// checked after a draw.
		host.SetPosition(new org.osmdroid.util.GeoPoint(30.0, 40.0));
		MapView.LayoutParams params = (MapView.LayoutParams) frame.getLayoutParams();
		assertEquals(30.0, params.geoPoint.getLatitude(), 1e-6);
		draw();
		params = (MapView.LayoutParams) frame.getLayoutParams();
		assertEquals(7, params.offsetX);
		assertEquals(8, params.offsetY);
		assertEquals(MapView.LayoutParams.BOTTOM_CENTER, params.alignment);

		overlay.RemoveItem(host.getObject());
		// indexOfChild gives -1 once the frame is no longer a child of the map.
		assertEquals(-1, mapView.indexOfChild(frame));
		overlay.RemoveAllItems();
		assertEquals(0, mapView.getChildCount());
	}

	@Test
	public void touchOverlayRaisesClickLongClickAndRotateUntilDisabled() {
		TouchOverlay touch = touchOverlay("Map");
		touch(50, cx, cy);
		touch(1000, cx, cy);
		rotate();
		assertEquals("[map click 0,0, map longclick, rotate 90]", events.toString());

		events.clear();
		// Disabled, the same gestures raise nothing.
		touch.setEnabled(false);
		touch(50, cx, cy);
		touch(1000, cx, cy);
		rotate();
		assertEquals("[]", events.toString());

		// an overlay whose program has no subs for its events raises nothing
		touch.setEnabled(true);
		mapView.getOverlays().clear();
		// The first overlay is gone, so only Other remains, and with no subs under that name its
		// gestures raise nothing.
		touchOverlay("Other");
		touch(50, cx, cy);
		rotate();
		assertEquals("[]", events.toString());
	}

	/** Two fingers: the line between them turns from pointing right to pointing down. */
	private void rotate() {
		// The first finger stays at (100,100); the second goes down at (200,100), a line at 0
		// degrees, and moves to (100,200), 90 degrees with screen y downward, which _map_rotate
		// records as rotate 90.
		long t = SystemClock.uptimeMillis();
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// Pointer index 1 is packed into the action, marking the second finger as the one going
		// down.
		mapView.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 100));
		mapView.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, 100, 200));
		mapView.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
		mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static MotionEvent twoFingers(long t, int action, float x1, float y1) {
		MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		// The second pointer needs its own id, otherwise both would be 0.
		properties[1].id = 1;
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		coords[0].x = 100;
		coords[0].y = 100;
		coords[1].x = x1;
		coords[1].y = y1;
		return MotionEvent.obtain(t, t, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void myLocationRaisesLocationChangedOnTheFirstFixAndEachNewLocation() throws Exception {
		MyLocationOverlay myLocation = new MyLocationOverlay();
		myLocation.Initialize(ba, "MyLocation", mapView);
		mapView.getOverlays().add(myLocation.getObject());
		myLocation.EnableMyLocation();
		assertTrue(myLocation.IsMyLocationEnabled());
		fix(51.5);
		// The first-fix event may be posted from another thread, so the loop sleeps and drains the
		// main looper, up to 200 rounds of 10 ms, until it appears.
		for (int i = 0; i < 200 && !events.contains("location 51.5 true"); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The first fix raises two events: one for the change and one flagged as the first fix.
		assertTrue(events.toString(), events.contains("location 51.5 false") && events.contains("location 51.5 true"));
		events.clear();
		fix(52.5);
		// A later fix raises only the plain event, and without waiting.
		assertEquals("[location 52.5 false]", events.toString());
		assertEquals(52.5, myLocation.GetLastFix().getObject().getLatitude(), 1e-9);
		assertEquals(52.5, myLocation.GetMyLocation().getLatitude(), 1e-6);
		// the hotspot's fractions reach osmdroid as pixels: the person's feet stand on the fix
		myLocation.SetPersonHotspot(0.5f, 1);
		// Private osmdroid fields read by reflection; fractions 0.5 and 1 on a bitmap w by h give
		// the hotspot (w/2, h).
		Bitmap person = (Bitmap) field(MyLocationNewOverlay.class, "mPersonBitmap", myLocation.getObject());
		PointF hotspot = (PointF) field(MyLocationNewOverlay.class, "mPersonHotspot", myLocation.getObject());
		assertEquals(person.getWidth() / 2f, hotspot.x, 0);
		assertEquals(person.getHeight(), hotspot.y, 0);

		myLocation.EnableFollowLocation();
		assertTrue(myLocation.IsFollowLocationEnabled());
		myLocation.DisableFollowLocation();
		assertFalse(myLocation.IsFollowLocationEnabled());
		myLocation.SetDrawAccuracyEnabled(false);
		assertFalse(myLocation.IsDrawAccuracyEnabled());
		myLocation.DisableMyLocation();
		assertFalse(myLocation.IsMyLocationEnabled());
	}

	private void fix(double latitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(-0.1);
		location.setTime(System.currentTimeMillis());
		// The shadowed LocationManager delivers the fix to registered listeners, and idling runs
		// what they post.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void controlViewButtonsRaiseTheirSubs() throws Exception {
		ItemizedOverlayControlView control = new ItemizedOverlayControlView();
		control.Initialize(ba, "Control");
		for (String button : new String[] {"mCenterToButton", "mNavToButton", "mNextButton", "mPreviousButton"}) {
			button(control, button).performClick();
		}
		assertEquals("[center, navto, next, previous]", events.toString());
		control.SetNavToVisible(false);
		control.SetNextEnabled(false);
		control.SetPreviousEnabled(false);
		// Hiding the nav-to button makes it GONE, not INVISIBLE.
		assertEquals(View.GONE, button(control, "mNavToButton").getVisibility());
		assertFalse(button(control, "mNextButton").isEnabled());
		assertFalse(button(control, "mPreviousButton").isEnabled());
	}

	private static View button(ItemizedOverlayControlView control, String name) throws Exception {
		return (View) field(org.osmdroid.views.overlay.ItemizedOverlayControlView.class, name, control.getObject());
	}

	/**
	 * getDeclaredField searches only the class given, so type must be the class declaring the
	 * field, such as MyLocationNewOverlay, not the object's runtime class.
	 */
	private static Object field(Class<?> type, String name, Object object) throws Exception {
		java.lang.reflect.Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}
}
