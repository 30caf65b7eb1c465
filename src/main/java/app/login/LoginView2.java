/*
 * Callbacks a login presenter drives: loading state, toasts, login success, unusable hall address
 * and new-feedback status.
 */
package app.login;

import app.mvp.ContextProvider;

public interface LoginView2 extends ContextProvider {
    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void onLoginSucceeded();

    /**
     * 地址不可用
     */
    void onHallAddressUnavailable();
    /**
     * 反馈消息
     */
    void onFeedbackChecked(boolean hasNew);
}
