/*
 * Sets up app-wide services when the process starts: local preferences, payment configuration,
 * crash reporting, push registration, activity lifecycle tracking and a per-process WebView data
 * directory. onCreate publishes the instance in a static field and then runs initByRelease, which
 * chooses the payment key mode from the running package name. The preference helper is initialised
 * first because the push registration ID is saved through it later in the same pass. Because
 * onCreate runs in every process of the app, each step also runs in any secondary process.
 */
package com.xy.four_u;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.stripe.android.PaymentConfiguration;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.utils.SystemUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class App extends MultiDexApplication {
    /**
     * Set in onCreate, so it stays null only until the first process start completes.
     */
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        initByRelease();
    }

    //dev
    private void initByDebug() {
        // Same steps as initByRelease, but with push debug logging on, test payment mode only, and
        // no crash reporting or key-hash logging.
        SpHelper.getInstance().init(this);

        PaymentConfiguration.init(
                getApplicationContext(),
                "pk_test_YOUR_STRIPE_TEST_KEY");

        //JPush Init
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        String jpushRegistrationID = JPushInterface.getRegistrationID(this);
        SpHelper.getInstance().saveJPushId(jpushRegistrationID);

        //其它
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImp());

        //WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = SystemUtils.getInstance().getProcessName(this);
            String packageName = SystemUtils.getInstance().getPackage(this);
            // Only a process whose name differs from the package name, such as a secondary
            // process, gets a WebView data directory suffix.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    private void initByRelease() {
        SpHelper.getInstance().init(this);

        String packageName = App.this.getPackageName();

        // Only the exact debug package name selects test payment mode; any other package name,
        // including the release one, selects live mode.
        if (packageName.equals("com.xy.four_u_debug")) {
            PaymentConfiguration.init(
                    getApplicationContext(),
                    "pk_test_YOUR_STRIPE_TEST_KEY");
        }else {
            PaymentConfiguration.init(
                    getApplicationContext(),
                    "pk_live_YOUR_STRIPE_LIVE_KEY");
        }

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //JPush Init
        JPushInterface.setDebugMode(false);
        // The registration ID is read right after init and saved as-is, whatever value is returned
        // at that moment.
        JPushInterface.init(this);
        String jpushRegistrationID = JPushInterface.getRegistrationID(this);
        SpHelper.getInstance().saveJPushId(jpushRegistrationID);

        //其它
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImp());

        //WebView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, WebViews in different processes cannot share one data directory,
            // and the suffix must be set before any WebView is created in the process.
            String processName = SystemUtils.getInstance().getProcessName(this);
            String packageName1 = SystemUtils.getInstance().getPackage(this);
            if (!packageName1.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        printKeyHash();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs, so classes stored in them can be
        // resolved during initialisation.
        MultiDex.install(base);
    }

    /**
     * Logs a Base64 SHA-1 digest of each signing certificate; failures are logged, not thrown.
     */
    private void printKeyHash() {
        try {
            String pkgName = SystemUtils.getInstance().getPackage(this);
            PackageInfo info = this.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures){
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash","===>"+ Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("KeyHash","===>"+e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.d("KeyHash","===>"+e.toString());
        }
    }
}
