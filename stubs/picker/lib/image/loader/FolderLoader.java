/*
 * Stand-in for the picture-selection library's album scanner (the library is not served by any
 * registry): reads the pictures from MediaStore off the main thread and groups them by folder.
 */
package picker.lib.image.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.app.selectPicture.model.FileModel;
import com.app.selectPicture.model.FolderModel;
import com.app.selectPicture.model.ImageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import picker.lib.image.MentionTextWatcher;
import picker.lib.image.file.FileLoader;
import picker.res.select.picture.R;

public class FolderLoader {

    public interface OnLoadedListener {
        void onLoaded(FolderModel folderModel);
    }

    private final Context context;
    private final boolean showGif;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String tag;
    private OnLoadedListener listener;
    private boolean canBeEmpty = false;
    private volatile boolean released = false;

    /** The preview flag does not change what is scanned. */
    public FolderLoader(Context context, boolean showGif, boolean showPreview) {
        this.context = context.getApplicationContext();
        this.showGif = showGif;
        this.tag = FolderLoader.class.getName() + "@" + context.getClass().getName();
    }

    public void setOnLoadedListener(OnLoadedListener listener) {
        this.listener = listener;
    }

    /** With true an album without pictures is delivered as an empty model, else as null. */
    public void setCanBeEmpty(boolean canBeEmpty) {
        this.canBeEmpty = canBeEmpty;
    }

    public void loadFolders() {
        MentionTextWatcher.getInstance().submit(tag, () -> {
            final FolderModel model = scan();
            mainHandler.post(() -> {
                if (released || listener == null) {
                    return;
                }
                listener.onLoaded(model.getImages().isEmpty() && !canBeEmpty ? null : model);
            });
        });
    }

    public void release() {
        released = true;
        listener = null;
        MentionTextWatcher.getInstance().cancel(tag);
    }

    private FolderModel scan() {
        ArrayList<ImageModel> images = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.MIME_TYPE,
        };
        String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] args = showGif ? null : new String[]{"image/gif"};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && !released) {
                ImageModel image = new ImageModel();
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                image.setUri(uri);
                image.setPath(cursor.getString(1));
                image.setDateAdded(cursor.getLong(2) * 1000);
                image.setDateModified(cursor.getLong(3) * 1000);
                image.setSize(cursor.getLong(4));
                image.setWidth(cursor.getLong(5));
                image.setMimeType(cursor.getString(6));
                image.setFolderName(FileLoader.folderOf(image));
                images.add(image);
            }
        } catch (Exception e) {
            // no permission to read the pictures, or no media provider: an empty album
            e.printStackTrace();
        }

        ArrayList<FileModel> files = new ArrayList<>();
        if (!images.isEmpty()) {
            files.add(folder(context.getString(R.string.select_picture_string_all_pictures), images.get(0), images.size()));
            Map<String, ArrayList<ImageModel>> byFolder = new LinkedHashMap<>();
            for (ImageModel image : images) {
                String name = FileLoader.folderOf(image);
                ArrayList<ImageModel> list = byFolder.get(name);
                if (list == null) {
                    list = new ArrayList<>();
                    byFolder.put(name, list);
                }
                list.add(image);
            }
            for (Map.Entry<String, ArrayList<ImageModel>> entry : byFolder.entrySet()) {
                files.add(folder(entry.getKey(), entry.getValue().get(0), entry.getValue().size()));
            }
        }
        FolderModel model = new FolderModel();
        model.setImages(images);
        model.setFiles(files);
        return model;
    }

    /** A folder entry whose cover is its newest picture. */
    private static FileModel folder(String name, ImageModel cover, int count) {
        FileModel file = new FileModel().copyFrom(cover);
        file.setFolderName(name);
        file.setDateModified(cover.getDateModified());
        file.setCount(count);
        return file;
    }
}
