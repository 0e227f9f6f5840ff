/*
 * Keeps the page it was built for and reads its flag on every prompt rather than once at
 * construction, so a later change to the flag applies.
 */
package com.mivorio.dev429255.app398273;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

// Answers Custompage196672's geolocation prompts with the page's geolocationEnabled flag.
public class Page4ChromeClient extends WebChromeClient {
	private final Custompage196672 page;

	public Page4ChromeClient(Custompage196672 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Passing false for retain means the answer is not remembered for the origin.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
