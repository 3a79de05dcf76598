package com.xy.four_u.ui.weburl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.databinding.ActivityStatuteBinding;
import com.xy.four_u.ui.support.SupportActivity;

/**
 * 网页模板
 */
public class WebViewActivity extends BaseActivity<WebViewViewModel> {

    private ActivityStatuteBinding viewBinding;

    @Override
    protected WebViewViewModel createViewModel() {
        return new WebViewViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView reaches every view through
        // it.
        viewBinding = ActivityStatuteBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        setContentView(view);
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // JavaScript is switched on before any loadUrl call, so the first page already runs its
        // scripts.
        initWebViewSetting();
        viewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a full 100 hides the loading view shown just before loadUrl.
                if (newProgress == 100) {
                    hideLoadingView();
                }
            }
        });
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("app://xy.4u")) {
                    //调用自定义方法
                    handleUrl(Uri.parse(url));
                    return true;
                }
                // Other links load in this same WebView rather than in an outside browser.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        viewBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        showLoadingView();
        viewBinding.webView.loadUrl(url);
    }

    private void handleUrl(Uri uri) {
        String path = uri.getPath();
        // Any path other than "/support" is ignored.
        switch (path) {
            case "/support":
                startActivity(new Intent(this, SupportActivity.class));
                break;

        }
    }

    private void initWebViewSetting() {
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * 返回按钮操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the WebView history. Only when there is no history
        // left does it fall through to normal back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinishActivity(View view) {
        super.onFinishActivity(view);
    }
}
