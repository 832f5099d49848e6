package com.elroren.sdm_tracker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The host that starts the app here, as Android would: it launches main on a phone-sized screen and
 * saves what the screen shows to target/main.png. Run it with: mvn test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartMain {
	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(main.class).setup().get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
