package app.login2;

/**
 * 登录/绑定成功回调接口
 * <p>
 * 用于在 EmailLoginDialog 等弹窗中通知调用方登录结果。
 *
 */
public interface SuccessCallback {
    /**
     * Called after login or binding succeeds; EmailLoginDialog.showDialog passes none.
     */
    void onSuccess();
}
