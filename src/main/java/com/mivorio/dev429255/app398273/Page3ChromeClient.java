/*
 * Keeps the page it was built for and reads its flag on every prompt rather than once at
 * construction, so a later change to the flag applies.
 */
package com.mivorio.dev429255.app398273;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

// Answers Custompage196668's geolocation prompts with the page's geolocationEnabled flag.
public class Page3ChromeClient extends WebChromeClient {
	private final Custompage196668 page;

	public Page3ChromeClient(Custompage196668 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Passing false for retain means the answer is not remembered for the origin.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
