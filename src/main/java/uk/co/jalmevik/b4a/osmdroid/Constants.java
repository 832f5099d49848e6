/*
 * Gathers osmdroid and Android constant values under B4A-visible names so scripts can reach them
 * without importing osmdroid types. Three nested holder classes each copy one group: marker
 * hotspot placements, map-view layout alignments plus the two standard Android size values, and
 * map-view animation and zoom settings. The outer class exposes one static field per holder, and
 * B4A code reads the constants through these fields. Nothing here holds state or needs calling in
 * any order.
 */
package uk.co.jalmevik.b4a.osmdroid;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.OverlayItem;

/**
 * The ShortName value is the type name B4A code uses, independent of the Java class name.
 */
@BA.ShortName("OSMDroid_Constants")
public final class Constants {
	/**
	 * These fields are never assigned here and so stay null. Java resolves a static member reached
	 * through a variable by the variable's declared type, so reading a constant through them never
	 * dereferences the null.
	 */
	public static LayoutParams LayoutParams;
	public static MapViewConstants MapViewConstants;
	public static OverlayItemConstants OverlayItemConstants;

	@BA.ShortName("OverlayItemConstants")
	public static final class OverlayItemConstants {

		/*
		 * OverlayItem.HotspotPlace
		 */

		public static final OverlayItem.HotspotPlace HOTSPOT_BOTTOM_CENTER = OverlayItem.HotspotPlace.BOTTOM_CENTER;
		/**
		 * Each field is the osmdroid HotspotPlace enum value itself, so it can be passed straight
		 * to osmdroid calls that take that enum.
		 */
		public static final OverlayItem.HotspotPlace HOTSPOT_CENTER = OverlayItem.HotspotPlace.CENTER;
		public static final OverlayItem.HotspotPlace HOTSPOT_LEFT_CENTER = OverlayItem.HotspotPlace.LEFT_CENTER;
		public static final OverlayItem.HotspotPlace HOTSPOT_LOWER_LEFT_CORNER = OverlayItem.HotspotPlace.LOWER_LEFT_CORNER;
		public static final OverlayItem.HotspotPlace HOTSPOT_LOWER_RIGHT_CORNER = OverlayItem.HotspotPlace.LOWER_RIGHT_CORNER;
		public static final OverlayItem.HotspotPlace HOTSPOT_NONE = OverlayItem.HotspotPlace.NONE;
		public static final OverlayItem.HotspotPlace HOTSPOT_RIGHT_CENTER = OverlayItem.HotspotPlace.RIGHT_CENTER;
		public static final OverlayItem.HotspotPlace HOTSPOT_TOP_CENTER = OverlayItem.HotspotPlace.TOP_CENTER;
		public static final OverlayItem.HotspotPlace HOTSPOT_UPPER_LEFT_CORNER = OverlayItem.HotspotPlace.UPPER_LEFT_CORNER;
		public static final OverlayItem.HotspotPlace HOTSPOT_UPPER_RIGHT_CORNER = OverlayItem.HotspotPlace.UPPER_RIGHT_CORNER;
	}
	
	@BA.ShortName("OSMDroid_LayoutParams")
	public static final class LayoutParams {

		/**
		 * Alignment codes come from MapView.LayoutParams, not from Android gravity constants, so
		 * they pair with map-view layout parameters.
		 */
		public final static int ALIGN_BOTTOM_CENTER = MapView.LayoutParams.BOTTOM_CENTER;
		public final static int ALIGN_BOTTOM_LEFT = MapView.LayoutParams.BOTTOM_LEFT;

		public final static int ALIGN_BOTTOM_RIGHT = MapView.LayoutParams.BOTTOM_RIGHT;
		public final static int ALIGN_CENTER = MapView.LayoutParams.CENTER;
		public final static int ALIGN_CENTER_LEFT = MapView.LayoutParams.CENTER_LEFT;

		public final static int ALIGN_CENTER_RIGHT = MapView.LayoutParams.CENTER_RIGHT;
		public final static int ALIGN_TOP_CENTER = MapView.LayoutParams.TOP_CENTER;
		public final static int ALIGN_TOP_LEFT = MapView.LayoutParams.TOP_LEFT;
		public final static int ALIGN_TOP_RIGHT = MapView.LayoutParams.TOP_RIGHT;
		/**
		 * MATCH_PARENT and WRAP_CONTENT come from Android's ViewGroup.LayoutParams and sit beside
		 * the alignments, so one holder covers both size and placement.
		 */
		public final static int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
		public final static int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
		
	}

	@BA.ShortName("OSMDroid_MapViewConstants")
	public static final class MapViewConstants {

		/**
		 * Values mirror osmdroid's MapViewConstants field by field under the same names, so they
		 * follow whatever osmdroid library the code is built against.
		 */
		public static final int ANIMATION_DURATION_DEFAULT = org.osmdroid.views.util.constants.MapViewConstants.ANIMATION_DURATION_DEFAULT;
		public static final int ANIMATION_DURATION_LONG = org.osmdroid.views.util.constants.MapViewConstants.ANIMATION_DURATION_LONG;
		public static final int ANIMATION_DURATION_SHORT = org.osmdroid.views.util.constants.MapViewConstants.ANIMATION_DURATION_SHORT;
		public static final int ANIMATION_SMOOTHNESS_DEFAULT = org.osmdroid.views.util.constants.MapViewConstants.ANIMATION_SMOOTHNESS_DEFAULT;
		public static final int ANIMATION_SMOOTHNESS_HIGH = org.osmdroid.views.util.constants.MapViewConstants.ANIMATION_SMOOTHNESS_HIGH;
		public static final int ANIMATION_SMOOTHNESS_LOW = org.osmdroid.views.util.constants.MapViewConstants.ANIMATION_SMOOTHNESS_LOW;
		public static final boolean DEBUGMODE = org.osmdroid.views.util.constants.MapViewConstants.DEBUGMODE;
		public static final int MAXIMUM_ZOOMLEVEL = org.osmdroid.views.util.constants.MapViewConstants.MAXIMUM_ZOOMLEVEL;
		public static final int MINIMUM_ZOOMLEVEL = org.osmdroid.views.util.constants.MapViewConstants.MINIMUM_ZOOMLEVEL;
		public static final int NOT_SET = org.osmdroid.views.util.constants.MapViewConstants.NOT_SET;
	
	}
}
