/*
 * Robolectric checks of the three gauge classes, with no activity. Each gauge is built on a child
 * panel of one shared root panel. The tests then read the fill panel's size and position, the
 * round gauge's needle angle, or pixels of the root drawn at 400×400. Values outside a gauge's
 * range are checked to clamp at both ends.
 */
package com.elroren.sdm_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GaugesTest {
	private BA ba;
	private PanelWrapper root;

	@Before
	public void setUp() {
		// The BA has no sub table and raises no events here; it only lets the wrappers be
		// initialized.
		ba = new BA(RuntimeEnvironment.getApplication(), this, null, "com.elroren.sdm_tracker.gaugestest");
		root = new PanelWrapper();
		root.Initialize(ba, "");
	}

	private PanelWrapper panel(int width, int height) {
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "");
		// Each panel sits at 0,0 of the root, so pixel coordinates in shown() are also coordinates
		// within the gauge.
		root.AddView(panel.getObject(), 0, 0, width, height);
		return panel;
	}

	private CanvasWrapper.BitmapWrapper asset(String name) throws Exception {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.Initialize(Common.File.getDirAssets(), name);
		return bitmap;
	}

	/** An opaque background bitmap, as a gauge's background image may be. */
	private CanvasWrapper.BitmapWrapper opaque() {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		// The single red pixel is fully opaque, and the assertions expect red wherever the fill
		// does not cover.
		bitmap.setObject(Bitmap.createBitmap(new int[] {Color.RED}, 1, 1, Bitmap.Config.ARGB_8888));
		return bitmap;
	}

	/** Lays out and draws the gauges' root panel, and returns what it shows. */
	private Bitmap shown() {
		View view = root.getObject();
		// An EXACTLY spec makes the root 400×400 whatever its children ask for, so every test
		// draws into the same frame.
		int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
		view.measure(size, size);
		view.layout(0, 0, 400, 400);
		Bitmap shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot;
	}

	@Test
	public void gaugeFillsShowAboveAnOpaqueBackgroundImage() throws Exception {
		horizontal_gauge horizontal = new horizontal_gauge();
		// A value of 100 in 0..200 fills half of the 400 px bar, up to x 200. So x 100 must show
		// the green fill and x 300 the red background.
		horizontal._initialize(ba, panel(400, 40), 0, 200, opaque(), asset("bar_front.png"), Common.Colors.LightGray, Common.Colors.Green);
		horizontal._setvalue(100);
		Bitmap shot = shown();
		assertEquals(Color.GREEN, shot.getPixel(100, 20));
		assertEquals(Color.RED, shot.getPixel(300, 20));
		// Clearing the root makes the vertical gauge draw alone in the next shot.
		root.getObject().removeAllViews();
		vertical_gauge vertical = new vertical_gauge();
		vertical._initialize(ba, panel(30, 200), 0, 1000, opaque(), asset("vbar_front.png"), Common.Colors.LightGray, Common.Colors.Blue);
		// A value of 500 of 1000 fills the lower half of the 200 px column, y 100 to 200. y 150 is
		// blue and y 50 is red.
		vertical._setprogress(500);
		shot = shown();
		assertEquals(Color.BLUE, shot.getPixel(15, 150));
		assertEquals(Color.RED, shot.getPixel(15, 50));
	}

	@Test
	public void horizontalGaugeFillFollowsTheValueClamped() throws Exception {
		horizontal_gauge gauge = new horizontal_gauge();
		gauge._initialize(ba, panel(400, 40), 0, 200, asset("bar_back.png"), asset("bar_front.png"), Common.Colors.LightGray, Common.Colors.Green);
		// The fill width is 400 × 50 / 200 = 100. -5 clamps to an empty bar and 500 to the full
		// 400.
		gauge._setvalue(50);
		assertEquals(100, gauge._fillpanel.getWidth());
		gauge._setvalue(-5);
		assertEquals(0, gauge._fillpanel.getWidth());
		gauge._setvalue(500);
		assertEquals(400, gauge._fillpanel.getWidth());
	}

	@Test
	public void verticalGaugeFillGrowsFromTheBottomClamped() throws Exception {
		vertical_gauge gauge = new vertical_gauge();
		gauge._initialize(ba, panel(30, 200), 0, 1000, asset("vbar_back.png"), asset("vbar_front.png"), Common.Colors.LightGray, Common.Colors.Blue);
		// The fill is 200 × 250 / 1000 = 50 px high, and its top y is 200 - 50 = 150, so it grows
		// up from the bottom edge. -1 gives height 0 at y 200, and 2000 gives the full 200 at y 0.
		gauge._setprogress(250);
		assertEquals(50, gauge._fillpanel.getHeight());
		assertEquals(150, ((android.widget.AbsoluteLayout.LayoutParams) gauge._fillpanel.getObject().getLayoutParams()).y);
		gauge._setprogress(-1);
		assertEquals(0, gauge._fillpanel.getHeight());
		assertEquals(200, ((android.widget.AbsoluteLayout.LayoutParams) gauge._fillpanel.getObject().getLayoutParams()).y);
		gauge._setprogress(2000);
		assertEquals(200, gauge._fillpanel.getHeight());
		assertEquals(0, ((android.widget.AbsoluteLayout.LayoutParams) gauge._fillpanel.getObject().getLayoutParams()).y);
	}

	@Test
	public void roundGaugeTurnsTheNeedleOver270DegreesClampedAndRedraws() throws Exception {
		// _scale is static and otherwise set only in main.onCreate, so the test fixes it at 1
		// before building the gauge with no activity.
		main._scale = 1;
		PanelWrapper panel = panel(120, 120);
		round_gauge_270 gauge = new round_gauge_270();
		gauge._initialize(ba, panel, 120, 120, 0, 200, "km/h", "gauge_background.png", "gauge_overlay.png", "gauge_needle.png", "Speed", 12);
		// A copy is taken before changing the value, so sameAs can show that the gauge redrew into
		// its background bitmap.
		Bitmap frame = ((BitmapDrawable) panel.getObject().getBackground()).getBitmap();
		Bitmap atRest = frame.copy(Bitmap.Config.ARGB_8888, false);
		gauge._setvalue(100);
		// The angle is value / max × 270: 100 of 200 gives 135. -20 clamps to 0 and 250 clamps to
		// 270.
		assertEquals(135, gauge._needleangle);
		assertFalse(atRest.sameAs(frame));
		gauge._setvalue(-20);
		assertEquals(0, gauge._needleangle);
		gauge._setvalue(250);
		assertEquals(270, gauge._needleangle);
	}
}
