/*
 * Turns a picked image or video into an upload to one of two cloud storage backends and reports
 * how it ended. startUpload hands the work to a background Runnable. For pictures,
 * checkUploadNormalPic and parseNormalPic scale and recompress the bitmap, while GIFs are read
 * raw; for videos, checkVideoUpload resolves the file and fills in its path, format and size. The
 * task chain then asks the subclass for credentials through requestUploadAuth and calls
 * uploadToCloud (bytes) or uploadVideo (file), which use AliOssUploader when getUploadWay() is 1
 * and QiniuUploader otherwise. Both arm a 10-second timeout on mainHandler that the success and
 * error callbacks clear, and every outcome goes through notifySuccess or notifyFailure plus
 * analytics events. On Android 10 and later the last video cache path is kept in Sputils so that
 * file can be deleted on the next video or when an upload ends.
 */
package app.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.example.common.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import config.AppConfig2;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import util.MainThreadHelper;
import util.MainHandler;
import app.util2.AppContextHolder;
import tracking.BitmapDecoder;
import tracking.ToastUtil;
import tracking.EventReporter;
import tracking.UriFileUtil;

import app.upload2.QiniuUploader;
import app.upload2.AliOssUploader;

import app.core.SessionHub;

public abstract class BaseUploader extends MediaPicker {
    // 文件上传
    public static final String UPLOAD_BASE_URL =  AppConfig2.showForbidden || AppConfig2.isFat? "https://ali-fat-file.boardgame.example" : "https://file.boardgame.example/";

    /**
     * 主线程异步任务
     */
    public Handler mainHandler = new MainHandler();

    public BaseUploader() {
        super();
    }

    @Override
    public void startUpload(final UploadFileParam uploadFileParam) {
        // Both branches run off the main thread. The tasks hop back to the main thread only to
        // request auth, so decoding and file resolution do not block the UI.
        if(uploadFileParam.isVideo()){
            MainThreadHelper.runOnBackground(new VideoUploadTask(this, uploadFileParam));
        }else{
            MainThreadHelper.runOnBackground(new PicUploadTask(this, uploadFileParam));
        }
    }

