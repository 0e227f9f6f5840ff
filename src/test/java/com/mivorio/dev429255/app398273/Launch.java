/*
 * Builds every activity that the manifest lists under MAIN and LAUNCHER. For each page it prints
 * the class, the action bar title and the URL that the WebView last loaded. MenuTest, PagesTest
 * and WebClientsTest all start their pages through open.
 */
package com.mivorio.dev429255.app398273;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

// The app's start: opens each of its launcher entries, as a phone's launcher would, with
// Robolectric playing the phone. An example to run, not a test.
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		for (ActivityController<? extends Activity> controller : open(null)) {
			// The cast assumes every launcher activity is a SherlockActivity. Any other type
			// throws ClassCastException.
			SherlockActivity page = (SherlockActivity) controller.get();
			WebView webView = (WebView) page.findViewById(R.id.webView1);
			System.out.println(page.getClass().getName() + "\t" + page.getSupportActionBar().getTitle()
				+ "\t" + shadowOf(webView).getLastLoadedUrl());
		}
	}

	// Starts every launcher entry of the app, with the navigation extra when it isn't null.
	static List<ActivityController<? extends Activity>> open(String navigationPage) throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ActivityController<? extends Activity>> pages = new ArrayList<ActivityController<? extends Activity>>();
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
			// Copying launcher keeps its action and category, so each page gets a launcher's start
			// intent, made explicit by class name.
			Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
			if (navigationPage != null) {
				intent.putExtra("com.mivorio.dev429255.app398273.NAVIGATION_PAGE", navigationPage);
			}
			// setup runs create, start, postCreate, resume and visible, so every page returned is
			// already on screen.
			pages.add(Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup());
		}
		return pages;
	}
}
