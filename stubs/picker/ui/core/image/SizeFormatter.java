/*
 * Stand-in for the picture-selection library's file size label (the library is not served by any
 * registry).
 */
package picker.ui.core.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.format.Formatter;

import java.io.File;

public final class SizeFormatter {

    private SizeFormatter() {
    }

    /** The size of the file behind the Uri in readable units (e.g. "1.2 MB"), "" when unknown. */
    public static String formatSize(Context context, Uri uri) {
        long size = -1;
        if (uri == null) {
            return "";
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            size = new File(uri.getPath()).length();
        } else {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    size = cursor.getLong(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return size < 0 ? "" : Formatter.formatFileSize(context, size);
    }
}
