/*
 * Stand-in for the picture-selection library's Uri helper (the library is not served by any
 * registry).
 */
package picker.lib.image.file;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class UriUtils {

    private UriUtils() {
    }

    /** A new list with the given Uris in order, nulls left out; a null list gives an empty one. */
    public static ArrayList<Uri> copyUris(List<Uri> uris) {
        ArrayList<Uri> copy = new ArrayList<>();
        if (uris != null) {
            for (Uri uri : uris) {
                if (uri != null) {
                    copy.add(uri);
                }
            }
        }
        return copy;
    }

    /** A Uri for a path: one with a scheme (content://, file://, http://) as it is, else a file Uri. */
    public static Uri toUri(String path) {
        if (path == null) {
            return null;
        }
        Uri uri = Uri.parse(path);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(path));
    }
}
