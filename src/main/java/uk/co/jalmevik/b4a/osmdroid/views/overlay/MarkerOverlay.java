/*
 * Wraps a marker overlay tied to a map view and raises click and long-click events for its
 * markers. Both Initialize methods lead into the private innerInitialize. It starts the overlay
 * with an empty list and the map view's resource proxy, and adds a default icon only for
 * Initialize2. Markers are added one at a time, at an index or from a list, and removed one at a
 * time or all at once. Size and GetBoundingBox read the current contents.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;

import uk.co.jalmevik.b4a.osmdroid.util.BoundingBox;

@BA.ShortName("OSMDroid_MarkerOverlay")
public class MarkerOverlay extends OverlayAbsObjectWrapper<uk.co.jalmevik.osmdroid.views.overlay.MarkerOverlay>{

	/**
	 * Method to add an overlay item
	 */
	public boolean AddItem(uk.co.jalmevik.osmdroid.views.overlay.Marker Marker){
		return getObject().addItem(Marker);
	}

	/**
	 * Method to add an overlay item at specified position instead of adding it to
	 * the end
	 */
	public void AddItem2(int Index, uk.co.jalmevik.osmdroid.views.overlay.Marker Marker){
		getObject().addItem(Index, Marker);
	}

	/**
	 * Method to add overlay items
	 */
	public void AddItems(List Markers){
		// Every element is cast before anything is added. A single element that is not a marker
		// throws ClassCastException and leaves the overlay unchanged.
		java.util.List<uk.co.jalmevik.osmdroid.views.overlay.Marker> list = new ArrayList<uk.co.jalmevik.osmdroid.views.overlay.Marker>();
		int size = Markers.getSize();
		for (int i=0; i<size; ++i){
			list.add((uk.co.jalmevik.osmdroid.views.overlay.Marker)Markers.Get(i));
		}
		getObject().addItems(list);
	}

	public BoundingBox GetBoundingBox(){
			return new BoundingBox(getObject().getBoundingBox());
	}

	public void Initialize(BA ba, String EventName, MapView MapView){
		innerInitialize(ba, EventName, MapView, null);
	}

	public void Initialize2(BA ba, String EventName, MapView MapView, BitmapDrawable DefaultIcon){
		innerInitialize(ba, EventName, MapView, DefaultIcon);
	}

	/**
	 * Creates the overlay, with a gesture listener only if a click or long click
	 * sub exists.
	 */
	private void innerInitialize(final BA ba, String EventName, MapView MapView, BitmapDrawable DefaultIcon){
		// Stays null when neither sub exists, so the overlay is built without a gesture listener.
		ItemizedIconOverlay.OnItemGestureListener<uk.co.jalmevik.osmdroid.views.overlay.Marker> onItemGestureListener = null;
		// Names are lower-cased with BA.cul, so EventName "Pins" checks "pins_click" and
		// "pins_longclick". The check runs only once, here.
		final String CLICK_EVENT_NAME = (EventName + "_Click").toLowerCase(BA.cul);
		final boolean RAISE_CLICK_EVENT = ba.subExists(CLICK_EVENT_NAME);
		final String LONGCLICK_EVENT_NAME = (EventName + "_LongClick").toLowerCase(BA.cul);
		final boolean RAISE_LONGCLICK_EVENT = ba.subExists(LONGCLICK_EVENT_NAME);
		java.util.List<uk.co.jalmevik.osmdroid.views.overlay.Marker> list = new ArrayList<uk.co.jalmevik.osmdroid.views.overlay.Marker>();
		if (RAISE_CLICK_EVENT || RAISE_LONGCLICK_EVENT){
			onItemGestureListener = new ItemizedIconOverlay.OnItemGestureListener<uk.co.jalmevik.osmdroid.views.overlay.Marker>(){
				@Override
				public boolean onItemSingleTapUp(int index, uk.co.jalmevik.osmdroid.views.overlay.Marker item) {
					// A tap counts as handled only if the event sub returns a Boolean true. No
					// sub, a null item or any other return value gives false, leaving the tap
					// unhandled.
					boolean handled = false;
					if (RAISE_CLICK_EVENT){
						if (item instanceof uk.co.jalmevik.osmdroid.views.overlay.Marker){
							// The overlay wrapper is what the event receives as its sender.
							Object result = ba.raiseEvent(MarkerOverlay.this, CLICK_EVENT_NAME, new Marker(item));
							if (result instanceof Boolean){
								handled = (Boolean)result;
							}
						}
					}
					return handled;
				}
				@Override
				public boolean onItemLongPress(int index, uk.co.jalmevik.osmdroid.views.overlay.Marker item) {
					// Follows the same rule as a single tap, using the long-click sub.
					boolean handled = false;
					if (RAISE_LONGCLICK_EVENT){
						if (item instanceof uk.co.jalmevik.osmdroid.views.overlay.Marker){
							Object result = ba.raiseEvent(MarkerOverlay.this, LONGCLICK_EVENT_NAME, new Marker(item));
							if (result instanceof Boolean){
								handled = (Boolean)result;
							}
						}
					}
					return handled;
				}
			};
		}
		// Initialize passes null here, so only Initialize2 selects the constructor that takes a
		// default icon.
		if (DefaultIcon == null){
			setObject(new uk.co.jalmevik.osmdroid.views.overlay.MarkerOverlay(list, onItemGestureListener, MapView.getResourceProxy()));	
		} else {
			setObject(new uk.co.jalmevik.osmdroid.views.overlay.MarkerOverlay(list, DefaultIcon, onItemGestureListener, MapView.getResourceProxy()));
		}
	}

	public void RemoveAllItems(){
		getObject().removeAllItems(true);
	}

	public void RemoveItem(uk.co.jalmevik.osmdroid.views.overlay.Marker Marker){
		getObject().removeItem(Marker);
	}

	public int Size(){
		return getObject().size();
	}
	
}
