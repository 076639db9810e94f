/*
 * Shows a web page inside the base activity's main layout, with the title set and the bottom bar
 * visible. initComponent inflates the web view layout, and then initWebView turns on scripts,
 * storage and caching, installs the two clients and loads a fixed page. The page client shows the
 * progress bar when a page starts and hides it when the page finishes. The chrome client feeds
 * load progress into the same bar and hides it at 100. The back key is intercepted so a
 * confirm-exit dialog appears instead of the default back behaviour.
 */
package com.mivovel.android.activity.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.utils.DialogUtils;

public class DiscoverActivity extends BaseActivity {

	private WebView mainWebView;

	private ProgressBar loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	// init the components of DiscoverActivity
	void initComponent() {
		getBtnGoBack().setVisibility(View.GONE);
		super.getTvTitle().setText("发现");
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.VISIBLE);

		// 将子类布局引入父窗体布局
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View contextView = mInflater.inflate(R.layout.webview, null);
		
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		mainWebView = (WebView) contextView.findViewById(R.id.mainWebView);

		loadingLayout = (ProgressBar) contextView.findViewById(R.id.loadingLayout);

		initWebView();
	}

	/**
	 * wvClient and wcClient are set up in field initializers, which run before onCreate, so both
	 * exist by the time this method installs them.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		WebSettings settings = mainWebView.getSettings();
		// Scripts, DOM storage, databases and the app cache are turned on so the loaded page can
		// run scripts and keep data in the web view.
		settings.setGeolocationEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setJavaScriptEnabled(true);

		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);

		settings.setSaveFormData(true);

		mainWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mainWebView.setWebViewClient(wvClient);
		mainWebView.setWebChromeClient(wcClient);

		String url = "http://mp.weixin.qq.com/mp/homepage?__biz=YOUR_BIZ_ID&hid=1&sn=YOUR_SN#wechat_redirect";
		mainWebView.loadUrl(url);
	}

	WebViewClient wvClient = new WebViewClient() {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (loadingLayout != null) {
				if (loadingLayout.getVisibility() != View.VISIBLE) {
					loadingLayout.setVisibility(View.VISIBLE);
				}
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			loadingLayout.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning the default result lets the web view load each link itself, inside this
			// activity.
			return super.shouldOverrideUrlLoading(view, url);
		}
	};

	WebChromeClient wcClient = new WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (loadingLayout != null) {
				loadingLayout.setProgress(newProgress);
				// Progress is read back from the bar after it is set, so reaching 100 hides the
				// bar even before onPageFinished runs.
				if (loadingLayout.getProgress() == 100) {
					if (loadingLayout.getVisibility() == View.VISIBLE) {
						loadingLayout.setVisibility(View.GONE);
					}
				}
			}
			super.onProgressChanged(view, newProgress);
		}

	};
	
	// 返回键弹出退出确认框
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		  // Only the back key is handled here; every other key gets the default behaviour.
		  if (keyCode != KeyEvent.KEYCODE_BACK) {
			  return super.onKeyDown(keyCode, event);
		  }
		  // The super call is skipped for back, so the default back handling does not run and the
		  // activity stays open while the dialog is shown.
		  DialogUtils.showConfirmExitAppDialog(this);
		  	return false;
    }
}
