package io;

import android.media.MediaMetadataRetriever;

/**
 * Releases native readers without letting a failure in release escape.
 */
public class IoUtil {

    public static void releaseQuietly(MediaMetadataRetriever retriever) {
        if (retriever == null) {
            return;
        }
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
