/*
 * Adds only a constructor typed to Custompage196668, which passes the page up.
 */
package com.mivorio.dev429255.app398273;

// Custompage196668's download listener: hands its downloads to the system as PageDownloadListener does.
public class Page3DownloadListener extends PageDownloadListener {

	public Page3DownloadListener(Custompage196668 page) {
		super(page);
	}
}
