/*
 * Lets the user pick one image or video from the album and builds an UploadFileParam from it. It
 * hands that to the subclass's upload, then delivers the outcome to an UploadCallback on the main
 * thread. requestPickMedia first makes sure camera permission is granted, while pickMedia opens
 * the album directly. Subclasses report back through succeed, fail or failSilently, which go
 * through dispatchResult to notifyResult. The public listener and params are read inside the album
 * callback, so set them before picking starts.
 */
package app.upload2;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.norrira.games.common.album.AlbumSession;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.util.List;

import app.album.MediaInfo;
import app.game.ServiceRegistry;
import app.permission.ResultCallback;
import app.permission.ui.CameraPermissionDialog;
import app.util2.AppContextHolder;
import app.util2.ThreadUtils;
import tracking.UriPaths;

public abstract class MediaPicker {

    /**
     * Only assigned here, through setPath.
     */
    public String path;

    /**
     * May be null; every use in this class checks it first.
     */
    public UploadCallback listener;
    /**
     * Its rotation value becomes the upload source. setOptions replaces the whole instance.
     */
    public UploadOptions2 params = new UploadOptions2();

    /**
     * A static bridge that the main-thread Runnable in dispatchResult uses to reach notifyResult.
     */
    public static void deliverResult(MediaPicker picker, boolean isOK, String filePath, String errorMsg) {
        picker.notifyResult(isOK, filePath, errorMsg);
    }

    /**
     * A static bridge the permission callback uses; it is the same as calling pickMedia.
     */
    public static void runPickMedia(MediaPicker picker) {
        picker.pickMedia();
    }

