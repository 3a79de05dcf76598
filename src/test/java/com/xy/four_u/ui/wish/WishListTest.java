/*
 * Robolectric tests drive the wish list screen against a test shop: each logs in a fresh user,
 * adds product "3" as a wish through a WishRepository and checks what WishListActivity shows. The
 * first removes that wish through the heart and its confirm dialog, then waits for the empty view.
 * The second starts from the empty view and checks that a refresh brings the row in.
 */
package com.xy.four_u.ui.wish;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.WishRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The wish list (wishlist) shows the customer's wishes; its heart removes one (wishlist/remove).
 */
@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    @Test
    public void wishIsListedAndRemoved() {
        TestShop.loginNewUser();
        WishRepository wishes = new WishRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        wishes.addWish("3");
        // await blocks until the addWish result arrives, so the wish exists on the shop before the
        // activity loads its list.
        assertEquals(RepositoryRespond.Status.SUCCESS, TestShop.await(wishes.addWish).status);

        WishListActivity activity = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_wish_list);
        // Rows load asynchronously, so wait for one row before reading its texts.
        TestScreens.awaitRows(list, 1);
        assertEquals(Arrays.asList("シルバーリング"), TestScreens.texts(list, R.id.tv_product_name));
        assertEquals(Arrays.asList("1"), TestScreens.texts(list, R.id.tv_wish_num));

        // The heart does not remove at once; it opens a confirm dialog, and only its positive
        // button sends the removal.
        list.getChildAt(0).findViewById(R.id.v_wish).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.positive).performClick();

        View empty = activity.findViewById(R.id.tv_empty);
        // Wait up to 10000 ms for the empty view; with the only wish gone, the list is hidden.
        MainLooper.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, list.getVisibility());
    }

    /** A list that was empty shows the wishes that a pull to refresh brings. */
    @Test
    public void anEmptyListShowsTheWishesThatARefreshBrings() {
        TestShop.loginNewUser();
        WishListActivity activity = Robolectric.buildActivity(WishListActivity.class).setup().get();
        View empty = activity.findViewById(R.id.tv_empty);
        // Waiting here makes sure the first load has finished before the wish is added.
        MainLooper.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);

        WishRepository wishes = new WishRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        wishes.addWish("3");
        assertEquals(RepositoryRespond.Status.SUCCESS, TestShop.await(wishes.addWish).status);
        // onRefresh is called directly, with null, in place of a pull gesture.
        activity.onRefresh(null);

        RecyclerView list = activity.findViewById(R.id.rv_wish_list);
        TestScreens.awaitRows(list, 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
