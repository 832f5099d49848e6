/*
 * Runs the app's one screen: a map fills the top of the display and three gauges for speed,
 * accuracy and altitude fill a square-sided strip below it. onCreate reads the display density
 * into the static _scale, builds the BA event host and root panel, then calls _activity_create,
 * which lays out every view and overlay and keeps each in a field. The event prefixes given to the
 * overlays ("Map", "Markers", "Balloon", "MyLocation") match the handler subs below. A long press
 * adds a marker, a marker tap shows the balloon in its view host, and the balloon's close button
 * hides it. Location updates move the three gauges.
 */
package com.elroren.sdm_tracker;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.osmdroid.views.MapView;

import uk.co.jalmevik.b4a.osmdroid.Constants;
import uk.co.jalmevik.b4a.osmdroid.util.GeoPoint;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.BalloonView;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.Marker;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.MarkerOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.MyLocationOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.Overlays;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.TouchOverlay;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.ViewHost;
import uk.co.jalmevik.b4a.osmdroid.views.overlay.ViewHostOverlay;

public class main extends Activity {
	/**
	 * Sub table shared by every instance of this activity. It is null only on the first create, so
	 * that create loads it by reflection and later creates pass the cached table straight to the
	 * BA constructor.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Display density; static, with 0 as its value until onCreate sets it. Layout offsets in
	 * _activity_create multiply density-independent sizes by it, so 10*_scale is 20 px on a screen
	 * of density 2.
	 */
	public static float _scale = 0f;
	public BA activityBA;
	public Common __c = null;
	public PanelWrapper _activity = null;
	public MapView _mapview1 = null;
	public TouchOverlay _touchoverlay1 = null;
	public MarkerOverlay _markers = null;
	public BalloonView _balloon = null;
	public ViewHost _viewhost1 = null;
	public ViewHostOverlay _viewhostoverlay1 = null;
	public MyLocationOverlay _mylocation = null;
	public PanelWrapper _speedpanel = null;
	public PanelWrapper _accuracypanel = null;
	public PanelWrapper _altitudepanel = null;
	public round_gauge_270 _speedgauge = null;
	public horizontal_gauge _accuracygauge = null;
	public vertical_gauge _altitudegauge = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before _activity_create, because every dp-based offset there reads
		// _scale.
		_scale = getResources().getDisplayMetrics().density;
		// On the first create, htSubs is still null here; it is filled just below and reused after
		// that.
		activityBA = new BA(this, this, htSubs, "com.elroren.sdm_tracker.main");
		if (htSubs == null) {
			activityBA.loadHtSubs(getClass());
			htSubs = activityBA.htSubs;
		}
		_activity = new PanelWrapper();
		_activity.Initialize(activityBA, "activity");
		setContentView(_activity.getObject());
		// _activity_create declares Exception, so onCreate wraps any failure in an unchecked
		// exception and lets the start fail.
		try {
			_activity_create(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Builds the whole layout in one pass from the raw pixel size of the display. The map goes at the
 * top and the speed gauge on the left of the strip below it. The accuracy bar sits to the right of
 * the speed gauge, and the altitude bar is at the right edge. _firsttime is not read.
 */
public String  _activity_create(boolean _firsttime) throws Exception{
int _width = 0;
int _height = 0;
int _gaugesize = 0;
int _mapheight = 0;
Overlays _overlays = null;
CanvasWrapper.BitmapWrapper _backbitmap = null;
CanvasWrapper.BitmapWrapper _frontbitmap = null;
_width = getResources().getDisplayMetrics().widthPixels;
_height = getResources().getDisplayMetrics().heightPixels;
// The map fills the upper part; the gauges share a square strip below it.
_gaugesize = (int) (_width/(double)2);
// For example, a 720×1280 px display gives gauges 360 px across and a map 920 px high, so the
// strip below the map is 360 px tall.
_mapheight = (int) (_height-_gaugesize);
// The second argument is the tile size in pixels, 256.
_mapview1 = new MapView(this,(int) (256));
_activity.AddView((android.view.View)(_mapview1),(int) (0),(int) (0),_width,_mapheight);
// Overlays wraps the map's own overlay list, so each Add below goes straight into what the map
// draws. They are added in this order: touch, markers, balloon host, my location.
_overlays = new Overlays(_mapview1.getOverlays());
_touchoverlay1 = new TouchOverlay();
_touchoverlay1.Initialize(activityBA,"Map");
_overlays.Add((org.osmdroid.views.overlay.Overlay)(_touchoverlay1.getObject()));
_markers = new MarkerOverlay();
_markers.Initialize(activityBA,"Markers",_mapview1);
_overlays.Add((org.osmdroid.views.overlay.Overlay)(_markers.getObject()));
_balloon = new BalloonView();
_balloon.Initialize(activityBA,"Balloon");
_viewhostoverlay1 = new ViewHostOverlay();
_viewhostoverlay1.Initialize(activityBA,_mapview1);
_viewhost1 = new ViewHost();
// The host starts at the map centre with visibility False. The balloon view's bottom centre is
// aligned to the host's point, and _markers_click later moves the host to the tapped marker.
_viewhost1.Initialize(activityBA,(android.view.View)(_balloon.getObject()),(org.osmdroid.util.GeoPoint)(_mapview1.getMapCenter()),(int) (0),(int) (0),Constants.LayoutParams.ALIGN_BOTTOM_CENTER,__c.False);
_viewhostoverlay1.AddItem(_viewhost1.getObject());
_overlays.Add((org.osmdroid.views.overlay.Overlay)(_viewhostoverlay1.getObject()));
_mylocation = new MyLocationOverlay();
_mylocation.Initialize(activityBA,"MyLocation",_mapview1);
// This starts the location updates that arrive in _mylocation_locationchanged.
_mylocation.EnableMyLocation();
_overlays.Add((org.osmdroid.views.overlay.Overlay)(_mylocation.getObject()));
_speedpanel = new PanelWrapper();
_speedpanel.Initialize(activityBA,"");
// The speed gauge takes the square at the left of the strip, directly under the map.
_activity.AddView((android.view.View)(_speedpanel.getObject()),(int) (0),_mapheight,_gaugesize,_gaugesize);
_speedgauge = new round_gauge_270();
// The needle covers 0 to 200 km/h and is drawn from three asset images.
_speedgauge._initialize(activityBA,_speedpanel,_gaugesize,_gaugesize,(int) (0),(int) (200),"km/h","gauge_background.png","gauge_overlay.png","gauge_needle.png","Speed",(int) (12));
_backbitmap = new CanvasWrapper.BitmapWrapper();
_backbitmap.Initialize(__c.File.getDirAssets(),"bar_back.png");
_frontbitmap = new CanvasWrapper.BitmapWrapper();
_frontbitmap.Initialize(__c.File.getDirAssets(),"bar_front.png");
_accuracypanel = new PanelWrapper();
_accuracypanel.Initialize(activityBA,"");
// The bar is half a gauge wide and 30 dp tall, offset 10 dp right of the speed gauge. It is
// centred vertically in the strip: with 720×1280 px and density 2 it gets x 380, y 920+180-30 =
// 1070, width 180 and height 60.
_activity.AddView((android.view.View)(_accuracypanel.getObject()),(int) (_gaugesize+10*_scale),(int) (_mapheight+_gaugesize/(double)2-15*_scale),(int) (_gaugesize/(double)2),(int) (30*_scale));
_accuracygauge = new horizontal_gauge();
// The range is 0 to 100, in the same units as Location.getAccuracy (metres), so an accuracy of 50
// fills half the bar.
_accuracygauge._initialize(activityBA,_accuracypanel,(int) (0),(int) (100),_backbitmap,_frontbitmap,__c.Colors.LightGray,__c.Colors.Green);
_altitudepanel = new PanelWrapper();
_altitudepanel.Initialize(activityBA,"");
// The bar is 30 dp wide and 40 dp in from the right edge. It keeps 10 dp clear at the top and
// bottom of the strip.
_activity.AddView((android.view.View)(_altitudepanel.getObject()),(int) (_width-40*_scale),(int) (_mapheight+10*_scale),(int) (30*_scale),(int) (_gaugesize-20*_scale));
_altitudegauge = new vertical_gauge();
// New wrappers are created for the vertical images, so the two bitmaps already given to the
// accuracy gauge are not initialized again.
_backbitmap = new CanvasWrapper.BitmapWrapper();
_backbitmap.Initialize(__c.File.getDirAssets(),"vbar_back.png");
_frontbitmap = new CanvasWrapper.BitmapWrapper();
_frontbitmap.Initialize(__c.File.getDirAssets(),"vbar_front.png");
// The range is 0 to 1000 m of altitude, with a blue fill.
_altitudegauge._initialize(activityBA,_altitudepanel,(int) (0),(int) (1000),_backbitmap,_frontbitmap,__c.Colors.LightGray,__c.Colors.Blue);
return "";
}
public String  _map_longclick(GeoPoint _geopoint1) throws Exception{
Marker _marker1 = null;
_marker1 = new Marker();
_marker1.Initialize3("Marker",_geopoint1.ToDoubleString(),(org.osmdroid.util.GeoPoint)(_geopoint1.getObject()));
_markers.AddItem(_marker1.getObject());
_mapview1.invalidate();
return "";
}
/**
 * Fills the balloon from the tapped marker and moves the host to the marker's point before making
 * it visible. It returns True to report the tap as handled.
 */
public boolean  _markers_click(Marker _marker1) throws Exception{
_balloon.Show(_marker1.getObject());
_viewhost1.SetPosition((org.osmdroid.util.GeoPoint)(_marker1.GetPoint().getObject()));
_viewhost1.setVisible(__c.True);
return __c.True;
}
/**
 * Hides both the balloon's content and its host, so neither stays on the map.
 */
public String  _balloon_closeclick() throws Exception{
_balloon.Hide();
_viewhost1.setVisible(__c.False);
return "";
}
public String  _mylocation_locationchanged(LocationWrapper _location1,boolean _firstfix) throws Exception{
// Speed comes in metres per second; the gauge shows km/h.
_speedgauge._setvalue(_location1.getSpeed()*3.6);
// Accuracy and altitude are truncated to int before reaching the bars. A fix of 25 m/s, 50 m
// accuracy and 500 m altitude gives 90 km/h, a half bar and a half column.
_accuracygauge._setvalue((int) (_location1.getAccuracy()));
_altitudegauge._setprogress((int) (_location1.getAltitude()));
return "";
}
}
