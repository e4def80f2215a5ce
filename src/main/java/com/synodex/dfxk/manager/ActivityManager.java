/*
 * Process-wide stack of activities. Every method synchronizes on the single instance, so pushes,
 * removals and reads from different callers do not interleave.
 */
package com.synodex.dfxk.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈：BaseActivity 创建时入栈、销毁时出栈，用于取当前页面和一次关闭所有页面
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    /**
     * The last element is the newest activity. add does not check for duplicates, so adding the
     * same activity twice stores it twice.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈，尚未关闭（也未销毁）的同时 finish；在 onDestroy 中调用时只出栈
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭栈中所有页面（调用前刚启动、尚未创建的页面不受影响）
     */
    public synchronized void finishAllActivity() {
        // finish only schedules destruction, so the stack is emptied by clear below rather than by
        // each activity's later onDestroy.
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 当前（最后入栈的）页面，栈空时返回 null
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
