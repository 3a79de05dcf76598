/*
 * Walks through the first launch as a user would: it accepts the consent dialog, ends the guide
 * pager and follows the started intent into MainActivity. The home screen's tabs and product grid
 * are then compared with stubs/server/seed.json, read from disk. Once the covers are drawn, the
 * whole window is drawn into a bitmap and written out as a PNG. The qualifiers fix the screen at
 * 360x640 dp with 2 pixels per dp, and native graphics mode lets that drawing produce real pixels.
 * A second launch in the same test must skip both the dialog and the guide.
 */
package com.xy.four_u.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as a user sees it: the launcher (SplashActivity) with its consent dialog and
 * guide, then the home screen with the stub server's categories and products. It saves the home
 * screen as target/screenshots/home.png (README: Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    @Test
    public void launcherOpensHomeWithTheServersCategoriesAndProducts() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // getLatestDialog returns the most recently shown dialog, which here must be the consent
        // dialog shown during setup.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_yes).performClick();
        ViewPager guide = splash.findViewById(R.id.vp_splash);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // The pager's pages arrive later, so its first page is awaited before that page's v_end
        // view is tapped.
        MainLooper.idleUntil(() -> guide.getChildCount() > 0, 5000);
        guide.getChildAt(0).findViewById(R.id.v_end).performClick();
        Intent next = nextStarted(splash);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        JsonObject seed = new JsonParser().parse(new String(
                Files.readAllBytes(Path.of("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> categories = new ArrayList<>();
        categories.add("ALL");
        // The expected titles are ALL first and then every seed category in file order; comparing
        // the lists checks both the order and the count.
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            categories.add(c.getAsJsonObject().get("name").getAsString());
        }
        List<String> products = new ArrayList<>();
        for (JsonElement p : seed.getAsJsonArray("products")) {
            products.add(p.getAsJsonObject().get("name").getAsString());
        }
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        MainLooper.idleUntil(() -> tabs.getTabCount() > 0, 10000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab carries a custom view, and its text1 holds the title.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1)).getText().toString());
        }
        assertEquals(categories, titles);
        // the ALL page lists every product
        RecyclerView grid = main.findViewById(R.id.rv_product_list);
        MainLooper.idleUntil(() -> grid.getChildCount() > 0, 10000);
        // The count comes from the adapter, because only laid-out cards are children; the loop
        // below checks only those cards' names against the seed.
        assertEquals(products.size(), grid.getAdapter().getItemCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.tv_product_name)).getText().toString();
            assertTrue(name, products.contains(name));
        }

        // Advances the main looper's clock by one second, so that tasks posted with a delay of up
        // to a second run before the covers are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the cards' covers come from the stub server through Glide: drawn once they are in
        MainLooper.idleUntil(() -> coversShown(grid), 10000);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's own size, so the PNG covers the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screenshots").mkdirs();
        try (OutputStream out = new FileOutputStream("target/screenshots/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // consent and guide come once: the next start goes straight to the home screen
        ShadowDialog.reset();
        // This launch runs in the same test, so whatever the first launch stored on acceptance is
        // still present.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, again.findViewById(R.id.vp_splash).getVisibility());
        nextStarted(again);
    }

    /** Whether every card the grid holds has its cover image. */
    private static boolean coversShown(RecyclerView grid) {
        // Returns true for an empty grid; the caller has already waited for the grid to have
        // children.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cover = grid.getChildAt(i).findViewById(R.id.ig_cover);
            if (cover.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    private static Intent nextStarted(SplashActivity splash) {
        // peek leaves the intent queued, so the wait can keep polling; get then removes it, and
        // the assertion requires it to target MainActivity.
        MainLooper.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
