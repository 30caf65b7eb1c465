/*
 * Asks Android's media scanner to add a file to the media database. The calls chain from a path
 * string to a File, then to a file Uri, and finally to an ACTION_MEDIA_SCANNER_SCAN_FILE
 * broadcast. Each step returns silently on a null context or missing input. Each also catches
 * every Exception and prints its stack trace, so none of the methods throws to its caller.
 */
package app.util6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;

import java.io.File;

public class MediaScanUtils {
    public static void scanFilePath(Context context, String path) {
        // An empty path is treated like null: nothing is scanned and no broadcast is sent.
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        try {
            // The path is not checked for existence, so a missing file still leads to a broadcast.
            scanFile(context, new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scanFile(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        try {
            Uri contentUri = Uri.fromFile(file);
            broadcastMediaScan(context, contentUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void broadcastMediaScan(Context context, Uri contentUri) {
        if (context == null || contentUri == null) {
            return;
        }
        try {
            LogUtil.d("通知系统相册。。。contentUri = " + contentUri);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(contentUri);
            // The broadcast is sent asynchronously, and the outcome of the scan is not reported
            // back here.
            context.sendBroadcast(mediaScanIntent);
            LogUtil.d(" >= 4.4 send contentUri = " + contentUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
