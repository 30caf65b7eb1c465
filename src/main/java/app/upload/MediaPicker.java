/*
 * Lets the user pick one image or video, turns it into an UploadFileParam and passes it to the
 * subclass's startUpload, reporting progress to a MediaPickerListener. Control runs from
 * requestPermissionAndPick to pickMedia, then to AlbumSession's callback, then to startUpload.
 * Subclasses report the upload outcome through notifySuccess or notifyFailure, which reach the
 * listener on the main thread via notifyOnMainThread and notifyResult. Every step and every
 * subclass shares the config, tag and listener fields, so set them before calling
 * requestPermissionAndPick. A null listener is allowed, because every callback checks for it and
 * is skipped.
 */
package app.upload;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.norrira.games.common.album.AlbumSession;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.util.List;

import app.util2.AppContextHolder;
import util.MainThreadHelper;

import app.album.MediaInfo;

import app.permission.ui.CameraPermissionDialog;

import tracking.UriPaths;

import app.core.SessionHub;

import app.permission.ResultCallback;

import app.upload2.UploadOptions2;

/**
 * 媒体选择器基类（图片/视频）
 *
 * 功能：检查相机权限、申请权限、调用相册选择图片/视频，并将选中的文件交给子类上传。
 */
public abstract class MediaPicker {
    /**
     * Passed to AlbumSession unchanged. pickMedia writes the camera flag into its circleCrop, and
     * its rotation is copied into every UploadFileParam as the source, so a config handed to setConfig is modified as well.
     */
    public UploadOptions2 config = new UploadOptions2();
    /**
     * FileUploadAuthFetcher passes this as the first argument of EventReporter.reportEvent.
     */
    public String tag;
    public MediaPickerListener listener;

