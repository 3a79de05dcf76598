/*
 * Drives CommentDetailActivity the way a shopper reaches it. A new customer posts two reviews
 * through TestReviews, and the product's review list opens. A tap on the first row starts the
 * detail screen, whose header, image list and author history are then checked. Every wait goes
 * through MainLooper.idleUntil with a ten-second limit because each screen's data arrives from the
 * server after the activity is built.
 */
package com.xy.four_u.ui.comment.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.xy.four_u.TestScreens.text;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.ui.comment.TestReviews;
import com.xy.four_u.ui.comment.list.CommentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

/**
 * One review (CommentDetailActivity), opened from a product's reviews, with its author's other
 * reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailTest {

    @Test
    public void reviewDetailShowsTheAuthorsHistory() {
        String email = TestShop.loginNewUser();
        // The screen is expected to show the email's local part as the author, so "abc@x" gives
        // "abc".
        String author = email.substring(0, email.indexOf('@'));
        String photo = new File("stubs/server/img/earring.png").getAbsolutePath();
        // Product 9 gets a text-only review first, so it is the older review that the second
        // review's author history must list.
        TestReviews.post(9, "小さくて毎日つけられます", null);
        TestReviews.post(8, "パールの色がきれいです", Collections.singletonList(photo));

        // Product 8 matches the second review, the one with the photo, so that review heads this
        // product's list.
        CommentProduct product = new CommentProduct(8, "パールピアス", "¥7,800", "", "", false);
        CommentListActivity reviews = Robolectric.buildActivity(CommentListActivity.class,
                new Intent().putExtra("product", product)).setup().get();
        RecyclerView list = reviews.findViewById(R.id.rv_comment_list);
        // Waiting on laid-out children rather than the adapter count makes sure getChildAt(0)
        // returns a real row view.
        MainLooper.idleUntil(() -> list.getChildCount() > 0, 10000);
        assertEquals("パールの色がきれいです", text(list.getChildAt(0), R.id.tv_text));
        list.getChildAt(0).performClick();
        // Robolectric records a started activity instead of running it, so the recorded intent is
        // built into the detail screen by hand below.
        Intent started = shadowOf(reviews).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), started.getComponent().getClassName());

        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, started).setup().get();
        View page = detail.getWindow().getDecorView();
        MainLooper.idleUntil(() -> text(page, R.id.tv_text).equals("パールの色がきれいです"), 10000);
        assertEquals(author, text(page, R.id.tv_name));
        assertEquals("パールピアス", text(page, R.id.tv_product_name));
        // The browse count is expected to read 1 after this single opening of a review posted
        // moments ago.
        assertEquals("閲覧数：1", text(page, R.id.tv_number_browse));
        RecyclerView images = detail.findViewById(R.id.rv_comment_image);
        // The single photo path passed to post yields exactly one image row.
        assertEquals(1, images.getAdapter().getItemCount());

        // the author's other review
        RecyclerView history = detail.findViewById(R.id.rv_comment_detail);
        // Exactly one row is expected: the history leaves out the review on display, so only the
        // product 9 review remains.
        MainLooper.idleUntil(() -> history.getChildCount() == 1, 10000);
        assertEquals(author + "さんのレビュー履歴", text(page, R.id.tv_respond));
        assertEquals("シルバースタッドピアス", text(history.getChildAt(0), R.id.tv_product_name));
        assertEquals("小さくて毎日つけられます", text(history.getChildAt(0), R.id.tv_text));
    }
}
