/*
 * Gathers device and app helpers behind a lazily created singleton: process and version info,
 * clipboard, unit conversion, keyboard hiding, APK installation and the login flow. Methods
 * without a context parameter use the application object, so they work outside an activity.
 * clearLoginInfo drops the stored user row and token. sendUpdateUserBroadcastReceiver sends the
 * user-changed action as a local, in-app broadcast. The skipLogin variants open the login screen
 * from the application, from an activity, or for a result.
 */
package com.xy.four_u.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.xy.four_u.App;
import com.xy.four_u.BuildConfig;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.local.db.AppDataBase;
import com.xy.four_u.ui.login.LoginActivity;

public class SystemUtils {
    private static SystemUtils instance;

    private SystemUtils() {
    }

    public static SystemUtils getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (SystemUtils.class) {
                if (instance == null) {
                    instance = new SystemUtils();
                }
            }
        }
        return instance;
    }

    public String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = Process.myPid();
        // Looks for the running process with this pid; if none matches, it returns the package
        // name, which is the default process name.
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return context.getPackageName();
    }

    public String getPackage(Context context) {
        return context.getPackageName();
    }

    public String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * 复制到剪贴板
     */
    public void clip(String text) {
        ClipboardManager cm = (ClipboardManager) App.application.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, plus 0.5
        // gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void hideSoftInput(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) App.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Whether any part of the view is on screen.
     */
    public boolean isVisible(View view) {
        // getLocalVisibleRect returns false when the view is fully clipped or off screen; the rect
        // it fills is not used.
        return view.getLocalVisibleRect(new Rect());
    }

    /**
     * Hands the downloaded APK (FileUtils.getApkFile) to the package installer.
     */
    public void installApk(Context context) {
        String path = FileUtils.getInstance().getApkFile(context).getPath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK is passed as a FileProvider content uri, because Android 7 and later reject
        // plain file uris sent to other apps; the read grant lets the installer open it.
        intent.setDataAndType(FileUtils.getInstance().getUri(context, path), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Tells the screens that the logged-in user changed.
     */
    public void sendUpdateUserBroadcastReceiver() {
        LocalBroadcastManager.getInstance(App.application).sendBroadcast(new Intent("com.xy.action.user.update"));
    }

    /**
     * Forgets the logged-in user: the local user row and the token.
     */
    public void clearLoginInfo() {
        AppDataBase.getInstance().getUserDao().deleteAll();
        SpHelper.getInstance().saveToken(null);
    }

    /**
     * Opens the login screen from outside any activity, in a new task.
     */
    public void skipLogin() {
        Intent intent = new Intent(App.application, LoginActivity.class);
        // NEW_TASK is needed because the application object is not an activity; starting an
        // activity from it without the flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.application.startActivity(intent);
    }

    /**
     * Opens the login screen over the given activity.
     */
    public void skipLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Opens the login screen for a result; newLogin false keeps the caller's task instead of
     * restarting the home screen after login.
     */
    public void skipLogin(Activity activity, int requestCode, boolean newLogin) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The login screen reads login_new, and its result returns to the caller's
        // onActivityResult under requestCode.
        intent.putExtra("login_new", newLogin);
        activity.startActivityForResult(intent, requestCode);
    }
}
