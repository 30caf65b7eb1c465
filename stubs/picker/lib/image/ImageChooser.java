/*
 * Stand-in for the picture-selection library's camera and crop entry (the library is not served by
 * any registry): the photo is taken through the app's camera helper; the crop cuts the largest
 * centred square out of the picture into a file in the cache.
 */
package picker.lib.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import tracking.CameraUtils;

public final class ImageChooser {

    /** The longest side, in pixels, that a cropped picture keeps. */
    private static final int MAX_CROP_SIZE = 1080;

    public interface OnResultListener {
        void onResult(int resultCode, Intent data);
    }

    private ImageChooser() {
    }

    /**
     * Takes a photo. For a single result the photo goes on to the crop and the crop's result to
     * onCropped; otherwise the camera's result goes to onTaken.
     */
    public static void startCamera(final Activity activity, final boolean singleResult,
                                   final OnResultListener onTaken, final OnResultListener onCropped) {
        CameraUtils.takePhoto(activity, (resultCode, data) -> {
            if (singleResult && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                startCrop(activity, data.getData(), onCropped);
            } else if (onTaken != null) {
                onTaken.onResult(resultCode, data);
            }
        });
    }

    /**
     * Crops the picture to its centred square; the listener gets RESULT_OK with the new file's Uri
     * as data, or RESULT_CANCELED with null when the picture can't be read or written.
     */
    public static void startCrop(Activity activity, Uri uri, OnResultListener listener) {
        Uri result = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int side = Math.min(bounds.outWidth, bounds.outHeight);
            if (side > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (side / (options.inSampleSize * 2) >= MAX_CROP_SIZE) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap != null) {
                    int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                            (bitmap.getHeight() - size) / 2, size, size);
                    if (size > MAX_CROP_SIZE) {
                        square = Bitmap.createScaledBitmap(square, MAX_CROP_SIZE, MAX_CROP_SIZE, true);
                    }
                    File file = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    result = Uri.fromFile(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onResult(Activity.RESULT_OK, new Intent().setData(result));
        } else {
            listener.onResult(Activity.RESULT_CANCELED, null);
        }
    }
}
