/*
 * Stand-in for the picture-selection library's folder content loader (the library is not served
 * by any registry).
 */
package picker.lib.image.file;

import android.content.Context;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileLoader {

    public FileLoader(Context context) {
    }

    /**
     * The pictures of one folder, in the order of images. A folder that counts every picture (the
     * "all pictures" entry) gets all of them; any other gets those whose file lies directly in a
     * directory of the folder's name.
     */
    public ArrayList<ImageModel> loadImages(FileModel folder, List<ImageModel> images) {
        ArrayList<ImageModel> result = new ArrayList<>();
        if (folder == null || images == null) {
            return result;
        }
        if (folder.getCount() >= images.size()) {
            result.addAll(images);
            return result;
        }
        for (ImageModel image : images) {
            if (folder.getFolderName() != null && folder.getFolderName().equals(folderOf(image))) {
                result.add(image);
            }
        }
        return result;
    }

    /** The name of the directory that holds the picture's file, or "" when its path is unknown. */
    public static String folderOf(ImageModel image) {
        if (image.getPath() == null) {
            return "";
        }
        File parent = new File(image.getPath()).getParentFile();
        return parent == null ? "" : parent.getName();
    }
}
