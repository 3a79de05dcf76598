/*
 * Runs one addLiked request on the AsyncTask worker thread and reports success to a Handler.
 * doInBackground makes the blocking Retrofit call and turns the reply into a Boolean.
 * onPostExecute, which AsyncTask runs on the main thread afterwards, posts that Boolean as
 * Message.obj. Only strings[0] is read, so execute needs at least one argument.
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

import retrofit2.Response;

public class AddLikedAsyncTask extends AsyncTask<String, Integer, Boolean> {
    private Handler mHandler;

    public AddLikedAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        CommonApi service = RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<Object>> response;

        try {
            // Only status 200 with body code "00000" gives true. A 201 passes isSuccessful but
            // fails the 200 check, so it gives false.
            if ((response = service.addLiked(strings[0]).execute()).isSuccessful() && response.code() == 200) {
                BaseBean<Object> bean = response.body();
                if (bean.getCode().equals("00000")) {
                    return true;
                } else if (bean.getCode().equals("00001")) {
                    // Code "00001" also hands the activity from ActivityManager.peek to skipLogin
                    // before returning false.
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
