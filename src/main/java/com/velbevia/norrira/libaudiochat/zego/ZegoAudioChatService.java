/*
 * Adapts the audio-chat service interface to one ZegoLiveRoomEngine instance, which initialize
 * creates once and most other methods forward to. Most forwarders first check that the engine
 * exists, then return -1, a fixed default, or do nothing when it does not. joinChannel, onMic,
 * offMic and renewToken use the engine without that check, so initialize must run before them.
 * Engine events arrive on the inner handler, which logs them and passes join, leave, mixing-state
 * and volume events to the single registered callback. A synchronized map holds per-channel
 * membership flags that callers set and query.
 */
package com.velbevia.norrira.libaudiochat.zego;

import android.content.Context;
import android.util.LongSparseArray;

import com.velbevia.norrira.libaudiochat.AudioChatConstant;
import com.velbevia.norrira.libaudiochat.IAudioChatService;
import com.velbevia.norrira.libaudiochat.event.IAudioChatCallback;
import com.velbevia.norrira.libaudiochat.model.AudioChatChannelParameter;
import com.velbevia.norrira.libaudiochat.model.AudioChatVolume;
import com.velbevia.norrira.libaudiochat.util.AudioChatLogger;
import com.norrira.yallagames.StringDecoder;
import com.zego.wrapper.IZegoLiveRoomEngineEventHandler;
import com.zego.wrapper.ZegoLiveRoomEngine;
import com.zego.wrapper.callback.ZegoLiveRoomEngineDestroyCompletionCallback;
import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoAudioChatService implements IAudioChatService {
  /**
   * Overwritten by initialize from its second argument; it picks the log filter level and is
   * passed to the engine's create call as its fourth argument.
   */
  private boolean IS_TEST_ENV = true;

  private final String TAG = ZegoAudioChatService.class.getSimpleName();

  private IAudioChatCallback audioChatCallback;


  private ZegoLiveRoomEngine mEngine;

  /**
   * Raw LongSparseArray from channel ID to a Boolean flag, so values come back as Object and
   * isInChannel casts them; it is only touched inside the two synchronized methods.
   */
  private LongSparseArray isInChannel = new LongSparseArray();

  @Override
  public int adjustAudioMixingVolume(int volume) {
    // Returns -1 when initialize has not created the engine yet; the other int-returning
    // forwarders below follow the same convention.
    return mEngine != null ? mEngine.adjustAudioMixingVolume(volume) : -1;
  }

  @Override
  public void destroy() {
    destroyEngine();
  }

  @Override
  public int disableAudio() {
    return mEngine != null ? mEngine.disableAudio() : -1;
  }

  @Override
  public int disableVideo() {
    return mEngine != null ? mEngine.disableVideo() : -1;
  }

  @Override
  public int enableAudio() {
    return mEngine != null ? mEngine.enableAudio() : -1;
  }

  @Override
  public int enableVideo() {
    return mEngine != null ? mEngine.enableVideo() : -1;
  }

  @Override
  public int getAudioMixingCurrentPosition() {
    return mEngine != null ? mEngine.getAudioMixingCurrentPosition() : -1;
  }

  @Override
  public int getAudioMixingDuration() {
    return mEngine != null ? mEngine.getAudioMixingDuration() : -1;
  }

  @Override
  public int getAudioMixingPlayoutVolume() {
    return -1;
  }

  @Override
  public String getParameter(String s) {
    return null;
  }

  @Override
  public String getSdkVersion() {
    // getSdkVersion is static on the engine class, but the instance check still makes this return
    // an empty string before initialize.
    return mEngine != null ? ZegoLiveRoomEngine.getSdkVersion() : "";
  }

  @Override
  public void initialize(Context context, boolean arm64) {
    IS_TEST_ENV = arm64;
    // Only the first call builds the engine; a later call still overwrites IS_TEST_ENV, but the
    // log filter and audio settings chosen at creation are not applied again.
    if (mEngine == null) {
      // Log filter and audio device mode are set before create, so they are already in place when
      // the engine is built; a true second argument gives filter 4, false gives 6.
      ZegoLiveRoomEngine.setLogFilter(IS_TEST_ENV ? 4 : 6);

      ZegoLiveRoom.setAudioDeviceMode(4);

      mEngine = ZegoLiveRoomEngine.create(context,
              0L, // Zego app id
              AudioChatConstant.ZEGO_APP_SIGN,
              IS_TEST_ENV,
              new ZegoEventHandler());

      mEngine.setAudioProfile(1, 1);
    }
  }

  /**
   * Destruction goes through the static class method, with a completion callback whose body is
   * empty.
   */
  private void destroyEngine() {
    if (mEngine != null) {
      ZegoLiveRoomEngine.destroy(new ZegoLiveRoomEngineDestroyCompletionCallback() {
        @Override
        public void onDestroyCompletion() {

        }

      });
    }
  }

  @Override
  public synchronized boolean isInChannel(long channelID) {
    // indexOfKey is negative for a missing key, so an unknown channel reads as false instead of
    // unboxing a null from get.
    if (isInChannel.indexOfKey(channelID) > -1) {
      return (boolean) isInChannel.get(channelID);
    }
    return false;
  }

  @Override
  public boolean isSpeakerphoneEnabled() {
    // Reports true when no engine exists.
    return mEngine != null ? mEngine.isSpeakerphoneEnabled() : true;
  }

  @Override
  public void joinChannel(AudioChatChannelParameter parameter, boolean isMuteMode) {
    initConfigBeforeChannel();
    // Needs initialize first, because mEngine is used without a check. Volume indication and
    // channel profile are set before the join call, and the mute state after it. isMuteMode drives
    // both muteLocalAudioStream and enableLocalAudio, so muted mode also disables local audio.
    mEngine.enableAudioVolumeIndication(200);
    mEngine.setChannelProfile(1);
    mEngine.joinChannel(parameter.getChannelKey(), parameter.getChannelName(), parameter.getUserID());
    mEngine.muteLocalAudioStream(isMuteMode);
    mEngine.enableLocalAudio(!isMuteMode);
  }

  @Override
  public void leaveChannel() {
    if (mEngine != null) mEngine.leaveChannel();
  }

  @Override
  public void muteAllRemoteAudio(boolean muted) {
    if (mEngine != null) {
      mEngine.muteAllRemoteAudioStreams(muted);
    }
  }

  @Override
  public void muteLocalAudio(boolean muted) {
    if (mEngine != null) {
      // Muting and disabling local audio always go together, matching the mute handling in
      // joinChannel.
      mEngine.muteLocalAudioStream(muted);
      mEngine.enableLocalAudio(!muted);
    }
  }

  @Override
  public void muteRemoteAudio(int uid, boolean muted) {
    if (mEngine != null) {
      mEngine.muteRemoteAudioStream(uid, muted);
    }

  }

  @Override
  public void offMic() {
    // Needs initialize first: the engine is used unchecked, as in onMic.
    mEngine.setClientRole(2);
  }

  @Override
  public void onMic() {
    mEngine.setClientRole(1);
  }

  @Override
  public int pauseAudioMixing() {
    return mEngine != null ? mEngine.pauseAudioMixing() : -1;
  }

  @Override
  public int pushExternalAudioFrame(byte[] audioData, long timestamp) {
    return -1;
  }

  @Override
  public void register(IAudioChatCallback audioChatCallback) {
    // register and setAudioChatCallback both replace the one stored callback, so only the most
    // recently set listener receives events.
    this.audioChatCallback = audioChatCallback;
  }

  @Override
  public int renewToken(String token) {
    // Turns the engine's boolean result into 0 on success and -1 otherwise; there is no null check
    // here.
    return mEngine.renewToken(token) ? 0 : -1;
  }

  @Override
  public void resetConfig() {

  }

  @Override
  public int resumeAudioMixing() {
    return mEngine != null ? mEngine.resumeAudioMixing() : -1;
  }

  @Override
  public void setAudioChatCallback(IAudioChatCallback audioChatCallback) {
    this.audioChatCallback = audioChatCallback;
  }

  @Override
  public int setAudioMixingPosition(int position) {
    return mEngine != null ? mEngine.setAudioMixingPosition(position) : -1;
  }

  @Override
  public void setDefaultAudioRoutetoSpeakerphone(boolean enable) {
    if (mEngine != null) {
      mEngine.setDefaultAudioRouteToSpeakerphone(enable);
    }
  }

  @Override
  public void setEnableSpeakerphone(boolean enable) {
    if (mEngine != null) {
      mEngine.setEnableSpeakerphone(enable);
    }
  }

  @Override
  public int setExternalAudioSource(boolean enable, int sampleRate, int channels) {
    return -1;
  }

  @Override
  public synchronized void setInChannel(long channelID, boolean inChannel) {
    // A repeated put for the same channel overwrites the earlier flag.
    isInChannel.put(channelID, inChannel);
  }

  @Override
  public int setLocalVoiceChanger(int type) {
    if (mEngine == null) return -1;

    // Pitch is set to 1.0 and reverb is reset before every preset, so presets do not stack; for
    // example type 5 only sets reverb parameters, so its pitch stays at 1.0 even after type 3 set
    // it to 1.75.
    mEngine.setLocalVoicePitch(1.0);
    mEngine.resetReverbParam();
    switch (type) {
      case 1:
        mEngine.setLocalVoiceReverb(4, 0);
        mEngine.setLocalVoicePitch(0.75);
        break;
      case 2:
        mEngine.setLocalVoicePitch(1.25);
        mEngine.setReverbParam(0.5f, 0f, 0f, 0.5f);
        break;
      case 3:
        mEngine.setLocalVoiceReverb(4, 0);
        mEngine.setLocalVoicePitch(1.75);
        break;
      case 5:
        mEngine.setReverbParam(0.5f, 0.3f, 0.08f, 0.9f);
        break;
      case 6:
        mEngine.setReverbParam(1.7f, 1.5f, 0f, 0.8f);
        mEngine.setLocalVoicePitch(0.53125);
        break;
      // Any type not listed, including 0 and 4, gets only this reverb call, with pitch left at
      // 1.0.
      default:
        mEngine.setLocalVoiceReverb(4, 0);
        break;
    }
    // Returns 0 whatever the individual engine calls returned.
    return 0;
  }

  @Override
  public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
    return 0;
  }

  @Override
  public int setLocalVoicePitch(double pitch) {
    return mEngine != null ? mEngine.setLocalVoicePitch(pitch) : -1;
  }

  @Override
  public int setAudioProfile(int profile, int scenario) {
    return mEngine != null ? mEngine.setAudioProfile(profile, scenario) : -1;
  }

  @Override
  public int adjustUserPlaybackSignalVolume(int uid, int volume) {
    return mEngine != null ? mEngine.adjustUserPlaybackSignalVolume(uid, volume) : -1;
  }

  @Override
  public void enableDenoise(boolean enabled) {
    if (mEngine != null) {
      mEngine.enableANSModeAI(enabled);
    }
  }

  @Override
  public int setLocalVoiceReverbPreset(int reverbPreset) {
    return -1;
  }

  @Override
  public int setLogFile(String filePath) {
    // These setters are static, but they are still gated on the engine instance, so they return -1
    // before initialize.
    return mEngine != null ? ZegoLiveRoomEngine.setLogFile(filePath) : -1;
  }

  @Override
  public int setLogFileSize(int fileSize) {
    return mEngine != null ? ZegoLiveRoomEngine.setLogFileSize(fileSize) : -1;
  }

  @Override
  public int setLogFilter(int filter) {
    return mEngine != null ? ZegoLiveRoomEngine.setLogFilter(filter) : -1;
  }

  @Override
  public void setParameters(String parameters) {
    if (mEngine != null) {
      mEngine.setParameters(parameters);
    }
  }

  @Override
  public int startAudioMixing(String filePath, boolean isLoop, boolean replace, int cycle) {
    return mEngine != null ? mEngine.startAudioMixing(filePath, isLoop, replace, cycle) : -1;
  }

  @Override
  public int startAudioRecording(String filePath, int quality, int sampleRate) {
    // sampleRate is not forwarded; only the path and quality reach the engine.
    return mEngine != null ? mEngine.startAudioRecording(filePath, quality) : -1;
  }

  @Override
  public int stopAudioMixing() {
    // Always passes false to the engine's stopAudioMixing.
    return mEngine != null ? mEngine.stopAudioMixing(false) : -1;
  }

  @Override
  public int stopAudioRecording() {
    return mEngine != null ? mEngine.stopAudioRecording() : -1;
  }

  @Override
  public void unregister(IAudioChatCallback audioChatCallback) {

  }



  /**
   * Non-static inner class, so it reads TAG and the current audioChatCallback of the enclosing
   * service. Each forwarding method checks for null, because no callback may have been set.
   */
  private class ZegoEventHandler extends IZegoLiveRoomEngineEventHandler {

    @Override
    public void onAudioMixingStateChanged(int status, int result) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + status + StringDecoder.decode("") + result);
      if(audioChatCallback != null)
        audioChatCallback.onAudioMixingStateChanged(status);
    }

    @Override
    public void onLocalVideoStats(ZegoLiveRoomLocalVideoStats stats) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + stats);
    }

    @Override
    public void onRemoteVideoStats(ZegoLiveRoomRemoteVideoStats stats) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + stats);
    }

    @Override
    public void onAudioMixingFinished() {
      AudioChatLogger.d(TAG, StringDecoder.decode(""));
    }

    @Override
    public void onApiCallExecuted(int error, String task, String reason) {
      // Only error code 3 is logged; all other results are ignored.
      if (error == 3) {
        AudioChatLogger.i(TAG, StringDecoder.decode("") + task);
      }
    }

    @Override
    public void onError(int errorID) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + errorID);
    }

    @Override
    public void onAudioEffectFinished(int soundID) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + soundID);
    }

    @Override
    public void onAudioVolumeIndication(ZegoLiveRoomAudioVolumeInfo[] zegoLiveRoomAudioVolumeInfoArray) {
      // A null array is dropped before the callback check, so the loop below never sees null.
      if (zegoLiveRoomAudioVolumeInfoArray == null) return;

      if (audioChatCallback != null) {
        // Builds one AudioChatVolume per engine entry, in the same order, copying uid and volume
        // and setting vad to 0; the callback gets the fixed values 1 and 0 around the array.
        AudioChatVolume[] audioChatVolumes = new AudioChatVolume[zegoLiveRoomAudioVolumeInfoArray.length];
        for (int i = 0; i < zegoLiveRoomAudioVolumeInfoArray.length; i++) {
          ZegoLiveRoomAudioVolumeInfo zegoLiveRoomAudioVolumeInfo = zegoLiveRoomAudioVolumeInfoArray[i];
          AudioChatVolume volume = new AudioChatVolume();
          volume.uid = zegoLiveRoomAudioVolumeInfo.uid;
          volume.vad = 0;
          volume.volume = zegoLiveRoomAudioVolumeInfo.volume;
          audioChatVolumes[i] = volume;
        }

        audioChatCallback.onAudioVolumeIndication(1, audioChatVolumes, 0);
      }
    }

    @Override
    public void onAudioRecordCallback(byte[] audioData, int dataLength,
                                      int sampleRate, int numChannels) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + audioData.length);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
      // Masking with 0xFFFFFFFFL logs the int uid as unsigned, so -1 appears as 4294967295, while
      // the callback still receives the raw int.
      AudioChatLogger.d(TAG, StringDecoder.decode("") + (uid & 0xFFFFFFFFL));
      if (audioChatCallback != null) {
        audioChatCallback.onUserJoined(uid, elapsed);
      }
    }

    @Override
    public void onUserOffline(int uid) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + (uid & 0xFFFFFFFFL));
      if (audioChatCallback != null) {
        // The engine event carries only a uid, so -1 is passed as the second argument.
        audioChatCallback.onUserOffline(uid, -1);
      }
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
      // The same mask keeps only the low 32 bits of the long uid in the log; the callback gets the
      // full value.
      AudioChatLogger.d(TAG, StringDecoder.decode("") + (0xFFFFFFFFL & uid));
      if (audioChatCallback != null) {
        audioChatCallback.onJoinChannelSuccess(channel, uid, elapsed);
      }
    }

    @Override
    public void onWarning(int warn) {
      AudioChatLogger.d(TAG, StringDecoder.decode("") + warn);
    }
  }

  private void initConfigBeforeChannel() {

  }
}
