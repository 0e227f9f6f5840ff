/*
 * Keeps the page it was built for and reads its flag on every prompt rather than once at
 * construction, so a later change to the flag applies.
 */
package com.mivorio.dev429255.app398273;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

// Answers Custompage196667's geolocation prompts with the page's geolocationEnabled flag.
public class Page2ChromeClient extends WebChromeClient {
	private final Custompage196667 page;

	public Page2ChromeClient(Custompage196667 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Passing false for retain means the answer is not remembered for the origin.
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
