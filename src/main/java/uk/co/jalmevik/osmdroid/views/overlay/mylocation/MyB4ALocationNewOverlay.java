/*
 * Extends osmdroid's my-location overlay so that location fixes reach a B4A event sub named from
 * the event prefix plus "_LocationChanged". The constructor checks once whether that sub exists.
 * If it does, the first fix is raised from another thread with an extra true argument, and each
 * fix passed to onLocationChanged is raised with the location alone. Both paths wrap the location
 * in a LocationWrapper.
 */
package uk.co.jalmevik.osmdroid.views.overlay.mylocation;

import android.location.Location;
import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

@BA.Hide
public class MyB4ALocationNewOverlay extends MyLocationNewOverlay {

	private BA mBA = null;
	private boolean mRaiseLocationChanged = false;
	/**
	 * Static, so one counter is shared by all instances; each first-fix event takes the next value
	 * as its task id.
	 */
	private static int mTaskId = 0;
	private String mLocationChangedEventName = null;

	public MyB4ALocationNewOverlay(final BA pBA, final String pEventName, final MapView pMapView) {
		super(pBA.context, pMapView);
		mBA = pBA;
		mLocationChangedEventName = (pEventName + "_LocationChanged").toLowerCase(BA.cul);
		mRaiseLocationChanged = pBA.subExists(mLocationChangedEventName);
		if (mRaiseLocationChanged) {
			this.runOnFirstFix(new Runnable() {
				@Override
				public void run() {
					final LocationWrapper locationWrapper = new LocationWrapper();
					locationWrapper.Initialize();
					locationWrapper.setObject(MyB4ALocationNewOverlay.this.getLastFix());
					mBA.raiseEventFromDifferentThread(null, null, mTaskId++, mLocationChangedEventName, false, new Object[] {locationWrapper, true});
				}
			});
		} else {
			// The mRaiseLocationChanged flag, now false, is what stops both event paths.
			mLocationChangedEventName = null;
		}
	}

	@Override
	public void onLocationChanged(final Location pLocation, final IMyLocationProvider source) {
		// The superclass handles the fix before the B4A event is raised.
		super.onLocationChanged(pLocation, source);
		if (mRaiseLocationChanged) {
			final LocationWrapper locationWrapper = new LocationWrapper();
			locationWrapper.Initialize();
			locationWrapper.setObject(pLocation);
			mBA.raiseEvent(null, mLocationChangedEventName, locationWrapper, false);
		}
	}

	/** X and Y are fractions of the person bitmap; osmdroid takes the hotspot in its pixels. */
	@Override
	public void setPersonHotspot(final float x, final float y) {
		// For example, 0.5 and 0.5 on a 64x64 bitmap give a hotspot of 32,32.
		super.setPersonHotspot(x * mPersonBitmap.getWidth(), y * mPersonBitmap.getHeight());
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent, final MapView pMapView) {
		return super.onTouchEvent(pMotionEvent, pMapView);
	}

}
