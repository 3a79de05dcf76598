/*
 * Starts the app under Robolectric and checks that a JPush registration id is already saved in
 * SpHelper and equals the one JPushInterface reports.
 */
package com.xy.four_u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.text.TextUtils;

import com.xy.four_u.data.local.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void applicationStartsAndKeepsThePushId() {
        // A non-null App.application shows that the Application was created before the test body
        // ran.
        assertNotNull(App.application);
        String pushId = SpHelper.getInstance().getJPushId();
        assertFalse(TextUtils.isEmpty(pushId));
        assertEquals(JPushInterface.getRegistrationID(App.application), pushId);
    }
}
