/*
 * Opens NotificationSettingActivity from the side menu of a newly logged-in account, unchecks
 * three boxes and then reads push/setting from the stub server. The three touched fields,
 * price_down, coupon_msg and one_sale, must read "0". The mail fields and cart_add must stay at
 * "1", which shows that each box changed exactly one field.
 */
package com.xy.four_u.ui.account.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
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

import java.util.function.BooleanSupplier;

/**
 * The notification boxes, opened from the side menu: each flag reaches its own field on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

    @Test
    public void eachFlagReachesItsServerField() {
        TestShop.loginNewUser();
        MainActivity main = TestScreens.home();
        main.findViewById(R.id.tv_setting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), intent.getComponent().getClassName());
        NotificationSettingActivity setting = Robolectric.buildActivity(NotificationSettingActivity.class, intent).setup().get();
        // The wait conditions read the saved flags from SpHelper, not from the boxes themselves.
        SpHelper sp = SpHelper.getInstance();

        // three boxes off, one at a time, each once the server took the one before
        uncheck(setting, R.id.cb_discount, () -> !sp.getDiscountNotification());
        uncheck(setting, R.id.cb_coupon, () -> !sp.getCouponNotification());
        uncheck(setting, R.id.cb_one_buy, () -> !sp.getOneBuyNotification());

        // push/setting returns the account's flags as strings "0" or "1", read here with the
        // session token.
        JsonObject flags = TestScreens.call("push/setting", sp.getToken()).getAsJsonObject();
        assertEquals("0", flags.get("price_down").getAsString());
        assertEquals("1", flags.get("mail_price_down").getAsString());
        assertEquals("0", flags.get("coupon_msg").getAsString());
        assertEquals("1", flags.get("mail_coupon_msg").getAsString());
        assertEquals("0", flags.get("one_sale").getAsString());
        assertEquals("1", flags.get("cart_add").getAsString());
    }

    /**
     * Asserts the box starts checked, meaning a new account's notifications default to on, then
     * clicks it and waits for saved to hold.
     */
    private static void uncheck(NotificationSettingActivity setting, int id, BooleanSupplier saved) {
        CheckBox box = setting.findViewById(id);
        assertTrue(box.isChecked());
        box.performClick();
        // The check flips on the click itself, so the wait is on the stored flag, which follows
        // the save.
        MainLooper.idleUntil(saved, 10000);
    }
}
