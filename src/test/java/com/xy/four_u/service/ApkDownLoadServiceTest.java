package com.xy.four_u.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.xy.four_u.App;
import com.xy.four_u.MainLooper;
import com.xy.four_u.TestScreens;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.splash.SplashActivity;
import com.xy.four_u.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class ApkDownLoadServiceTest {

    @Test
    public void newerVersionStartsTheDownloadAndTheApkGoesToTheInstaller() throws Exception {
        // A one-slot array the lambda can write into.
        Intent[] started = new Intent[1];
        // the server announces version 2 (the app is 1) for this test only: its state is shared
        TestScreens.call("test/app/version", null, "version_code", "2", "version_name", "1.1.0");
        // finally resets the version to 1 even when the splash step fails, so other tests on the
        // shared server see no update.
        try {
            SpHelper.getInstance().saveAgreeUse(true);
            SpHelper.getInstance().saveSplash(true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The assignment inside the condition keeps the service Intent the splash screen
            // started.
            MainLooper.idleUntil(() -> (started[0] = shadowOf(splash).getNextStartedService()) != null, 10000);
        } finally {
            TestScreens.call("test/app/version", null, "version_code", "1", "version_name", "1.0.0");
        }
        assertEquals(ApkDownLoadService.class.getName(), started[0].getComponent().getClassName());

        // The service is driven by hand with the Intent the splash screen built: flags 0, startId
        // 1.
        Robolectric.buildService(ApkDownLoadService.class, started[0]).create().startCommand(0, 1);
        Intent[] installer = new Intent[1];
        // Polls until an ACTION_VIEW activity starts, skipping any other activities started
        // meanwhile.
        MainLooper.idleUntil(() -> (installer[0] = shadowOf(App.application).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(installer[0].getAction()), 10000);

        File apk = FileUtils.getInstance().getApkFile(App.application);
        // The downloaded file must match the stub server's APK byte for byte; the path is relative
        // to the module directory.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/mese.apk")), Files.readAllBytes(apk.toPath()));

        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The APK is handed over as a FileProvider content URI, and the read grant lets the
        // installer open it.
        assertEquals("content://com.xy.four_u.fileprovider/files/mese.apk", installer[0].getData().toString());
        assertTrue((installer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
