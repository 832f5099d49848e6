/*
 * Stand-in for the rotation detector that TouchOverlay expects in org.osmdroid (no served osmdroid
 * has it): while two pointers are down, each move reports the angle in degrees that the line between
 * them turned since the last event.
 */
package org.osmdroid;

import android.view.MotionEvent;

public class RotationGestureDetector {
	public interface RotationListener {
		void onRotate(float deltaAngle);
	}

	private final RotationListener mListener;
	private float mLastAngle;

	public RotationGestureDetector(RotationListener listener) {
		mListener = listener;
	}

	public void onTouch(MotionEvent e) {
		if (e.getPointerCount() < 2) {
			return;
		}
		float angle = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
		if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
			// the shorter way round, so a turn across 180 degrees is not reported as a full circle
			float delta = angle - mLastAngle;
			mListener.onRotate(delta > 180 ? delta - 360 : delta < -180 ? delta + 360 : delta);
		}
		mLastAngle = angle;
	}
}
