package app.skin.callback;

import login.model.LoginInfo2;

/**
 * 事件处理接口
 */
public interface EventHandler {
    /**
     * Each call receives a single LoginInfo2 and returns nothing.
     */
    void handleEvent(LoginInfo2 event);
}
