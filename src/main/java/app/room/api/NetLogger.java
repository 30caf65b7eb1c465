/*
 * Contract, as a SessionListener, for collecting socket and API network logs, with a log limit,
 * levels, JSON batches and generic request helpers that answer through Pair2 or Box callbacks.
 */
package app.room.api;

import com.norrira.games.service.entity.ApiNetLogEntity;
import com.norrira.games.service.entity.SocketLogEntity;

import app.core.SessionListener;

import app.callback2.Box;
import app.callback2.Pair2;

import org.json.JSONArray;
import org.json.JSONObject;

public interface NetLogger extends SessionListener {
    void logSocket(SocketLogEntity socketLog);

    void logApi(ApiNetLogEntity apiLog);

    void setMaxLogs(int max);
    void setLogLevel(int level);
    Boolean isEnabled(String levelName);
    void flush();

    void recordBatch(int level, JSONArray logs);

    void logJson(JSONObject jsonLog);

    <T,V> void sendRequest(T t, String url, Pair2<T, V> cb);

    <T> void sendTyped(T t,String url,Box<T> cb);

    void setDebug(boolean debug);

    Integer getErrorCode(String onesRegistered);

    /**
     * init comes from SessionListener and is restated here.
     */
    @Override
    void init();
}
