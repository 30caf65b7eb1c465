/*
 * Event handler backed by Sputils: onEvent stores each integer under its event name, and invoke
 * reads a key with a fallback default.
 */
package app.assetdownload;

import com.norrira.game.base.utils.Sputils;

import app.audio.api.ChatEventHandler;

public class SpStorage implements ChatEventHandler {
    @Override
    public void onEvent(String eventName, int eventValue) {
        Sputils.putEncodedApply(eventName,eventValue);
    }

    @Override
    public Object invoke(String key, Object defaultValue) {
        return Sputils.getValue(key,defaultValue);
    }
}
