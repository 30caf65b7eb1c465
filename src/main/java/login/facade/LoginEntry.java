package login.facade;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.games.user.login.auth.manager.LoginFacade;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import app.skin.callback.ProgressCallback;
import login.controller.LoginController;

/**
 * 登录系统统一入口
 *
 * 封装 LoginFacade 的操作，
 * 对外提供登录、登出、初始化、结果回调等接口。
 */
public class LoginEntry {
    /** 登录门面（负责处理具体登录流程） */
    public LoginFacade controller = new LoginFacade(this);
    /** 应用上下文 */
    public Application application;
    /** 初始化标记（防止未初始化时调用） */
    public boolean initialized;
    /** 当前登录的回调 */
    public ProgressCallback callback;

    /**
     * 初始化登录模块
     * @param application  应用上下文
     * @param controller   登录配置控制器
     */
    public void init(Application application, LoginController controller) {
        // Only forwards to the facade. It sets neither application nor initialized, so calling
        // this directly instead of LoginSdk.init leaves every LoginSdk entry point returning
        // early.
        this.controller.init(application, controller);
    }

    /**
     * 获取当前回调
     * @return 当前登录回调
     */
    public ProgressCallback getCallback() {
        // Holds the single pending callback that LoginSdk stores before starting LoginActivity. A
        // second call replaces it, so an earlier caller is never notified.
        return this.callback;
    }

    /**
     * 清除当前回调
     */
    public void clearCallback() {
        this.callback = null;
    }

    /**
     * 登录（转发给门面处理）
     *
     * @param activity  调用方 Activity
     * @param loginType 登录类型
     * @param callback  登录结果回调
     */
    public void login(AppCompatActivity activity, LoginType loginType, ProgressCallback callback) {
        // The callback goes straight to the facade and is not stored in this.callback, unlike the
        // LoginSdk methods that start LoginActivity.
        this.controller.login(activity, loginType, callback);
    }

    /**
     * 带参数登录（转发给门面处理）
     *
     * @param activity  调用方 Activity
     * @param loginType 登录类型
     * @param params    自定义参数
     * @param callback  登录结果回调
     */
    public void loginWithParams(AppCompatActivity activity, LoginType loginType, Map<String, Object> params, ProgressCallback callback) {
        this.controller.loginWithParams(activity, loginType, params, callback);
    }

    /**
     * 带参数授权（转发给门面处理）
     *
     * @param activity  调用方 Activity
     * @param loginType 登录类型
     * @param params    自定义参数
     * @param callback  结果回调
     */
    public void authWithParams(AppCompatActivity activity, LoginType loginType, Map<String, Object> params, ProgressCallback callback) {
        this.controller.loginWithParamsSilently(activity, loginType, params, callback);
    }

    /**
     * 获取用户信息
     */
    public Object getUserInfo() {
        // Returned as Object. LoginSdk.getUserInfo applies an unchecked cast to the caller's type.
        return this.controller.getCurrentUser();
    }

    /**
     * Activity 回调转发（转发给门面处理）
     *
     * @param requestCode  请求码
     * @param resultCode   结果码
     * @param data         返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward its onActivityResult here, or the facade never sees the
        // auth result.
        this.controller.onAuthResult(requestCode, resultCode, data);
    }

    /**
     * 登出（交给登录门面处理）
     */
    public void logout() {
        // Only calls releaseCallback on the facade. The initialized flag and this.callback are
        // left as they are.
        this.controller.releaseCallback();
    }

    /**
     * 释放登录门面资源
     */
    public void release() {
        this.controller.release();
    }
}
