/*
 * Stand-in for the Zego LiveRoom wrapper SDK (RTC audio), which no registry serves: the callback
 * that ZegoLiveRoomEngine.destroy calls once the engine is gone.
 */
package com.zego.wrapper.callback;

public interface ZegoLiveRoomEngineDestroyCompletionCallback {
    default void onDestroyCompletion() {
    }
}
