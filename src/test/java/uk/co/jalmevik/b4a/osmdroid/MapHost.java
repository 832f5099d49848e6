/*
 * Each test starts with a MapView laid out in a built activity, its centre pixel in cx and cy, and
 * the BA's subs loaded from the test subclass; draw() renders the map into a new bitmap.
 */
package uk.co.jalmevik.b4a.osmdroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;

/** A MapView on an activity, and a BA for the test class, whose _sub methods are the B4A program's subs. */
public abstract class MapHost {
	protected Activity activity;
	protected MapView mapView;
	protected BA ba;
	protected int cx;
	protected int cy;

	@Before
	public void setUpMapHost() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		mapView = new MapView(activity, 256);
		activity.setContentView(mapView);
		// Running queued main-looper work lays out the map, so the size read next is not zero.
		shadowOf(Looper.getMainLooper()).idle();
		cx = mapView.getWidth() / 2;
		cy = mapView.getHeight() / 2;
		ba = new BA(activity, this, null, "module");
		ba.loadHtSubs(getClass());
	}

	protected Bitmap draw() {
		Bitmap bitmap = Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888);
		mapView.draw(new Canvas(bitmap));
		return bitmap;
	}
}
