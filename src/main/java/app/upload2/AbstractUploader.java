/*
 * Moves a picked image or video to remote file storage and reports the outcome through the
 * inherited succeed, fail and listener. upload hands the work to a cached thread: uploadVideo
 * copies a video into a cache file, and prepareNormalPic and parseNormalPic turn an image into
 * bytes. The task then posts a runnable that calls the subclass's uploadWith, whose AuthCallback
 * builds a storage key and calls uploadBytes or uploadVideoFile. These send through
 * HttpFileUploader when uploadWay is 1 and through the other uploader class otherwise, racing a 10
 * s timeout on the shared handler. On Android Q and later, the preference
 * "last_upload_video_cache_file" remembers the cached video copy so a later call can delete it.
 */
package app.upload2;

import android.content.ContentResolver;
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

import config.AppConfig2;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import tracking.BitmapDecoder;
import tracking.EventReporter;
import tracking.UriFileUtil;
import tracking.ToastUtil;

import app.upload.HttpFileUploader;
import app.upload.QiniuUploader;

import app.game.ServiceRegistry;

import util.MainHandler;
import app.util2.AppContextHolder;

public abstract class AbstractUploader extends MediaPicker {

    /**
     * Chosen once when the class loads: the test host when AppConfig2.isDebug or isFat is set, the
     * production host otherwise.
     */
    public static final String FILE_HOST;

    static {
        if (AppConfig2.isDebug || AppConfig2.isFat) {
            FILE_HOST = "https://test-files.example";
        } else {
            FILE_HOST = "https://files.example/";
        }
    }

    /**
     * Shared by every upload from this instance; completion clears it with
     * removeCallbacksAndMessages(null), which drops every pending runnable here, not only the
     * current upload's timeout.
     */
    public Handler handler = new MainHandler();

    /**
     * ImageBytesRunnable and VideoInfoRunnable call this from a runnable posted with
     * ThreadUtils.postToMain; the transfer itself starts only when the callback's onAuthInfo runs.
     */
    public abstract void uploadWith(AuthCallback callback, UploadFileParam param);

    @Override
    public void upload(UploadFileParam param) {
        if (param.isVideo()) {
            ThreadUtils.runOnCachedThread(new VideoUploadTask(this, param));
        } else {
            ThreadUtils.runOnCachedThread(new ImageUploadTask(this, param));
        }
    }

