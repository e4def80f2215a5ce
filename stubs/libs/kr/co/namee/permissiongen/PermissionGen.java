// Stand-in for PermissionGen (kr.co.namee.permissiongen): only the members this app calls.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限请求：
 * PermissionGen.with(activity).addRequestCode(100).permissions(...).request();
 * 权限都已授予时直接调用 activity 上 @PermissionSuccess(requestCode = 100) 的方法，
 * 否则用 ActivityCompat.requestPermissions 申请缺少的权限；
 * activity 的 onRequestPermissionsResult 里调用 PermissionGen.onRequestPermissionsResult，
 * 全部授予调用 @PermissionSuccess 的方法，否则调用 @PermissionFail 的方法。
 */
public class PermissionGen {

    private final Activity mActivity;
    private int mRequestCode;
    private String[] mPermissions = new String[0];

    private PermissionGen(Activity activity) {
        mActivity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            invoke(mActivity, PermissionSuccess.class, mRequestCode);
        } else {
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), mRequestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // 空结果表示请求被中断，按未授予处理
        boolean granted = grantResults.length > 0;
        // The library counts only denied entries, so an empty result calls the success method
        // there. Here it calls the fail method.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        invoke(activity, granted ? PermissionSuccess.class : PermissionFail.class, requestCode);
    }

    /** Calls each method of the object's class (and superclasses) that carries the annotation with this request code. */
    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Annotation annotation = method.getAnnotation(type);
                int code = annotation instanceof PermissionSuccess ? ((PermissionSuccess) annotation).requestCode()
                        : annotation instanceof PermissionFail ? ((PermissionFail) annotation).requestCode() : Integer.MIN_VALUE;
                if (annotation != null && code == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("PermissionGen: cannot call " + method, e);
                    }
                    return;
                }
            }
        }
    }
}
