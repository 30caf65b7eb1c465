/*
 * Asks Android's media scanner to index a file by broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with
 * the file's URI. scanPath wraps a path in a File, scanFile turns that into a URI, and
 * broadcastMediaScan sends it. Each level ignores null or empty input and prints exceptions
 * instead of throwing them.
 */
package tracking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class MediaScanner {

    /**
     * 更新媒体库
     */
    public static void broadcastMediaScan(Context context, Uri uri) {
        if (null != context && null != uri) {
            try {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新媒体库
     */
    public static void scanFile(Context context, File file) {
        if (null != context && null != file) {
            try {
                // Uri.fromFile gives a file-scheme URI. The nested call catches its own send
                // failures, so this catch only sees errors from building the URI.
                broadcastMediaScan(context, Uri.fromFile(file));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新媒体库
     */
    public static void scanPath(Context context, String path) {
        // TextUtils.isEmpty treats null and "" alike, so both are ignored here.
        if (null != context && !TextUtils.isEmpty(path)) {
            try {
                scanFile(context, new File(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
