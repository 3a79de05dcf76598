/*
 * Logs in through the side menu of MainActivity. openFromMenu taps the menu's login entry and
 * builds the LoginActivity it started, and logIn fills the email and password fields and taps the
 * button labelled ログイン. With the right password the screen finishes, a token and the account are
 * stored, and the menu shows the user's name. With a wrong one the screen stays open, the server's
 * message appears as a toast, and no token is stored.
 */
package com.xy.four_u.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the side menu: the menu then shows the user; a refused login shows the server's
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static LoginActivity openFromMenu(MainActivity main) {
        main.findViewById(R.id.tv_login).performClick();
        // Robolectric records the start instead of running it, so the recorded intent is built
        // into a LoginActivity by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        // The button is found by its label under the content view, not by id.
        TestScreens.withText(login.findViewById(android.R.id.content), "ログイン").performClick();
    }

    @Test
    public void logsInFromTheMenuWhichThenShowsTheUser() {
        String email = TestShop.register("pass-1");
        MainActivity main = TestScreens.home();
        LoginActivity login = openFromMenu(main);

        logIn(login, email, "pass-1");

        // The screen finishing marks a successful login; the checks after it read what the login
        // stored.
        MainLooper.idleUntil(login::isFinishing, 10000);
        assertFalse(TextUtils.isEmpty(SpHelper.getInstance().getToken()));
        // "remember me" was off: the account is kept, the password is not
        assertEquals(email, SpHelper.getInstance().queryLoginInfo().getAccount());
        // With "remember me" left off, getPwd is null while getAccount still holds the email.
        assertNull(SpHelper.getInstance().queryLoginInfo().getPwd());
        TextView userName = main.findViewById(R.id.tv_user_name);
        // The menu is expected to show the email's local part, so "a@b" shows "a".
        String name = email.substring(0, email.indexOf('@'));
        // contentEquals compares against the CharSequence directly, so the TextView's text need
        // not be a String to match.
        MainLooper.idleUntil(() -> name.contentEquals(userName.getText()), 10000);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String email = TestShop.register("pass-2");
        LoginActivity login = openFromMenu(TestScreens.home());

        logIn(login, email, "pass-3");

        // The toast must carry the server's refusal message word for word.
        MainLooper.idleUntil(() -> "メールアドレスまたはパスワードが正しくありません".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
        // A refused login leaves no token at all, so getToken stays null rather than empty.
        assertNull(SpHelper.getInstance().getToken());
    }
}
