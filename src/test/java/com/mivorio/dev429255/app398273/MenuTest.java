/*
 * Opens each launcher page through Launch.open and drives its options menu through the window
 * panel. It then searches the decor view tree for the Refresh text or a ProgressBar, and reads the
 * latest dialog from Robolectric's ShadowAlertDialog.
 */
package com.mivorio.dev429255.app398273;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

// Jobs 3 and 6: the options menu of each page, and the Refresh item's progress view.
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static boolean select(Activity page, int itemId) {
		// Goes through the window's options panel, as a tap would, so the page's own item handling
		// runs. The result tells whether anything handled the item.
		return page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0);
	}

	// The first view in the action bar's tree that is of that type and, for text, shows that text.
	static View find(View view, Class<?> type, String text) {
		// The cast to TextView runs only when text is given, so pass null as text for any type
		// that isn't a TextView. The search is depth first and returns the first match.
		if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileAPageLoads() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			Activity page = controller.get();
			View bar = page.getWindow().getDecorView();
			ShadowWebView webView = PagesTest.webViewOf(page);
			// Refresh must be handled and must cause exactly one reload.
			assertTrue(select(page, R.id.refresh));
			assertEquals(1, webView.getReloadInvocations());
			assertTrue(find(bar, TextView.class, "Refresh") != null);
			assertNull(find(bar, ProgressBar.class, null));
			// The client is called by hand with a null view because Robolectric loads no pages.
			// The call still reaches the page's showRefreshProgress.
			webView.getWebViewClient().onPageStarted(null, "file:///android_asset/x.html", null);
			assertTrue(find(bar, ProgressBar.class, null) != null);
			// While a page loads, the progress view takes the place of the Refresh text instead of
			// appearing beside it.
			assertNull(find(bar, TextView.class, "Refresh"));
			webView.getWebViewClient().onPageFinished(null, "file:///android_asset/x.html");
			assertNull(find(bar, ProgressBar.class, null));
			assertTrue(find(bar, TextView.class, "Refresh") != null);
		}
	}

	@Test
	public void aboutShowsTheAppNameAndVersionAndOkClosesIt() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			Activity page = controller.get();
			assertTrue(select(page, R.id.about));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(page.getString(R.string.app_name), shadowOf(dialog).getTitle());
			String version = page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName;
			assertTrue(shadowOf(dialog).getMessage().toString().contains(version));
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The dismiss is posted to the main looper, so the looper must run before isShowing
			// turns false.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void anItemThatNoPartTakesIsNotHandled() throws Exception {
		// Only the first launcher page is checked here.
		Activity page = Launch.open(null).get(0).get();
		// handleMenuItem doesn't take the home id, so the page must report the item as unhandled
		// and must have built no dialog.
		assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
