/*
 * Opens each launcher page through Launch.open and checks what it sets up: the title taken from
 * its manifest label, a bitmap bar background, and content loaded from an asset folder named after
 * its class. It also checks the navigation extra, back handling, rotation and the forwarding of
 * resume and pause. The other test classes reuse webViewOf and name.
 */
package com.mivorio.dev429255.app398273;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.util.List;

// Jobs 1, 2, 4, 5 and 9: each page as its launcher entry opens it.
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	static ShadowWebView webViewOf(Activity page) {
		// Every page is expected to hold its WebView under the same id.
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	static String name(Activity page) {
		return page.getClass().getSimpleName();
	}

	@Test
	public void eachLauncherEntryOpensItsPageWithTitleBarAndShippedContent() throws Exception {
		List<ActivityController<? extends Activity>> pages = Launch.open(null);
		// One launcher entry is expected for each of the four page classes.
		assertEquals(4, pages.size());
		for (ActivityController<? extends Activity> controller : pages) {
			SherlockActivity page = (SherlockActivity) controller.get();
			String content = "file:///android_asset/" + name(page) + "/index.html";
			assertEquals(page.getPackageManager().getActivityInfo(page.getComponentName(), 0).loadLabel(page.getPackageManager()),
				page.getSupportActionBar().getTitle());
			assertEquals(content, webViewOf(page).getLastLoadedUrl());
			// The container is found by its framework id name. Its mBackground field is read by
			// reflection to check that a bitmap was set.
			View bar = page.getWindow().getDecorView().findViewById(page.getResources().getIdentifier("action_bar_container", "id", "android"));
			assertTrue(ReflectionHelpers.getField(bar, "mBackground") instanceof BitmapDrawable);
			InputStream asset = page.getAssets().open(name(page) + "/index.html");
			// read() returns -1 for an empty file, so a value above 0 proves the asset has a first
			// byte that isn't 0.
			assertTrue(asset.read() > 0);
			asset.close();
		}
	}

	@Test
	public void navigationExtraOpensAnAssetPageAndAnEmptyOneTheDefault() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open("/docs/help.html")) {
			String help = "file:///android_asset/" + name(controller.get()) + "/docs/help.html";
			assertEquals(help, webViewOf(controller.get()).getLastLoadedUrl());
			// The extra wins over saved state when the page is recreated.
			controller.recreate();
			assertEquals(help, webViewOf(controller.get()).getLastLoadedUrl());
		}
		// An empty extra falls back to index.html, as if no extra were given.
		for (ActivityController<? extends Activity> controller : Launch.open("")) {
			assertEquals("file:///android_asset/" + name(controller.get()) + "/index.html",
				webViewOf(controller.get()).getLastLoadedUrl());
		}
	}

	@Test
	public void backStepsThroughHistoryThenLeaves() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			Activity page = controller.get();
			ShadowWebView webView = webViewOf(page);
			webView.pushEntryToHistory("file:///android_asset/" + name(page) + "/index.html");
			webView.pushEntryToHistory("file:///android_asset/" + name(page) + "/next.html");
			// With two history entries, the first Back steps the WebView back and keeps the page
			// open.
			pressBack(page);
			assertEquals(1, webView.getGoBackInvocations());
			assertFalse(page.isFinishing());
			// With one entry left the WebView can't go back, so this Back finishes the page.
			pressBack(page);
			assertTrue(page.isFinishing());
		}
	}

	private static void pressBack(Activity page) {
		// Both the down and the up event are sent, as a real key press would send them.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void rotationRestoresTheWebViewInsteadOfReloading() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			String next = "file:///android_asset/" + name(controller.get()) + "/next.html";
			webViewOf(controller.get()).pushEntryToHistory("file:///android_asset/" + name(controller.get()) + "/index.html");
			webViewOf(controller.get()).pushEntryToHistory(next);
			// The window's views and action bar are saved along with the WebView.
			Bundle state = new Bundle();
			controller.saveInstanceState(state);
			assertTrue(state.containsKey("android:viewHierarchyState"));
			controller.recreate();
			WebView webView = (WebView) controller.get().findViewById(R.id.webView1);
			// next.html together with a two-entry history shows that the WebView state was
			// restored rather than index.html being loaded again.
			assertEquals(next, shadowOf(webView).getLastLoadedUrl());
			assertEquals(2, webView.copyBackForwardList().getSize());
		}
	}

	@Test
	public void resumeAndPauseReachTheWebView() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			ShadowWebView webView = webViewOf(controller.get());
			// After setup the WebView has been resumed but not paused. The pause step then has to
			// reach it.
			assertTrue(webView.wasOnResumeCalled());
			assertFalse(webView.wasOnPauseCalled());
			controller.pause();
			assertTrue(webView.wasOnPauseCalled());
		}
	}
}
