/*
 * Turns JPush events into app actions. A custom message carries a JSON extra, and its push_type is
 * mapped to a local broadcast action so that screens in the same process can react. A tapped
 * notification carries the same kind of JSON, and its push_type decides which activity to open.
 * Both paths parse the extra into CustomExtra with Gson. The registration id delivered by the SDK
 * is stored through SpHelper.
 */
package com.xy.four_u.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.ui.coupon.list.CouponListActivity;
import com.xy.four_u.ui.news.NewsListActivity;
import com.xy.four_u.ui.order.list.OrderListActivity;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.utils.LogUtils;

/**
 * Description: 极光推送监听
 */
public class PushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String extra = customMessage.extra;
        LogUtils.e(extra);
        // An empty or missing extra has nothing to route, so only the base handling runs.
        if(TextUtils.isEmpty(extra)){
            super.onMessage(context, customMessage);
            return;
        }
        // Gson fills the private fields by name, so the JSON keys must be exactly product_id and
        // push_type.
        CustomExtra customExtra = new Gson().fromJson(extra,CustomExtra.class);
        LogUtils.e(customExtra.push_type);

        Intent intent = null;

        // Each known type maps to a fixed broadcast action string; the broadcast carries no data
        // from the message.
        switch (customExtra.push_type){
            case "cart_add":
                intent = new Intent("com.xy.action.basket.add");
                break;
            case "review_coupon":
                intent = new Intent("com.xy.action.message.coupon.add");
                break;
            case "order_add":
                intent = new Intent("com.xy.action.order.create");
                break;
            case "admin_notice":
                intent = new Intent("com.xy.action.message.add");
                break;
        }
        // An unrecognised push_type leaves intent null, so nothing is broadcast, but the base
        // handler still runs below.
        if(intent != null)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        // The id is persisted after the base class has handled registration.
        SpHelper.getInstance().saveJPushId(registrationId);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        String extra = notificationMessage.notificationExtras;
        LogUtils.e(extra);
        if(TextUtils.isEmpty(extra))
            return;

        CustomExtra customExtra = new Gson().fromJson(extra,CustomExtra.class);
        LogUtils.e(customExtra.push_type);

        // Every activity started from here receives isPush=true alongside any type-specific
        // extras.
        Intent intent = new Intent();
        intent.putExtra("isPush",true);
        switch (customExtra.push_type){
            case "cart_add":
                // Only cart_add forwards an id, which is passed to the product details screen as
                // product_id.
                intent.putExtra("product_id",customExtra.product_id);
                intent.setClass(context, ProductDetailsActivity.class);
                break;
            case "review_coupon":
                intent.setClass(context, CouponListActivity.class);
                break;
            case "order_add":
                intent.setClass(context, OrderListActivity.class);
                break;
            case "admin_notice":
                intent.setClass(context, NewsListActivity.class);
                break;
            default:
                // Unknown types open nothing.
                return;
        }
        // NEW_TASK is needed because this context is not an Activity. CLEAR_TOP removes any
        // activities above an existing instance of the target in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Shape of the JSON extra that both handlers parse: push_type picks the route, and product_id
     * is read only for cart_add.
     */
    class CustomExtra{
        private String product_id;
        private String push_type;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPush_type() {
            return push_type;
        }

        public void setPush_type(String push_type) {
            this.push_type = push_type;
        }
    }
}
