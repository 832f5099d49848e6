/*
 * Turns map touches into B4A events. A single tap or a long press is converted to a geographic
 * point and sent to the host's click or long-click sub. Raw touches are fed to a rotation
 * detector, which reports each angle change to a rotate sub. Which events can fire is fixed at
 * construction by checking which subs exist. The overlay draws nothing, and setEnabled(false)
 * stops all three events.
 */
package uk.co.jalmevik.osmdroid.views.overlay;

import android.graphics.Canvas;
import android.view.MotionEvent;

import anywheresoftware.b4a.BA;

import org.osmdroid.RotationGestureDetector;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

/**
* Implementation of an {@link Overlay} that raises click, long click and rotate events for the map
*/

@BA.Hide
public class TouchOverlay extends Overlay implements RotationGestureDetector.RotationListener {

	private BA mBA;
	private String mClickEventName;
	private String mLongClickEventName;
	private String mRotateEventName;
	private boolean mEnabled;
	/**
	 * These flags are set once from subExists in the constructor, so a sub that exists only later
	 * is never picked up.
	 */
	private boolean mRaiseClickEvent;
	private boolean mRaiseLongClickEvent;
	private boolean mRaiseRotateEvent;
	/**
	 * Created only when a rotate sub exists, so it is null otherwise. onTouchEvent checks the same
	 * flag before using it.
	 */
	private RotationGestureDetector mRotationGestureDetector;

	public TouchOverlay(final BA pBA, String EventName) {
		super(pBA.context);
		mBA = pBA;
		mEnabled = true;
		mClickEventName = (EventName + "_Click").toLowerCase(BA.cul);
		mRaiseClickEvent = pBA.subExists(mClickEventName);
		mLongClickEventName = (EventName + "_LongClick").toLowerCase(BA.cul);
		mRaiseLongClickEvent = pBA.subExists(mLongClickEventName);
		mRotateEventName = (EventName + "_Rotate").toLowerCase(BA.cul);
		mRaiseRotateEvent = pBA.subExists(mRotateEventName);
		if(mRaiseRotateEvent){
			mRotationGestureDetector = new RotationGestureDetector(this);
		}
	}

	@Override
	protected void draw(Canvas pCanvas, MapView pMapView, boolean pShadow){
		//Does nothing here
	}

	@Override
	public boolean isEnabled(){
		return mEnabled;
	}

	@Override
	public boolean onLongPress(final MotionEvent pMotionEvent, final MapView pMapView){
		// The gesture counts as handled only when the sub returns a Boolean true. Any other
		// result, including none, returns false so the event is not consumed here.
		boolean handled = false;
		if(mEnabled && mRaiseLongClickEvent){
			MapView.Projection pj = pMapView.getProjection();
			// fromPixels maps the touch's screen coordinates to a geographic point, which is then
			// wrapped in the B4A GeoPoint type before being raised.
			GeoPoint geoPoint = (GeoPoint) pj.fromPixels(pMotionEvent.getX(), pMotionEvent.getY());
			Object result = mBA.raiseEvent(this, mLongClickEventName, new uk.co.jalmevik.b4a.osmdroid.util.GeoPoint(geoPoint));
			if(result instanceof Boolean){
				handled = (Boolean) result;
			}
		}
		return handled;
	}

	@Override
	public void onRotate(float pDeltaAngle){
		// The angle is passed on exactly as the detector reports it. No enabled check is needed
		// because the detector is fed only while the overlay is enabled.
		mBA.raiseEvent(this, mRotateEventName, pDeltaAngle);
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent pMotionEvent, final MapView pMapView){
		boolean handled = false;
		if(mEnabled && mRaiseClickEvent){
			MapView.Projection pj = pMapView.getProjection();
			GeoPoint geoPoint = (GeoPoint) pj.fromPixels(pMotionEvent.getX(), pMotionEvent.getY());
			Object result = mBA.raiseEvent(this, mClickEventName, new uk.co.jalmevik.b4a.osmdroid.util.GeoPoint(geoPoint));
			if(result instanceof Boolean){
				handled = (Boolean) result;
			}
		}
		return handled;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent, final MapView pMapView){
		if(mEnabled && mRaiseRotateEvent){
			mRotationGestureDetector.onTouch(pMotionEvent);
		}
		// Rotation tracking does not consume the touch; the base class result is returned
		// unchanged.
		return super.onTouchEvent(pMotionEvent, pMapView);
	}

	@Override
	public void setEnabled(boolean pEnabled){
		mEnabled = pEnabled;
	}

}
