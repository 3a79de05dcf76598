/*
 * Asks for a password-reset mail from the login screen. The link labelled パスワードをお忘れの方 starts
 * ResetPasswordActivity, where the email is entered and sent. Once the screen moves on to its
 * finish step, the shop's outbox for that address, read with test/outbox, must hold exactly one
 * mail whose action is reset.
 */
package com.xy.four_u.ui.password.forget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A password-reset mail asked for from the login screen reaches the shop's outbox.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void resetMailIsSent() {
        String email = TestShop.register("pass-p1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link is found by its label, and tapping it only records the start for the next line
        // to read.
        TestScreens.withText(login.findViewById(android.R.id.content), "パスワードをお忘れの方").performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();

        ((EditText) reset.findViewById(R.id.et_email)).setText(email);
        TestScreens.withText(reset.findViewById(android.R.id.content), "送信する").performClick();

        // the finish step follows once the server took the request
        MainLooper.idleUntil(() -> reset.findViewById(R.id.tv_contract) != null, 10000);
        // The outbox is read by email alone, with a null token.
        JsonArray mails = TestScreens.call("test/outbox", null, "email", email).getAsJsonArray();
        // Exactly one mail is expected, so a second mail for this address would fail the test.
        assertEquals(1, mails.size());
        assertEquals("reset", ((JsonObject) mails.get(0)).get("action").getAsString());
    }
}
