/*
 * Downloads the app's APK in a foreground service and hands it to the system installer.
 * onStartCommand shows a progress notification with id 11, then queues a DownloadRunnable on a
 * single-thread executor, so downloads run one after another. The runnable reuses the saved APK
 * when its recorded version matches the requested one. Otherwise it streams the file from the
 * server, updates the notification's percentage, records the version and installs it. On failure
 * it posts a message under id 10 and deletes the partial file.
 */
package com.xy.four_u.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.utils.FileUtils;
import com.xy.four_u.utils.NotificationUtils;
import com.xy.four_u.utils.SystemUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description: apk包下载服务
 */
public class ApkDownLoadService extends Service {
    //线程池
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Binding is not supported; the service is used only through startService-style starts.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Each start shows the notification at 0% before any work is queued, so the service is already
     * in the foreground while the task waits.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //设置前台服务
        startForeground(11,
                NotificationUtils.getInstance()
                        .createApkDownloadNotification(this,0));
        // The APK address is built from BASE_URL by swapping "/api/" for "/mese.apk", so a base
        // ending in /api/ becomes one ending in /mese.apk; the target version comes from the
        // intent's "version" extra.
        executorService.submit(new DownloadRunnable(this,
                BuildConfig.BASE_URL.replace("/api/", "/mese.apk"),intent.getStringExtra("version")));
        // A restart after the process was killed gets the same intent, and with it the version.
        return START_REDELIVER_INTENT;
    }

    /**
     * Holds the context, source address and target version for one download; as an inner class it
     * can call the service's stopForeground.
     */
    class DownloadRunnable implements Runnable{

        private Context context;
        private String url;
        private String version;

        public DownloadRunnable(Context context, String url, String version) {
            this.context = context;
            this.url = url;
            this.version = version;
        }

        @Override
        public void run() {
            String cach = FileUtils.getInstance().readApkVersion(context);
            File file = FileUtils.getInstance().getApkFile(context);
            // The download is skipped only when both the file exists and the stored version equals
            // the requested one.
            if(file.exists() && cach.equals(version)){
                stopForeground(true);
                SystemUtils.getInstance().installApk(context);
                return;
            }
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            boolean downloaded = false;
            try {
                URL u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();
                conn.setDoInput(true);
                conn.connect();
                // Comes from the Content-Length header and is the divisor for the progress
                // percentage.
                int length = conn.getContentLength();
                is = conn.getInputStream();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 1024];
                int readLength = -1;
                int currentLength = 0;
                int cp = 0;
                while((readLength = is.read(buffer)) != -1){
                    fos.write(buffer,0,readLength);
                    fos.flush();
                    currentLength += readLength;
                    // Integer percentage, for example 2,500,000 of 10,000,000 bytes gives
                    // 250,000,000 / 10,000,000 = 25.
                    cp = (currentLength * 100)/length;
                    NotificationUtils.getInstance()
                            .notifyNotification(context,11,
                                    NotificationUtils.getInstance()
                            .createApkDownloadNotification(context,cp));
                }
                // The version is saved only after the whole stream is written, so a later run can
                // trust an existing file with that version.
                FileUtils.getInstance().writeApkVersion(context,version);
                // Decides in the finally block whether to install or delete.
                downloaded = true;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Errors use id 10, separate from the progress notification 11, so the message
                // stays after stopForeground removes the progress.
                NotificationUtils.getInstance()
                        .notifyNotification(context,10,
                        NotificationUtils.getInstance()
                        .createNormalNotification(context,e.getLocalizedMessage()));
            } catch (IOException e) {
                e.printStackTrace();
                NotificationUtils.getInstance()
                        .notifyNotification(context,10,
                                NotificationUtils.getInstance()
                        .createNormalNotification(context,e.getLocalizedMessage()));
            }finally {
                // Streams are closed before installing, so the installer sees the finished file.
                if(fos != null){
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(is != null){
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                conn.disconnect();
                stopForeground(true);
                if(downloaded){
                    SystemUtils.getInstance().installApk(context);
                }else{
                    // A failed download leaves no partial file behind.
                    file.delete();
                }
            }

        }
    }
}
