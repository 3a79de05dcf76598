/*
 * Drives the registration screens under Robolectric against the test server: one test registers a
 * fresh account from the home screen's menu and then logs in with it, the other checks the notices
 * for a user name and an address that are already taken. Every field is filled through type, whose
 * focus request takes focus off the field edited before it. The second test relies on that focus
 * change to start each server check. Each server answer is awaited with MainLooper.idleUntil with
 * a limit of 10000, not read at once.
 */
package com.xy.four_u.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.login.LoginActivity;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.weburl.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/**
 * Registering from the side menu, then logging in with the new account; the server's notices for
 * a name or an address already taken.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Focus moves first, so the previously edited field loses it before the new text goes in; the
     * notice test depends on this order, because a field is checked when it is left.
     */
    private static void type(RegisterActivity register, int id, String text) {
        EditText field = register.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void registersThenLogsInWithTheNewAccount() {
        MainActivity main = TestScreens.home();
        main.findViewById(R.id.tv_register).performClick();
        // The register screen is built from the intent that the menu tap started, so it receives
        // whatever MainActivity put in that intent.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        String name = "r" + UUID.randomUUID().toString().substring(0, 8);
        String email = name + "@example.com";
        type(register, R.id.et_user_name, name);
        type(register, R.id.et_email, email);
        type(register, R.id.et_pwd, "pass-r1");
        type(register, R.id.et_rpwd, "pass-r1");
        register.findViewById(R.id.rb_women).performClick();
        register.findViewById(R.id.cb_agree).performClick();
        // agreeing opens the terms
        Intent terms = shadowOf(register).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("url").endsWith("?route=information&information_id=1"));

        // The submit view is found by its label. tv_email is then polled rather than read at once,
        // because findViewById gives null until the finish step's views exist.
        TestScreens.withText(register.findViewById(android.R.id.content), "登録する").performClick();

        // the finish step names the address the registration mail went to
        MainLooper.idleUntil(() -> register.findViewById(R.id.tv_email) != null, 10000);
        assertEquals(email, ((TextView) register.findViewById(R.id.tv_email)).getText().toString());
        // The test/outbox route lists the mail sent to this address; exactly one must exist and it
        // must name the new user, so a duplicate send or a missing mail fails here.
        JsonArray mails = TestScreens.call("test/outbox", null, "email", email).getAsJsonArray();
        assertEquals(1, mails.size());
        assertEquals(name, ((JsonObject) mails.get(0)).get("register_name").getAsString());

        TestScreens.withText(register.findViewById(android.R.id.content), "ログインへ").performClick();
        Intent toLogin = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // The login screen must open with the new address already filled in from the intent.
        assertEquals(email, ((TextView) login.findViewById(R.id.et_email)).getText().toString());
        TestScreens.withText(login.findViewById(android.R.id.content), "ログイン").performClick();
        // Login counts as done once the activity finishes; a non-empty stored token then shows
        // that it succeeded.
        MainLooper.idleUntil(login::isFinishing, 10000);
        assertFalse(TextUtils.isEmpty(SpHelper.getInstance().getToken()));
    }

    @Test
    public void takenNameAndAddressShowTheirNotices() {
        // TestShop.register creates an account and returns its address; the part before @ serves
        // as the taken user name, as in the first test, where the address is the name plus
        // @example.com.
        String email = TestShop.register("pass-r2");
        // Built without an intent: the screen opens directly, not from the menu.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView nameNotice = register.findViewById(R.id.tv_name_notice);
        TextView emailNotice = register.findViewById(R.id.tv_email_notice);

        // leaving a field asks the server
        type(register, R.id.et_user_name, email.substring(0, email.indexOf('@')));
        type(register, R.id.et_email, email);
        // The name notice is awaited only after the email field has taken focus, and the email
        // notice only after the password field has, since each check starts when its field is
        // left.
        MainLooper.idleUntil(() -> nameNotice.getVisibility() == View.VISIBLE, 10000);
        assertEquals("このユーザー名は既に使われています", nameNotice.getText().toString());
        type(register, R.id.et_pwd, "pass");
        MainLooper.idleUntil(() -> emailNotice.getVisibility() == View.VISIBLE, 10000);
        assertEquals("このメールアドレスは既に登録されています", emailNotice.getText().toString());

        // a free name takes its notice away
        type(register, R.id.et_user_name, "free" + UUID.randomUUID().toString().substring(0, 8));
        type(register, R.id.et_email, "free@example.com");
        MainLooper.idleUntil(() -> nameNotice.getVisibility() == View.GONE, 10000);
    }
}
