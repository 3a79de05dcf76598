/*
 * Stand-in for JPush's common service (cn.jpush.android.service.JCommonService): the app declares a
 * subclass in its manifest for the push SDK to run in. Nothing connects to a push server here.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
