package com.example.yunhuokuaiche.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.yunhuokuaiche.base.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photos made small enough to upload as Base64 form text.
 */
public class ImageFactory {
    private static final int MAX_BYTES = 100 * 1024;

    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes the picture as a JPEG into a new file in the app's cache, lowering the quality step by
     * step until it is at most 100 KB (or the quality reaches 10), and returns that file.
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try {
            File file = File.createTempFile("img", ".jpg", MyApp.getContext().getCacheDir());
            FileOutputStream fos = new FileOutputStream(file);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
