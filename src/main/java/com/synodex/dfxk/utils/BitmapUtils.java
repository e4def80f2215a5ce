/*
 * Turns Base64 image text, with or without a data URI prefix, into a Bitmap.
 */
package com.synodex.dfxk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 图片转换
 */
public class BitmapUtils {

    /**
     * Base64 文本转 Bitmap（可带 "data:image/...;base64," 前缀），解码失败返回 null
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) {
            return null;
        }
        // Without a comma indexOf gives -1, so substring(0) keeps the whole text;
        // "data:image/png;base64,AAA" keeps "AAA".
        String data = base64Data.substring(base64Data.indexOf(',') + 1);
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // decodeByteArray gives null when valid Base64 is not an image.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
