/*
 * Presenter contract for the login screen: start a login attempt and start periodic feedback
 * checks.
 */
package app.login;

import mvp.MvpPresenter;

public interface LoginPresenterApi extends MvpPresenter<LoginView2> {
    /**
     * 登录
     */
    void login(boolean isRetry);
    /**
     * 开始定时轮询检查反馈消息
     */
    void startFeedbackPolling();
}
