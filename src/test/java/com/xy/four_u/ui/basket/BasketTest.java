/*
 * Follows one basket journey for an account that is registered but not logged in. The test opens
 * product 3 and taps add, which sends it to LoginActivity for a result; after logging in it
 * returns RESULT_OK. The product page then adds the item and starts BasketActivity, whose product
 * list and totals list are read row by row. A coupon code lowers the total, and removing the item
 * empties both the screen and the server-side cart.
 */
package com.xy.four_u.ui.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.xy.four_u.TestScreens.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.login.LoginActivity;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * Adding to the basket from the product page (logging in first), the basket with its totals and a
 * coupon, and removing the item.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    @Test
    public void addAsksForLoginThenTheBasketListsTheItemTakesACouponAndEmptiesOnRemove() {
        // Registered only, so tapping add has to go through the login screen first.
        String email = TestShop.register("secret");
        ProductDetailsActivity product = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("product_id", "3")).setup().get();
        // layout_main is waited on until it becomes visible, which the test treats as the product
        // details having loaded.
        MainLooper.idleUntil(() -> product.findViewById(R.id.layout_main).getVisibility() == View.VISIBLE, 10000);

        // not logged in: the login screen first, for request 907
        product.findViewById(R.id.tv_add_basket).performClick();
        ShadowActivity.IntentForResult forLogin = shadowOf(product).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), forLogin.intent.getComponent().getClassName());
        assertEquals(907, forLogin.requestCode);
        // startActivityForResult is also recorded as a started activity, so the same intent comes
        // off that queue as well.
        assertEquals(forLogin.intent, shadowOf(product).getNextStartedActivity());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, forLogin.intent).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret");
        TestScreens.withText(login.findViewById(android.R.id.content), "ログイン").performClick();
        // The login screen finishes after a successful login and sets RESULT_OK for the product
        // page.
        MainLooper.idleUntil(login::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // back on the product page the item goes in, and the basket opens
        shadowOf(product).receiveResult(forLogin.intent, Activity.RESULT_OK, null);
        // Feeding the result back is what triggers the add, and the basket is started only
        // afterwards, so the test waits for it.
        MainLooper.idleUntil(() -> shadowOf(product).peekNextStartedActivity() != null, 10000);
        Intent started = shadowOf(product).getNextStartedActivity();
        assertEquals(BasketActivity.class.getName(), started.getComponent().getClassName());
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, started).setup().get();
        RecyclerView products = basket.findViewById(R.id.rv_product_list);
        TestScreens.awaitRows(products, 1);
        View line = products.getChildAt(0);
        assertEquals("シルバーリング", text(line, R.id.tv_product_name));
        assertEquals("¥6,800", text(line, R.id.tv_price));
        assertEquals("：#9", text(line, R.id.tv_value));
        assertEquals(View.GONE, line.findViewById(R.id.tv_product_empty).getVisibility());

        RecyclerView totals = basket.findViewById(R.id.rv_totals);
        TestScreens.awaitRows(totals, 4);
        assertEquals(Arrays.asList("小計", "送料", "クーポン", "合計"), TestScreens.texts(totals, R.id.tv_key));
        View shipping = totals.getChildAt(1);
        // The subtotal of ¥6,800 sits ¥3,200 below the ¥10,000 that the text implies for free
        // shipping, so ¥500 is charged and the total is 6,800 + 500 = ¥7,300.
        assertEquals("¥500", text(shipping, R.id.tv_value));
        assertEquals("あと¥3,200で送料無料", text(shipping, R.id.tv_price_left));
        assertEquals("¥7,300", text(totals.getChildAt(3), R.id.tv_value));

        // the silver ring's coupon takes ¥500 off
        View coupon = totals.getChildAt(2);
        assertEquals(View.VISIBLE, coupon.findViewById(R.id.ll_coupon_use).getVisibility());
        ((EditText) coupon.findViewById(R.id.et_coupon)).setText("SILVER500");
        coupon.findViewById(R.id.tv_use_coupon).performClick();
        // With ¥500 off, the total becomes 7,300 − 500 = ¥6,800.
        MainLooper.idleUntil(() -> "¥6,800".equals(text(totals.getChildAt(3), R.id.tv_value)), 10000);

        // tv_cancel on the product row removes the item.
        products.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        MainLooper.idleUntil(() -> basket.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE, 10000);
        // With nothing left to buy, the purchase button is hidden.
        assertEquals(View.GONE, basket.findViewById(R.id.tv_to_purchase).getVisibility());
        // Once emptied, the server's cart comes back as JSON null.
        assertTrue(TestScreens.call("cart", SpHelper.getInstance().getToken()).isJsonNull());
    }
}
