/*
 * Works out a MIME type for a Uri, falling back to JPEG, and exposes constants for PNG, JPEG and
 * GIF.
 */
package util2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * MIME(Multipurpose Internet Mail Extensions)多用途互联网邮件扩展类型
 */
public final class MimeUtils {

    private static final String MIME_PNG = "image/png";
    private static final String MIME_JPEG = "image/jpeg";
    private static final String MIME_GIF = "image/gif";

    /**
     * Content Uris ask the ContentResolver, and any other scheme goes by the extension found in
     * the Uri string; a null Uri, an unknown extension or a null resolver answer all end as
     * image/jpeg.
     */
    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (uri != null) {
            String scheme = uri.getScheme();
            if ("content".equals(scheme)) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }
        } else {
            mimeType = "";
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = MIME_JPEG;
        }
        return mimeType;
    }

    public static final String getPngMimeType() { return MIME_PNG; }

    public static final String getJpegMimeType() { return MIME_JPEG; }

    public static final String getGifMimeType() { return MIME_GIF; }

}
