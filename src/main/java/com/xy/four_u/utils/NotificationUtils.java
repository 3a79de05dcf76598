/*
 * Builds and posts the app's notifications: a progress notification for the APK download and a
 * plain text one. Both come from the same builder, which titles them with the app's label. On
 * Android 8 and later, that builder also first registers the low-importance channel they post to.
 * Callers build a Notification and then pass it with an id to notifyNotification. Posting again
 * with the same id replaces the earlier notification, which lets download progress update in
 * place.
 */
package com.xy.four_u.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.xy.four_u.R;

public class NotificationUtils {
    private static final String CHANNEL_ID = "four_u";
    private static NotificationUtils instance;

    private NotificationUtils() {
    }

    public static NotificationUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationUtils.class) {
                if (instance == null) {
                    instance = new NotificationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * APK 下载进度, progress in percent.
     */
    public Notification createApkDownloadNotification(Context context, int progress) {
        // Max is fixed at 100, so progress is expected in 0..100; setOnlyAlertOnce keeps updates
        // silent once shown, and ongoing stops the user swiping it away.
        return builder(context)
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build();
    }

    public Notification createNormalNotification(Context context, String text) {
        return builder(context)
                .setContentText(text)
                .setAutoCancel(true)
                .build();
    }

    public void notifyNotification(Context context, int id, Notification notification) {
        getManager(context).notify(id, notification);
    }

    private NotificationCompat.Builder builder(Context context) {
        // Android 8+ only shows notifications of a channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getManager(context).createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    private NotificationManager getManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
