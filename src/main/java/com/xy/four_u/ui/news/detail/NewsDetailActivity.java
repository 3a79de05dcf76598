/*
 * Reads "notice_id" from the intent, builds a scrolling TextView inside llWeb, and asks
 * NewsDetailViewModel for the article. The news observer fills in the title and date and renders
 * the content as HTML into that TextView. The loadError observer swaps llWeb for the error text.
 * onCreate keeps this order because the request needs noticeId and showContent needs tvContent to
 * exist first.
 */
package com.xy.four_u.ui.news.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.NewsDetails;
import com.xy.four_u.databinding.ActivityNewsDetailBinding;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.html.HtmlTagHandlerImpl;
import com.xy.four_u.widget.html.XyHtmlHttpImageGetter;
import com.xy.four_u.widget.html.XyHtmlTagHandler;

import org.sufficientlysecure.htmltextview.LocalLinkMovementMethod;

/**
 * 新闻详情: title, date and the HTML article ("notice_id" from the news list); a tap on an
 * image opens it full size.
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailViewModel> {

    private ActivityNewsDetailBinding viewBinding;
    private TextView tvContent;
    private String noticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNewsDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        obtainIntentData();
        initView();
        initViewModel();
        viewModel.newsDetail(noticeId);
    }

    private void obtainIntentData() {
        // There is no default; a missing extra leaves this null, and it is passed to the view
        // model as is.
        noticeId = getIntent().getStringExtra("notice_id");
    }

    @Override
    protected NewsDetailViewModel createViewModel() {
        return ViewModelProviders.of(this).get(NewsDetailViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The article goes into a scrolling text view inside llWeb.
        ScrollView scrollView = new ScrollView(this);
        tvContent = new TextView(this);
        int padding = SystemUtils.getInstance().dip2px(this, 8);
        tvContent.setPadding(padding, padding, padding, padding);
        // The height wraps the text, so the scroll view can scroll an article taller than the
        // screen.
        scrollView.addView(tvContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewBinding.llWeb.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.news.observe(this, new Observer<NewsDetails.DataBean>() {
            @Override
            public void onChanged(NewsDetails.DataBean news) {
                viewBinding.tvTitle.setText(news.getTitle());
                viewBinding.tvDate.setText(news.getDate_added());
                // Null content becomes an empty string, so overrideTags and fromHtml always get
                // text.
                showContent(news.getContent() == null ? "" : news.getContent());
            }
        });
        viewModel.loadError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                viewBinding.tvNotifyError.setVisibility(error ? View.VISIBLE : View.GONE);
                // The error text and the article area are never shown together.
                viewBinding.llWeb.setVisibility(error ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * As on the product page: custom tags are rewritten first, images are fetched compressed and
     * fitted to the width.
     */
    private void showContent(String html) {
        XyHtmlHttpImageGetter imageGetter = new XyHtmlHttpImageGetter(tvContent, null, true);
        imageGetter.enableCompressImage(true);
        XyHtmlTagHandler tagHandler = new XyHtmlTagHandler();
        // Tags are rewritten before parsing so the rewritten ones reach HtmlTagHandlerImpl.
        html = tagHandler.overrideTags(html);
        Spanned span = Html.fromHtml(html, imageGetter, new HtmlTagHandlerImpl(this, tagHandler));
        tvContent.setText(span);
        // Without a movement method, links in the span would not respond to taps.
        tvContent.setMovementMethod(LocalLinkMovementMethod.getInstance());
    }
}
