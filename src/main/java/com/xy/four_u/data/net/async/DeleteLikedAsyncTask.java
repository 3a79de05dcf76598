/*
 * Sends one delLiked request off the main thread and reports success as a Boolean to a Handler.
 * strings[0] is the only argument used. doInBackground blocks on execute, and onPostExecute runs
 * on the main thread once it returns.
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

public class DeleteLikedAsyncTask extends AsyncTask<String, Integer, Boolean> {
    private Handler mHandler;

    public DeleteLikedAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        CommonApi service =  RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<Object>> response;

        try {
            // Success means HTTP 200 and body code "00000". For example, a 200 reply with code
            // "00002" returns false with no further action, while "00001" also triggers skipLogin.
            if ((response = service.delLiked(strings[0]).execute()).isSuccessful()&& response.code() == 200 ) {
                BaseBean<Object> bean = response.body();
                if(bean.getCode().equals("00000")) {
                    return true;
                } else if(bean.getCode().equals("00001")) {
                    SystemUtils.getInstance().skipLogin(ActivityManager.getInstance().peek());
                    return false;
                }else {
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
    protected void onPostExecute( Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // The Handler gets one Message per task run, with obj holding the Boolean and what left at
        // 0.
        Message message = Message.obtain();
        message.obj = aBoolean;
        mHandler.sendMessage(message);
    }
}
