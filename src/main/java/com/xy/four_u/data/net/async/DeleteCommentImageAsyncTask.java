/*
 * Calls deleteCommentImage once in the background, passing strings[0], and hands the outcome to
 * the Handler given to the constructor. doInBackground reduces the Retrofit reply to true or
 * false. onPostExecute, invoked by AsyncTask on the main thread, forwards that value as
 * Message.obj with what left at 0.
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

public class DeleteCommentImageAsyncTask extends AsyncTask<String, Integer, Boolean> {
    private Handler mHandler;

    public DeleteCommentImageAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        CommonApi service = RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<Object>> response;

        try {
            // A status of 200 is required even though isSuccessful already accepts any 2xx.
            if ((response = service.deleteCommentImage(strings[0]).execute()).isSuccessful() && response.code() == 200) {
                BaseBean<Object> bean = response.body();
                if (bean.getCode().equals("00000")) {
                    return true;
                } else if(bean.getCode().equals("00001")) {
                    // On body code "00001" the activity returned by ActivityManager.peek is passed
                    // to skipLogin before the task returns false, so the Handler still receives a
                    // message.
                    SystemUtils.getInstance().skipLogin(ActivityManager.getInstance().peek());
                    return false;
                }else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (
        IOException e) {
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
