/*
 * Starts main under Robolectric on an xhdpi 360×640 dp screen and runs the whole flow on the one
 * activity. It checks the initial layout, then a long press that adds a marker and a tap on the
 * marker that opens the balloon. Closing the balloon hides it again, and a simulated GPS fix moves
 * all three gauges.
 */
package com.elroren.sdm_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTest {

	/**
	 * Sends a down event, lets the main looper run for millis so gesture timers can fire, then
	 * sends the up event. The 1000 ms hold counts as a long press and the 50 ms hold as a tap. The
	 * last 500 ms idle runs callbacks queued after the release.
	 */
	static void press(android.view.View view, float x, float y, long millis) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	@Test
	public void startShowsMapAndGaugesAndRunsTheirEvents() throws Exception {
		// setup() takes the activity through create, start and resume, so _activity_create has
		// already run.
		main activity = Robolectric.buildActivity(main.class).setup().get();
		assertTrue(activity._mapview1.isShown());
		assertNotNull(activity._speedgauge._canvas);
		// Before any fix arrives, both bar gauges fill their whole panel.
		assertEquals(activity._accuracypanel.getWidth(), activity._accuracygauge._fillpanel.getWidth());
		assertEquals(activity._altitudepanel.getHeight(), activity._altitudegauge._fillpanel.getHeight());

		// a long press on the map adds a marker there, with its coordinates as the snippet
		press(activity._mapview1, 360, 400, 1000);
		assertEquals(1, activity._markers.Size());
		GeoPoint point = activity._markers.getObject().getItem(0).getPoint();
		// The marker lies exactly at the geographic point of the pressed pixel.
		assertEquals(activity._mapview1.getProjection().fromPixels(360, 400), point);

		// osmdroid hit-tests a marker against the bounds its icon got when the map was drawn
		activity._mapview1.draw(new Canvas(Bitmap.createBitmap(activity._mapview1.getWidth(), activity._mapview1.getHeight(), Bitmap.Config.ARGB_8888)));
		// a tap on the marker's icon, just above its point, only opens the balloon there
		press(activity._mapview1, 360, 390, 50);
		assertEquals(1, activity._markers.Size());
		assertTrue(activity._balloon.getVisible());
		assertTrue(activity._viewhost1.getVisible());
		assertEquals(point.toDoubleString(), ((TextView) activity.findViewById(R.id.balloon_view_snippet)).getText().toString());
		assertEquals(point, activity._viewhost1.getObject().getPosition());

		activity.findViewById(R.id.balloon_view_close).performClick();
		assertFalse(activity._balloon.getVisible());
		assertFalse(activity._viewhost1.getVisible());

		// a location fix moves the three gauges
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(51.5);
		fix.setLongitude(-0.1);
		fix.setSpeed(25);
		fix.setAccuracy(50);
		fix.setAltitude(500);
		fix.setTime(System.currentTimeMillis());
		// The fix goes through the shadowed location service to the listener that EnableMyLocation
		// registered. idle() then runs the resulting callback on the main looper.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		// 25 m/s × 3.6 = 90 km/h, and 90 / 200 × 270 = 121.5, which is kept as 121.
		assertEquals(121, activity._speedgauge._needleangle); // 90 km/h of 200 over 270 degrees
		// An accuracy of 50 in 0..100 and an altitude of 500 in 0..1000 each fill half their
		// panel, by integer division.
		assertEquals(activity._accuracypanel.getWidth() / 2, activity._accuracygauge._fillpanel.getWidth());
		assertEquals(activity._altitudepanel.getHeight() / 2, activity._altitudegauge._fillpanel.getHeight());
	}
}
