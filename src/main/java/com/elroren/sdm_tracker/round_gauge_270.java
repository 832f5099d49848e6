/*
 * Draws a dial gauge onto a panel by layering three bitmaps loaded from assets (background,
 * overlay, and a needle rotated up to 270 degrees), then painting text on top: a caption, the
 * current value with its unit, the minimum and maximum, and labels at one quarter, one half and
 * three quarters of the range. Call _initialize first. It sets up the runtime, loads the bitmaps,
 * sizes the three rectangles, binds the canvas to the panel and paints the gauge at rest. Each
 * later _setvalue call repaints every layer onto that same canvas and invalidates the panel.
 */
package com.elroren.sdm_tracker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class round_gauge_270 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map from sub names to methods, shared by every instance and filled by the first
     * instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.elroren.sdm_tracker.round_gauge_270");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run class_globals on every call, so each _initialize call first resets all
        // fields to fresh empty wrappers and then reassigns them.
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", round_gauge_270.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public int _minvalue = 0;
    public int _maxvalue = 0;
    public int _textsize = 0;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _needlebitmap = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _overlaybitmap = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundbitmap = null;
    public String _label = "";
    public String _unit = "";
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _overlayrect = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _needlerect = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _backgroundrect = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
    public int _needleangle = 0;
    public httputils2service _httputils2service = null;
    /**
     * _main supplies _scale, which _initialize multiplies into the text size.
     */
    public com.elroren.sdm_tracker.main _main = null;
    public com.elroren.sdm_tracker.statemanager _statemanager = null;
    /**
     * Turns a value into a fraction of the range, then a needle angle. For example, with min 0 and
     * max 200, a value of 50 gives range 200, fraction 0.25 and angle 67. A value of 250 clamps to
     * fraction 1, which is 270 degrees. If min equals max and the value equals them, the fraction
     * is 0/0, which is NaN, and the int cast turns it into angle 0.
     */
    public String  _setvalue(double _value) throws Exception{
double _range = 0;
double _val = 0;
_range = _maxvalue-_minvalue;
_val = 0;
 // Map the value onto the 270 degree sweep, clamped to the gauge's range
if (_value<_minvalue) { 
_val = 0;
}else if(_value>_maxvalue) { 
_val = 1;
 }else {
_val = (_value-_minvalue)/(double)_range;
 };
// The int cast truncates toward zero, so 0.25 * 270 = 67.5 becomes 67.
_needleangle = (int) (_val*270);
// Layers are painted back to front: background, overlay, then the needle rotated inside
// _needlerect, with all text drawn last so it sits on top.
_canvas.DrawBitmap((android.graphics.Bitmap)(_backgroundbitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_backgroundrect.getObject()));
_canvas.DrawBitmap((android.graphics.Bitmap)(_overlaybitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_overlayrect.getObject()));
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_needlebitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_needlerect.getObject()),(float) (_needleangle));
// Text positions are fractions of the panel size. The caption is centred at 9/10 of the height,
// and the value line at 3/4 of the height, two units larger.
_canvas.DrawText(ba,_label,(float) (_panel.getWidth()/(double)2),(float) (_panel.getHeight()-_panel.getHeight()/(double)10),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// Shows the unclamped value, so a reading outside the range prints its real number while the
// needle stays at an end stop.
_canvas.DrawText(ba,BA.NumberToString(_value)+" "+_unit,(float) (_panel.getWidth()/(double)2),(float) (_panel.getHeight()-_panel.getHeight()/(double)4),__c.Typeface.DEFAULT_BOLD,(float) (_textsize+2),__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// The min label sits at 1/6 of the width and the max label at 3/4 of the width, both left-aligned
// at 5/6 of the height.
_canvas.DrawText(ba,BA.NumberToString(_minvalue),(float) (_panel.getWidth()/(double)6),(float) (_panel.getHeight()-_panel.getHeight()/(double)6),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_canvas.DrawText(ba,BA.NumberToString(_maxvalue),(float) (_panel.getWidth()-_panel.getWidth()/(double)4),(float) (_panel.getHeight()-_panel.getHeight()/(double)6),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// With a range of 0 to 200 this prints 100 centred at 1/8 of the height. The next two lines print
// 50 at 1/11 of the width and 150 at 4/5 of the width, both at 1/3 of the height. NumberFormat
// with zero fraction digits rounds a result such as 6.25 down to "6".
_canvas.DrawText(ba,__c.NumberFormat(_minvalue+(_maxvalue-_minvalue)/(double)2,(int) (0),(int) (0)),(float) (_panel.getWidth()/(double)2),(float) (_panel.getHeight()/(double)8),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_canvas.DrawText(ba,__c.NumberFormat(_minvalue+(_maxvalue-_minvalue)/(double)4,(int) (0),(int) (0)),(float) (_panel.getWidth()/(double)11),(float) (_panel.getHeight()/(double)3),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_canvas.DrawText(ba,__c.NumberFormat(_maxvalue-(_maxvalue-_minvalue)/(double)4,(int) (0),(int) (0)),(float) (_panel.getWidth()-_panel.getWidth()/(double)5),(float) (_panel.getHeight()/(double)3),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Asks the panel to redraw so the new canvas content appears on screen.
_panel.Invalidate();
return "";
}
/**
 * Resets every field to its default or to a new, uninitialized wrapper; innerInitialize runs it
 * before _initialize fills the fields.
 */
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_minvalue = 0;
_maxvalue = 0;
_textsize = 0;
_needlebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_overlaybitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_backgroundbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_label = "";
_unit = "";
_overlayrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_needlerect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_backgroundrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_needleangle = 0;
return "";
}
/**
 * Loads the three bitmaps by file name from the assets folder. _width and _height size the drawing
 * rectangles, while text positions use the panel's own width and height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _wpanel,int _width,int _height,int _startvalue,int _endvalue,String _unit_text,String _background_bitmap,String _overlay_bitmap,String _needle_bitmap,String _gauge_text,int _text_size) throws Exception{
innerInitialize(_ba);
_backgroundbitmap.Initialize(__c.File.getDirAssets(),_background_bitmap);
_overlaybitmap.Initialize(__c.File.getDirAssets(),_overlay_bitmap);
_needlebitmap.Initialize(__c.File.getDirAssets(),_needle_bitmap);
_label = _gauge_text;
// The product is truncated to an int, so fractional scaled sizes lose their remainder.
_textsize = (int) (_text_size*_main._scale);
_minvalue = _startvalue;
_maxvalue = _endvalue;
_panel = _wpanel;
_unit = _unit_text;
// All three rectangles share the origin and size, so the layers overlap exactly and the needle
// rotates about the same area.
_overlayrect.Initialize((int) (0),(int) (0),_width,_height);
_needlerect.Initialize((int) (0),(int) (0),_width,_height);
_backgroundrect.Initialize((int) (0),(int) (0),_width,_height);
 // Draw the gauge at rest with the needle at 0 degrees
_canvas.Initialize((android.view.View)(_wpanel.getObject()));
_canvas.DrawBitmap((android.graphics.Bitmap)(_backgroundbitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_backgroundrect.getObject()));
_canvas.DrawBitmap((android.graphics.Bitmap)(_overlaybitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_overlayrect.getObject()));
// The needle is drawn unrotated, which matches angle 0, the position _setvalue uses for the
// minimum.
_canvas.DrawBitmapRotated((android.graphics.Bitmap)(_needlebitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_needlerect.getObject()),(float) (0));
_canvas.DrawText(ba,_label,(float) (_panel.getWidth()/(double)2),(float) (_panel.getHeight()-_panel.getHeight()/(double)10),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// At rest only the unit is shown, with no number in front of it.
_canvas.DrawText(ba,_unit,(float) (_panel.getWidth()/(double)2),(float) (_panel.getHeight()-_panel.getHeight()/(double)4),__c.Typeface.DEFAULT_BOLD,(float) (_textsize+2),__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_canvas.DrawText(ba,BA.NumberToString(_minvalue),(float) (_panel.getWidth()/(double)6),(float) (_panel.getHeight()-_panel.getHeight()/(double)6),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_canvas.DrawText(ba,BA.NumberToString(_maxvalue),(float) (_panel.getWidth()-_panel.getWidth()/(double)4),(float) (_panel.getHeight()-_panel.getHeight()/(double)6),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_canvas.DrawText(ba,__c.NumberFormat(_minvalue+(_maxvalue-_minvalue)/(double)2,(int) (0),(int) (0)),(float) (_panel.getWidth()/(double)2),(float) (_panel.getHeight()/(double)8),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_canvas.DrawText(ba,__c.NumberFormat(_minvalue+(_maxvalue-_minvalue)/(double)4,(int) (0),(int) (0)),(float) (_panel.getWidth()/(double)11),(float) (_panel.getHeight()/(double)3),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// No Invalidate here, unlike _setvalue, so the first paint appears only when the panel next
// redraws.
_canvas.DrawText(ba,__c.NumberFormat(_maxvalue-(_maxvalue-_minvalue)/(double)4,(int) (0),(int) (0)),(float) (_panel.getWidth()-_panel.getWidth()/(double)5),(float) (_panel.getHeight()/(double)3),__c.Typeface.DEFAULT_BOLD,_textsize,__c.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub name as not found, so no event is handled through
// this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
