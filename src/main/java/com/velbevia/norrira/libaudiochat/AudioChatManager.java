/*
 * Singleton that picks one audio chat engine by an integer type, caches it, and feeds headset and
 * phone-call events into it. initializeParameter must run first to set the context, debug flag and
 * type. getAudioChatService then looks up the static map by type and on a miss builds
 * AgoraAudioChatService (0), ZegoAudioChatService (1) or EmptyAudioChatService (any other value).
 * It initializes the new service once, caches it, and resets its config on every call. The last
 * service returned is kept in a field. The headset and call-state handlers act on that field:
 * plugging a headset turns the speakerphone off, and ringing or off-hook mutes remote audio until
 * idle.
 */
package com.velbevia.norrira.libaudiochat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.velbevia.norrira.libaudiochat.agora.AgoraAudioChatService;
import com.velbevia.norrira.libaudiochat.event.BluetoothHeadsetBroadcastReceiver;
import com.velbevia.norrira.libaudiochat.event.HeadsetBroadcastReceiver;
import com.velbevia.norrira.libaudiochat.event.HeadsetEventHandler;
import com.velbevia.norrira.libaudiochat.util.AudioChatLogger;
import com.velbevia.norrira.libaudiochat.zego.ZegoAudioChatService;
import com.norrira.yallagames.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * 多音视频管理
 */

public class AudioChatManager implements HeadsetEventHandler {
    private final String TAG = AudioChatManager.class.getSimpleName();
    private static AudioChatManager audioChatManagerInstance;

    /**
     * Holds one service per audioType and shares it across calls; nothing here removes entries, so
     * a type's service keeps the context it was first initialized with even if initializeParameter
     * later passes another.
     */
    static Map<Integer, IAudioChatService> audioChatServiceMap = new HashMap<>();

    private HeadsetBroadcastReceiver mHeadsetReceiver;

    private BluetoothHeadsetBroadcastReceiver mBluetoothHeadsetReceiver;

    private Context appContext;

    private boolean isDebug = true;
    /**
     * Stays -1 until initializeParameter runs; once a context is set, -1 or any value other than 0
     * and 1 caches an EmptyAudioChatService under that key.
     */
    private int audioType = -1;
    /**
     * Bound to the main looper, so the delayed speakerphone switch runs on the main thread
     * whatever thread the receiver callback arrived on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private PhoneStateListener phoneStateListener;
    /**
     * Set by each successful getAudioChatService call; the headset runnable and the call-state
     * listener read it when they fire, not when they are created.
     */
    private IAudioChatService audioChatService;

    /**
     * Lazy creation under the class lock with a second null check, so two threads that both see
     * null still end up with one instance.
     */
    public static AudioChatManager getInstance() {
        if (audioChatManagerInstance == null) {
            synchronized (AudioChatManager.class) {
                if (audioChatManagerInstance == null) {
                    audioChatManagerInstance = new AudioChatManager();
                }
            }
        }
        return audioChatManagerInstance;
    }

