/*
 * A single-value enum, passed to LifecycleHelper.setupContentLayout.
 */
package com.mivorio.dev429255.app398273;

// How LifecycleHelper arranges a page's content layout; NONE leaves it as it is.
public enum LayoutMode {
	NONE
}
