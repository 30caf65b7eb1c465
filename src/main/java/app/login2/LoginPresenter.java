package app.login2;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

/**
 * 登录 Presenter 接口
 * <p>
 * 定义登录流程中的业务操作。
 * 继承 PresenterView&lt;ContextProvider&gt; 以获得
 * 生命周期管理和 View 绑定能力。
 *
 */
public interface LoginPresenter extends PresenterView<ContextProvider> {

    /**
     * 发起游客登录请求
     *
     * @param isRetry true = 这是验证码通过后的重试登录
     */
    void login(boolean isRetry);

    /**
     * 开始轮询新消息状态。
     * 立即执行一次检查，然后每 300 秒（5 分钟）检查一次。
     */
    void startFeedbackPolling();
}
