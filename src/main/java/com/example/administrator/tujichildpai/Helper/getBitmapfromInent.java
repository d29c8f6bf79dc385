/*
 * Takes a frame from a video file and center-crops it to the requested size. It returns null when
 * the file cannot be read, because both caught exception types are swallowed.
 */
package com.example.administrator.tujichildpai.Helper;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import java.util.HashMap;

public class getBitmapfromInent {
    public static Bitmap createVideoThumbanail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        // MINI_KIND: 512 x 384 / 1 : 1
        // MICRO_KIND: 96 x 96 / 3 : 1
        int kind = MediaStore.Video.Thumbnails.MICRO_KIND;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 12) {
                retriever.setDataSource(filePath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            // Called with no time argument, the retriever chooses the frame itself.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {

        } catch (RuntimeException ex) {

        } finally {
            try {
                // Releasing in finally frees the retriever even when setDataSource throws.
                retriever.release();
            } catch (Exception ex) {
                // 忽略
            }
        }
        // kind is always MICRO_KIND, so this scales whenever a frame was found. For example, a
        // 1920x1080 frame becomes a width x height bitmap, and OPTIONS_RECYCLE_INPUT frees the
        // full-size frame.
        if (kind == MediaStore.Video.Thumbnails.MICRO_KIND && bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }
}
