/*
 * Singleton that, once init has run, becomes the default uncaught-exception handler for the
 * process. On a crash it logs the stack trace through ALog and stores it in preferences under
 * CRASH_DETAIL_MESSAGE. It then hands the crash to the handler that was installed before it. The
 * static doHandle methods only print and log exceptions that callers caught themselves.
 */
package com.synodex.dfxk.common.exception;

import android.content.Context;
import android.util.Log;

import com.synodex.dfxk.common.sp.SPConstants;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.PreferenceHelper;

/**
 * 全局异常处理：未捕获的崩溃记录到日志和 SharedPreferences（SPConstants.CRASH_DETAIL_MESSAGE）后交给系统默认处理；
 * doHandle 记录已捕获的异常
 */
public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final AppExceptionHandler INSTANCE = new AppExceptionHandler();
    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private AppExceptionHandler() {
    }

    public static AppExceptionHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept because this handler lives for the whole process, and an
        // activity context would be held past its life.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // 重复 init 时不把自己当成默认处理器，避免循环调用
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String detail = Log.getStackTraceString(ex);
        ALog.e("程序崩溃（" + thread.getName() + "）：" + detail);
        // Wrapped so that a failed preferences write still lets the previous handler below run.
        try {
            PreferenceHelper.putString(mContext, SPConstants.CRASH_DETAIL_MESSAGE, detail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no handler was installed before init, nothing runs after the record is written.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    public static void doHandle(Exception e) {
        doHandle(e, "捕获异常");
    }

    public static void doHandle(Exception e, String message) {
        e.printStackTrace();
        ALog.e(message + "：" + Log.getStackTraceString(e));
    }
}
