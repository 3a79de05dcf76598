/*
 * Checks how the app reacts to pushed messages and notifications that carry a push_type. A news
 * message sets the saved has-message flag and checks the news badge on the home screen. Tapping
 * such a notification opens the news list, marked as coming from a push. A notification of an
 * unknown type starts no screen.
 */
package com.xy.four_u.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.xy.four_u.App;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.news.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * The payload the first test delivers; its push_type alone decides what happens.
     */
    private static final String NEWS = "{\"push_type\":\"admin_notice\"}";

    /** The JPush stand-in hands the manifest's PushReceiver the messages, as the push service would. */
    @Test
    public void pushedNewsLightsTheNewsBadgeAndItsNotificationOpensTheNewsList() {
        MainActivity main = TestScreens.home();
        CheckBox newsDot = main.findViewById(R.id.cb_news);
        assertFalse(newsDot.isChecked());

        JPushInterface.deliverMessage(App.application, NEWS);
        // Runs the work the delivery posted to the main thread before the flag and the badge are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpHelper.getInstance().getHasMessage());
        assertTrue(newsDot.isChecked());

        // Drains activities started earlier, such as during home screen setup, so the next one
        // read is the notification's.
        while (shadowOf(App.application).getNextStartedActivity() != null) {
            // only what the notification starts counts
        }
        JPushInterface.deliverNotification(App.application, NEWS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(App.application).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isPush", false));
    }

    /** A notification of a kind that no screen shows opens nothing. */
    @Test
    public void aNotificationOfAnUnknownKindOpensNothing() {
        JPushInterface.deliverNotification(App.application, "{\"push_type\":\"survey\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(App.application).getNextStartedActivity());
    }
}
