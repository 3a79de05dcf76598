/*
 * Sends one asyncReplyDelete request on the AsyncTask worker thread, with strings[0] as its
 * argument, and passes a Boolean result back through a Handler. doInBackground computes the
 * result; onPostExecute then runs on the main thread and sends it as the obj of a Message from
 * Message.obtain.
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

public class DeleteCommentAsyncTask extends AsyncTask<String, Integer, Boolean> {

    private Handler mHandler;

    public DeleteCommentAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground( String... strings) {
        CommonApi service = RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<Object>> response;

        try {
            // The assignment inside the condition keeps the Response for the body check. A reply
            // counts as success only with status exactly 200 and body code "00000"; an IOException
            // is printed and mapped to false.
            if ((response = service.asyncReplyDelete(strings[0]).execute()).isSuccessful() && response.code() == 200) {
                BaseBean<Object> bean = response.body();
                if(bean.getCode().equals("00000")) {
                    return true;
                }else if (bean.getCode().equals("00001")) {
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
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        Message message = Message.obtain();
        message.obj = aBoolean;
        mHandler.sendMessage(message);
    }
}
