/*
 * Stand-in for JPush's message receiver (cn.jpush.android.service.JPushMessageReceiver): the app's
 * subclass, declared in the manifest for the action cn.jpush.android.intent.RECEIVE_MESSAGE, gets
 * the push service's events. Here the events come from JPushInterface.deliverMessage and
 * deliverNotification, and are passed to the matching callback. onNotifyMessageArrived and
 * onRegister are only here for the subclass to override: nothing here calls them.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String event = intent.getStringExtra(JPushInterface.EXTRA_EVENT);
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRAS);
        if (JPushInterface.EVENT_MESSAGE.equals(event)) {
            CustomMessage message = new CustomMessage();
            message.extra = extras;
            onMessage(context, message);
        } else if (JPushInterface.EVENT_NOTIFICATION_OPENED.equals(event)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = extras;
            onNotifyMessageOpened(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
