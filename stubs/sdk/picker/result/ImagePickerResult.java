/*
 * Stand-in for the picture-selection library's result reader (the library is not served by any
 * registry): the picked pictures that AllImagesActivity returns as a SelectImageData extra.
 */
package sdk.picker.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.selectPicture.model.SelectImageData;

public class ImagePickerResult {

    private final SelectImageData data;

    private ImagePickerResult(SelectImageData data) {
        this.data = data == null ? new SelectImageData() : data;
    }

    /** Reads the SelectImageData extra of a picker result; none gives an empty result. */
    public static ImagePickerResult from(Intent intent) {
        SelectImageData found = null;
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            extras.setClassLoader(SelectImageData.class.getClassLoader());
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof SelectImageData) {
                    found = (SelectImageData) value;
                    break;
                }
            }
        }
        return new ImagePickerResult(found);
    }

    /** The file path of the first picked picture, or null. */
    public String getPath(Context context) {
        return data.resolvePath(context);
    }
}
