/*
 * Presenter contract for the login screen: start a login attempt and start periodic feedback
 * checks.
 */
package app.login;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface LoginPresenterApi extends PresenterView<ContextProvider> {
    /**
     * 登录
     */
    void login(boolean isRetry);
    /**
     * 开始定时轮询检查反馈消息
     */
    void startFeedbackPolling();
}
