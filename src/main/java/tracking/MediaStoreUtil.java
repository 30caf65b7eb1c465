/*
 * Links content Uris to the MediaStore Images table. One pair of methods resolves an image Uri to
 * its file path by parsing the numeric id and querying the DATA column. The other pair inserts a
 * new image row, named with the current millisecond time, and returns its Uri. On Android Q and
 * later the row is placed by relative path under Pictures; earlier versions get an absolute .jpg
 * path in the external storage Pictures folder. Errors are caught and become an empty path or a
 * null Uri.
 */
package tracking;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

public class MediaStoreUtil {

    /**
     * 根据图片uri获取图片的路径
     */
    public static String getImagePathFromUri(Context context, Uri uri) {
        // Stays 0 when the Uri has no numeric last segment, and getImagePathById returns "" for 0.
        long id = 0;
        try {
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getImagePathById(context, id);
    }

    /**
     * 获取一个用于存储图像或图像元数据的Uri，并把这条新纪录插入到Images表中
     */
    public static Uri insertImage(Context context) {
        try {
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The display name is the millisecond count as text with no extension; only the pre-Q
            // DATA path adds ".jpg".
            String fileName = String.valueOf(System.currentTimeMillis());
            ContentValues valuesImages = new ContentValues();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                valuesImages.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            } else {
                valuesImages.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() +
                        "/" + Environment.DIRECTORY_PICTURES + "/" + fileName + ".jpg");
            }
            valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            return context.getContentResolver().insert(external, valuesImages);
        } catch (Exception e) {
            e.printStackTrace();
            // If the first insert throws, one retry is made with insertImageFallback.
            return insertImageFallback(context);
        }
    }

    /**
     * The same insert except that it sets no MIME type on Q and later; returns null if this
     * attempt also throws.
     */
    public static Uri insertImageFallback(Context context) {
        try {
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String fileName = String.valueOf(System.currentTimeMillis());
            ContentValues valuesImages = new ContentValues();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                valuesImages.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                valuesImages.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() +
                        "/" + Environment.DIRECTORY_PICTURES + "/" + fileName + ".jpg");
            }
            valuesImages.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            return context.getContentResolver().insert(external, valuesImages);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getImagePathById(Context context, long id) {
        String data = "";
        // A null context or an id of 0 or below skips the query and returns "".
        if (context != null && id > 0) {
            Cursor cursor = null;
            try {
                final Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                cursor = context.getContentResolver().query(external,
                        new String[]{MediaStore.Images.Media.DATA},
                        MediaStore.Images.Media._ID + "=? ",
                        new String[]{id + ""}, null);
                // Only the first matching row is read; no match leaves the result "".
                if (null != cursor && cursor.moveToFirst()) {
                    data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including when the query or read throws.
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
        return data;
    }
}
