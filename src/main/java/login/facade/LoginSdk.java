package login.facade;

import android.app.Application;
import android.content.Intent;

import com.norrira.games.user.login.sdk.LoginActivity;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.HashMap;
import java.util.Map;

import login.callback.AbstractLoginCallback;
import login.callback.LoginUserCallback;
import login.controller.LoginController;

/**
 * 登录SDK统一入口（静态工具类）
 *
 * 提供静态API供调用方使用。
 * 功能包括：
 *   - 初始化SDK（{@link #init(Application, LoginController)}）
 *   - 带参数登录（{@link #loginWithParams(LoginType, Map, AbstractLoginCallback)}）
 *   - Web授权登录（{@link #loginWebWithParams(LoginType, Map, AbstractLoginCallback)}）
 *   - 仅授权（{@link #authorize(LoginType, LoginUserCallback)}）
 *   - 登出（{@link #logout()}）
 *   - 获取用户信息（{@link #getUserInfo()}）
 *
 * 使用方式：
 * <pre>
 * // 初始化
 * LoginController controller = new LoginController.Builder()
 *     .withParamsProvider(...)
 *     .withTokenProvider(...)
 *     .build();
 * LoginSdk.init(application, controller);
 *
 * // 登录
 * LoginSdk.loginWithParams(LoginType.AUTH_BY_FACEBOOK, params, callback);
 *
 * // 登出
 * LoginSdk.logout();
 * </pre>
 */
public final class LoginSdk {
    /** 单例实例 */
    public static LoginEntry instance;

    // 初始化单例
    static {
        // Runs once on class load, so instance is never null and getInstance works even before
        // init.
        LoginSdk.instance = new LoginEntry();
    }

    /**
     * 仅授权（打开 LoginActivity 并带上 only_auth 标记）
     *
     * @param loginType 登录类型
     * @param callback  授权回调
     */
    public static void authorize(LoginType loginType, LoginUserCallback callback) {
        // Calls made before init are dropped silently, and the callback is never invoked.
        if (!LoginSdk.instance.initialized) {
            return;
        }
        Intent intent = new Intent(LoginSdk.instance.application, LoginActivity.class);
        // The context is an Application, not an Activity, so Android requires this flag to start
        // an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login_style", loginType);
        intent.putExtra("only_auth", true);
        // Stored before startActivity so it is in place when LoginActivity starts. Only one
        // pending callback exists, and the last caller wins.
        LoginSdk.instance.callback = callback;
        LoginSdk.instance.application.startActivity(intent);
    }

    /**
     * 登出
     */
    public static void logout() {
        if (!LoginSdk.instance.initialized) {
            return;
        }
        LoginSdk.instance.logout();
    }

    /**
     * 获取当前用户信息
     *
     * @param <T> 用户信息类型
     * @return 当前用户信息，未初始化或无用户信息时返回null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getUserInfo() {
        if (!LoginSdk.instance.initialized) {
            return null;
        }
        Object userInfo = LoginSdk.instance.getUserInfo();
        // The cast is unchecked. A wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (userInfo != null) ? (T) userInfo : null;
    }

    /**
     * 获取登录实例
     *
     * @return 登录入口单例
     */
    public static LoginEntry getInstance() {
        return LoginSdk.instance;
    }

    /**
     * 带参数登录（通过Intent传递参数给LoginActivity）
     *
     * @param loginType 登录类型
     * @param params    自定义参数Map
     * @param callback  登录结果回调
     */
    public static void loginWithParams(LoginType loginType, Map<String, Object> params, AbstractLoginCallback callback) {
        if (!LoginSdk.instance.initialized) {
            return;
        }
        Intent intent = new Intent(LoginSdk.instance.application, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login_style", loginType);
        // The extra needs a HashMap, which is Serializable. Any other Map implementation is copied
        // into a HashMap here, while null passes.
        intent.putExtra("params", (params == null || params instanceof HashMap) ? (HashMap) params : new HashMap<>(params));
        LoginSdk.instance.callback = callback;
        LoginSdk.instance.application.startActivity(intent);
    }

    /**
     * 初始化登录SDK
     *
     * @param application  应用上下文
     * @param controller   登录配置控制器
     */
    public static void init(Application application, LoginController controller) {
        // Null arguments are ignored and leave the SDK uninitialized.
        if (application == null || controller == null) {
            return;
        }
        // initialized is set last, so the flag becomes true only after the facade's init returns.
        // If that init throws, the flag stays false.
        LoginSdk.instance.application = application;
        LoginSdk.instance.init(application, controller);
        LoginSdk.instance.initialized = true;
    }
    
    /**
     * Web授权登录（带 web_auth 标记）
     *
     * @param loginType 登录类型
     * @param params    自定义参数Map
     * @param callback  登录结果回调
     */
    public static void loginWebWithParams(LoginType loginType, Map<String, Object> params, AbstractLoginCallback callback) {
        if (!LoginSdk.instance.initialized) {
            return;
        }
        Intent intent = new Intent(LoginSdk.instance.application, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login_style", loginType);
        intent.putExtra("web_auth", true);
        intent.putExtra("params", (params == null || params instanceof HashMap) ? (HashMap) params : new HashMap<>(params));
        LoginSdk.instance.callback = callback;
        LoginSdk.instance.application.startActivity(intent);
    }
    
    /**
     * 释放登录资源
     */
    public static void release() {
        // Not guarded by initialized, and it does not reset the flag afterwards.
        LoginSdk.instance.release();
    }
}
