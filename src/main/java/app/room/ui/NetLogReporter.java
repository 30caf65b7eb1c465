/*
 * Contract for a lifecycle-aware network log reporter. It takes API and socket log entities and
 * raw JSON, is tuned by debug, priority and level setters, and can be flushed on demand. It also
 * has two generic calls that deliver their results through lifecycle callbacks.
 */
package app.room.ui;

import com.norrira.games.service.entity.ApiNetLogEntity;
import com.norrira.games.service.entity.SocketLogEntity;

import app.game.LifecycleListener;

import app.callback.LifecycleCallback;
import app.callback.LifecycleTransformCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public interface NetLogReporter extends LifecycleListener {
    void setDebugEnabled(boolean debugEnabled);

    /**
     * Redeclared from LifecycleListener so implementers see init as part of this contract.
     */
    @Override
    void init();

    void logApiNet(ApiNetLogEntity entity);

    Boolean checkTag(String tag);

    Integer findLogId(String tag);

    void logJson(JSONObject json);

    void setPriority(int priority);

    void logJsonArray(int level, JSONArray jsonArray);

    void setLogLevel(int level);

    void flushLogs();

    void logSocket(SocketLogEntity entity);

    <T> void sendGeneric(T entity, String endpoint, LifecycleCallback<T> callback);

    <T, V> void requestWithCallback(T endpoint, String body, LifecycleTransformCallback<T, V> callback);

}
