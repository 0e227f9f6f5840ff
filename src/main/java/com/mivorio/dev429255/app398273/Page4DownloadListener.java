/*
 * Adds only a constructor typed to Custompage196672, which passes the page up.
 */
package com.mivorio.dev429255.app398273;

// Custompage196672's download listener: hands its downloads to the system as PageDownloadListener does.
public class Page4DownloadListener extends PageDownloadListener {

	public Page4DownloadListener(Custompage196672 page) {
		super(page);
	}
}
