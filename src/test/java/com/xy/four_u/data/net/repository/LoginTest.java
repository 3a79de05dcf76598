package com.xy.four_u.data.net.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.xy.four_u.TestShop.await;
import static com.xy.four_u.TestShop.login;
import static com.xy.four_u.TestShop.register;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.xy.four_u.MainLooper;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.local.db.AppDataBase;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.data.net.bean.UserPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Register and log in against the stub shop server, through the app's repositories; the token
 * saved at login opens the routes for logged-in users. (A wrong password: LoginActivityTest; a
 * login-only route without a token: OneBuyTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void registeredUserLogsInAndReachesTheirPoints() {
        String email = register("secret-1");

        RepositoryRespond<String> respond = login(email, "secret-1");

        assertEquals(RepositoryRespond.Status.SUCCESS, respond.status);
        // Login must have saved a token.
        assertFalse(TextUtils.isEmpty(SpHelper.getInstance().getToken()));
        // the user is kept in Room, with the token it logged in with
        LiveData<User> user = AppDataBase.getInstance().getUserDao().getUser();
        // Room's LiveData query runs only while it is observed, so it needs an observer to fill
        // in.
        user.observeForever(u -> {
        });
        // The user row is written and read on other threads; this waits up to 10 s for it.
        MainLooper.idleUntil(() -> user.getValue() != null, 10000);
        assertEquals(email, user.getValue().email);
        assertEquals(SpHelper.getInstance().getToken(), user.getValue().token);
        // the token goes out with the next call: the points of the new account (the sign-up bonus)
        MainRepository main = new MainRepository() {{
            apiSupervisor.observeForever(o -> {
            });
        }};
        main.queryUserPoints();
        RepositoryRespond<UserPoints> points = await(main.userPoints);
        assertEquals(RepositoryRespond.Status.SUCCESS, points.status);
        // 100 is what the stub server grants a new account.
        assertEquals(100, points.data.getPoints());
    }
}
