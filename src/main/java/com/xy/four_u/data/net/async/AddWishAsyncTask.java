/*
 * Sends one asyncAddWish request on the AsyncTask worker thread and delivers the result to the
 * Handler given at construction. doInBackground blocks on the Retrofit call and reduces the reply
 * to a Boolean. onPostExecute then runs on the main thread and sends that Boolean as the obj of a
 * pooled Message, with what left at 0. The caller passes the request argument as the first execute
 * string.
 */
package com.xy.four_u.data.net.async;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.xy.four_u.data.net.CommonApi;
import com.xy.four_u.data.net.RetrofitClient;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class AddWishAsyncTask extends AsyncTask<String, Integer, Boolean> {
    private Handler mHandler;

    public AddWishAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        CommonApi service = RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<List<String>>> response;

        try {
            // The List<String> payload is never read. Only status 200 plus body code "00000"
            // returns true; other statuses, other codes or an IOException return false.
            if ((response = service.asyncAddWish(strings[0]).execute()).isSuccessful() && response.code() == 200) {
                BaseBean<List<String>> bean = response.body();
                if (bean.getCode().equals("00000")) {
                    return true;
                } else if (bean.getCode().equals("00001")) {
                    SystemUtils.getInstance().skipLogin(ActivityManager.getInstance().peek());
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        Message message = Message.obtain();
        message.obj = aBoolean;
        mHandler.sendMessage(message);
    }
}
