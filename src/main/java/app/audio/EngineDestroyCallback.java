/*
 * Zego engine-destroy completion callback that declares no members of its own, relying entirely on
 * the interface.
 */
package app.audio;

import com.zego.wrapper.callback.ZegoLiveRoomEngineDestroyCompletionCallback;

public class EngineDestroyCallback implements ZegoLiveRoomEngineDestroyCompletionCallback {
}
