package com.cyrinia.library_base.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmaps as bare PNG base64 (no "data:" prefix, no line breaks); callers add the prefix.
 */
public class ImageScalingUtil {
    /**
     * 图标边长上限（xhdpi 桌面图标 96px）
     */
    private static final int ICON_SIZE = 96;

    /**
     * 缩小到 ICON_SIZE 以内后转 base64，用于入库与上报的应用图标
     */
    public static String compressorBitmapToBase64(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > ICON_SIZE) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * ICON_SIZE / max,
                    bitmap.getHeight() * ICON_SIZE / max, true);
        }
        return savePNGAndToBase64(bitmap);
    }

    public static String savePNGAndToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
