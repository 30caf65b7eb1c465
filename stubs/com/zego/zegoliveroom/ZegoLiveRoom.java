/*
 * Stand-in for the Zego LiveRoom SDK (RTC audio), which no registry serves: keeps the audio
 * device mode that later engines start with.
 */
package com.zego.zegoliveroom;

public final class ZegoLiveRoom {
    private static volatile int audioDeviceMode;

    private ZegoLiveRoom() {
    }

    public static void setAudioDeviceMode(int mode) {
        audioDeviceMode = mode;
    }

    public static int getAudioDeviceMode() {
        return audioDeviceMode;
    }
}