    public final void pickMedia() {
        // Each pick overwrites circleCrop with the camera permission state. This also changes any
        // options object that was passed to setOptions.
        params.setCircleCrop(ContextCompat.checkSelfPermission(ServiceRegistry.getInstance().getPreferences().getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        AlbumSession.getInstance()
                .setup(params, new AlbumSession.Callback2() {
                    @Override
                    public void onResult(List<MediaInfo> resultList) {
                        // A null or empty result counts as a user cancel (onCancel(false)), and
                        // nothing is uploaded. Only the first item is used.
                        if (resultList == null || resultList.isEmpty()) {
                            if (listener != null) {
                                listener.onCancel(false);
                            }
                            return;
                        }

                        MediaInfo mediaInfo = resultList.get(0);
                        // Unlike the image branch, a video goes on even if its path is empty or
                        // its URI is null.
                        if (mediaInfo.isVideo()) {
                            Uri videoUri = mediaInfo.getUri();
                            String videoPath = UriPaths.getPath(AppContextHolder.getContext(), videoUri);

                            if (listener != null) {
                                listener.onFileReady(videoPath, videoUri);
                            }

                            UploadFileParam uploadParam = new UploadFileParam();
                            uploadParam.setPath(videoPath);
                            uploadParam.setUri(videoUri);
                            uploadParam.setVideo(true);
                            uploadParam.setSource(params.rotation);
                            uploadParam.setSize(mediaInfo.getSize());
                            // ".mp4" is kept when the path is empty or has no extension.
                            String format = ".mp4";
                            if (!TextUtils.isEmpty(videoPath)) {
                                String suffix = "";
                                try {
                                    // With no dot in the file name itself, the suffix stays empty
                                    // and the format stays ".mp4". Example:
                                    // "/d/Clip.MOV" gives ".mov".
                                    int pointIndex = videoPath.lastIndexOf(".");
                                    if (pointIndex > videoPath.lastIndexOf("/")) {
                                        suffix = videoPath.substring(pointIndex);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(suffix)) {
                                    format = suffix.toLowerCase();
                                }
                            }
                            uploadParam.setFormat(format);
                            upload(uploadParam);

                        } else {
                            Uri imageUri = mediaInfo.getUri();
                            String imagePath = UriPaths.getPath(AppContextHolder.getContext(), imageUri);

                            // An image needs both a path and a URI; without either, it is treated
                            // as a cancel.
                            if (TextUtils.isEmpty(imagePath) || imageUri == null) {
                                if (listener != null) {
                                    listener.onCancel(false);
                                }
                                return;
                            }
                            if (listener != null) {
                                listener.onFileReady(imagePath, imageUri);
                            }

                            UploadFileParam uploadParam = new UploadFileParam();
                            uploadParam.setPath(imagePath);
                            uploadParam.setUri(imageUri);
                            uploadParam.setVideo(false);
                            uploadParam.setSource(params.rotation);
                            // Images are only ever ".gif" or ".png". For example, "/a/B.GIF" gives
                            // ".gif" and "/a/p.jpg" gives ".png".
                            String format = ".png";
                            if (!TextUtils.isEmpty(imagePath)) {
                                String fileName = imagePath.toLowerCase();
                                if (fileName.endsWith(".gif")) {
                                    format = ".gif";
                                }
                            }
                            uploadParam.setFormat(format);
                            upload(uploadParam);
                        }
                    }
                });
    }


    /**
     * onFinish(true) fires before the album opens. On denial, onFinish(false) is followed by
     * onCancel(true); true marks a permission denial, while an empty pick sends false.
     */
    public void requestPickMedia() {
        if (CameraPermissionDialog.hasCameraPermissions()) {
            if (listener != null) {
                listener.onFinish(true);
            }
            pickMedia();
        } else {
            CameraPermissionDialog cameraPermissionDialog = new CameraPermissionDialog() {
                @Override
                public boolean isDialogEnabled() {
                    // The dialog is shown only while the permission is still missing.
                    return !hasCameraPermissions();
                }
            };
            cameraPermissionDialog.request(new ResultCallback() {
                @Override
                public void onResult(boolean isOk) {
                    // Either a positive result or a fresh permission check is enough to go on to
                    // the album.
                    if (isOk || CameraPermissionDialog.hasCameraPermissions()) {
                        if (listener != null) {
                            listener.onFinish(true);
                        }
                        runPickMedia(MediaPicker.this);
                    } else {
                        if (listener != null) {
                            listener.onFinish(false);
                            listener.onCancel(true);
                        }

                    }
                }
            });
        }
    }

    public void setOptions(UploadOptions2 options) {
        // Stores the reference itself, so a later pickMedia writes circleCrop into the caller's
        // object.
        params = options;
    }

    /**
     * The subclass must start the upload and finish it by calling succeed, fail or failSilently.
     */
    public abstract void upload(UploadFileParam param);

    /**
     * With no listener, the result is dropped. This calls the listener directly on whatever thread
     * calls it.
     */
    public final void notifyResult(boolean isOK, String filePath, String errorMsg) {
        if (listener == null) {
            return;
        }
        if (isOK) {
            listener.onSuccess(filePath);
        } else {
            listener.onError(errorMsg);
        }
    }

    public void fail(String errMsg) {
        // A failure carries an empty file path, so failSilently ends up as onError("").
        dispatchResult(false, "", errMsg);
    }

    public void failSilently() {
        fail("");
    }

    // Results are always delivered to the listener on the main thread
    public void dispatchResult(final boolean isOK, final String filePath, final String errorMsg) {
        // The main thread is recognised by its name. There delivery is synchronous; on any other
        // thread it is posted, so the caller returns before the listener runs.
        if ("main".equals(Thread.currentThread().getName())) {
            notifyResult(isOK, filePath, errorMsg);
        } else {
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    deliverResult(MediaPicker.this, isOK, filePath, errorMsg);
                }
            });
        }
    }

    public void succeed(String filePath) {
        // A success carries an empty error message.
        dispatchResult(true, filePath, "");
    }

    public void setCallback(UploadCallback listener) {
        this.listener = listener;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
