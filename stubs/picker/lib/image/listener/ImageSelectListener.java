/*
 * Stand-in for the picture-selection library's grid action listener (the library is not served by
 * any registry): what ImageAdapter asks its host to do for a cell.
 */
package picker.lib.image.listener;

import android.app.Activity;
import android.net.Uri;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.ImageModel;

import java.util.ArrayList;

public interface ImageSelectListener {

    /** A picture was tapped: open the preview at position (the camera cell counts when shown). */
    void onOpenPreview(Activity activity, int requestCode, FileModel currentFile, ArrayList<ImageModel> imageList,
                       ImageModel image, int maxCount, boolean closePreview);

    /** The camera cell was tapped. */
    void onOpenCamera(Activity activity, boolean singleResult);

    /** One picture is to be cropped. */
    void onCropImage(Activity activity, Uri uri);
}
