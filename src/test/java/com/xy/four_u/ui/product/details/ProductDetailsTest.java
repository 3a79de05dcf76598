/*
 * Opens ProductDetailsActivity with a product id in its intent and waits until the main layout is
 * visible, then checks what the page shows from the server's reply. The tests cover the option
 * rows and the price they ask for again, the image list handed to the viewer, a refused wish, a
 * recreated page, the video pages and the share intent. Waits go through MainLooper.idleUntil, so
 * replies from other threads reach the views before anything is asserted.
 */
package com.xy.four_u.ui.product.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.xy.four_u.TestScreens.text;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestShop;
import com.xy.four_u.ui.photo.show.ImageShowActivity;
import com.xy.four_u.ui.product.details.image.NormalVideoFragment;
import com.xy.four_u.ui.product.details.image.YouTubeVideoFragment;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.video.JZMediaExo;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import cn.jzvd.Jzvd;

/**
 * The product page against the stub shop server: the product with its options and price, its
 * images, and sharing it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    private static ProductDetailsActivity open(String productId) {
        // The page reads the product id from the extra product_id as a string.
        Intent intent = new Intent().putExtra("product_id", productId);
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // layout_main turns visible once the details are shown, so a test can read the product's
        // texts as soon as open returns.
        MainLooper.idleUntil(() -> activity.findViewById(R.id.layout_main).getVisibility() == View.VISIBLE, 10000);
        return activity;
    }

    @Test
    public void detailsShowTheProductAndAnOptionChangesThePrice() {
        ProductDetailsActivity activity = open("1");
        View page = activity.getWindow().getDecorView();
        assertEquals("18K ゴールドリング", text(page, R.id.tv_product_name));
        MainLooper.idleUntil(() -> text(page, R.id.tv_price).equals("12,800円（税込）"), 10000);

        // size, gold colour and engraving, each in its own row
        RecyclerView options = activity.findViewById(R.id.rv_option);
        // getChildAt indexes the rows laid out on screen, which match the option positions while
        // all three rows fit.
        MainLooper.idleUntil(() -> options.getChildCount() == 3, 10000);
        View size = options.getChildAt(0);
        assertEquals("サイズ", text(size, R.id.tv_name_option));
        assertEquals("#7", text(size, R.id.tv_value));
        assertEquals("刻印", text(options.getChildAt(2), R.id.tv_mark));

        size.findViewById(R.id.v_size_text).performClick();
        SingleChoiceDialog dialog = (SingleChoiceDialog) ShadowDialog.getLatestDialog();
        // Selects the third size, which is #11. Submitting runs bindSpinner's onSubmit, which
        // writes that value's id into the option and asks for the price again.
        dialog.setCurrentItem(2);
        dialog.findViewById(R.id.tv_submit).performClick();

        // #11 costs ¥500 more
        assertEquals("#11", text(size, R.id.tv_value));
        // 12,800 plus 500 gives 13,300, shown with a thousands separator and the tax note.
        MainLooper.idleUntil(() -> text(page, R.id.tv_price).equals("13,300円（税込）"), 10000);
    }

    /**
     * The viewer gets the product's own images, once each, and opens on the one tapped (the page
     * pads its pager with mirror pages for looping; they must not reach the viewer).
     */
    @Test
    public void productImageOpensTheViewer() {
        ProductDetailsActivity activity = open("1");
        Fragment first = shownMedia(activity);

        // ig_show is the image view inside the first media page.
        first.getView().findViewById(R.id.ig_show).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<String> images = started.getStringArrayListExtra(ImageShowActivity.KEY_IMAGES);
        // The pager holds four pages but the viewer gets two images, with the mirror pages left
        // out.
        assertEquals(2, images.size());
        assertTrue(images.get(0).endsWith("/img/ring_gold.png"));
        assertTrue(images.get(1).endsWith("/img/ring_silver.png"));
        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class, started).setup().get();
        // The viewer counts from one, so the first image of two reads 1/2.
        assertEquals("1/2", text(viewer.getWindow().getDecorView(), R.id.tv_index));
    }

    /** A wish that the server refuses, as to a customer not logged in, leaves the heart tappable. */
    @Test
    public void aRefusedWishLeavesTheHeartTappable() {
        // a customer who browsed both products puts the other one in product 1's browse list
        TestShop.loginNewUser();
        open("2");
        open("1");
        // Logs out after the two visits, so the wish below goes to the server without a login.
        SystemUtils.getInstance().clearLoginInfo();

        RecyclerView browsed = open("1").findViewById(R.id.rv_browse);
        MainLooper.idleUntil(() -> browsed.getChildCount() > 0, 10000);
        View heart = browsed.getChildAt(0).findViewById(R.id.v_wish);
        heart.performClick();
        // The heart is disabled as soon as it is tapped, before the reply arrives, and is enabled
        // again once the refusal comes back.
        assertFalse(heart.isClickable());
        MainLooper.idleUntil(heart::isClickable, 10000);
    }

    /** A page made anew, as on turning the device, keeps one recommend and one option section. */
    @Test
    public void aPageMadeAnewKeepsOneOfEachSection() {
        Intent intent = new Intent().putExtra("product_id", "1");
        ActivityController<ProductDetailsActivity> page = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        MainLooper.idleUntil(() -> page.get().findViewById(R.id.layout_main).getVisibility() == View.VISIBLE, 10000);

        // recreate destroys and rebuilds the activity. Each section container must then hold one
        // child, not one from before the rebuild and one from after.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) page.get().findViewById(R.id.fl_recommend)).getChildCount());
        assertEquals(1, ((ViewGroup) page.get().findViewById(R.id.fl_option)).getChildCount());
    }

    /** The page the media pager shows first. */
    private static Fragment shownMedia(ProductDetailsActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_big_image_product);
        // A count of four means the media list is loaded, mirror pages included.
        MainLooper.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4, 10000);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_big_image_product + ":" + pager.getCurrentItem());
    }

    /**
     * A product's video comes first: the shop's file plays through JZMediaExo, and a YouTube
     * video's picture hands its link on.
     */
    @Test
    public void videoPagesPlayTheShopsFileAndHandTheYouTubeLinkOn() {
        Fragment video = shownMedia(open("4"));
        assertTrue(video instanceof NormalVideoFragment);
        Jzvd player = video.getView().findViewById(R.id.video_player);
        player.startButton.performClick();
        // not on Wi-Fi (Robolectric's network is mobile): Jzvd asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.mediaInterface instanceof JZMediaExo);
        // the display hands the player's view its surface
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        // the player reports the stub's two-second placeholder ready, then played to its end (no
        // decoder here draws its frames)
        playUntil(player, Jzvd.STATE_PREPARED);
        // The duration is in milliseconds: 2000 within a tolerance of 100.
        assertEquals(2000, player.getDuration(), 100);
        playUntil(player, Jzvd.STATE_AUTO_COMPLETE);

        ProductDetailsActivity activity = open("9");
        Fragment youTube = shownMedia(activity);
        assertTrue(youTube instanceof YouTubeVideoFragment);
        ((ViewGroup) youTube.getView().findViewById(R.id.youtube_fragment)).getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping the YouTube page's view opens its link with ACTION_VIEW.
        assertEquals("https://youtu.be/stud-earring", view.getDataString());
    }

    /** ExoPlayer's own thread runs on the clock, so the clock moves while waiting for the state. */
    private static void playUntil(Jzvd player, int state) {
        MainLooper.idleUntil(() -> {
            // Each pass moves the main looper's clock by 20 ms and runs whatever falls due, then
            // checks the player's state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return player.state == state;
        }, 10000);
    }

    @Test
    public void shareHandsTheProductUrlOn() {
        TestShop.loginNewUser();
        ProductDetailsActivity activity = open("2");
        ProductDetailsViewModel viewModel = new ViewModelProvider(activity).get(ProductDetailsViewModel.class);
        // The share URL in the loaded product info carries the product id and a share_code.
        String url = viewModel.productInfo.getValue().getShare_url();
        Uri uri = Uri.parse(url);
        assertEquals("2", uri.getQueryParameter("product_id"));
        assertFalse(uri.getQueryParameter("share_code").isEmpty());

        ArrayList<View> share = new ArrayList<>();
        // The share button is found by its text.
        activity.getWindow().getDecorView().findViewsWithText(share, "シェア", View.FIND_VIEWS_WITH_TEXT);
        share.get(0).performClick();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the product name, a newline, then the URL.
        assertEquals("プラチナ ダイヤモンドリング\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
