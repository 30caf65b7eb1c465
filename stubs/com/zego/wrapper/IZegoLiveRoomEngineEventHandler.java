/*
 * Stand-in for the Zego LiveRoom wrapper SDK (RTC audio), which no registry serves: the engine's
 * event handler, with the events that ZegoLiveRoomEngine raises and their data types.
 */
package com.zego.wrapper;

public abstract class IZegoLiveRoomEngineEventHandler {

    public static class ZegoLiveRoomAudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public static class ZegoLiveRoomLocalVideoStats {
    }

    public static class ZegoLiveRoomRemoteVideoStats {
        public int uid;
    }

    public void onApiCallExecuted(int error, String api, String result) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onAudioEffectFinished(int soundId) {
    }

    public void onAudioMixingStateChanged(int state, int errorCode) {
    }

    public void onAudioMixingFinished() {
    }

    public void onLocalVideoStats(ZegoLiveRoomLocalVideoStats stats) {
    }

    public void onRemoteVideoStats(ZegoLiveRoomRemoteVideoStats stats) {
    }

    public void onAudioVolumeIndication(ZegoLiveRoomAudioVolumeInfo[] speakers) {
    }

    public void onAudioRecordCallback(byte[] data, int dataLength, int sampleRate, int channels) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
    }

    public void onReJoinChannel(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid) {
    }

    public void onLeaveChannel() {
    }
}
