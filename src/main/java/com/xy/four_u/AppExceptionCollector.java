/*
 * Records uncaught exceptions to a file and then ends the app. The first getInstance call creates
 * the singleton, and its constructor installs it as the default handler for every thread. init
 * must supply a Context before a crash, because writing the report uses it to locate the exception
 * file. On a crash, the handler builds a text report, appends it to that file, releases all
 * tracked activities and kills the current process.
 */
package com.xy.four_u;

import android.content.Context;

import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.FileUtils;
import com.xy.four_u.utils.SystemUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppExceptionCollector implements Thread.UncaughtExceptionHandler {
    private static AppExceptionCollector instance;
    private Context context;

    private AppExceptionCollector() {
        // Installing here means the handler becomes active on the first getInstance call, even
        // before init has set the context.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static AppExceptionCollector getInstance() {
        if (instance == null) {
            // Double-checked locking, so concurrent first calls create only one instance.
            synchronized (AppExceptionCollector.class) {
                if (instance == null) {
                    instance = new AppExceptionCollector();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        //输出到指定文件
        writeToFile(getExceptionInfo(t, e));

        //关闭应用程序
        ActivityManager.getInstance().releaseAll();  //程序所有Acitivity销毁
        // The process is killed directly, so the crash is not passed on to any earlier default
        // handler.
        android.os.Process.killProcess(android.os.Process.myPid());  //单独进程销毁
    }

    private void writeToFile(String data) {
        OutputStreamWriter writer = null;
        try {
            // Opened in append mode, so each crash adds to earlier reports; the text is encoded as
            // GBK.
            writer = new OutputStreamWriter(new FileOutputStream(FileUtils.getInstance().getExceptionFile(context), true), "gbk");
            writer.write(data);
            writer.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getExceptionInfo(Thread t, Throwable e) {
        try {
            StringBuffer sb = new StringBuffer();
            long curTime = System.currentTimeMillis();
            Date date = new Date(curTime);
            // Produces timestamps such as 2024-01-05 13:07:09, with a 24-hour clock.
            java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sb.append("\n***发现异常***\n")
                    .append("App版本：" +  SystemUtils.getInstance().getAppVersion() + "\n")
                    .append("发生时间：" + simpleDateFormat.format(date) + "\n")
                    .append("所在线程：" + t.getName() + "\n")
                    .append("异常报告:\n");
            final Writer w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            sb.append(w.toString() + "\n");

            return sb.toString();
        } catch (Exception e1) {
        }
        // Reached only when building the report throws, in which case the caller receives null.
        return null;
    }
}