    public void uploadToCloud(final FileUploadAuthInfo authInfo, final String key, final byte[] datas) {
        // Taken before the upload starts, so the success, error and timeout reports can all
        // measure elapsed milliseconds from here.
        final long st = System.currentTimeMillis();

        final FileUploader uploader;
        // getUploadWay() == 1 selects AliOssUploader, and any other value selects QiniuUploader.
        // The same value later decides how the result URL is formed.
        if (authInfo.getUploadWay() == 1) {
            uploader = new AliOssUploader();
        } else {
            uploader = new QiniuUploader();
        }

        uploader.uploadBytes(authInfo, key, datas, new UploadCallback() {
            @Override
            public void onSuccess(String imgUrl) {
                // Cancels the pending 10-second timeout, so a finished upload is not also reported
                // as timed out.
                mainHandler.removeCallbacksAndMessages(null);
                Map<String, String> dictSyncSuccess = new HashMap<>();
                dictSyncSuccess.put("Success", "0");
                EventReporter.reportEvent(tag, dictSyncSuccess);
                // With source 1, the listener gets the vendor's URL for way 1 and the bare key
                // otherwise. Only the other branch sends a reportUploadResult event on success.
                if (authInfo.getSource() == 1) {
                    if (authInfo.getUploadWay() == 1) {
                        notifySuccess(imgUrl);
                    } else {
                        notifySuccess(key);
                    }

                } else {
                    if (authInfo.getUploadWay() != 1) {
                        imgUrl = "https://file.boardgame.example/" + key;
                    }
                    notifySuccess(imgUrl);
                    reportUploadResult(BaseUploader.this, uploader, true, "", "", System.currentTimeMillis() - st, "");
                }
            }

            @Override
            public void onError(int code, String error) {
                mainHandler.removeCallbacksAndMessages(null);
                // Example: way 2, code 403 and error "denied" give "upload failed, uploadWay: 2,
                // code: 403, denied". A null or empty error adds nothing after the code.
                String err = "upload failed, uploadWay: " + authInfo.getUploadWay() + ", code: " + code;
                if (error != null && !error.isEmpty()) {
                    err += ", " + error;
                }
                notifyFailure(err);
                Map<String, String> dictQiniuError = new HashMap<>();
                dictQiniuError.put("QiniuError", code + "");
                EventReporter.reportEvent(tag, dictQiniuError);
                reportUploadResult(BaseUploader.this, uploader, false, "upload_fail", "error_code_" + code, System.currentTimeMillis() - st, "");
                ToastUtil.showShort(ResourceUtils.getString(R.string.uploaded_failed));
            }
        });
        // Fires 10000 ms after the upload call unless a callback cleared it first. It logs the
        // timeout and calls listener.onTimeOut() but neither cancels the upload nor calls
        // notifyFailure, so a late callback can still report success or failure.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, String> dictTimeOut = new HashMap<>();
                dictTimeOut.put("QiniuTimeOut", "0");
                EventReporter.reportEvent(tag, dictTimeOut);
                reportUploadResult(BaseUploader.this, uploader, false, "upload_timeout", "time out", System.currentTimeMillis() - st, "");
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        }, 10000);
    }

    // 普通图片处理逻辑
    public byte[] checkUploadNormalPic(final UploadFileParam uploadFileParam) {
        // An empty path shows a toast and returns null without calling notifyFailure.
        // PicUploadTask then reports the failure itself.
        if (TextUtils.isEmpty(uploadFileParam.getPath())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0129));
            return null;
        }
        // The path is used as given for the GIF test and decoding.
        String path = uploadFileParam.getPath();
        boolean isGif;
        try {
            isGif = !TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".gif");
            // The test ignores case, so "a.GIF" counts as a GIF; every other path is recorded as
            // ".png".
            String suffix = !isGif ? ".png" : ".gif";

            byte[] datas = parseNormalPic(uploadFileParam, path);
            // parseNormalPic has already posted notifyFailure when it returns null, so the null is
            // only passed on here.
            if (datas == null) return null;

            uploadFileParam.setFormat(suffix);
            uploadFileParam.setSize(datas.length);

            return datas;
        } catch (Exception e) {
            // Any exception, such as an IOException from reading, ends here, and the method
            // returns null.
            e.printStackTrace();
        }
        return null;
    }

    public final boolean isValidFilePath(String videoPath) {
        // Returns true only for a non-empty path containing both "/" and "."; for example
        // "/sdcard/a.mp4" is true and "video" is false.
        if (TextUtils.isEmpty(videoPath)) {
            return false;
        }
        return videoPath.contains("/") && videoPath.contains(".");
    }

    public void checkVideoUpload(final UploadFileParam uploadFileParam) {
        // Resolves a File for the picked Uri through the lobby view's upload context. This happens
        // before the old cache is cleared, and the result may be null.
        final File file = UriFileUtil.copyUriToCache(uploadFileParam.getUri(), SessionHub.getInstance().getLobbyView().getHostActivity());

        // 先清消之前文件缓存
        if(Build.VERSION_CODES.Q <= android.os.Build.VERSION.SDK_INT) {
            String lastUploadVideoCacheFile = (String) Sputils.getValue("last_upload_video_cache_file", "");
            if(!TextUtils.isEmpty(lastUploadVideoCacheFile)){
                Sputils.putEncodedApply("last_upload_video_cache_file", "");
                if(config.useCache) {
                    UriFileUtil.deleteFileAsync(lastUploadVideoCacheFile);
                }
            }
        }

        // A missing file fails at once, leaving path, format and size of the parameter unchanged.
        if(file == null) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyFailure("checkVideoUpload file is null");
                }
            });
            return;
        }
        String path = file.getPath();
        boolean isValidFilePath = isValidFilePath(path);

        uploadFileParam.setPath(path);
        uploadFileParam.setVideo(true);
        if (!TextUtils.isEmpty(path)) {
            String suffix = "";
            try{
                // With no "." in the file name itself, suffix stays empty and the format falls
                // back to ".mp4".
                if (path.lastIndexOf(".") > path.lastIndexOf("/")) {
                    suffix = path.substring(path.lastIndexOf("."));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(suffix)) {
                uploadFileParam.setFormat(suffix.toLowerCase());
            } else {
                uploadFileParam.setFormat(".mp4");
            }
        } else {
            uploadFileParam.setFormat(".mp4");
        }
        uploadFileParam.setSize(file.length());
        // The path is remembered so the next call, or the end of uploadVideo, can delete it.
        if(isValidFilePath) {
            Sputils.putEncodedApply("last_upload_video_cache_file", path);
        }else{
            try {
                if(!TextUtils.isEmpty(uploadFileParam.getPath())){
                    Sputils.putEncodedApply("last_upload_video_cache_file", path);
                } else {
                    MainThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyFailure("checkVideoUpload path is empty");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the background thread. Every failure is posted to the main thread through
     * notifyFailure, and null is returned.
     */
    public byte[] parseNormalPic(final UploadFileParam normalPicParam, final String path) throws IOException {
        byte[] datas = null;
        final Uri uri = normalPicParam.getUri();
        boolean isGif = !TextUtils.isEmpty(path) && path.toLowerCase().endsWith(".gif");
        if (!isGif) {
            int maxWidth;
            // A positive config.minWidth wins; otherwise reportEvents means screen width, and without
            // it the limit is 0.
            if (config.minWidth > 0) {
                maxWidth = config.minWidth;
            } else {
                if (config.reportEvents) {
                    maxWidth = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
                } else {
                    maxWidth = 0;
                }
            }

            int maxHeight;
            if (config.maxWidth > 0) {
                maxHeight = config.maxWidth;
            } else {
                if (config.keepRatio) {
                    maxHeight = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
                } else {
                    maxHeight = ScreenUtils.getScreenHeight(AppContextHolder.getContext());
                }
            }

            Bitmap bmp = BitmapDecoder.decodeScaled(uri, path, maxWidth, maxHeight, config.getMaxSize());
            // A failed decode is reported here and returns early, so the final null check below
            // does not report it a second time.
            if (bmp == null) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyFailure("parseNormalPic bitmap is null");
                    }
                });
                return null;
            }
            int quality = config.getQuality();
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            int repeat = 0;
            // 逐步降低质量压缩，最多三次
            do {
                // Each pass rewrites the stream from scratch. Starting at quality 80, passes run
                // at 80, 70 and 60 while the output exceeds getMinSize(), at most three. Starting
                // at 15, they run at 15 and then at 5, where quality <= 10 stops the loop. The
                // last output is kept even if it is still too large.
                bao.reset();
                bmp.compress(config.getFormat(), quality, bao);
                repeat++;
                if (quality <= 10) {
                    break;
                }
                quality -= 10;
            } while (bao.size() > config.getMinSize() && repeat < 3);

            // 存入图片的的原始长宽比
            normalPicParam.setAspectArray(new int[]{bmp.getWidth(), bmp.getHeight()});
            // The aspect pair stored above is the decoded bitmap's size, which may already be
            // scaled down. The bitmap is recycled only after both reads.
            datas = bao.toByteArray();
            bao.close();
            bmp.recycle();

            // 删除多余的缓存文件
            try {
                // Only a "file" Uri whose text contains this app's package name is deleted, so a
                // temporary copy made by the app is removed but a user's own media is not.
                String uriStr = uri == null ? null : uri.toString();
                // 删除缓存文件
                if (uriStr != null && uriStr.startsWith("file") && uriStr.contains(AppContextHolder.getContext().getPackageName())) {
                    new File(uri.getPath()).delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // When GIFs are disabled, no aspect pair is stored, but the raw bytes are still
                // read below.
                boolean gifEnabled = path.toLowerCase().endsWith(".gif") && config.isKeepOriginal();
                if (gifEnabled) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    // 存入图片的的原始长宽比
                    normalPicParam.setAspectArray(new int[]{options.outWidth, options.outHeight});
                }

                InputStream in;
                // Before Android 10 the plain path is read. From Android 10 on, the content Uri is
                // preferred when one is present.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    in = new FileInputStream(path);
                } else {
                    if (uri == null) {
                        in = new FileInputStream(path);
                    } else {
                        in = AppContextHolder.getContext().getContentResolver().openInputStream(uri);
                    }
                }
                if (in != null) {
                    try {
                        ByteArrayOutputStream gifStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            gifStream.write(buffer, 0, read);
                        }
                        datas = gifStream.toByteArray();
                    } finally {
                        in.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Covers a GIF read that failed or yielded no stream. The compression path always produces
        // a non-null array at this point.
        if(datas == null){
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    notifyFailure("parseNormalPic datas is null");
                }
            });
        }

        return datas;
    }

    /**
     * Subclasses fetch upload credentials and deliver them through the callback's onAuthInfo. The
     * shown task chain always calls this from the main thread.
     */
    public abstract void requestUploadAuth(AuthInfoCallback callback, UploadFileParam info);


    public static Handler getHandler(BaseUploader uploader) {
        return uploader.mainHandler;
    }

    public static void reportUploadResult(BaseUploader uploader, FileUploader upl, boolean isSuc, String errorType, String msg, long durationMs, String extra) {
        // Static bridge that lets callers outside the instance send the same event as
        // reportUploadEvent.
        uploader.reportUploadEvent(upl, isSuc, errorType, msg, durationMs, extra);
    }

    /**
     * 上传事件上报
     *
     * @param upl       上传器引用
     * @param isSuc     是否成功
     * @param errorType 错误类型标识
     * @param msg       错误消息
     * @param len       耗时（毫秒）
     * @param extra     模块标识
     */
    public final void reportUploadEvent(FileUploader upl, boolean isSuc, String errorType, String msg, long len, String extra) {
        Map<String, Object> map = new HashMap<>();

        // Any uploader other than AliOssUploader is labelled "qiniu".
        boolean isAliyun = upl instanceof AliOssUploader;
        map.put("vendor", isAliyun ? "aliyun" : "qiniu");
        map.put("result", isSuc ? "success" : "fail");
        map.put("error_type", errorType);
        map.put("message", msg);
        map.put("cost_ms", len);
        map.put("module", extra);
        map.put("timestamp", System.currentTimeMillis());
        map.put("version", SessionHub.getInstance().getLobbyView().getTitle());
        // Sent through reportErrorLog for successes as well as failures, with result telling them
        // apart.
        EventReporter.reportErrorLog(10000007L, map);
    }


    public void uploadVideo(final UploadFileParam uploadFileParam, final String key, final FileUploadAuthInfo authInfo, final File file) {
        // Same flow as uploadToCloud, but it streams the local file instead of a byte array, and
        // the URL is formed the same way whatever the auth source.
        final long st = System.currentTimeMillis();

        final FileUploader uploader;
        if (authInfo.getUploadWay() == 1) {
            uploader = new AliOssUploader();
        } else {
            uploader = new QiniuUploader();
        }

        uploader.uploadFile(authInfo, key, file, new UploadCallback() {
            @Override
            public void onSuccess(String imgUrl) {
                EventReporter.trackEventType3(600019, "1");
                // Whatever the result, on Android 10 and later the remembered cache path is
                // cleared and, with useCache, the uploaded copy is deleted.
                if(Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                    Sputils.putEncodedApply("last_upload_video_cache_file", "");
                    if(config.useCache) {
                        UriFileUtil.deleteFileAsync(file.getPath());
                    }
                }
                mainHandler.removeCallbacksAndMessages(null);
                Map<String, String> dictSyncSuccess = new HashMap<>();
                dictSyncSuccess.put("Success", "0");
                EventReporter.reportEvent(tag, dictSyncSuccess);
                if(authInfo.getUploadWay() != 1) {
                    imgUrl = "https://file.boardgame.example/" + key;
                }
                reportUploadResult(BaseUploader.this, uploader, true, "", "", System.currentTimeMillis() - st, "");
                notifySuccess(imgUrl);
            }

            @Override
            public void onError(int code, String error) {
                EventReporter.trackEventType3(600019, "0");
                if(Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
                    Sputils.putEncodedApply("last_upload_video_cache_file", "");
                    if(config.useCache) {
                        UriFileUtil.deleteFileAsync(file.getPath());
                    }
                }
                mainHandler.removeCallbacksAndMessages(null);
                notifyFailure("upload video failed, uploadWay: " + authInfo.getUploadWay() + ", code: " + code);
                Map<String, String> dictQiniuError = new HashMap<>();
                dictQiniuError.put("QiniuError", code + "");
                EventReporter.reportEvent(tag, dictQiniuError);
                ToastUtil.showShort(ResourceUtils.getString(R.string.uploaded_failed));
                reportUploadResult(BaseUploader.this, uploader, false, "upload_fail", "error_code_" + code, System.currentTimeMillis() - st, "");
            }
        });
        // Same 10-second timeout as uploadToCloud. It records the value event as failed but leaves
        // the cache file and the upload itself untouched.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventReporter.trackEventType3(600019, "0");
                Map<String, String> dictTimeOut = new HashMap<>();
                dictTimeOut.put("QiniuTimeOut", "0");
                EventReporter.reportEvent(tag, dictTimeOut);
                reportUploadResult(BaseUploader.this, uploader, false, "upload_timeout", "time out", 101000L, "");
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        }, 10000);
    }
}
