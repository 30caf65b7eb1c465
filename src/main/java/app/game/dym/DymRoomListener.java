/*
 * Lifecycle listener for the Dym room. It takes close and message events, flag, toggle and string
 * updates keyed by int or String, the loaded DymHost list and a string map. It also answers
 * queries: a built name list, default and per key strings, pending and visibility checks, and
 * whether the host is online.
 */
package app.game.dym;

import com.norrira.games.service.entity.DymHost;

import java.util.List;
import java.util.Map;

import app.game.LifecycleListener;

public interface DymRoomListener extends LifecycleListener {
    String buildNameList(int key, List<String> data);

    void onDymClose();

    void onDymMessage(int code, String message);

    void onFlagChanged(int key, boolean value);

    void onNamedToggle(String key, boolean value);

    void onHostsLoaded(List<DymHost> data);

    void onMapUpdated(String key, Map<String, String> data);

    void onNamedValue(int key, String value);

    void onStringUpdated(int key, String value);

    String getDefaultString();

    String getStringFor(int key);

    boolean hasPendingDym();

    boolean isDymVisible(int key);

    boolean isHostOnline();

}
