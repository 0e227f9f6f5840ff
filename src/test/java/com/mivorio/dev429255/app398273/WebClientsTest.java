/*
 * Calls each page's WebView listeners directly, as the WebView would, and records what they do.
 * For a download it checks the intent that the page started. For a geolocation prompt it checks
 * the allow and retain flags that the page passed to the callback.
 */
package com.mivorio.dev429255.app398273;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.GeolocationPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

// Jobs 7 and 8: the download listener and chrome client that each page sets on its WebView.
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

	@Test
	public void aDownloadGoesToTheSystemAsView() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			Activity page = controller.get();
			String url = "https://downloads.example/" + PagesTest.name(page) + ".pdf";
			PagesTest.webViewOf(page).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
			// getNextStartedActivity returns the intent that the listener passed to startActivity.
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(url, started.getDataString());
		}
	}

	@Test
	public void aGeolocationPromptIsRefusedAndNotRetained() throws Exception {
		for (ActivityController<? extends Activity> controller : Launch.open(null)) {
			ShadowWebView webView = PagesTest.webViewOf(controller.get());
			// Both flags start as true, so the asserts fail unless the callback overwrites them
			// with false.
			final boolean[] answer = {true, true};
			webView.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example", new GeolocationPermissions.Callback() {
				@Override
				public void invoke(String origin, boolean allow, boolean retain) {
					answer[0] = allow;
					answer[1] = retain;
				}
			});
			// geolocationEnabled is expected to be false on every page.
			assertFalse(answer[0]);
			assertFalse(answer[1]);
		}
	}
}