    /**
     * The result URL depends on both authInfo.getUploadWay() and authInfo.getSource(). An
     * uploadWay of 1 picks HttpFileUploader; any other value picks the other uploader.
     */
    public void uploadBytes(FileUploadAuthInfo authInfo, String key, byte[] datas) {
        (authInfo.getUploadWay() == 1 ? new HttpFileUploader() : new QiniuUploader()).uploadBytes(authInfo, key, datas, new UploadCallback2() {
            @Override
            public void onSuccess(String finalUrl) {
                // Clearing the handler first cancels the timeout posted below, so a finished
                // upload is not also reported as timed out.
                handler.removeCallbacksAndMessages(null);
                HashMap<String, String> map = new HashMap<>();
                map.put("Success", "0");
                EventReporter.reportEvent(path, map);
                if (authInfo.getSource() == 1) {
                    String resultFinalUrl;
                    if (authInfo.getUploadWay() == 1) {
                        resultFinalUrl = finalUrl;
                    } else {
                        resultFinalUrl = key;
                    }
                    succeed(resultFinalUrl);
                } else {
                    String resultFinalUrl;
                    if (authInfo.getUploadWay() == 1) {
                        resultFinalUrl = finalUrl;
                    } else {
                        resultFinalUrl = "https://files.example/" + key;
                    }
                    succeed(resultFinalUrl);
                }
            }

            @Override
            public void onError(int code) {
                handler.removeCallbacksAndMessages(null);
                fail("upload failed, uploadWay: " + authInfo.getUploadWay() + ", code: " + code);
                HashMap<String, String> map = new HashMap<>();
                map.put("QiniuError", code + "");
                EventReporter.reportEvent(path, map);
                ToastUtil.showShort(ResourceUtils.getString(R.string.uploaded_failed));
            }
        });
        // Fires 10000 ms after the upload starts, reporting and calling onTimeOut, unless a
        // success or an error has already removed it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("QiniuTimeOut", "0");
                EventReporter.reportEvent(path, map);
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        }, 10000);
    }

    /**
     * True for any non-empty string containing both '/' and '.', such as "/cache/a.mp4"; "clip" or
     * null gives false.
     */
    public final boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains("/") && url.contains(".");
    }

    /**
     * Runs on the worker thread: copies the picked URI into a cache file, then fills param's path,
     * video flag, format and size from that copy. On Q and later, the previous call's path is
     * read, cleared and, when params.useCache is set, deleted before this copy's path is stored.
     * Failures are posted to the main thread as fail calls.
     */
    public void uploadVideo(UploadFileParam param) {
        File file = UriFileUtil.copyUriToCache(param.getUri(), ServiceRegistry.getInstance().getPreferences().getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String lastFile = (String) Sputils.getValue("last_upload_video_cache_file", "");
            if (!TextUtils.isEmpty(lastFile)) {
                Sputils.putEncodedApply("last_upload_video_cache_file", "");
                if (params.useCache) {
                    UriFileUtil.deleteFileAsync(lastFile);
                }
            }
        }
        if (file == null) {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    fail("checkVideoUpload file is null");
                }
            });
            return;
        }
        String path = file.getPath();
        boolean isUrlValid = isValidUrl(path);
        param.setPath(path);
        param.setVideo(true);

        String suffix = "";
        if (!TextUtils.isEmpty(path)) {
            // With no '.' in the file name itself, suffix stays empty, so ".mp4" is used.
            try {
                // Only a '.' after the last '/' counts, so "/cache/Clip.MOV" gives ".MOV",
                // lowercased to ".mov" below.
                if (path.lastIndexOf(".") > path.lastIndexOf("/")) {
                    suffix = path.substring(path.lastIndexOf("."));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(suffix)) {
                param.setFormat(suffix.toLowerCase());
            } else {
                param.setFormat(".mp4");
            }
        } else {
            param.setFormat(".mp4");
        }
        param.setSize(file.length());

        // Records this copy for cleanup by the next call or by uploadVideoFile's callbacks. A path
        // that fails isValidUrl is still recorded when non-empty; only an empty path leads to
        // fail.
        if (isUrlValid) {
            Sputils.putEncodedApply("last_upload_video_cache_file", path);
        } else {
            try {
                if (!TextUtils.isEmpty(param.getPath())) {
                    Sputils.putEncodedApply("last_upload_video_cache_file", path);
                } else {
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            fail("checkVideoUpload path is empty");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null after a toast for an empty path, when parseNormalPic yields nothing, or on any
     * exception. Format and size are written to param only on success. The suffix is ".gif" only
     * for a path ending in ".gif" in any letter case, such as "/a/B.GIF", and ".png" otherwise.
     */
    public byte[] prepareNormalPic(UploadFileParam param) {
        byte[] datas;
        if (TextUtils.isEmpty(param.getPath())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1470_0129));
            return null;
        }
        // The path is used as given for the gif check and for decoding.
        String path = param.getPath();
        try {
            String suffix;
            if (TextUtils.isEmpty(path) || !path.toLowerCase().endsWith(".gif")) {
                suffix = ".png";
            } else {
                suffix = ".gif";
            }
            datas = parseNormalPic(param, path);
            if (datas == null) {
                return null;
            }
            param.setFormat(suffix);
            param.setSize(datas.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return datas;
    }

    /**
     * Video counterpart of uploadBytes, taking a key from VideoInfoCallback and a cached file.
     * Both outcomes track event 600019 ("1" or "0"). On Q and later they also clear the stored
     * path and delete this copy when params.useCache is set. The URL ignores getSource():
     * uploadWay 1 passes finalUrl through, and any other way prefixes the production host to the
     * key.
     */
    public void uploadVideoFile(UploadFileParam param, String key, FileUploadAuthInfo authInfo,
                                File file) {
        (authInfo.getUploadWay() == 1 ? new HttpFileUploader() : new QiniuUploader()).uploadFile(authInfo, key, file, new UploadCallback2() {
            @Override
            public void onSuccess(String finalUrl) {
                EventReporter.trackEventType3(600019, "1");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Sputils.putEncodedApply("last_upload_video_cache_file", "");
                    if (params.useCache) {
                        UriFileUtil.deleteFileAsync(file.getPath());
                    }
                }
                handler.removeCallbacksAndMessages(null);
                HashMap<String, String> map = new HashMap<>();
                map.put("Success", "0");
                EventReporter.reportEvent(path, map);
                String resultFinalUrl;
                if (authInfo.getUploadWay() == 1) {
                    resultFinalUrl = finalUrl;
                } else {
                    resultFinalUrl = "https://files.example/" + key;
                }
                succeed(resultFinalUrl);
            }

            @Override
            public void onError(int code) {
                EventReporter.trackEventType3(600019, "0");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Sputils.putEncodedApply("last_upload_video_cache_file", "");
                    if (params.useCache) {
                        UriFileUtil.deleteFileAsync(file.getPath());
                    }
                }
                handler.removeCallbacksAndMessages(null);
                fail("upload video failed, uploadWay: " + authInfo.getUploadWay() + ", code: " + code);
                HashMap<String, String> map = new HashMap<>();
                map.put("QiniuError", code + "");
                EventReporter.reportEvent(path, map);
                ToastUtil.showShort(ResourceUtils.getString(R.string.uploaded_failed));
            }
        });

        // Same 10 s timeout as in uploadBytes, also tracked as a 600019 "0" event.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventReporter.trackEventType3(600019, "0");
                HashMap<String, String> map = new HashMap<>();
                map.put("QiniuTimeOut", "0");
                EventReporter.reportEvent(path, map);
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        }, 10000);
    }

    /**
     * An empty path, or one not ending in ".gif", is decoded, scaled and recompressed, and the
     * aspect array gets the bitmap size. A GIF is read byte for byte, and only sets the aspect
     * array when params.isKeepOriginal().
     */
    public byte[] parseNormalPic(UploadFileParam param, String path) throws IOException {
        Uri imgUri = param.getUri();

        byte[] datas = null;

        if (TextUtils.isEmpty(path) || !path.toLowerCase().endsWith(".gif")) {//动图是不进行处理的
            // Width is params.minWidth when positive, else the screen width if
            // params.reportEvents, else 0. Height is params.maxWidth when positive, else the
            // screen height, or the screen width with params.keepRatio. Example: minWidth 0,
            // reportEvents true, maxWidth 1080 on a 720-wide screen gives 720 by 1080.
            int width = params.minWidth > 0 ? params.minWidth : params.reportEvents ? ScreenUtils.getScreenWidth(AppContextHolder.getContext()) : 0;
            int height;
            if (params.maxWidth > 0) {
                height = params.maxWidth;
            } else {
                if (!params.keepRatio) {
                    height = ScreenUtils.getScreenHeight(AppContextHolder.getContext());
                } else {
                    height = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
                }
            }

            Bitmap bitmap = BitmapDecoder.decodeScaled(imgUri, path, width, height, params.getMaxSize());

            if (bitmap == null) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        fail("parseNormalPic bitmap is null");
                    }
                });
                return null;
            }

            // Makes at most three passes, lowering quality by 10 after each while the output
            // exceeds params.getMinSize(), and keeps the last output even if it is still larger.
            // Example: quality 100 with a minimum of 200000 bytes and outputs of 350000, 260000
            // and 210000 stops after the third pass at quality 80. A minimum of Long.MAX_VALUE, or
            // a starting quality of 10 or less, gives a single pass.
            int quality = params.getQuality();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int count = 0;
            do {
                byteArrayOutputStream.reset();
                bitmap.compress(params.getFormat(), quality, byteArrayOutputStream);
                count++;
                if (quality <= 10) {
                    break;
                }
                quality -= 10;
            } while (byteArrayOutputStream.size() > params.getMinSize() && count < 3);

            int[] array = new int[2];

            // These are the width and height of the decoded, already scaled bitmap.
            array[0] = bitmap.getWidth();
            array[1] = bitmap.getHeight();

            param.setAspectArray(array);
            datas = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            bitmap.recycle();
            try {
                //delete cache
                String imgSrc = (imgUri == null) ? null : imgUri.toString();
                // Deletes the source only for a file: URI whose string contains this app's package
                // name; deletion errors are only printed.
                if (imgSrc != null && imgSrc.startsWith("file") && imgSrc.contains(AppContextHolder.getContext().getPackageName())) {
                    new File(imgUri.getPath()).delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//gif
            InputStream inputStream = null;
            try {
                if (path.toLowerCase().endsWith(".gif")) {
                    if (params.isKeepOriginal()) {
                        // gif 传原图  不要压缩图片
                        int[] array = new int[2];
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        // Reads only the header, so outWidth and outHeight are filled without
                        // allocating pixels.
                        bitmapOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, bitmapOptions);
                        int outHeight = bitmapOptions.outHeight;
                        int outWidth = bitmapOptions.outWidth;
                        array[0] = outWidth;
                        array[1] = outHeight;
                        param.setAspectArray(array);
                    }
                }

                // On Q and later the URI is opened through the ContentResolver when present,
                // falling back to the path; earlier versions always read the path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (imgUri == null) {
                        inputStream = new FileInputStream(path);
                    } else {
                        ContentResolver contentResolver = AppContextHolder.getContext().getContentResolver();
                        inputStream = contentResolver.openInputStream(imgUri);
                    }
                } else {
                    inputStream = new FileInputStream(path);
                }
                if (inputStream != null) {
                    ByteArrayOutputStream gifStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in 8 KB chunks until read returns -1. An exception is only printed
                    // and leaves datas null, so the check below posts fail.
                    while ((read = inputStream.read(buffer)) != -1) {
                        gifStream.write(buffer, 0, read);
                    }
                    datas = gifStream.toByteArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (datas == null) {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    fail("parseNormalPic datas is null");
                }
            });
        }
        return datas;
    }
}
