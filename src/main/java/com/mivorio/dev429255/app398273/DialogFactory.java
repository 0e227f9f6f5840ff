/*
 * A single static factory that looks up the package's own version and then builds the AlertDialog
 * without showing it, leaving it to the caller to show.
 */
package com.mivorio.dev429255.app398273;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

public class DialogFactory {

	// The About dialog: the app's name and the version name that the package manager reports.
	public static Dialog createDialog(Activity activity) {
		// This value is kept if the lookup throws, so the dialog is still built.
		String versionName = "";
		try {
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.app_name)
			.setMessage(activity.getString(R.string.about_version, versionName))
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}
