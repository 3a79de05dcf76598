/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (the library is not served): scales
 * the density so that the design width (meta-data "design_width_in_dp" in the manifest, else
 * 360dp) spans the screen width, for the activity and the whole app. Called again after views
 * (e.g. a WebView) have reset the density.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSize {

    private static final int DEFAULT_DESIGN_WIDTH_DP = 360;

    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int designWidth = designWidthInDp(activity);
        int widthPx = Math.min(system.widthPixels, system.heightPixels);
        if (widthPx <= 0 || designWidth <= 0) {
            return;
        }
        float density = (float) widthPx / designWidth;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
    }

    private static int designWidthInDp(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("design_width_in_dp")) {
                return info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_DESIGN_WIDTH_DP;
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
