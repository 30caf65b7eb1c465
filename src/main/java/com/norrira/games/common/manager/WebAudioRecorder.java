/*
 * Records microphone audio for a web page into an AAC cache file, uploads it, and reports each
 * step by calling the page's onWebLocalAudioActionCb JavaScript function. startRecording checks
 * the API level and microphone permission, then beginRecording configures and starts a
 * MediaRecorder. stopRecording finalizes the file, and uploadRecording sends it through
 * FileUploader and reports the returned URL. One shared instance holds the recorder, output file,
 * current key, loading dialog and an optional RecordCallback, so calls are meant to arrive in the
 * order start, stop, upload. A pending-stop flag pairs each onStart4 notification with one onStop2
 * once the recorder is stopped or released.
 */
package com.norrira.games.common.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.example.common.R;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.game.ServiceRegistry;
import micpermission.MicPermissionDialog;
import micpermission.MicPermissionTask;
import app.permission.RequestAction;
import app.permission.ResultCallback;
import app.upload2.FileUploader;
import app.upload2.UploadCallback;
import app.upload2.UploadCallbacks;
import app.upload2.UploadOptions2;
import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页本地录音：录制、上传，并通过 JS 回调通知网页
 */
public class WebAudioRecorder {

    /**
     * Set in beginRecording and reset to null by stopRecording and releaseRecorder, so a non-null
     * value means a recorder that has not been released yet.
     */
    public MediaRecorder recorder;
    /**
     * Overwritten by each start, stop and upload call and sent back as "key". The asynchronous
     * upload result reads it when the callback fires, so a call made in between changes the key
     * that result reports.
     */
    public String recordKey;
    public RecordCallback callback;
    /**
     * Kept after stopRecording so uploadRecording can find it; the next beginRecording deletes and
     * rewrites it.
     */
    public File outputFile;
    public LoadingDialog loadingDialog = null;
    /**
     * Set when a start notification is scheduled and cleared by flushPendingStop, so each start
     * yields at most one onStop2.
     */
    public final AtomicBoolean stopPending = new AtomicBoolean(false);

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, on the first
     * getInstance call, and class initialization makes that happen once.
     */
    public static class SingletonHolder {
        public static final WebAudioRecorder INSTANCE = new WebAudioRecorder(null);

        public static WebAudioRecorder get() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the no-argument constructor; the holder passes null as the token.
     */
    public WebAudioRecorder(AudioConstructorToken token) {
        this();
    }

    public WebAudioRecorder() {
    }

    public static WebAudioRecorder getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Lets the anonymous permission and upload callbacks report through the outer instance.
     */
    public static void sendResultTo(WebAudioRecorder recorder, WebView webView, int actionType, String url, boolean isSuccess) {
        recorder.sendResult(webView, actionType, url, isSuccess);
    }

    /**
     * Runs on the UI thread after being posted, so it checks callback again in case clearCallback
     * ran in between.
     */
    public final void notifyStart() {
        if (callback != null) {
            callback.onStart4();
        }
    }

    public final void notifyStop() {
        if (callback != null) {
            callback.onStop2();
        }
    }

    /**
     * Called right after the recorder starts. The flag is set even without a callback, so a
     * callback set before stopping still receives onStop2.
     */
    public final void requestStop() {
        stopPending.set(true);
        if (callback == null) {
            return;
        }
        ThreadUtils.runOnUiThread(this::notifyStart);
    }

    /**
     * Clears the flag before notifying, so repeated calls post onStop2 once. For example, a
     * failing stopRecording calls releaseRecorder, which flushes, then its finally block flushes
     * again and returns early.
     */
    public final void flushPendingStop() {
        if (!stopPending.get()) {
            return;
        }
        stopPending.set(false);
        if (callback == null) {
            return;
        }
        ThreadUtils.runOnUiThread(this::notifyStop);
    }

