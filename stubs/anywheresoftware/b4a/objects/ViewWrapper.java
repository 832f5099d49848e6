/*
 * Stand-in for the B4A runtime's ViewWrapper. Views sit in panels at absolute positions, and width
 * and height are the size a view was given, so they can be read before any layout pass.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

	public void Initialize(BA ba, String EventName) {
		innerInitialize(ba, EventName.toLowerCase(BA.cul), false);
	}

	/** Each kind of view creates its view here unless KeepOldObject is set. */
	public void innerInitialize(BA ba, String EventName, boolean KeepOldObject) {
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int Width) {
		getObject().getLayoutParams().width = Width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int Height) {
		getObject().getLayoutParams().height = Height;
		getObject().requestLayout();
	}

	public void setTop(int Top) {
		((AbsoluteLayout.LayoutParams) getObject().getLayoutParams()).y = Top;
		getObject().requestLayout();
	}

	public void setColor(int Color) {
		getObject().setBackgroundColor(Color);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
