/*
 * Sends one asyncDeleteWish request with strings[0] on the AsyncTask worker thread and returns the
 * outcome to a Handler. The reply body is typed as a List<String>, but only its code is checked.
 * doInBackground produces the Boolean, and onPostExecute delivers it on the main thread as
 * Message.obj.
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

public class DeleteWishAsyncTask extends AsyncTask<String, Integer, Boolean> {
    /**
     * Set once in the constructor; onPostExecute sends to it on the main thread.
     */
    private Handler mHandler;

    public DeleteWishAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        CommonApi service = RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<List<String>>> response;

        try {
            // A non-200 status, an IOException or any body code other than "00000" gives false.
            // "00001" also passes the activity from ActivityManager.peek to skipLogin.
            if ((response = service.asyncDeleteWish(strings[0]).execute()).isSuccessful() && response.code() == 200) {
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
