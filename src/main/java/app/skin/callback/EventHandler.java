package app.skin.callback;

import model.LoginEvent;

/**
 * 事件处理接口
 */
public interface EventHandler {
    /**
     * Each call receives a single LoginEvent and returns nothing.
     */
    void handleEvent(LoginEvent event);
}
