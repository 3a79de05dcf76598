/*
 * Helpers shared by the Robolectric tests. They save the sort options and start the home screen,
 * post form calls straight to the server and check its reply code, and find views, row texts and
 * rows by id or text. The list helpers first let pending main-thread work run, then lay the list
 * out at a fixed large size, so its rows exist as children before they are read.
 */
package com.xy.four_u;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.SplashRepository;
import com.xy.four_u.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What screens opened on their own need from the app's start, the stub shop server's test routes
 * (test/...) and pages called directly, buttons that have no id found by their text, and a look at the rows
 * a list shows.
 */
public final class TestScreens {

    private TestScreens() {
    }

    /** Saves the server's sort options the way the splash screen does: every product list reads them. */
    public static void saveCollation() {
        SplashRepository repository = new SplashRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        repository.collation();
        // Waits for the reply to the collation call above. Any status other than SUCCESS fails the
        // test before anything is saved.
        RepositoryRespond<Collation.DataBean> respond = TestShop.await(repository.collation);
        assertEquals(RepositoryRespond.Status.SUCCESS, respond.status);
        SpHelper.getInstance().saveCollation(respond.data);
    }

    /** The home screen, started once the splash screen's step has saved the product collation. */
    public static MainActivity home() {
        saveCollation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waits for the categories, so that no reply outlives the test and reaches the next one
        ViewPager pages = main.findViewById(R.id.vp_main);
        MainLooper.idleUntil(() -> pages.getAdapter() != null, 10000);
        return main;
    }

    /** Posts fields (name, value, ...) to a route with the token; returns data of a "00000" reply. */
    public static JsonElement call(String route, String token, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields alternate name and value, e.g. call(route, token, "days", "6") adds the single
        // field days=6. An odd count throws at the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder()
                .url(BuildConfig.BASE_URL + "?route=" + route).post(form.build());
        // A null token sends no token header.
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // Any other code fails the test with the whole reply as the message.
            assertEquals(reply.toString(), "00000", reply.get("code").getAsString());
            return reply.get("data");
        } catch (IOException e) {
            // Network errors become assertion failures, so callers need not declare IOException.
            throw new AssertionError(e);
        }
    }

    /** The body of a GET, as a WebView would fetch it; fails on a status other than 200. */
    public static String get(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.code() != 200) {
                throw new AssertionError("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The clickable view under root whose text is text. */
    public static View withText(View root, String text) {
        // A match needs the same text and a click listener, so a label with the same text but no
        // listener is passed over. The search goes depth first and returns the first match in
        // child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the list shows rows (or count is reached), and lays them out. */
    public static void awaitRows(RecyclerView list, int count) {
        // count is a minimum; more rows also pass.
        MainLooper.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count, 10000);
        layOut(list);
    }

    /** The texts of the view with the id in each row the list shows, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a view of this id are skipped, so the result can be shorter than the
            // child count.
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** The row (a child of the list) whose view with the id shows the text. */
    public static View row(RecyclerView list, int id, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // The message lists the texts that were found, to show what the list held instead.
        throw new AssertionError("no row shows " + text + " in " + texts(list, id));
    }

    private static void layOut(RecyclerView list) {
        MainLooper.idleUntil(() -> true, 0);
        // Measured at exactly 1080 by 20000, so the list lays out far more rows than a screen
        // would, and texts and row see them as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
