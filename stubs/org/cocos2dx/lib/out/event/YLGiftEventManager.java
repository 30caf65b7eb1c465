/*
 * Stand-in for the cocos2d-x gift runtime (org.cocos2dx.lib.out.event), which the tree lacks: the
 * handlers of the gift engine's events by name. The engine (the native stand-in) raises the end of
 * a gift's animation through onGiftPlayed.
 */
package org.cocos2dx.lib.out.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YLGiftEventManager {
    private static final YLGiftEventManager instance = new YLGiftEventManager();
    private final Map<String, EventHandle> handles = new ConcurrentHashMap<>();

    public static YLGiftEventManager getInstance() {
        return instance;
    }

    public void registerEventHandle(String name, EventHandle handle) {
        handles.put(name, handle);
    }

    public void unRegisterEventHandle(String name) {
        handles.remove(name);
    }

    /** Called by the engine when a gift animation has played: every handler hears it. */
    public static void onGiftPlayed() {
        for (EventHandle handle : instance.handles.values()) {
            handle.handleEvent(new Object[0]);
        }
    }
}
