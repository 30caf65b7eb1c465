/*
 * Empty implementation of the engine-destroy completion callback interface.
 */
package app.voice.zego;

import com.zego.wrapper.callback.ZegoLiveRoomEngineDestroyCompletionCallback;

public class EngineDestroyCallback implements ZegoLiveRoomEngineDestroyCompletionCallback {
}
