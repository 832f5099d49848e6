/* Stand-in for the B4A runtime's LocationWrapper: a GPS fix. */
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
	public void Initialize() {
		setObject(new Location(""));
	}

	/** Metres per second. */
	public float getSpeed() {
		return getObject().getSpeed();
	}

	/** Metres. */
	public float getAccuracy() {
		return getObject().getAccuracy();
	}

	/** Metres. */
	public double getAltitude() {
		return getObject().getAltitude();
	}
}
