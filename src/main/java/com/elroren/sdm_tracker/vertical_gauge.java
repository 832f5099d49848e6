/*
 * Draws a vertical fill gauge inside a caller-supplied panel and moves the fill to show an integer
 * value. _initialize must run first: it sets up the BA context and globals, stacks four full-size
 * views in a gauge panel, attaches that panel to the parent and stores the range. _setprogress
 * then maps a value to a 0..1 fraction of that range and resizes the fill panel so it rises from
 * the bottom.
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

public class vertical_gauge extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table, loaded from the class by the first instance
     * to initialize.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance, so calling innerInitialize again keeps the
        // existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elroren.sdm_tracker.vertical_gauge");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked by reflection; otherwise a class_globals event
        // is raised.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", vertical_gauge.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
	public Common __c = null;
	public PanelWrapper _fillpanel = null;
	public PanelWrapper _backpanel = null;
	public PanelWrapper _gaugepanel = null;
	public ImageViewWrapper _frontimage = null;
	public ImageViewWrapper _backimage = null;
	public int _minvalue = 0;
	public int _maxvalue = 0;
	public httputils2service _httputils2service = null;
	public main _main = null;
	public statemanager _statemanager = null;
    /**
     * Sets the fill height of the vertical gauge from an integer value, clamped to the min..max range.
     */
	public String  _setprogress(int _value) throws Exception{
int _totalvalue = 0;
float _percentage = 0f;
_totalvalue = 0;
// Example: min 0 and max 200 give a range of 200.
_totalvalue = (int) (_maxvalue-_minvalue);
_percentage = 0f;
// Values below the minimum give an empty gauge and values above the maximum give a full one.
if (_value<_minvalue) { 
_percentage = (float) (0);
 }else if(_value<=_maxvalue) { 
// The range is widened to double so the division is not truncated to 0; a value of 50 gives
// 50/200.0 = 0.25.
_percentage = (float) ((_value-_minvalue)/(double)_totalvalue);
 }else {
_percentage = (float) (1);
 };
// With a gauge height of 400, the fill becomes 0.25 * 400 = 100 pixels, and the int cast drops any
// fraction.
_fillpanel.setHeight((int) (_percentage*_gaugepanel.getHeight()));
// the fill grows upwards from the bottom of the gauge
_fillpanel.setTop((int) (_backpanel.getHeight()-_fillpanel.getHeight()));
return "";
}
public String  _class_globals() throws Exception{
_fillpanel = new PanelWrapper();
_backpanel = new PanelWrapper();
_gaugepanel = new PanelWrapper();
_frontimage = new ImageViewWrapper();
_backimage = new ImageViewWrapper();
_minvalue = 0;
_maxvalue = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,int _minimum,int _maximum,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backimagebmp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _frontimagebmp,int _backcolor,int _fillcolor) throws Exception{
innerInitialize(_ba);
_fillpanel.Initialize(ba,"");
_fillpanel.setColor(_fillcolor);
_backpanel.Initialize(ba,"");
_backpanel.setColor(_backcolor);
_frontimage.Initialize(ba,"");
_backimage.Initialize(ba,"");
_gaugepanel.Initialize(ba,"");
// Each layer is sized to the parent's width and height as they are at this call.
_gaugepanel.AddView((android.view.View)(_backpanel.getObject()),(int) (0),(int) (0),(int) (_parentpanel.getWidth()),(int) (_parentpanel.getHeight()));
_gaugepanel.AddView((android.view.View)(_backimage.getObject()),(int) (0),(int) (0),(int) (_parentpanel.getWidth()),(int) (_parentpanel.getHeight()));
_gaugepanel.AddView((android.view.View)(_fillpanel.getObject()),(int) (0),(int) (0),(int) (_parentpanel.getWidth()),(int) (_parentpanel.getHeight()));
_gaugepanel.AddView((android.view.View)(_frontimage.getObject()),(int) (0),(int) (0),(int) (_parentpanel.getWidth()),(int) (_parentpanel.getHeight()));
// stacked from the bottom: back panel, background image, fill, then the front image on top
_frontimage.setGravity(__c.Gravity.FILL);
_frontimage.setBitmap((android.graphics.Bitmap)(_frontimagebmp.getObject()));
_backimage.setGravity(__c.Gravity.FILL);
_backimage.setBitmap((android.graphics.Bitmap)(_backimagebmp.getObject()));
_parentpanel.AddView((android.view.View)(_gaugepanel.getObject()),(int) (0),(int) (0),(int) (_parentpanel.getWidth()),(int) (_parentpanel.getHeight()));
// The range is kept for later _setprogress calls.
_minvalue = _minimum;
_maxvalue = _maximum;
return "";
}

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is recorded, but every sub name is reported as not found.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