    /**
     * Plugged maps to speakerphone off and unplugged to on; the change is posted 100 ms later
     * through the main-thread handler.
     */
    private void headsetPlugged(final boolean plugged) {
        AudioChatLogger.d(StringDecoder.decode("") + plugged);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioChatLogger.i(StringDecoder.decode("") + plugged);
                audioChatService.setEnableSpeakerphone(!plugged);
            }
        }, 100);
    }

    /**
     * Synchronized so concurrent callers cannot build two services for the same type. Example with
     * audioType 1: the first call misses the map, creates ZegoAudioChatService, initializes it and
     * stores it; a second call hits the map and only runs resetConfig. With no context, a fresh
     * EmptyAudioChatService is returned that is neither cached nor stored in the field.
     */
    public synchronized IAudioChatService getAudioChatService() {
        if (appContext == null) {
            AudioChatLogger.e(StringDecoder.decode(""));
            return new EmptyAudioChatService();
        }

        audioChatService = audioChatServiceMap.get(audioType);
        if (audioChatService == null) {
            switch (audioType) {
                case 0:
                    audioChatService = new AgoraAudioChatService();
                    break;

                case 1:
                    audioChatService = new ZegoAudioChatService();
                    break;

                default:
                    audioChatService = new EmptyAudioChatService();
                    break;
            }

            // initialize runs only for a newly created service, and before it is cached, so each
            // cached service is initialized exactly once.
            audioChatService.initialize(appContext, isDebug);
            audioChatServiceMap.put(audioType, audioChatService);
        }

        // Runs on every call, cache hits included.
        audioChatService.resetConfig();
        AudioChatLogger.i(TAG, StringDecoder.decode("") + audioType + StringDecoder.decode("") + audioChatService.getSdkVersion());
        return audioChatService;
    }

    /**
     * Must come before getAudioChatService. isDebug is only passed to initialize of services
     * created later, while the logger's debug switch is set to true here. A new audioType makes
     * the next fetch pick or build that type's service.
     */
    public void initializeParameter(Context context, boolean isDebug, int audioType) {
        this.appContext = context;
        this.isDebug = isDebug;
        this.audioType = audioType;
        AudioChatLogger.setDebug(true);
    }

    /**
     * Called back by both headset receivers, which are built with this manager; the extra args are
     * ignored.
     */
    @Override
    public void notifyHeadsetPlugged(boolean plugged, Object... args) {
        headsetPlugged(plugged);
    }

    /**
     * 注册耳机广播通知
     *
     * @param context {@link Context}
     */
    public void registerBluetoothBroadcast(Context context) {
        // The receiver is kept in a field because unregisterBluetoothBroadcast needs the same
        // object; the filter starts with one action and gets two more added.
        mBluetoothHeadsetReceiver = new BluetoothHeadsetBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        context.registerReceiver(mBluetoothHeadsetReceiver, filter);
    }

    /**
     * 注册耳机广播通知
     *
     * @param context {@link Context}
     */
    public void registerHeadsetBroadcast(Context context) {
        mHeadsetReceiver = new HeadsetBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        context.registerReceiver(mHeadsetReceiver, filter);
    }


    /**
     * The listener calls audioChatService when the state changes, so getAudioChatService must have
     * run before the first call-state event arrives; the listener is also kept in
     * phoneStateListener.
     */
    public void registerTelephone(final Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));

        // 开始监听手机通话状态的改变
        mTelephonyManager.listen(phoneStateListener = new PhoneStateListener() {

            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);

                // Idle unmutes all remote audio, off-hook and ringing mute it, and other states
                // are ignored.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        AudioChatLogger.d(StringDecoder.decode(""));
                        audioChatService.muteAllRemoteAudio(false);
                        break;

                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        AudioChatLogger.d(StringDecoder.decode(""));
                        audioChatService.muteAllRemoteAudio(true);
                        break;

                    case TelephonyManager.CALL_STATE_RINGING:
                        AudioChatLogger.d(StringDecoder.decode(""));
                        audioChatService.muteAllRemoteAudio(true);
                        break;

                    default:
                        break;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }


    /**
     * 注销广播
     *
     * @param context {@link Context}
     */
    public void unregisterBluetoothBroadcast(Context context) {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is printed and swallowed. The field is cleared only after a successful
        // unregister, and the null check turns repeated calls into no-ops.
        try {
            if (mBluetoothHeadsetReceiver != null) {
                context.unregisterReceiver(mBluetoothHeadsetReceiver);
                mBluetoothHeadsetReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销广播
     *
     * @param context {@link Context}
     */
    public void unregisterHeadsetBroadcast(Context context) {
        // Also skips a null context and catches any exception, not only IllegalArgumentException.
        try {
            if (mHeadsetReceiver != null && context != null) {
                context.unregisterReceiver(mHeadsetReceiver);
                mHeadsetReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
