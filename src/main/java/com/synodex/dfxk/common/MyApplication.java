/*
 * Serves as the application entry point, publishing itself and a main-thread Handler through
 * static getters. In onCreate it then sets up logging, the global crash handler, and a reflective
 * change to ActivityThread state. Classes such as AppAccount reach preferences through
 * getInstance, which returns null until onCreate has run.
 */
package com.synodex.dfxk.common;

import android.app.Application;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.utils.ALog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends Application {

    private static Handler baseHandler;

    public static Handler getHandler() {
        return baseHandler;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Handler() binds to the calling thread's looper; onCreate runs on the main thread, so
        // getHandler posts work to the UI thread.
        baseHandler = new Handler();
        MultiDex.install(this);
        initLog();
        // 初始化全局异常崩溃
        initCrashHandler();
        // 解决android 9.0弹出提示框问题
        closeAndroidPDialog();
    }


    /**
     * 初始化AppExceptionHandler
     */
    public void initCrashHandler() {
        //异常崩溃处理
        AppExceptionHandler crashHandler = AppExceptionHandler.getInstance();
        crashHandler.init(this);
    }

    /**
     * 解决android 9.0弹出提示框问题
     */

    private void closeAndroidPDialog() {
        // Each reflective step sits in its own try, so a failure in the first block does not skip
        // the ActivityThread field write below.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Marks the hidden-API warning as already shown on the current ActivityThread object,
            // so the system treats it as displayed.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化ALog
     */

    public ALog.Config initLog() {
        // With AppConfig.IS_LOG_SHOW false the master switch is off, so no log output is produced;
        // file output is off too, though a directory is still set.
        return ALog.init(this)
                .setLogSwitch(AppConfig.IS_LOG_SHOW)// 设置log总开关，包括输出到控制台和文件
                .setLog2FileSwitch(false)// 打印log时是否存到文件的开关
                .setFilePrefix("detail_log")// 日志文件前缀
                .setDir(StoragePathConfig.getDetailLogPath());// 日志文件目录

    }

    private static MyApplication mInstance;

    public static MyApplication getInstance() {
        return mInstance;
    }


}
