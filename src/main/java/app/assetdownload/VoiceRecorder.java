/*
 * Manages one in-room voice feedback recording. attachView places or reuses a recording view and
 * snapshots seat, room, type and status from the VoiceConfig, and reportStart registers the
 * recording with the server. The length the server returns drives a once-per-second timer that
 * calls reportStop when time runs out. uploadRecord mutes the seat and submits the stored JSON,
 * and resetRecord stops the timer, cancels calls and removes the view. All state lives in the
 * singleton's fields, so a second view is refused while one is valid, and at most one call of each
 * kind is kept in flight.
 */
package app.assetdownload;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.example.game.R;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.games.data.GameReportStartInfo;
import com.norrira.games.net.Address;
import com.norrira.games.view.AudioRecordView;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import tracking.ApiClient;
import tracking.ToastUtil;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 用来管理房间内录音问题反馈
 */

public class VoiceRecorder {

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and class
     * initialization guarantees that happens once.
     */
    public static class SingletonHolder {
        public static final VoiceRecorder INSTANCE = new VoiceRecorder();
    }

    public static VoiceRecorder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String roomId;
    public Call<BaseResult<Object>> recordCall;
    public VoiceConfig callback;

    /**
     * seatIndex, roomId, recordType and voiceState are copied from the VoiceConfig during
     * attachView, so a later setConfig only takes effect on the next attach that reaches the copy
     * step.
     */
    public int voiceState;
    public int seatIndex;
    public int recordType;

    /**
     * Timer position and limit in milliseconds; the limit comes from the server's record time and
     * is at least 1000.
     */
    public int elapsedMs;
    public int maxDurationMs;
    /**
     * 0 means no server-side record exists, so reportStop only updates the view.
     */
    public long recordId;
    public Call<ApiResult<GameReportStartInfo>> startCall;
    public Call<ApiResult<Object>> stopCall;

    public AudioRecordView recordView = null;
    public MainHandler handler = new MainHandler();
    /**
     * Kept after upload; uploadRecord refuses to run while it is empty.
     */
    public String recordJson;

    public void setConfig(VoiceConfig callback) {
        this.callback = callback;
    }

