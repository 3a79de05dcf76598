package com.xy.four_u;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The home screen as the splash screen leaves it, the stub shop server's test routes (test/...)
 * called directly, and the screens' buttons that have no id, found by their text.
 */
public final class TestScreens {

    private TestScreens() {
    }

    /** The home screen, started once the splash screen's step has saved the product collation. */
    public static MainActivity home() {
        SplashRepository splash = new SplashRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        splash.collation();
        RepositoryRespond<Collation.DataBean> collation = TestShop.await(splash.collation);
        assertEquals(RepositoryRespond.Status.SUCCESS, collation.status);
        SpHelper.getInstance().saveCollation(collation.data);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Posts fields (name, value, ...) to a route with the token; returns data of a "00000" reply. */
    public static JsonElement call(String route, String token, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("four_u.base_url") + "?route=" + route).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), "00000", reply.get("code").getAsString());
            return reply.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The clickable view under root whose text is text. */
    public static View withText(View root, String text) {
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
}
