/*
 * start takes a Context but does nothing with it.
 */
package com.mivorio.dev429255.app398273;

import android.content.Context;

// The app has no background service, so there is nothing to start.
public class ServiceStarter {

	public static void start(Context context) {
	}
}
