/*
 * Submits a parameter map along with a code string and replies through a MessageCallback.
 */
package login.callback;

import java.util.Map;

public interface MapRequester {
    void submit(Map<String, Object> data, String code, MessageCallback messageCallback);
}