    /**
     * Starts the flow. If the permission is already granted, it shows loading and picks at once.
     * Otherwise it asks through a CameraPermissionDialog request and decides in the result callback.
     */
    public void requestPermissionAndPick() {
        if (CameraPermissionDialog.hasCameraPermissions()) {
            if (listener != null) {
                listener.onLoading(true);
            }
            pickMedia();
        } else {
            new CameraPermissionDialog() {
                @Override
                public boolean isDialogEnabled() {
                    // Asks only while the permission is still missing, so a grant that arrives
                    // between the first check and the request skips the prompt.
                    return !CameraPermissionDialog.hasCameraPermissions();
                }
            }.request(new ResultCallback() {
                @Override
                public  void onResult(boolean isSuccess) {
                    // A failed request is final only if the permission is still missing. When
                    // isGranted has turned true despite isSuccess being false, the code falls
                    // through and picks anyway. The final case ends with onLoading(false) and then
                    // onFinished(true).
                    if(!isSuccess){
                        if (!CameraPermissionDialog.hasCameraPermissions()) {
                            if (listener != null) {
                                listener.onLoading(false);
                                listener.onFinished(true);
                            }
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.onLoading(true);
                    }
                    pickMedia();
                }
            });
        }
    }

    /**
     * Final, so subclasses can't change how a selection becomes an UploadFileParam. Only the first
     * selected item is used. An empty or null result, or an image whose path or Uri can't be
     * resolved, ends with onFinished(false) and no upload.
     */
    public final void pickMedia() {
        // 检测相机权限并更新配置项
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        // The camera check runs again on every pick, so config reflects a permission granted or
        // revoked since the last pick.
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        config.setCircleCrop(hasCameraPermission);

        // 启动媒体选择器
        AlbumSession.getInstance()
                .setup(config, new AlbumSession.Callback2() {
                    @Override
                    public void onResult(List<MediaInfo> resultList) {
                        // 处理选择结果
                        if (resultList != null && !resultList.isEmpty()) {
                            MediaInfo media = resultList.get(0);

                            // Videos go on to upload even when their path can't be resolved.
                            // onFileSelected still fires with that empty or null path, and the
                            // upload carries the Uri plus the fallback format.
                            if (media.isVideo()) {
                                Uri fileUri = media.getUri();
                                String videoPath = UriPaths.getPath(AppContextHolder.getContext(), fileUri);
                                if (listener != null) {
                                    listener.onFileSelected(videoPath, fileUri);
                                }
                                UploadFileParam videoFile = new UploadFileParam();
                                videoFile.setPath(videoPath);
                                videoFile.setUri(fileUri);
                                videoFile.setVideo(true);
                                videoFile.setSource(config.rotation);
                                videoFile.setSize(media.getSize());
                                if (!TextUtils.isEmpty(videoPath)) {
                                    String ext = "";
                                    try {
                                        // Takes everything from the last dot, e.g. a path ending
                                        // Clip.MOV gives .MOV, which is lowercased below to .mov.
                                        // With no dot in the file name itself, ext stays empty,
                                        // so the format falls back to .mp4.
                                        if (videoPath.lastIndexOf(".") > videoPath.lastIndexOf("/")) {
                                            ext = videoPath.substring(videoPath.lastIndexOf("."));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (!TextUtils.isEmpty(ext)) {
                                        videoFile.setFormat(ext.toLowerCase());
                                    } else {
                                        videoFile.setFormat(".mp4");
                                    }
                                } else {
                                    videoFile.setFormat(".mp4");
                                }
                                startUpload(videoFile);
                            } else {
                                Uri fileUri = media.getUri();
                                String imagePath = UriPaths.getPath(AppContextHolder.getContext(), fileUri);
                                // Unlike videos, images need both a resolved path and a Uri before
                                // anything is reported or uploaded.
                                if (!TextUtils.isEmpty(imagePath) && fileUri != null){
                                    if (listener != null) {
                                        listener.onFileSelected(imagePath, fileUri);
                                    }
                                    UploadFileParam imageFile = new UploadFileParam();
                                    imageFile.setPath(imagePath);
                                    imageFile.setUri(fileUri);
                                    imageFile.setVideo(false);
                                    imageFile.setSource(config.rotation);
                                    String imageFormat = ".png";
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        String lowerPath = imagePath.toLowerCase();
                                        // Only the extension decides, without regard to case:
                                        // photo.GIF gives .gif, while photo.jpg or photo.webp give
                                        // .png.
                                        if (lowerPath.endsWith(".gif")) {
                                            imageFormat = ".gif";
                                        } else {
                                            imageFormat = ".png";
                                        }
                                    }
                                    imageFile.setFormat(imageFormat);
                                    startUpload(imageFile);
                                }else {
                                    if (listener != null) {
                                        listener.onFinished(false);
                                    }
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFinished(false);
                            }
                        }
                    }
                });
    }


    /** 由子类实现具体上传逻辑。 */
    public abstract void startUpload(UploadFileParam param);

    /** 以成功作为上传结果，通知成功并携带url。 */
    public void notifySuccess(String url) {
        notifyOnMainThread(true, url, "");
    }

    /** 通知失败并携带错误信息。 */
    public void notifyFailure(String errMsg) {
        notifyOnMainThread(false, "", errMsg);
    }

    /**
     * 以空错误信息通知失败
     */
    public void notifyDefaultFailure() {
        notifyFailure("");
    }

    // ---  回调通知（统一切到主线程） ---//

    /** 切到主线程的统一入口，内部做线程判断，子类不用关心 Looper。 */
    public void notifyOnMainThread(final boolean isSuccess, final String url, final String errMsg) {
        // Decides by thread name. A caller on the thread named main gets the listener callback
        // synchronously; from any other thread the callback is posted through MainThreadHelper and
        // arrives later.
        if ("main".equals(Thread.currentThread().getName())) {
            notifyResult(isSuccess, url, errMsg);
        } else {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyResult(isSuccess, url, errMsg);
                }
            });
        }
    }

    /** 在主线程上分发 success/fail 回调。 */
    public final void notifyResult(boolean isSuccess, String url, String errMsg) {
        // Success goes to onSuccess(url) and failure to onFailed(errMsg). notifySuccess and
        // notifyFailure pass the other string of each pair as empty.
        if (listener == null) {
            return;
        }
        if (isSuccess) {
            listener.onSuccess(url);
        } else {
            listener.onFailed(errMsg);
        }
    }

    // ---  基础配置 ---//

    public void setListener(MediaPickerListener listener) {
        this.listener = listener;
    }

    public void setConfig(UploadOptions2 config) {
        this.config = config;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
