/*
 * Resolves a drawable name to its id at run time. The method isn't static, so callers need an
 * instance of the class.
 */
package com.mivorio.dev429255.app398273;

import android.content.Context;

public class PageUtil {

	// Returns the id of the app's drawable of that name, or 0 when there is none.
	public int getResourceId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
