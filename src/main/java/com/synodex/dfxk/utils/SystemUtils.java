/*
 * Picks a device identifier from the first non-empty of three sources, saving a generated one when
 * the first two give nothing.
 */
package com.synodex.dfxk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息
 */
public class SystemUtils {

    private static final String KEY_DEVICE_CODE = "device_code";

    /**
     * 设备唯一标识：IMEI（需 READ_PHONE_STATE，新系统不再提供），否则 ANDROID_ID，
     * 都取不到时用首次生成并保存的 UUID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceImeiCode(Context context) {
        String code = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws without the permission and on newer systems; either way code
            // stays null and ANDROID_ID is tried next.
            code = tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            // 无权限或系统不允许读取 IMEI
        }
        if (TextUtils.isEmpty(code)) {
            code = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(code)) {
            // A UUID saved on an earlier run is reused, so this fallback stays stable until the
            // app's data is cleared.
            code = PreferenceHelper.getString(context, KEY_DEVICE_CODE, "");
            if (TextUtils.isEmpty(code)) {
                // With its dashes removed, the UUID is 32 hex characters.
                code = UUID.randomUUID().toString().replace("-", "");
                PreferenceHelper.putString(context, KEY_DEVICE_CODE, code);
            }
        }
        return code;
    }
}
