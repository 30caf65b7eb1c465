package login.callback;

/**
 * 抽象登录回调基类
 *
 * 作为 DefaultLoginCallback 的进一步抽象实现。
 * 提供默认空实现供子类按需覆写，适用于仅关注部分回调的场景。
 *
 * 使用示例：
 * <pre>
 * LoginSdk.loginWithParams(type, params, new AbstractLoginCallback() {
 *     &#64;Override
 *     public void onComplete() {
 *         // 登录完成处理
 *     }
 *     // 其他方法使用父类默认空实现
 * });
 * </pre>
 */
public abstract class AbstractLoginCallback extends DefaultLoginCallback {

    /**
     * 登录完成回调（调用父类默认空实现，子类可覆写）
     */
    @Override
    public void onComplete() {
        // The class is abstract without declaring any abstract method, so callers must subclass
        // it, usually anonymously. Every override only delegates to the empty parent method.
        super.onComplete();
    }

    /**
     * 登录失败回调（调用父类默认空实现，子类可覆写）
     *
     * @param errorCode  失败代码
     * @param message    失败原因描述
     */
    @Override
    public void onFailure(String errorCode, String message) {
        // The parameter names differ from the parent, but the order is the same: code first, then
        // the message.
        super.onFailure(errorCode, message);
    }

    /**
     * 登录进度更新（调用父类默认空实现，子类可覆写）
     *
     * @param progressCode  进度代码
     * @param message       进度描述
     */
    @Override
    public void onProgress(String progressCode, String message) {
        super.onProgress(progressCode, message);
    }

    /**
     * 登录警告回调（调用父类默认空实现，子类可覆写）
     *
     * @param warningCode  警告代码
     * @param message      警告描述
     */
    @Override
    public void onWarning(String warningCode, String message) {
        super.onWarning(warningCode, message);
    }

    /**
     * 登录开始回调（调用父类默认空实现，子类可覆写）
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
