/*
 * Sends a keyed request with a parameter map and reports back through a
 * LoginCallbackAdapter.LoginCallback.
 */
package login.callback;

import java.util.Map;

import login.wrapper.LoginCallbackAdapter;

public interface ApiRequester {
    void request(String key, Map<String, Object> data, LoginCallbackAdapter.LoginCallback loginCallback);
}
