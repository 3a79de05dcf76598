/*
 * Tests the update path from start to finish. The test server is told to announce a version, and
 * SplashActivity is opened with consent and guide already stored, so it goes straight to its
 * requests. The service it starts is then run until it hands a file to the installer. The first
 * update checks the downloaded bytes and the installer intent's type, content URI and read grant.
 * The second checks that a newer announcement downloads the file again rather than reusing the
 * kept one.
 */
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
        Intent started = startedBySplash("2");
        assertEquals(ApkDownLoadService.class.getName(), started.getComponent().getClassName());

        Intent installer = install(started);
        File apk = FileUtils.getInstance().getApkFile(App.application);
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/mese.apk")), Files.readAllBytes(apk.toPath()));

        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.xy.four_u.fileprovider/files/mese.apk", installer.getData().toString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // the APK kept from this update is not installed when the server announces a newer one
        Files.write(apk.toPath(), "version 2".getBytes());
        install(startedBySplash("3"));
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/mese.apk")), Files.readAllBytes(apk.toPath()));
    }

    /** The service that the splash starts while the server announces versionCode (the app is 1). */
    private static Intent startedBySplash(String versionCode) {
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] started = new Intent[1];
        // announced for this test only: the server's state is shared
        TestScreens.call("test/app/version", null, "version_code", versionCode, "version_name", "1.1.0");
        try {
            // Both flags are stored, so the splash shows neither the consent dialog nor the guide.
            SpHelper.getInstance().saveAgreeUse(true);
            SpHelper.getInstance().saveSplash(true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            MainLooper.idleUntil(() -> (started[0] = shadowOf(splash).getNextStartedService()) != null, 10000);
        } finally {
            // Restored in finally, so that even a failed wait leaves the server announcing version
            // 1 to later tests.
            TestScreens.call("test/app/version", null, "version_code", "1", "version_name", "1.0.0");
        }
        return started[0];
    }

    /** Runs the service on started until it hands an APK to the installer; the installer's intent. */
    private static Intent install(Intent started) {
        // Robolectric only records a started service, so here it is created and sent a start
        // command directly.
        Robolectric.buildService(ApkDownLoadService.class, started).create().startCommand(0, 1);
        Intent[] installer = new Intent[1];
        // Started activities are taken one at a time, and any without ACTION_VIEW are skipped.
        MainLooper.idleUntil(() -> (installer[0] = shadowOf(App.application).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(installer[0].getAction()), 10000);
        return installer[0];
    }
}
