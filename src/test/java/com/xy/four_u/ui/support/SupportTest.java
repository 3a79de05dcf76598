/*
 * Fills in the support form and checks that a message of spaces only is refused with a toast and
 * that no next screen starts. It then posts a real inquiry through the confirm screen and reads it
 * back from the server's test/consult/list route. The three screens are chained with
 * startActivityForResult. Robolectric does not hand results back on its own, so the test passes
 * each result with receiveResult and checks that the screen below finishes.
 */
package com.xy.four_u.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void inquiryIsPostedThroughConfirmAndFinishAndAnEmptyMessageIsRefused() throws Exception {
        SupportActivity form = Robolectric.buildActivity(SupportActivity.class).setup().get();
        TextView type = form.findViewById(R.id.tv_type);
        // consult/typelist fills the type with the first one
        MainLooper.idleUntil(() -> "商品について".equals(type.getText().toString()), 10000);
        ((EditText) form.findViewById(R.id.et_user_name)).setText("山田 花子");
        ((EditText) form.findViewById(R.id.et_email)).setText("hanako@example.com");
        ((EditText) form.findViewById(R.id.et_phone)).setText("0312345678");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        EditText message = form.findViewById(R.id.et_suggestion);

        // Spaces only must be refused just as an empty message would be: a toast appears and no
        // screen is started.
        message.setText("   ");
        form.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // A UUID makes the content unique, so this post can be picked out of a list that also
        // holds inquiries from earlier runs.
        String content = "リングのサイズ直し " + UUID.randomUUID();
        message.setText(content);
        form.findViewById(R.id.tv_ensure).performClick();
        // The form starts the confirm screen for a result, so the intent comes from the for-result
        // queue and is kept for the receiveResult call at the end.
        ShadowActivity.IntentForResult toEnsure = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SupportEnsureActivity.class.getName(), toEnsure.intent.getComponent().getClassName());

        SupportEnsureActivity ensure = Robolectric.buildActivity(SupportEnsureActivity.class, toEnsure.intent).setup().get();
        assertEquals(content, ((TextView) ensure.findViewById(R.id.tv_content)).getText().toString());
        ensure.findViewById(R.id.tv_ensure).performClick();
        // A one-slot array lets the lambda keep the intent it found;
        // getNextStartedActivityForResult removes what it returns, so a second call after the wait
        // would give null.
        ShadowActivity.IntentForResult[] toFinish = new ShadowActivity.IntentForResult[1];
        MainLooper.idleUntil(() -> (toFinish[0] = shadowOf(ensure).getNextStartedActivityForResult()) != null, 10000);
        assertEquals(SupportFinishActivity.class.getName(), toFinish[0].intent.getComponent().getClassName());

        // Keeps the last post with this content; if none matches, posted stays null and the first
        // assertion below fails with a NullPointerException.
        JsonObject posted = null;
        for (JsonElement e : TestScreens.call("test/consult/list", null).getAsJsonArray()) {
            if (e.getAsJsonObject().get("content").getAsString().equals(content)) {
                posted = e.getAsJsonObject();
            }
        }
        assertEquals("山田 花子", posted.get("user_name").getAsString());
        assertEquals("hanako@example.com", posted.get("email").getAsString());
        assertEquals("0312345678", posted.get("telephone").getAsString());
        // The id posted for the type that consult/typelist filled in at the start.
        assertEquals("1", posted.get("type_id").getAsString());

        // leaving the finish screen closes the confirm screen and the form
        SupportFinishActivity finish = Robolectric.buildActivity(SupportFinishActivity.class, toFinish[0].intent).setup().get();
        finish.findViewById(R.id.tv_ensure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(finish).getResultCode());
        // Handing the finish screen's OK result to the confirm screen must make it finish, and the
        // confirm screen's result in turn closes the form.
        shadowOf(ensure).receiveResult(toFinish[0].intent, Activity.RESULT_OK, null);
        assertTrue(ensure.isFinishing());
        shadowOf(form).receiveResult(toEnsure.intent, Activity.RESULT_OK, null);
        assertTrue(form.isFinishing());
    }
}
