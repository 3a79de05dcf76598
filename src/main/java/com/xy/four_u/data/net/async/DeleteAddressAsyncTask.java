/*
 * Issues one deleteAddress request in the background and reports to a Handler whether it
 * succeeded. The request argument is strings[0]. doInBackground blocks on the Retrofit call, and
 * onPostExecute delivers the Boolean on the main thread as Message.obj. Receivers cannot tell a
 * network failure from a rejected request, since both arrive as false.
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

public class DeleteAddressAsyncTask extends AsyncTask<String, Integer, Boolean> {
    private Handler mHandler;

    public DeleteAddressAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        CommonApi service = RetrofitClient.getInstance().getApi(CommonApi.class);
        Response<BaseBean<Object>> response;

        try {
            if ((response = service.deleteAddress(strings[0]).execute()).isSuccessful() && response.code() == 200) {
                BaseBean<Object> bean = response.body();
                // Body code "00000" is the only true path. "00001" also calls skipLogin with the
                // activity from ActivityManager.peek, and every other code falls through to false.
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
