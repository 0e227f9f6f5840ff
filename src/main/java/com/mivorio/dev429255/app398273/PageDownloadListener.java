package com.mivorio.dev429255.app398273;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// Hands Custompage196666's downloads to the system as an ACTION_VIEW intent.
public class PageDownloadListener implements DownloadListener {
	private final Custompage196666 page;

	public PageDownloadListener(Custompage196666 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
