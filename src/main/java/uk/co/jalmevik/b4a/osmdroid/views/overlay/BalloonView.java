package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Exposes the library balloon view as an activity view. The wrapped view is created in
 * innerInitialize, not in Initialize.
 */
@BA.ShortName("OSMDroid_BalloonView")
@BA.ActivityObject
public class BalloonView extends ViewWrapper<uk.co.jalmevik.osmdroid.views.overlay.BalloonView>{

	/**
	 * Initializes the object. You can add an optional extra parameter for the
	 * View type.
	 */
	@Override
	public void Initialize(BA ba, String EventName) {
		super.Initialize(ba, EventName);
	}

	/**
	 * Gets the last marker the balloon was triggered for.
	 *
	 * @return The current marker
	 */
	public Marker GetFocusedMarker(){
		// Builds a new Marker wrapper on every call, so two calls give different wrappers around
		// the same focused marker.
		return new Marker(getObject().getFocusedMarker());
	}

	@Override
	public boolean getVisible(){
		return getObject().isVisible();
	}

	public void Hide(){
		getObject().hide();
	}
	
	/**
	 * Creates the wrapped balloon view unless an existing object is kept.
	 */
	@Override
	@BA.Hide
	public void innerInitialize(BA ba, String EventName, boolean KeepOldObject) {
		if (!KeepOldObject) {
			setObject(new uk.co.jalmevik.osmdroid.views.overlay.BalloonView(ba, EventName));
			// Set to true so the base initialization keeps the view just created instead of
			// replacing it.
			KeepOldObject = true;
		}
		super.innerInitialize(ba, EventName, KeepOldObject);
	}

	/**
	 * Shows a view for a marker
	 *
	 * @param marker
	 *            The marker that was tapped
	 */
	public void Show(uk.co.jalmevik.osmdroid.views.overlay.Marker marker){
		getObject().show(marker);
	}
}
