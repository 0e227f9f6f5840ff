/*
 * Keeps the Activity it was given and starts one view intent per download with the URL as its
 * data. The user agent, content disposition, MIME type and length are all ignored.
 */
package com.mivorio.dev429255.app398273;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// Hands a page's downloads to the system as an ACTION_VIEW intent; Custompage196666 uses it as it is,
// the other pages through their own subclass.
public class PageDownloadListener implements DownloadListener {
	private final Activity page;

	public PageDownloadListener(Activity page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
