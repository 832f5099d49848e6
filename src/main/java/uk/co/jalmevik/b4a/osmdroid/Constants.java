package uk.co.jalmevik.b4a.osmdroid;

import anywheresoftware.b4a.BA;

import org.osmdroid.views.overlay.OverlayItem;

@BA.ShortName("OSMDroid_Constants")
public final class Constants {
	/**
	 * These three fields are never assigned here, so each stays null. Reading a constant through
	 * them still works, because static members are resolved by type, not by value.
	 */
	public static LayoutParams LayoutParams;
	public static MapViewConstants MapViewConstants;
	public static OverlayItemConstants OverlayItemConstants;

	/**
	 * Each constant below maps to the HotspotPlace value of the same name, with a HOTSPOT_ prefix
	 * added.
	 */
	@BA.ShortName("OverlayItemConstants")
	public static final class OverlayItemConstants {

		/*
		 * OverlayItem.HotspotPlace
		 */

		public static final OverlayItem.HotspotPlace HOTSPOT_BOTTOM_CENTER = OverlayItem.HotspotPlace.BOTTOM_CENTER;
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
		 * The ALIGN codes number a 3 by 3 grid row by row, left to right: top row 1 to 3, centre
		 * row 4 to 6, bottom row 7 to 9.
		 */
		public final static int ALIGN_BOTTOM_CENTER = 8;
		public final static int ALIGN_BOTTOM_LEFT = 7;

		public final static int ALIGN_BOTTOM_RIGHT = 9;
		public final static int ALIGN_CENTER = 5;
		public final static int ALIGN_CENTER_LEFT = 4;

		public final static int ALIGN_CENTER_RIGHT = 6;
		public final static int ALIGN_TOP_CENTER = 2;
		public final static int ALIGN_TOP_LEFT = 1;
		public final static int ALIGN_TOP_RIGHT = 3;
		/**
		 * These match the values of Android's ViewGroup.LayoutParams MATCH_PARENT (-1) and
		 * WRAP_CONTENT (-2).
		 */
		public final static int MATCH_PARENT = -1;
		public final static int WRAP_CONTENT = -2;
		
	}

	@BA.ShortName("OSMDroid_MapViewConstants")
	public static final class MapViewConstants {

		public static final int ANIMATION_DURATION_DEFAULT = 1000;
		public static final int ANIMATION_DURATION_LONG = 2000;
		public static final int ANIMATION_DURATION_SHORT = 500;
		public static final int ANIMATION_SMOOTHNESS_DEFAULT = 10;
		public static final int ANIMATION_SMOOTHNESS_HIGH = 20;
		public static final int ANIMATION_SMOOTHNESS_LOW = 4;
		public static final boolean DEBUGMODE = false;
		/**
		 * Zoom levels run from 0 to 22 inclusive.
		 */
		public static final int MAXIMUM_ZOOMLEVEL = 22;
		public static final int MINIMUM_ZOOMLEVEL = 0;
		/**
		 * This equals Integer.MIN_VALUE.
		 */
		public static final int NOT_SET = -2147483648;
	
	}
}
