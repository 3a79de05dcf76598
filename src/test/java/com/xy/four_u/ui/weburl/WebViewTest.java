package com.xy.four_u.ui.weburl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.support.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /**
     * A WebView renders nothing under Robolectric: the test checks the URL it is asked to load,
     * fetches that URL as it would, and follows the page's app:// link through its WebViewClient.
     */
    @Test
    public void companyPageLoadsFromTheServerAndItsSupportLinkOpensTheForm() throws Exception {
        MainActivity main = TestScreens.home();
        main.findViewById(R.id.tv_company).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        // getLastLoadedUrl reports the URL that was passed to loadUrl, even though nothing is
        // rendered.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals(BuildConfig.BASE_URL + "?route=information&information_id=2", url);
        assertEquals("会社概要", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        String html = TestScreens.get(url);
        Matcher link = Pattern.compile("href=\"(app://[^\"]+)\"").matcher(html);
        assertTrue(html, link.find());
        // true means the client handled the URL itself instead of letting the WebView load it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1)));
        assertEquals(SupportActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
