/*
 * Stand-in for the Zego LiveRoom SDK (RTC audio), which no registry serves. There is no audio
 * device here, so its mode changes nothing.
 */
package com.zego.zegoliveroom;

public final class ZegoLiveRoom {
    private ZegoLiveRoom() {
    }

    public static void setAudioDeviceMode(int mode) {
    }
}
