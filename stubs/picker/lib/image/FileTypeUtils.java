/*
 * Stand-in for the picture-selection library's file type check (the library is not served by any
 * registry).
 */
package picker.lib.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class FileTypeUtils {

    private FileTypeUtils() {
    }

    /**
     * True when the resolver reports an image type, or, with no type known, when the content
     * decodes as a bitmap with a size.
     */
    public static boolean isImageFile(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String type = null;
        try {
            type = context.getContentResolver().getType(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (type != null) {
            return type.startsWith("image/");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return false;
        }
        return options.outWidth > 0 && options.outHeight > 0;
    }
}
