/*
 * Adds only a constructor typed to Custompage196667, which passes the page up.
 */
package com.mivorio.dev429255.app398273;

// Custompage196667's download listener: hands its downloads to the system as PageDownloadListener does.
public class Page2DownloadListener extends PageDownloadListener {

	public Page2DownloadListener(Custompage196667 page) {
		super(page);
	}
}
