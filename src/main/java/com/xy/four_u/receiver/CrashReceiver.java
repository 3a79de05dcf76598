/*
 * Handles a crash broadcast: it shows a centered toast, appends the crash detail carried in the
 * intent to the exception file from FileUtils, and then kills the current process. The write
 * finishes before the kill, so the record is stored before the app ends.
 */
package com.xy.four_u.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xy.four_u.utils.FileUtils;
import com.xy.four_u.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Description: 应用程序崩溃广播接收器
 */
public class CrashReceiver extends BroadcastReceiver {

    /**
     * Intent extra key under which the sender puts the crash detail string read in onReceive.
     */
    public static final String KEY_CRASH = "crash_key";

    @Override
    public void onReceive(Context context, Intent intent) {
        int pid = android.os.Process.myPid();
        String tip = "程序发生未知异常";
        ToastUtils.showCenterToast(context,tip);
        writeToFile(context,intent.getStringExtra(KEY_CRASH));
        android.os.Process.killProcess(pid);
    }

    /**
     * 持久化存储异常堆栈信息
     * @param detail 异常堆栈信息
     */
    private void writeToFile(Context context,String detail){
        File file = FileUtils.getInstance().getExceptionFile(context);
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        try {
            // Opening with true appends, so each crash adds to earlier records instead of
            // overwriting them.
            fos = new FileOutputStream(file,true);
            // The text is encoded as GBK, so the file must be read back with the same charset.
            osw = new OutputStreamWriter(fos,"gbk");
            osw.write(detail);
            osw.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Closing the writer also closes the FileOutputStream it wraps.
            if(osw != null){
                try {
                    osw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
