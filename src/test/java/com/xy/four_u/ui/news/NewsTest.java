/*
 * Opens the message list, which shows four notices newest first, and follows two of them. An
 * article starts NewsDetailActivity with its notice id, and its title, date and body are checked.
 * A sale notice starts DiscountActivity, and its discounted products and prices are checked.
 * openNotice does the shared part: it builds the list, asserts the titles, taps one by title and
 * returns the intent the list started, so each test goes on from that recorded intent.
 */
package com.xy.four_u.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.ui.discount.DiscountActivity;
import com.xy.four_u.ui.news.detail.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The message list (news, type "default"): an article opens its detail (news/details), a sale
 * notice opens the discounted products (product/search, sort "discount").
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /** Opens the message list, taps the notice with the title and returns the screen it starts. */
    private Intent openNotice(String title) {
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_news);
        // All four rows must be shown before the titles are compared.
        TestScreens.awaitRows(list, 4);
        // every notice, the newest first
        assertEquals(Arrays.asList("冬の新作のお知らせ", "セール開催中", "¥1,000 OFF クーポン", "クーポン対象商品"),
                TestScreens.texts(list, R.id.tv_title));
        // Tapping by title keeps the tap on the intended notice whatever the list order.
        TestScreens.row(list, R.id.tv_title, title).performClick();
        // Robolectric only records the start; the caller builds the next screen from this intent.
        return shadowOf(news).getNextStartedActivity();
    }

    @Test
    public void articleOpensItsDetail() {
        Intent next = openNotice("冬の新作のお知らせ");

        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article is expected to carry notice id "1" as a string extra.
        assertEquals("1", next.getStringExtra("notice_id"));
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title view starts empty and fills once the detail arrives, so a non-empty title
        // marks the end of the load.
        MainLooper.idleUntil(() -> title.getText().length() > 0, 10000);
        assertEquals("冬の新作のお知らせ", title.getText().toString());
        assertEquals("2026-11-20", ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
        LinearLayout web = detail.findViewById(R.id.ll_web);
        // The body is a TextView inside a ScrollView that is the first child of ll_web, so this
        // lookup depends on that nesting.
        TextView content = (TextView) ((ScrollView) web.getChildAt(0)).getChildAt(0);
        // The whole body is the failure message, so a failed check prints what was shown; only one
        // sentence of it must appear.
        assertTrue(content.getText().toString(), content.getText().toString().contains("サイズと刻印を選べます。"));
    }

    @Test
    public void saleNoticeShowsTheDiscountedProducts() {
        Intent next = openNotice("セール開催中");

        assertEquals(DiscountActivity.class.getName(), next.getComponent().getClassName());
        // Called before the product screen is built, as in the other product-list tests.
        TestScreens.saveCollation();
        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class, next).setup().get();
        RecyclerView products = discount.findViewById(R.id.rv_discount);
        TestScreens.awaitRows(products, 1);
        assertEquals(Arrays.asList("プラチナ ダイヤモンドリング", "ダイヤモンドペンダント"),
                TestScreens.texts(products, R.id.tv_product_name));
        // The prices pair with the names by position.
        assertEquals(Arrays.asList("¥46,400", "¥29,800"), TestScreens.texts(products, R.id.tv_price));
    }
}
