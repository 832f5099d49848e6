/*
 * Builds a horizontal gauge out of stacked views inside a panel supplied by the caller. The layers
 * are a coloured back panel, a background image, a fill panel and a front image, all sized to that
 * container. _initialize creates the layers, attaches them and stores the range. _setvalue relies
 * on that setup and changes only the fill panel's width.
 */
package com.elroren.sdm_tracker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.reflect.Method;
import java.util.HashMap;

public class horizontal_gauge extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper _fillpanel = null;
	public PanelWrapper _backpanel = null;
	public PanelWrapper _containerpanel = null;
	public ImageViewWrapper _frontimage = null;
	public ImageViewWrapper _backimage = null;
	public int _minvalue = 0;
	public int _maxvalue = 0;
	public httputils2service _httputils2service = null;
	public main _main = null;
	public statemanager _statemanager = null;

    private void innerInitialize(BA ba) throws Exception {
	    // The context is built once per instance, but htSubs is static, so the method table loaded
	    // by reflection for the first instance is reused by later ones.
	    if (this.ba == null) {
	        this.ba = new BA(ba, this, htSubs, "com.elroren.sdm_tracker.horizontal_gauge");
	        if (htSubs == null) {
	            this.ba.loadHtSubs(getClass());
	            htSubs = this.ba.htSubs;
	        }
	        
	    }
        
		// Both branches run _class_globals, which creates fresh view wrappers and resets the range
		// to zero before _initialize fills them in.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", horizontal_gauge.class).invoke(this, new Object[] {null});
		} else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }
 // Sets the fill width in proportion to the value within [minValue, maxValue]
 public String  _setvalue(int _newvalue) throws Exception{
float _gpercent = 0;
_gpercent = 0;
// Values below the minimum give an empty fill, and values above the maximum give a full one.
if ((_newvalue<_minvalue)) { 
_gpercent = (float) (0.0);
 }else if((_newvalue<=_maxvalue)) { 
// The cast to double avoids integer division. For example, with min 0, max 200 and value 50, the
// result is 50/200 = 0.25.
_gpercent = (float) ((_newvalue-_minvalue)/(double)(_maxvalue-_minvalue));
 }else {
_gpercent = (float) (1.0);
 };
// The width is read from the container panel at call time and truncated. In the example above, a
// 400 px container gives a 100 px fill.
_fillpanel.setWidth((int) (_gpercent*_containerpanel.getWidth()));
return "";
}
public String  _class_globals() throws Exception{
_fillpanel = new PanelWrapper();
_backpanel = new PanelWrapper();
_containerpanel = new PanelWrapper();
_frontimage = new ImageViewWrapper();
_backimage = new ImageViewWrapper();
_minvalue = 0;
_maxvalue = 0;
return "";
}
/**
 * The container's width and height at this moment size every layer, so the container should
 * already have its final size.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _container,int _minimum,int _maximum,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundbitmap,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _frontbitmap,int _backcolor,int _fillcolor) throws Exception{
innerInitialize(_ba);
_fillpanel.Initialize(ba,"");
_fillpanel.setColor(_fillcolor);
_backpanel.Initialize(ba,"");
_backpanel.setColor(_backcolor);
_frontimage.Initialize(ba,"");
_backimage.Initialize(ba,"");
_containerpanel.Initialize(ba,"");
// Views added later draw above earlier ones, so the order here sets the layering: back panel, then
// the background image, then fill, then the front image on top.
_containerpanel.AddView((android.view.View)(_backpanel.getObject()),(int) (0),(int) (0),_container.getWidth(),_container.getHeight());
_containerpanel.AddView((android.view.View)(_backimage.getObject()),(int) (0),(int) (0),_container.getWidth(),_container.getHeight());
_containerpanel.AddView((android.view.View)(_fillpanel.getObject()),(int) (0),(int) (0),_container.getWidth(),_container.getHeight());
_containerpanel.AddView((android.view.View)(_frontimage.getObject()),(int) (0),(int) (0),_container.getWidth(),_container.getHeight());
_frontimage.setGravity(__c.Gravity.FILL);
_frontimage.setBitmap((android.graphics.Bitmap)(_frontbitmap.getObject()));
_backimage.setGravity(__c.Gravity.FILL);
_backimage.setBitmap((android.graphics.Bitmap)(_backgroundbitmap.getObject()));
// The stack is attached to the caller's container only after the layers and bitmaps are set.
_container.AddView((android.view.View)(_containerpanel.getObject()),(int) (0),(int) (0),_container.getWidth(),_container.getHeight());
// The minimum and maximum are stored as given and are not checked for order.
_minvalue = _minimum;
_maxvalue = _maximum;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but SubNotFound is returned for every name, so no sub is dispatched
// here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
