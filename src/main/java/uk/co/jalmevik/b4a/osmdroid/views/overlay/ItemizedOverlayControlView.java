/*
 * Wraps an osmdroid itemized overlay control view as an activity view and turns its four button
 * callbacks into events. innerInitialize creates the view and checks once which of the
 * _CenterClick, _NavToClick, _NextClick and _PreviousClick subs exist. It then installs one
 * listener that raises only those events. The setters show or hide the navigate-to button and
 * enable or disable the next and previous buttons.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("OSMDroid_ItemizedOverlayControlView")
@BA.ActivityObject
public class ItemizedOverlayControlView extends ViewWrapper<org.osmdroid.views.overlay.ItemizedOverlayControlView>{

	/**
	 * Initializes the object. You can add an optional extra parameter for the
	 * View type.
	 */
	@Override
	public void Initialize(BA ba, String EventName) {
		super.Initialize(ba, EventName);
	}

	/**
	 * Creates the wrapped control view and registers a listener for the click
	 * events that have a matching sub.
	 */
	@Override
	public void innerInitialize(final BA ba, String EventName, boolean KeepOldObject) {
		// When an existing object is kept, no new view and no listener are created here.
		if (!KeepOldObject) {
			setObject(new org.osmdroid.views.overlay.ItemizedOverlayControlView(ba.context, null));
			// Sub names are built in lower case with BA.cul, so EventName "Ctl" gives
			// "ctl_centerclick". Existence is checked only here, so a sub added later raises
			// nothing.
			final String ONCENTER_CLICK_EVENT_NAME = (EventName + "_CenterClick").toLowerCase(BA.cul);
			final boolean RAISE_ONCENTER_CLICK_EVENT = 	ba.subExists(ONCENTER_CLICK_EVENT_NAME);
			final String ONNAVTO_CLICK_EVENT_NAME = (EventName + "_NavToClick").toLowerCase(BA.cul);
			final boolean RAISE_ONNAVTO_CLICK_EVENT = ba.subExists(ONNAVTO_CLICK_EVENT_NAME);
			final String ONNEXT_CLICK_EVENT_NAME = (EventName + "_NextClick").toLowerCase(BA.cul);
			final boolean RAISE_ONNEXT_CLICK_EVENT = ba.subExists(ONNEXT_CLICK_EVENT_NAME);
			final String ONPREVIOUS_CLICK_EVENT_NAME = (EventName + "_PreviousClick").toLowerCase(BA.cul);
			final boolean RAISE_ONPREVIOUS_CLICK_EVENT = ba.subExists(ONPREVIOUS_CLICK_EVENT_NAME);
			// With no matching sub, no listener is set at all. Otherwise one listener serves all
			// four buttons, so each callback rechecks its own flag.
			if (RAISE_ONCENTER_CLICK_EVENT || RAISE_ONNAVTO_CLICK_EVENT || RAISE_ONNEXT_CLICK_EVENT || RAISE_ONPREVIOUS_CLICK_EVENT){
				getObject().setItemizedOverlayControlViewListener(new org.osmdroid.views.overlay.ItemizedOverlayControlView.ItemizedOverlayControlViewListener(){
					@Override
					public void onCenter(){
						if (RAISE_ONCENTER_CLICK_EVENT){
							ba.raiseEvent(ItemizedOverlayControlView.this, ONCENTER_CLICK_EVENT_NAME);
						}
					}
					@Override
					public void onNavTo(){
						if (RAISE_ONNAVTO_CLICK_EVENT){
							ba.raiseEvent(ItemizedOverlayControlView.this, ONNAVTO_CLICK_EVENT_NAME);
						}
					}
					@Override
					public void onNext(){
						if (RAISE_ONNEXT_CLICK_EVENT){
							ba.raiseEvent(ItemizedOverlayControlView.this, ONNEXT_CLICK_EVENT_NAME);
						}
					}
					@Override
					public void onPrevious(){
						if (RAISE_ONPREVIOUS_CLICK_EVENT){
							ba.raiseEvent(ItemizedOverlayControlView.this, ONPREVIOUS_CLICK_EVENT_NAME);
						}
					}
				});
			}
			// Set to true so the base initializer keeps the view just created instead of replacing
			// it.
			KeepOldObject = true;
		}
		super.innerInitialize(ba, EventName, KeepOldObject);
	}

	/**
	 * Enable or disable the visibility of the navigate to button
	 */
	public void SetNavToVisible(boolean Visible){
		// False maps to GONE rather than INVISIBLE, so the hidden button also gives up its layout
		// space.
		int visibility = Visible ? View.VISIBLE : View.GONE;
		getObject().setNavToVisible(visibility);
	}

	/**
	 * Enable or disable the next button
	 */
	public void SetNextEnabled(boolean Enabled){
		getObject().setNextEnabled(Enabled);
	}

	/**
	 * Enable or disable the previous button
	 */
	public void SetPreviousEnabled(boolean Enabled){
		getObject().setPreviousEnabled(Enabled);
	}
}
