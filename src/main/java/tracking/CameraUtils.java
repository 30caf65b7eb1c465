/*
 * Captures a photo with the system camera into a newly inserted media-store entry and returns its
 * content Uri. takePhoto creates the entry, starts the capture through AppLog's startForResult,
 * then either scans the file and forwards the Uri or deletes the entry. takePhotoUri wraps it with
 * a Uri-only callback, and hasCamera gates both.
 */
package tracking;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.activity.ActivityResultListener;
import app.activity.AppLog;

public class CameraUtils {

    /**
     * True when the device reports either a back or a front camera.
     */
    public static boolean hasCamera(Activity context) {
        final PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    public static void takePhoto(Activity context, ActivityResultListener listener) {
        // Without a camera nothing is launched and no callback ever fires.
        if (!hasCamera(context)) {
            return;
        }

        // The entry exists before launch so the camera writes into it, and its path is read now
        // because the result lambda needs it for the scan.
        Uri contentUri = MediaStoreUtil.insertImage(context);
        String takePictureImagePath = MediaStoreUtil.getImagePathFromUri(context, contentUri);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 拍照界面
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        intent.addFlags(intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Requires a FragmentActivity; any other Activity throws ClassCastException here.
        AppLog.with((FragmentActivity) context).startForResult(intent)
                .onResult((resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        MediaScanner.scanPath(context.getApplication(), takePictureImagePath);
                        if (listener != null) {
                            // The Intent is rebuilt around contentUri, so the listener gets the
                            // Uri even when the camera returns no data.
                            data = data != null ? data : new Intent();
                            data.setAction(null);
                            data.setData(contentUri);
                            listener.onActivityResult(resultCode, data);
                        }
                    } else {
                        try {
                            // A cancelled or failed capture deletes the inserted entry so no empty
                            // image remains.
                            UriPaths.deleteUri(context, contentUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public static void takePhotoUri(Activity context, OnUriResult onResult) {
        if (!hasCamera(context)) {
            return;
        }

        takePhoto(context, (resultCode, data) -> {
            try {
                // Results without a Uri are dropped, and exceptions thrown by onResult are caught
                // and printed.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    if (onResult != null) {
                        onResult.onResult(data.getData());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public interface OnUriResult {
        void onResult(Uri uri);
    }

}
