/*
 * Opens the coupon message list and follows its two notices. The coupon notice's copy button puts
 * the code on the system clipboard and shows a confirmation dialog. The coupon-products notice
 * starts CouponActivity, whose product list is checked. openMessages builds the list screen and
 * asserts its two rows before either test touches them, and the messages and list fields carry
 * that screen into the test.
 */
package com.xy.four_u.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.App;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.ui.coupon.list.CouponListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The coupon messages (news, type "discount"): a coupon's code is copied, the coupon products
 * notice opens the products that have a coupon (product/search, sort "coupon").
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Set by openMessages, which each test calls before anything else.
     */
    private CouponListActivity messages;
    private RecyclerView list;

    private void openMessages() {
        messages = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        list = messages.findViewById(R.id.rv_coupon);
        TestScreens.awaitRows(list, 2);
        // the coupon notices only, the newest first
        assertEquals(Arrays.asList("¥1,000 OFF クーポン", "クーポン対象商品"), TestScreens.texts(list, R.id.tv_title));
    }

    @Test
    public void couponCodeIsCopiedToTheClipboard() {
        openMessages();
        // The row is found by its title rather than by position, so the lookup does not depend on
        // list order.
        TextView code = TestScreens.row(list, R.id.tv_title, "¥1,000 OFF クーポン").findViewById(R.id.tv_coupon_code);
        assertEquals("クーポンコード：WELCOME1000", code.getText().toString());

        ((View) code.getParent()).findViewById(R.id.tv_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) App.application.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the code, without the "クーポンコード：" prefix that the row displays.
        assertEquals("WELCOME1000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The confirmation is a dialog with an R.id.msg text view rather than a toast.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("クーポンコードをコピーしました", ((TextView) done.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void couponProductsNoticeShowsTheProductsWithACoupon() {
        openMessages();

        TestScreens.row(list, R.id.tv_title, "クーポン対象商品").performClick();

        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), next.getComponent().getClassName());
        // Called before the product screen is built, as in the other product-list tests.
        TestScreens.saveCollation();
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, next).setup().get();
        RecyclerView products = coupon.findViewById(R.id.rv_coupon);
        // One row is enough to start reading; the asserted lists below expect two products.
        TestScreens.awaitRows(products, 1);
        assertEquals(Arrays.asList("パールピアス", "シルバーリング"), TestScreens.texts(products, R.id.tv_product_name));
        // The coupon labels pair with the names by position: a percentage for the first product
        // and a fixed yen amount for the second.
        assertEquals(Arrays.asList("10% OFF", "¥500 OFF"), TestScreens.texts(products, R.id.tv_coupon));
    }
}
