/*
 * Brackets each load on the page held from construction: onPageStarted shows the progress view and
 * onPageFinished hides it.
 */
package com.mivorio.dev429255.app398273;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Shows the Refresh item's progress view on Custompage196668 while a page loads.
public class Page3WebClient extends WebViewClient {
	private final Custompage196668 page;

	public Page3WebClient(Custompage196668 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		page.showRefreshProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Hiding depends on WebView calling this after the onPageStarted of the same load.
		page.hideRefreshProgress();
	}
}
