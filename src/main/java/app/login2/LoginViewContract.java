package app.login2;

import app.mvp.ContextProvider;

/**
 * 登录 View 接口
 * <p>
 * 定义 LoginActivity 需要暴露给 Presenter 的操作。
 *
 */
public interface LoginViewContract extends ContextProvider {

    /** 显示加载中状态 */
    void showLoading();

    /** 隐藏加载中状态 */
    void hideLoading();

    /** 登录流程完成 */
    void onLoginComplete();

    /** 显示一条 toast 消息 */
    void showToast(String message);

    /** 获取大厅地址失败 */
    void onHallAddressFailed();

    /**
     * 显示或隐藏客服图标上的红点。
     *
     * @param hasUnread true = 有未读消息，显示红点
     */
    void showFeedbackDot(boolean hasUnread);
}
