/*
 * Static access point that forwards login-related lookups to one LoginController held in a shared
 * static field. Every accessor returns null until setDelegate has stored a controller, so
 * setDelegate must run before callers rely on any result.
 */
package app.service;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import app.skin.callback.NetworkRequester;
import app.skin.callback.StringParser;

import login.controller.LoginController;
import login.model.LoginExtras;
import login.model.LoginUserInfo;

/**
 * 服务定位器
 * 提供登录相关服务的访问点
 */
public class ServiceLocator {
    
    /**
     * Shared by all accessors; being public, it can also be replaced directly, and setting it to
     * null makes every accessor return null again.
     */
    public static LoginController delegate;
    
    /**
     * 获取用户信息服务
     */
    public static LoginExtras getUserInfoService() {
        return delegate != null ? delegate.getExtras() : null;
    }
    
    /**
     * 获取请求发送器
     */
    public static NetworkRequester getRequester() {
        return delegate != null ? delegate.getResultHandler() : null;
    }
    
    /**
     * 获取字符串解析器
     */
    public static StringParser getParser() {
        return delegate != null ? delegate.getLoginHandler() : null;
    }
    
    /**
     * 获取请求参数
     */
    public static Map<String, Object> buildParams(LoginType loginType, OperateType operateType, LoginUserInfo userInfo) {
        return delegate != null ? delegate.getParames(loginType, operateType, userInfo) : null;
    }
    
    /**
     * 按登录类型和操作类型获取字符串
     */
    public static String getLoginUrl(LoginType loginType, OperateType operateType) {
        // The result comes from the controller's getToken, keyed by the login type and operate
        // type pair.
        return delegate != null ? delegate.getToken(loginType, operateType) : null;
    }
    
    /**
     * 设置委托
     */
    public static void setDelegate(LoginController loginController) {
        delegate = loginController;
    }
}