    /**
     * 向网页回传录音操作结果
     */
    public final void sendResult(WebView webView, int actionType, String url, boolean isSuccess) {
        sendResultWithCode(webView, actionType, url, isSuccess, 0);
    }

    /**
     * Builds an object with key, audioUrl, actionType, isSuccess and errorCode. Without a WebView
     * the result is dropped. Example: starting on Android 9 sends actionType 1, isSuccess false,
     * errorCode 1.
     */
    public final void sendResultWithCode(WebView webView, int actionType, String url, boolean isSuccess, int errorCode) {
        if (webView == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("key", recordKey);
            json.put("audioUrl", url);
            json.put("actionType", actionType);
            json.put("isSuccess", isSuccess);
            json.put("errorCode", errorCode);
        } catch (JSONException e) {
            // If a put fails, the partly filled object is still sent.
            e.printStackTrace();
        }
        // actionType 1：开始录音 2：录制停止 3：上传结果
        String js = "javascript:onWebLocalAudioActionCb(" + json + ")";
        // The script's return value is ignored.
        webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 重置
     */
    public void reset() {
        // Only stops and releases the recorder; outputFile, recordKey and callback are kept.
        releaseRecorder();
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public void clearCallback() {
        this.callback = null;
    }

    /**
     * 开始录音
     *
     * @param maxSeconds 最大录制时长（秒）
     */
    public void startRecording(final int maxSeconds, String key, final WebView webView) {
        // Stored before the version check, so even the early failure carries this key.
        recordKey = key;
        //Android 10 以下不支持，返回错误码 1
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            sendResultWithCode(webView, 1, "", false, 1);
        } else {
            // The task drives the permission flow: showRationale sends the user to system
            // settings, and requestPermissions shows the in-app dialog.
            final MicPermissionTask task = new MicPermissionTask(Manifest.permission.RECORD_AUDIO) {
                @Override
                public void showRationale() {
                    super.showRationale();
                    Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                    new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Opens this app's details page in system settings; NEW_TASK lets the
                            // intent start even if the stored activity is not in front.
                            Intent i = new Intent();
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            i.setData(uri);
                            activity.startActivity(i);
                        }
                    }).setContentText(ResourceUtils.getString(R.string.go_to_setting_to_allow_audio))
                            .setContentTextSize(15)
                            .setShowYesButton(true)
                            .setShowNoButton(true)
                            .setNoText(ResourceUtils.getString(R.string.cancel))
                            .setYesText(ResourceUtils.getString(R.string.setting))
                            .show();
                }

                @Override
                public void requestPermissions(RequestAction action) {
                    // Back press cancels the pending request so the ResultCallback can report a
                    // denial.
                    MicPermissionDialog dialog = new MicPermissionDialog(ServiceRegistry.getInstance().getPreferences().getActivity()) {
                        @Override
                        public void onBackPressed() {
                            super.onBackPressed();
                            if (null != action) {
                                action.cancel();
                            }
                        }
                    };
                    dialog.setCallback(action);
                    dialog.show();
                }
            };
            // Already granted: recording starts at once on the calling thread without showing any
            // dialog.
            if (task.hasPermissions()) {
                beginRecording(maxSeconds, webView);
            } else {
                task.request(new ResultCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        // Both the reported grant and the actual permission state must be true. A
                        // failure here is reported with errorCode 0, unlike the version failure.
                        boolean hasPermission = task.hasPermissions();
                        if (granted && hasPermission) {
                            beginRecording(maxSeconds, webView);
                        } else {
                            sendResultTo(WebAudioRecorder.this, webView, 1, "", false);
                        }
                    }
                });
            }
        }
    }

    public void beginRecording(int maxSeconds, WebView webView) {
        try {
            // Releasing first means a second start discards the first recording and flushes its
            // pending stop notification.
            releaseRecorder();
            // Fixed name in the cache directory, so each recording overwrites the previous one.
            outputFile = new File(AppContextHolder.getContext().getCacheDir(), "web_ac_local_audio_record.aac");
            if (outputFile.exists()) {
                outputFile.delete();
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Both branches choose ADTS-framed AAC.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            }
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputFile.getPath());
            // Seconds become milliseconds, e.g. 60 gives 60000. Values over 2147483 overflow int.
            recorder.setMaxDuration(maxSeconds * 1000);
            recorder.prepare();
            recorder.start();
            // Scheduled only after start succeeded, so a failed setup never sends onStart4.
            requestStop();
            sendResult(webView, 1, "", true);
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            sendResult(webView, 1, "", false);
        }
    }

    /**
     * 结束录音
     */
    public void stopRecording(String key, WebView webView) {
        recordKey = key;
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws if no valid audio was captured, for example when
                // called right after start.
                recorder.stop();
                recorder.release();
                recorder = null;
                sendResult(webView, 2, "", true);
                // The return skips the failure report, but the finally block still flushes the
                // pending stop.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // Cleans up, then falls through to the failure result after the finally block.
                releaseRecorder();
            } finally {
                flushPendingStop();
            }
        }
        // Also reached when no recorder exists, such as a stop without a start or a second stop.
        sendResult(webView, 2, "", false);
    }

    /**
     * 上传录音文件
     */
    public void uploadRecording(String key, final WebView webView) {
        recordKey = key;
        // Requires only an existing file, which survives stopRecording.
        if (null != outputFile && outputFile.exists()) {
            // Stops and releases any recorder still running before the file is read.
            releaseRecorder();
            // 上传录音文件
            FileUploader mUploader = new FileUploader();
            UploadOptions2 options = new UploadOptions2();
            options.setLossless(false);
            options.setKeepRatio(false);
            options.setRotation(4);
            mUploader.setCancelled(false);
            mUploader.setOptions(options);
            // Dismisses a dialog left from an earlier upload before replacing the reference.
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            loadingDialog = new LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
            loadingDialog.setTips(ResourceUtils.getString(R.string.G_1393_142));
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
            mUploader.setCallback(new UploadCallback() {
                @Override
                public void onSuccess(final String originUrl) {
                    sendResultTo(WebAudioRecorder.this, webView, 3, originUrl, true);
                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onFileReady(String s, Uri uri) {
                    UploadCallbacks.onFileReady(this, s, uri);
                }

                @Override
                public void onTimeOut() {
                    UploadCallbacks.onTimeOut(this);
                }

                @Override
                public void onError(String s) {
                    sendResultTo(WebAudioRecorder.this, webView, 3, "", false);
                    if (null != loadingDialog) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onCancel(boolean isCancel) {
                    UploadCallbacks.onCancel(this, isCancel);
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    UploadCallbacks.onFinish(this, isSuccess);
                }
            });
            UploadFileParam param = new UploadFileParam();
            param.setPath(outputFile.getPath());
            // If building the URI fails, the upload proceeds with the path alone.
            try {
                param.setUri(Uri.fromFile(outputFile));
            } catch (Exception e) {
                e.printStackTrace();
            }
            param.setVideo(true);
            param.setSource(4);
            // Matches the extension of the recorded file.
            param.setFormat(".aac");
            mUploader.upload(param);
        } else {
            // No recorded file: the upload result is reported as a failure.
            sendResult(webView, 3, "", false);
        }
    }

    /**
     * stop throws if the recorder never started or was already stopped. Catching it separately
     * lets release still run.
     */
    public final void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.stop(); // 确保录音器在释放前停止录音
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                recorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared before flushing, so a later stop or release sees no recorder; the flush then
            // delivers any owed onStop2.
            recorder = null;
            flushPendingStop();
        }
    }

    /**
     * Both methods are invoked on the UI thread: onStart4 after recording starts, and onStop2
     * after it is stopped or released.
     */
    public interface RecordCallback {
        void onStart4();

        void onStop2();
    }
}
