/*
 * Logs a fresh account in through TestShop, opens the home screen and reaches EditUserActivity by
 * clicking the side-menu entry. One test renames the user and waits for the menu label to follow.
 * A second returns a saved 400x200 photo as the photo wall's result, confirms the crop dialog and
 * downloads the uploaded avatar. A third closes the account and checks that the token, the Room
 * user row and the ability to log in are all gone. Every wait goes through MainLooper.idleUntil
 * with a 10-second limit.
 */
package com.xy.four_u.ui.account.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.xy.four_u.App;
import com.xy.four_u.MainLooper;
import com.xy.four_u.R;
import com.xy.four_u.TestScreens;
import com.xy.four_u.TestShop;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.local.db.AppDataBase;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.photo.wall.PhotoWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The profile screen, opened from the side menu: a new name shows in the menu, a cropped avatar
 * is uploaded, and closing the account ends the login.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserActivityTest {

    /**
     * Under Robolectric a click only records the intent. The intent's target is checked, and then
     * it is built into a real activity with setup().
     */
    private static EditUserActivity openFromMenu(MainActivity main) {
        main.findViewById(R.id.tv_edit_account).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditUserActivity.class.getName(), intent.getComponent().getClassName());
        EditUserActivity edit = Robolectric.buildActivity(EditUserActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.et_user_name);
        // The name field is filled asynchronously, so the screen is handed back only once the
        // field holds text.
        MainLooper.idleUntil(() -> name.length() > 0, 10000);
        return edit;
    }

    /** The user row in Room (null when nobody is logged in). */
    private static User user() {
        LiveData<User> user = AppDataBase.getInstance().getUserDao().getUser();
        // Every emission is collected into a list because the row may legitimately be null.
        // getValue() alone could not tell a null row from no emission yet, so the first emitted
        // value is returned.
        List<User> rows = new ArrayList<>();
        user.observeForever(rows::add);
        MainLooper.idleUntil(() -> !rows.isEmpty(), 10000);
        return rows.get(0);
    }

    @Test
    public void newNameShowsInTheMenu() {
        String email = TestShop.loginNewUser();
        // TestShop uses the part of the e-mail before '@' as the user name, so that is the name
        // the menu and editor show first.
        String oldName = email.substring(0, email.indexOf('@'));
        MainActivity main = TestScreens.home();
        TextView menuName = main.findViewById(R.id.tv_user_name);
        MainLooper.idleUntil(() -> oldName.contentEquals(menuName.getText()), 10000);
        EditUserActivity edit = openFromMenu(main);
        assertEquals(oldName, ((EditText) edit.findViewById(R.id.et_user_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_user_name)).setText("N" + oldName);
        TestScreens.withText(edit.findViewById(android.R.id.content), "保存する").performClick();

        // The menu label changing proves that the saved name flowed back to the home screen.
        MainLooper.idleUntil(() -> ("N" + oldName).contentEquals(menuName.getText()), 10000);
        // the server let the old name go
        TestScreens.call("auth/checkUserName", null, "user_name", oldName);
    }

    /**
     * Native graphics give real pixel data, which is needed both to write the PNG and to measure
     * the avatar decoded from the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void croppedAvatarIsUploaded() throws IOException {
        TestShop.loginNewUser();
        EditUserActivity edit = openFromMenu(TestScreens.home());
        edit.findViewById(R.id.ig_avatar).performClick();
        Intent toWall = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(PhotoWallActivity.class.getName(), toWall.getComponent().getClassName());
        // the photo wall answers with a 400x200 photo
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // A solid colour is enough because only the size of the result is checked.
        photo.eraseColor(Color.RED);
        File file = new File(App.application.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file's path back under KEY_IMAGE_PATH, as if the photo wall had finished with
        // RESULT_OK. This is what brings up the crop dialog.
        shadowOf(edit).receiveResult(toWall, Activity.RESULT_OK,
                new Intent().putExtra(PhotoWallActivity.KEY_IMAGE_PATH, file.getPath()));

        Dialog crop = ShadowDialog.getLatestDialog();
        crop.findViewById(R.id.fl_ensure).performClick();

        // The avatar time stamp in SpHelper is expected to change once the upload completes, so
        // the wait compares it against the value read here.
        String stamp = SpHelper.getInstance().getUserAvatarTimeStamp();
        MainLooper.idleUntil(() -> !stamp.equals(SpHelper.getInstance().getUserAvatarTimeStamp()), 10000);
        // head_img in the Room row holds the avatar's URL, and OkHttp fetches it directly to check
        // the stored file.
        String url = user().head_img;
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, image.code());
            assertEquals("image/jpeg", image.header("Content-Type"));
            // The middle square of the 400x200 photo is 200x200, and it is expected back scaled to
            // 300x300.
            Bitmap avatar = android.graphics.BitmapFactory.decodeStream(image.body().byteStream());
            // the square out of the photo's middle, at the avatar's size
            assertEquals(300, avatar.getWidth());
            assertEquals(300, avatar.getHeight());
        }
    }

    @Test
    public void closingTheAccountEndsTheLogin() {
        String email = TestShop.loginNewUser();
        EditUserActivity edit = openFromMenu(TestScreens.home());

        // Closing the account asks for confirmation first, and the positive button of the newest
        // AlertDialog gives it.
        TestScreens.withText(edit.findViewById(android.R.id.content), "退会する").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The editor finishing marks the end of the close flow.
        MainLooper.idleUntil(edit::isFinishing, 10000);
        assertNull(SpHelper.getInstance().getToken());
        // After the close, the user LiveData emits null because the Room row was removed.
        assertNull(user());
        // Logging in with the old password now fails, so the account is gone on the server as
        // well.
        assertEquals(RepositoryRespond.Status.ERROR, TestShop.login(email, "secret").status);
    }
}
