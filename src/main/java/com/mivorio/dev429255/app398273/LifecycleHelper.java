/*
 * Static hooks that pages call from their lifecycle callbacks. Every body is empty, so calling
 * them in any order or any number of times changes nothing.
 */
package com.mivorio.dev429255.app398273;

import android.app.Activity;
import android.widget.LinearLayout;

// Where a page hands its lifecycle and content layout to app-wide add-ons. The app has none
// (no ads, analytics or push), so the hooks add nothing and LayoutMode.NONE leaves the layout as it is.
public class LifecycleHelper {

	public static void onBackPressed(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * All three arguments are ignored, whatever mode is given.
	 */
	public static void setupContentLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {
	}
}