    /**
     * 在FrameLayout中添加录音view，已存在录音view时直接复用
     */
    public void attachView(FrameLayout parent, String json) {

        if (parent == null) {
            return;
        }

        if (TextUtils.isEmpty(json)) {
            return;
        }

        // Only one recording view is allowed at a time: while a valid view exists the request is
        // dropped with a toast, and recordJson is left unchanged.
        if (ViewUtils.isValid(recordView)) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0140));
            return;
        }

        // Stored before the child scan, so a reused view still uploads the newest JSON.
        recordJson = json;

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View lastView = parent.getChildAt(i);
            // Adopting a view already in the parent returns before the config copy, reportStart
            // and showAtTop, so no new server record is started.
            if (lastView instanceof AudioRecordView) {
                recordView = (AudioRecordView) lastView;
                return;
            }
        }

        // Without a config the previous values stay, and reportStart fails on an empty roomId.
        if (callback != null) {
            this.seatIndex = callback.seatIndex;
            this.roomId = callback.roomId;
            this.recordType = callback.recordType;
            this.voiceState = callback.status;
        }

        // A view held from a different parent is replaced with a new one under this parent.
        if (recordView == null || recordView.getParent() != parent) {
            recordView = new AudioRecordView(parent.getContext());
            parent.addView(recordView);
        }

        reportStart();

        // reportStart may call resetRecord, which nulls recordView, so it is checked again here.
        if (recordView != null) {
            recordView.showAtTop();
        }
    }

    public void refreshView() {
        if (recordView != null) {
            recordView.showRecorded();
        }
    }

    /**
     * 声音静音
     */
    public final void muteRecording() {
        // Status 1 skips the message. Otherwise a mute request is sent as text: for seat 3 it is
        // setMute(...) wrapping JSON with idx 3 and muteStatus 1. JSON errors are printed and
        // ignored.
        if (voiceState == 1) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put("idx", seatIndex);
            json.put("muteStatus", 1);
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("setMute(" + json + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置变化时重置录音view的位置
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (ViewUtils.isValid(recordView)) {
            recordView.resetPosition();
        }
    }

    public final void updateTimer() {
        // Integer division shows whole seconds. Example: with a 30000 ms limit the view shows
        // 0/30, then 1/30 and 2/30 as each tick adds 1000 ms; when elapsedMs reaches 30000 it
        // shows 30/30, calls reportStop and posts nothing more.
        if (elapsedMs >= maxDurationMs) {
            if (recordView != null) {
                recordView.setTime(maxDurationMs / 1000, maxDurationMs / 1000);
            }
            reportStop();
            return;
        }
        if (recordView != null) {
            recordView.setTime(elapsedMs / 1000, maxDurationMs / 1000);
        }
        // Each tick reschedules itself, so the chain stops only at the limit or when reportStart
        // or resetRecord clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                elapsedMs += 1000;
                updateTimer();
            }
        }, 1000);
    }


    public void reportStart() {
        // A room id and a network connection are both required; if either is missing the recording
        // is torn down.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0094));
            resetRecord();
            return;
        }

        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            resetRecord();
            return;
        }
        // Clearing pending ticks and earlier calls first stops two timer chains or stale responses
        // from running at once.
        handler.removeCallbacksAndMessages(null);
        cancelCalls();
        // recordType 2 maps to flag 1, and every other type to 0.
        startCall = ApiClient.createPrimaryApi(Address.class)
                .voiceReportStart(this.roomId, this.seatIndex, this.recordType == 2 ? 1 : 0);

        startCall.enqueue(new SimpleApiResultCallback<GameReportStartInfo>() {
            @Override
            public void onSuccess(GameReportStartInfo data) {
                super.onSuccess(data);
                // A null body leaves the view up but starts no timer.
                if (data == null) {
                    return;
                }
                elapsedMs = 0;
                // Example: a record time of 15 gives 15000 ms; 0 or a negative value is clamped to
                // 1, giving 1000 ms.
                maxDurationMs = Math.max(1, data.getRecordTime()) * 1000;
                recordId = data.getRecordId();
                updateTimer();
            }

            @Override
            public void onErrorWithTips(int code, String message) {
                // Server errors only show their message; the view and state are kept.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShort(message);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0094));
                resetRecord();
            }
        });
    }

    public final void reportStop() {
        // With no server record id, because the start was never confirmed or was reset, the view
        // just switches to the recorded state.
        if (recordId == 0L) {
            refreshView();
            return;
        }

        // Only the newest stop request is kept; an earlier one still pending is cancelled.
        if (stopCall != null && !stopCall.isCanceled()) {
            stopCall.cancel();
        }
        stopCall = ApiClient.createPrimaryApi(Address.class).voiceReportStop(recordId);
        stopCall.enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onErrorWithTips(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShort(message);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0094));
                resetRecord();
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                refreshView();
            }
        });
    }

    /**
     * Cancels any unfinished start, stop and upload call; the isCanceled checks skip calls that
     * were already cancelled.
     */
    public final void cancelCalls() {
        if (startCall != null && !startCall.isCanceled()) {
            startCall.cancel();
        }

        if (stopCall != null && !stopCall.isCanceled()) {
            stopCall.cancel();
        }
        if (recordCall != null && !recordCall.isCanceled()){
            recordCall.cancel();
        }
    }

    public void resetRecord() {
        // Zeroing recordId makes a later reportStop skip the server, and nulling the view lets the
        // next attachView create a fresh one.
        handler.removeCallbacksAndMessages(null);
        cancelCalls();
        elapsedMs = 0;
        recordId = 0;
        if (recordView == null) {
            return;
        }

        recordView.stopAnimation();

        ViewParent parent = recordView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(recordView);
        }
        recordView = null;
    }

    /**
     * 上传录音反馈记录
     */
    public void uploadRecord() {

        // A JSON from attachView and a network connection are required; failing either shows a
        // toast and leaves the view in place.
        if (TextUtils.isEmpty(recordJson)) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0094));
            return;
        }

        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }

        // The mute request is sent before the upload starts and is not undone if the upload fails.
        muteRecording();

        if (recordCall != null && !recordCall.isCanceled()) {
            recordCall.cancel();
        }

        try {
            // If the JSON conversion or call setup throws, the catch below shows a toast and
            // resets.
            recordCall = ApiClient.createService(Address.class)
                    .addVoiceReportRecord(WebBridge.jsonToHashMap(recordJson));
            recordCall.enqueue(new BaseResultCallback<Object>() {
                @Override
                public void onError(int errorCode) {
                    super.onError(errorCode);
                    // 109001 gets its own message; any other code gets only the base handling.
                    if (errorCode == 109001) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0124));
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    super.onSuccess(data);
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0097));
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                    // The view is removed here once the callback reports a returned result.
                    resetRecord();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0094));
            resetRecord();
        }
    }

    /**
     * Snapshot of seat, room, recording mode and status passed in through setConfig; status 1
     * makes muteRecording do nothing.
     */
    public static class VoiceConfig {
        public int seatIndex;
        public String roomId;
        public int recordType;
        public int status;

        public VoiceConfig(int seatIndex, String roomId, int recordType, int status) {
            this.seatIndex = seatIndex;
            this.roomId = roomId;
            this.recordType = recordType;
            this.status = status;
        }
    }
}
