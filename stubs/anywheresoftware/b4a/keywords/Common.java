/* Stand-in for the B4A runtime's keywords (Common): only the keywords that this project calls. */
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Common {
	public static final Object Null = null;
	public static final boolean True = true;
	public static final boolean False = false;
	public static Gravity Gravity;
	public static File File;
	public static Typeface Typeface;
	public static Colors Colors;

	public static String NumberFormat(double Number, int MinimumIntegers, int MaximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(MinimumIntegers);
		format.setMaximumFractionDigits(MaximumFractions);
		return format.format(Number);
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class File {
		/** Names the app's assets as a folder. */
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Blue = android.graphics.Color.BLUE;
		public static final int Green = android.graphics.Color.GREEN;
		public static final int LightGray = android.graphics.Color.LTGRAY;
	}
}
