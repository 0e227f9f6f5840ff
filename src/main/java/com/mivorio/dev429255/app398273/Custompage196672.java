/*
 * Shows one screen as a WebView whose chrome, web and download clients are built in onCreate with
 * this activity, with JavaScript, DOM storage, databases and zoom turned on. The first page comes
 * from an asset path in an intent extra, else from saved state, else from a string resource. Each
 * lifecycle callback is forwarded to LifecycleHelper, and pause and resume also pause or resume
 * the WebView and cookie syncing. The refresh menu item reloads the page.
 */
package com.mivorio.dev429255.app398273;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage196672 extends SherlockActivity {
	private static PageUtil pageUtil=new PageUtil();
	private MenuItem refreshItem;
	/**
	 * -1 means unset; onCreate fills it from PageSupport.getThemeId and onStart passes it on to
	 * PageSupport.updateActionBar.
	 */
	int themeId=-1;
	private int lastState=-1;
	
	// Options Variables 
	boolean forceReload=false;
	/**
	 * When true, onCreateOptionsMenu shows the progress view on the refresh item as soon as the
	 * menu is built.
	 */
	boolean showProgressOnCreate=false;
	boolean geolocationEnabled=false;
	/**
	 * One flag drives four settings in onCreate: zoom controls, zoom support, overview mode and
	 * wide viewport.
	 */
	private boolean zoomEnabled= true;
	
	// Calls a no-argument WebView method by name, ignoring it if unavailable
	private void runWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// The method is looked up at run time, so a WebView without it raises
				// NoSuchMethodException, which is caught, instead of stopping the activity.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			} 
		}
	}

	/**
	 * Does nothing until onCreateOptionsMenu has stored refreshItem.
	 */
	protected final void showRefreshProgress() {
		if (refreshItem!=null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideRefreshProgress() {
		if (refreshItem!=null) {
			refreshItem.setActionView(null);
		}
	}
	 
	
	@Override
	public void onBackPressed() {	
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.custompage196672);
	    // Get Theme ID if not already set
	    if (themeId==-1) {
	    	themeId = PageSupport.getThemeId(this);
	    }


	    // Sherlock Init
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			final int backgroundResourceId = pageUtil.getResourceId(this, "list");
			PageSupport.setupActionBar(actionBar, false, backgroundResourceId);
			PageSupport.applyActionBarTheme(this, actionBar, themeId);
		}




	    // Must run before onPause and onResume call CookieSyncManager.getInstance.
	    CookieSyncManager.createInstance(this); 
		webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new Page4ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Page4WebClient(this));
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	    webView.getSettings().setLightTouchEnabled(true);
	    webView.getSettings().setDatabaseEnabled(true);
	    webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/");
	    webView.getSettings().setDomStorageEnabled(true);
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
		    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }
	    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	    webView.getSettings().setSupportZoom(zoomEnabled);
	    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	    webView.getSettings().setUseWideViewPort(zoomEnabled);
	    webView.setDownloadListener(new Page4DownloadListener(this));
		
		// Stays empty without an intent and becomes null when the extra is missing; both cases
		// fall to the later branches.
		String startPage = "";
		
		final Intent intent = this.getIntent();
		if (intent != null) {
			startPage = intent.getStringExtra("com.mivorio.dev429255.app398273.NAVIGATION_PAGE");
		}

		if (startPage!=null && !startPage.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage196672" + startPage);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage196672_webview_content));
		}
		
		LifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE); 
		ServiceStarter.start(this);
	} 
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this); 
				break;
				
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		// Both menus go into one Menu; if neither has R.id.refresh, refreshItem is null and the
		// progress methods do nothing.
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate) {
			showRefreshProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back walks the WebView history first and reaches the activity only when there is none.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		
		switch (item.getItemId()) {
			case R.id.refresh:				
				if (webView!=null) {
					webView.reload();
				}
				result = true;
				break;
						
			default:	
				// The superclass sees the item only if PageSupport.handleMenuItem returns false.
				result = PageSupport.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
				break;				
				
		}
		
		return result;
	}		
	
	 
	@Override
	protected void onPause() {
		// The helper runs before the superclass here but after it in onResume.
		LifecycleHelper.onPause(this);
		super.onPause();
		runWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		runWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored in the same bundle that onCreate hands to restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBar actionBar = getSupportActionBar();
		PageSupport.updateActionBar(actionBar, themeId);
	} 
	
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
	


 /* WebView dings */
	WebView webView;	

}
