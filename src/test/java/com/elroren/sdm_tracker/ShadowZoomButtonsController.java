package com.elroren.sdm_tracker;

import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side: Robolectric's own shadow leaves the zoom controls null, so osmdroid's MapView could not
 * change its zoom level. The zoom buttons are the device's part; here they ignore enabling.
 */
@Implements(ZoomButtonsController.class)
public class ShadowZoomButtonsController {
	@Implementation
	protected void setZoomInEnabled(boolean enabled) {
	}

	@Implementation
	protected void setZoomOutEnabled(boolean enabled) {
	}
}
