/*
 * Drives the home screen against the server: the product grid across pager pages, the wish heart
 * with and without login, the men's and women's switch, the daily check-in dialogs and the side
 * menu. Each test saves the sort options first, as the splash screen would, then opens a new
 * MainActivity and waits on the main looper until the view or dialog it expects appears.
 */
package com.xy.four_u.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.login.LoginActivity;
import com.xy.four_u.ui.wish.WishListActivity;
import com.xy.four_u.widget.SignItemView;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.dialog.SignCompleteDialog;
import com.xy.four_u.widget.dialog.SignDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen: the wish heart, the daily check-in and the side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs before every test because the product lists read the saved sort options.
     */
    @Before
    public void saveCollation() {
        TestScreens.saveCollation();
    }

    private static MainActivity open() {
        // Each call builds a new activity, so heartAddsAWish can open a second home screen to read
        // what the server kept.
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** The first card of the shown grid, once the server's products are in. */
    private static View firstCard(MainActivity main) {
        // the grid's page exists once the categories are in
        MainLooper.idleUntil(() -> {
            RecyclerView grid = shownGrid(main);
            return grid != null && grid.getChildCount() > 0;
        }, 10000);
        // findViewByPosition(0) may return null when the first card is not laid out;
        // aPageSwipedBackToShowsItsProductsAgain asserts against that.
        return shownGrid(main).getLayoutManager().findViewByPosition(0);
    }

    /** The grid of the page shown (the resumed one). */
    private static RecyclerView shownGrid(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Picks the first page that is resumed and has a view, skipping the other pages the
            // fragment manager holds.
            if (page.isResumed() && page.getView() != null) {
                return page.getView().findViewById(R.id.rv_product_list);
            }
        }
        return null;
    }

    /** A page whose view the pager dropped shows its products again when it is swiped back to. */
    @Test
    public void aPageSwipedBackToShowsItsProductsAgain() {
        MainActivity main = open();
        firstCard(main);
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Jumps two pages without scrolling, outside page 0's neighbours at ViewPager's default
        // offscreen limit of one, so page 0's view can be dropped before coming back.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(0, false);
        assertNotNull(firstCard(main));
    }

    @Test
    public void heartAddsAWish() {
        TestShop.loginNewUser();
        MainActivity main = open();
        int before = wishCount(firstCard(main));
        firstCard(main).findViewById(R.id.v_wish).performClick();
        // Reads the count from the current first card on each pass until it is one more than
        // before.
        MainLooper.idleUntil(() -> wishCount(firstCard(main)) == before + 1, 10000);

        // the server keeps it: a new home screen shows the same count
        assertEquals(before + 1, wishCount(firstCard(open())));
    }

    private static int wishCount(View card) {
        // The count text must be a plain integer, or parseInt throws.
        return Integer.parseInt(((TextView) card.findViewById(R.id.tv_wish_num)).getText().toString());
    }

    /** メンズ gives the grid the men's cards (blue prices), レディース the women's again. */
    @Test
    public void sexSwitchChangesTheCards() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().visible();
        firstCard(home.get());
        home.get().findViewById(R.id.rb_men).performClick();
        // The price colour of the first card tells which cards are shown: accent_male after the
        // men's button, accent after the women's.
        MainLooper.idleUntil(() -> priceColour(firstCard(home.get())) == home.get().getColor(R.color.accent_male), 10000);
        home.get().findViewById(R.id.rb_women).performClick();
        MainLooper.idleUntil(() -> priceColour(firstCard(home.get())) == home.get().getColor(R.color.accent), 10000);
    }

    private static int priceColour(View card) {
        return ((TextView) card.findViewById(R.id.tv_price)).getCurrentTextColor();
    }

    @Test
    public void heartWithoutLoginOpensLogin() {
        MainActivity main = open();
        firstCard(main).findViewById(R.id.v_wish).performClick();
        // The heart starts login at once, so no wait on the looper is needed before reading the
        // started activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void checkInFinishingTheSeriesShowsSignCompleteDialog() {
        TestShop.loginNewUser();
        // six days in a row up to yesterday: today's check-in finishes the series
        TestScreens.call("test/signdays", SpHelper.getInstance().getToken(), "days", "6");
        open();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignCompleteDialog, 10000);
    }

    @Test
    public void firstCheckInShowsTheSeriesInSignDialog() {
        TestShop.loginNewUser();
        open();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SignDialog, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView days = dialog.findViewById(R.id.rv_sign);
        // A series has seven day cells, all laid out before they are read.
        MainLooper.idleUntil(() -> days.getChildCount() == 7, 5000);
        SignItemView first = days.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_sign);
        SignItemView second = days.getLayoutManager().findViewByPosition(1).findViewById(R.id.ll_sign);
        assertEquals("1日目", first.getText().toString());
        // checked days get white text
        assertEquals(0xFFFFFFFF, first.getCurrentTextColor());
        // The second day is not checked yet, so its text colour differs from white.
        assertFalse(0xFFFFFFFF == second.getCurrentTextColor());
    }

    @Test
    public void sideMenuShowsTheUserAndOpensTheirScreens() {
        String email = TestShop.loginNewUser();
        MainActivity main = open();
        TextView points = main.findViewById(R.id.tv_user_points);
        // the server's registration bonus
        MainLooper.idleUntil(() -> points.getText().toString().equals("100pt"), 10000);
        // The shown name is the part of the email before @, e.g. an address xy@host gives xy.
        assertEquals(email.substring(0, email.indexOf('@')),
                ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
        main.findViewById(R.id.tv_wish).performClick();
        assertEquals(WishListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // no finished check-in series: the one-yen purchase is refused with the server's reason
        main.onOneBuy(null);
        // (the check-in's SignDialog may open after it)
        MainLooper.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof EjectNotifyDialog), 10000);
    }
}
