/*
 * Wraps a generic osmdroid overlay, either built empty or around an existing overlay passed in.
 */
package uk.co.jalmevik.b4a.osmdroid.views.overlay;

import anywheresoftware.b4a.BA;

@BA.ShortName("OSMDroid_Overlay")
public class Overlay extends OverlayAbsObjectWrapper<org.osmdroid.views.overlay.Overlay>{

	public Overlay(){
	}

	public Overlay(org.osmdroid.views.overlay.Overlay pOverlay){
		super();
		this.setObject(pOverlay);
	}

}
