package uk.co.jalmevik.b4a.osmdroid;

import anywheresoftware.b4a.BA;

@BA.Hide
public class Helper {
	/*
	 * Convert microdegrees to degrees
	 */
	public static double microdegreesToDegrees(int pMicrodegrees) {
		// For example, 51507351 becomes 51.507351.
		return (double) (pMicrodegrees) / 1E6;
	}

	/*
	 * Convert degrees to microdegrees
	 */
	public static int degreesToMicrodegrees(double pDegrees) {
		// The cast truncates toward zero rather than rounding, so -0.1234567 becomes -123456.
		return  (int) (pDegrees * 1E6);
	}

	/**
	 * Constructor (hidden)
	 */
	private Helper() {
	}
}
