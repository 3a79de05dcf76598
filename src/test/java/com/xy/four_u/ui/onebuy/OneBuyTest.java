/*
 * Checks the one-buy campaign from both sides. Its product screen lists one product at ¥1 with the
 * ordinary price beside it. With nobody logged in, MainActivity's onOneBuy shows the server's
 * refusal as a toast and starts no screen.
 */
package com.xy.four_u.ui.onebuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * One-buy: the menu asks the server (activity/auth) before the screen of ¥1 products
 * (product/onesale) opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OneBuyTest {

    /**
     * Runs before each test.
     */
    @Before
    public void setUp() {
        TestScreens.saveCollation();
    }

    @Test
    public void listsTheOneYenProducts() {
        // Built directly, without the menu's server check, since only the product list is under
        // test here.
        OneBuyActivity activity = Robolectric.buildActivity(OneBuyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_one_buy);
        TestScreens.awaitRows(list, 1);
        assertEquals(Arrays.asList("パールネックレス"), TestScreens.texts(list, R.id.tv_product_name));
        assertEquals(Arrays.asList("¥1"), TestScreens.texts(list, R.id.tv_price));
        // tv_price_real holds the ordinary price that the ¥1 price is compared against.
        assertEquals(Arrays.asList("¥18,000"), TestScreens.texts(list, R.id.tv_price_real));
    }

    @Test
    public void isRefusedWithTheServersTextWhenNotAllowed() {
        // nobody is logged in: the server refuses the campaign
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper before the reset, so toasts from the main screen's start-up are
        // cleared and do not pass as the refusal.
        MainLooper.idleUntil(() -> true, 0);
        ShadowToast.reset();

        // Calls the menu handler directly, passing null where the tapped view would go.
        main.onOneBuy(null);

        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("ログインしてください", ShadowToast.getTextOfLatestToast());
        // No started activity shows that the refusal keeps the one-buy screen from opening.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
