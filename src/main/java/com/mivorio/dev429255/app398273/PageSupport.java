/*
 * Static helpers that the pages share. setupActionBar sets the up arrow and an optional
 * background, the two theme methods do nothing, and handleMenuItem answers the About item. The
 * pages call each helper from their own callbacks, so none of these methods keeps any state.
 */
package com.mivorio.dev429255.app398273;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

public class PageSupport {

	// The theme that the app runs with, as its manifest gives it.
	public static int getThemeId(Context context) {
		// Gives 0 when the manifest sets no theme for the application.
		return context.getApplicationInfo().theme;
	}

	public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int backgroundResourceId) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		// A value of 0 means no background is given, and the theme's own bar background stays.
		if (backgroundResourceId != 0) {
			actionBar.setBackgroundDrawable(actionBar.getThemedContext().getResources().getDrawable(backgroundResourceId));
		}
	}

	// The manifest's theme already styles the action bar and the app has only that one theme,
	// so there is nothing left for these two to apply.
	public static void applyActionBarTheme(Activity activity, ActionBar actionBar, int themeId) {
	}

	public static void updateActionBar(ActionBar actionBar, int themeId) {
	}

	// About shows dialog 0; any other item is left to the page's superclass.
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		// False lets the caller go on to its own handling of the item.
		return false;
	}
}
