/*
 * Holds one global LoginSdk in a static field and forwards option, requester, parameter, key and
 * converter lookups to it. setSdk must be called first, with the instance from
 * LoginSdk.Builder.getSdk(). Until then, or after null is set, every getter returns null instead
 * of throwing.
 */
package sdk.facade;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import login.callback.ApiRequester;
import login.callback.Converter;

import login.config.LoginSdk;

import login.model.LoginBase;
import login.model.LoginParams;

/**
 * 全局持有SDK
 */
public class SdkAccessor {
    /**
     * Public and unsynchronized, so it can also be assigned directly without going through setSdk.
     */
    public static LoginSdk sdk;

    /**
     * 获取Option配置
     *
     * @return 返回LoginBase
     */
    public static LoginBase getOptions() {
        if (sdk != null) {
            return sdk.getOptions();
        }
        return null;
    }

    /**
     * 请求API支持
     *
     * @return 请求API实现类
     */
    public static ApiRequester getRequester() {
        if (sdk != null) {
            return sdk.getRequester();
        }
        return null;
    }

    /**
     * 针对不同登录类型,返回不同的参数信息
     *
     * @param type      登录类型
     * @param opType    操作类型
     * @param loginInfo 登录信息
     */
    public static Map<String, Object> getParams(LoginType type, OperateType opType, LoginParams loginInfo) {
        // Either the LoginSdk or its dataProvider can be absent, and both cases yield null, so
        // callers must null-check the returned map.
        if (sdk != null) {
            return sdk.getParams(type, opType, loginInfo);
        }
        return null;
    }

    /**
     * 获得 用于API接口的KEY
     *
     * @param type   登录类型
     * @param opType 操作类型
     */
    public static String getKey(LoginType type, OperateType opType) {
        if (sdk != null) {
            return sdk.getKey(type, opType);
        }
        return null;
    }

    /**
     * 设置一份LoginSdk (由Builder进行得到)
     */
    public static void setSdk(LoginSdk build) {
        // Replaces any previous instance; passing null turns every lookup back into a null result.
        sdk = build;
    }

    /**
     * 获取框架Decoder接口类
     */
    public static Converter getConverter() {
        if (sdk != null) {
            return sdk.getConverter();
        }
        return null;
    }
}
