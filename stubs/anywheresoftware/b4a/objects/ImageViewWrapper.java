/* Stand-in for the B4A runtime's ImageViewWrapper. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {

	@Override
	public void innerInitialize(BA ba, String EventName, boolean KeepOldObject) {
		if (!KeepOldObject) {
			setObject(new ImageView(ba.context));
		}
		super.innerInitialize(ba, EventName, true);
	}

	/** FILL stretches the bitmap over the whole view; other values centre it. */
	public void setGravity(int Gravity) {
		getObject().setScaleType(Gravity == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}

	public void setBitmap(Bitmap Bitmap) {
		getObject().setImageBitmap(Bitmap);
	}
}
