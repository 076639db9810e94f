/*
 * Shows an order's vehicle inspection report in a WebView. onCreate reads the order id and status
 * from the intent extras before initComponent runs, because initComponent reads the status and
 * initWebView puts the id into the page address. The two client fields drive one ProgressBar: it
 * is shown when a page starts, takes each progress value, and is hidden at 100 or when the page
 * finishes. When the order status is 500, an edit button forwards the same extras to
 * CheckCarMainActivity.
 */
package com.mivovel.android.activity.bangkan;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.utils.ActivityUtils;

public class BangkanReportActivity extends BaseActivity {
    private static final String TAG = "BangKanReportActivity";
    private WebView mainWebView;
    private ProgressBar loadingLayout;
    /**
     * Kept whole so the edit button can forward exactly the extras this screen was opened with.
     */
    private Bundle lastExtras;

    private String orderId;
    private String orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        lastExtras = getIntent().getExtras();
        if (lastExtras != null) {
            orderId = lastExtras.getString("bundle_key_bangkan_order_id");
            orderStatus = lastExtras.getString("bundle_key_bangkan_order_status");
        }

        initComponent();
    }

    /**
     * Shows the progress bar at each page start, including pages reached through links, since link
     * handling is left to the default.
     */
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
            // Hides the bar when loading ends, even if the progress callback never reached 100.
            loadingLayout.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    WebChromeClient wcClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (loadingLayout != null) {
                loadingLayout.setProgress(newProgress);
                // The value is read back from the bar, and reaching 100 hides it before
                // onPageFinished may arrive.
                if (loadingLayout.getProgress() == 100) {
                    if (loadingLayout.getVisibility() == View.VISIBLE) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has no entries.
        return true;
    }

    void initComponent() {
        getBtnGoBack().setVisibility(View.VISIBLE);
        super.getTvTitle().setText("车辆检测报告");
        super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
        getBottomLayout().setVisibility(View.VISIBLE);

        // the report can still be edited while the order has status 500
        if (orderStatus.equals(String.valueOf(500))) {
            super.getBtnOption().setVisibility(View.VISIBLE);
            super.getBtnOption().setText("编辑");
            super.getBtnOption().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
            super.getBtnOption().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtils.jump(ctx, CheckCarMainActivity.class, lastExtras);
                }
            });
        } else {
            super.getBtnOption().setVisibility(View.GONE);
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contextView = inflater.inflate(R.layout.webview, null);
        getMainLayout().addView(contextView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mainWebView = (WebView) contextView.findViewById(R.id.mainWebView);
        loadingLayout = (ProgressBar) contextView.findViewById(R.id.loadingLayout);
        initWebView();

        // The title bar's back button behaves the same as the device back key.
        getBtnGoBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mainWebView.getSettings();
        // JavaScript, automatic popups, geolocation, DOM storage, database and app cache are
        // turned on for the report page; the annotation silences the lint warning about enabling
        // JavaScript.
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);// 打开dom权限
        settings
                .setDatabaseEnabled(true);
        settings.setSaveFormData(true);

        mainWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 设置Webview
        mainWebView.setWebViewClient(wvClient);
        mainWebView.setWebChromeClient(wcClient);
        // The order id read in onCreate becomes the last path segment, followed by a query flag
        // marking the request as coming from the app.
        mainWebView.loadUrl("https://reports.example/bangkan/report/" + orderId + "?from=app");
    }
}
