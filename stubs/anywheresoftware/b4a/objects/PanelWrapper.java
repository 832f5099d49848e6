/* Stand-in for the B4A runtime's PanelWrapper: a panel that places its views at absolute positions. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

	@Override
	public void innerInitialize(BA ba, String EventName, boolean KeepOldObject) {
		if (!KeepOldObject) {
			setObject(new AbsoluteLayout(ba.context));
		}
		super.innerInitialize(ba, EventName, true);
	}

	public void AddView(View View, int Left, int Top, int Width, int Height) {
		getObject().addView(View, new AbsoluteLayout.LayoutParams(Width, Height, Left, Top));
	}
}
