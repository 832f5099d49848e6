/*
 * Stand-in for the B4A runtime's CanvasWrapper: draws into a bitmap of the view's given size, shown
 * as the view's background.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	private Canvas canvas;

	public void Initialize(View Target) {
		Bitmap bitmap = Bitmap.createBitmap(Target.getLayoutParams().width, Target.getLayoutParams().height, Bitmap.Config.ARGB_8888);
		Target.setBackground(new BitmapDrawable(Target.getResources(), bitmap));
		canvas = new Canvas(bitmap);
	}

	public void DrawBitmap(Bitmap Bitmap1, Rect SrcRect, Rect DestRect) {
		canvas.drawBitmap(Bitmap1, SrcRect, DestRect, null);
	}

	/** Turns the bitmap by Degrees around the centre of DestRect. */
	public void DrawBitmapRotated(Bitmap Bitmap1, Rect SrcRect, Rect DestRect, float Degrees) {
		canvas.save();
		canvas.rotate(Degrees, DestRect.exactCenterX(), DestRect.exactCenterY());
		canvas.drawBitmap(Bitmap1, SrcRect, DestRect, null);
		canvas.restore();
	}

	public void DrawText(BA ba, String Text, float x, float y, Typeface Typeface1, float TextSize, int Color, Paint.Align Align1) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTypeface(Typeface1);
		paint.setTextSize(TextSize);
		paint.setColor(Color);
		paint.setTextAlign(Align1);
		canvas.drawText(Text, x, y, paint);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Dir is a folder, or File.DirAssets for the app's assets. */
		public void Initialize(String Dir, String FileName) throws IOException {
			InputStream in = Dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(FileName) : new FileInputStream(new java.io.File(Dir, FileName));
			try {
				// Data that BitmapFactory cannot decode leaves the wrapped bitmap null in this
				// stub, while B4A throws an error loading the bitmap.
				setObject(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int Left, int Top, int Right, int Bottom) {
			setObject(new Rect(Left, Top, Right, Bottom));
		}
	}
}
