/*
 * Bundles the pluggable pieces of the login layer: a key provider, a parameter provider, a request
 * sender, a converter and a LoginBase options object. getKey and getParams route a login type plus
 * an operation type to the matching provider method. Instances are assembled through the nested
 * Builder, whose setters delegate to the static set methods, and are then handed to
 * SdkAccessor.setSdk.
 */
package login.config;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import login.callback.ApiRequester;
import login.callback.AuthDataProvider;
import login.callback.AuthKeyProvider;
import login.callback.Converter;

import login.model.LoginBase;
import login.model.LoginParams;

/**
 * SDK,包括以下信息
 * <p>
 * 0.KEY
 * 1.参数（登录参数）
 * 2.API（请求数据的支持）
 * 3.OPTIONS(登录框架配置项目)
 * 4.CONVERTER(转换器)
 */
public class LoginSdk {

    public AuthKeyProvider keyProvider = null;
    public AuthDataProvider dataProvider = null;
    public Map<String, Object> data = null;
    public ApiRequester requester;
    /**
     * Options always start as a fresh LoginBase, so getOptions returns null only if this public
     * field is overwritten with null.
     */
    public LoginBase options = new LoginBase();
    public Converter converter;

    /**
     * Key 携带
     */
    public static AuthKeyProvider setKeyProvider(LoginSdk sdk, AuthKeyProvider keyProvider) {
        // These static helpers take the target instance explicitly and return the value just set
        // rather than the sdk.
        sdk.keyProvider = keyProvider;
        return keyProvider;
    }

    public static AuthDataProvider setDataProvider(LoginSdk sdk, AuthDataProvider dataProvider) {
        sdk.dataProvider = dataProvider;
        return dataProvider;
    }

    public static Converter setConverter(LoginSdk sdk,Converter converter) {
        sdk.converter = converter;
        return converter;
    }

    public static ApiRequester setRequester(LoginSdk sdk, ApiRequester requester) {
        sdk.requester = requester;
        return requester;
    }

    /**
     * 携带KEY 进行访问区分
     */
    public String getKey(LoginType type,OperateType opType) {
        // Without a key provider, no key is resolved for any operation type.
        if (keyProvider == null) {
            return null;
        }
        // For LOGIN the login type picks the provider key; for example, AUTH_BY_TWITTER returns
        // getTwitterKey(). Any other login type yields null.
        if(opType==OperateType.LOGIN){
            // type must be non-null here, because switching on a null enum throws
            // NullPointerException.
            switch (type) {
                case AUTH_BY_FACEBOOK:
                    return keyProvider.getFacebookKey();
                case AUTH_BY_CHAT:
                    return keyProvider.getChatKey();
                case AUTH_BY_TWITTER:
                    return keyProvider.getTwitterKey();
                case AUTH_BY_HUAWEI:
                    return keyProvider.getHuaweiKey();
                case AUTH_BY_HONOR:
                    return keyProvider.getHonorKey();
                default:
                    return null;
            }
        }else if (opType == OperateType.LOGINOUT){
            // Logout and update never read the login type, so type may be null for these
            // operations.
            return keyProvider.getLogoutKey();
        }else if(opType ==OperateType.UPDATE){
            return keyProvider.getUpdateKey();
        }
        // Any other operation type, including a null opType, gets no key because each ==
        // comparison fails.
        return null;
    }

    public ApiRequester getRequester() {
        return requester;
    }

    public LoginBase getOptions() {
        return options;
    }

    public Converter getConverter() {
        return converter;
    }

    /**
     * 根据不同类型获取不同的适配参数
     *
     * @param type 登录类型
     */
    public Map<String, Object> getParams(LoginType type, OperateType opType, LoginParams loginInfo) {
        // Uses the same routing as getKey but returns a parameter map, and passes loginInfo only
        // to the login-provider methods.
        if (dataProvider == null) {
            return null;
        }
        if(opType == OperateType.LOGIN){
            switch (type) {
                case AUTH_BY_FACEBOOK:
                    return dataProvider.getFacebookParams(loginInfo);
                case AUTH_BY_CHAT:
                    return dataProvider.getChatParams(loginInfo);
                case AUTH_BY_TWITTER:
                    return dataProvider.getTwitterParams(loginInfo);
                case AUTH_BY_HUAWEI:
                    return dataProvider.getHuaweiParams(loginInfo);
                case AUTH_BY_HONOR:
                    return dataProvider.getHonorParams(loginInfo);
                default:
                    // Unmatched login types break out of the switch and reach the final null
                    // return.
                    break;
            }
        }else if (opType == OperateType.LOGINOUT){
            return dataProvider.getLogoutParams();
        }else if (opType == OperateType.UPDATE){
            // Like logout, update takes no loginInfo, so the same parameters come back whatever
            // login is passed.
            return dataProvider.getUpdateParams();
        }
        return null;
    }

    //以下为构造类
    public static class Builder {

        /**
         * Each Builder creates and fills its own LoginSdk in place, so getSdk returns that same
         * instance and later setter calls still change it.
         */
        public LoginSdk sdk;

        public Builder() {
            sdk = new LoginSdk();
        }

        /**
         * No builder method sets options or data, so the sdk keeps its default LoginBase and a
         * null data map.
         */
        public LoginSdk getSdk() {
            return sdk;
        }

        public Builder setRequester(ApiRequester requester) {
            // Each setter delegates to the static helper and returns the Builder so calls chain,
            // for example new Builder().setRequester(r).setKeyProvider(k).getSdk().
            LoginSdk.setRequester(sdk, requester);
            return this;
        }

        public Builder setDataProvider(AuthDataProvider dataProvider) {
            LoginSdk.setDataProvider(sdk, dataProvider);
            return this;
        }

        public Builder setKeyProvider(AuthKeyProvider keyProvider) {
            LoginSdk.setKeyProvider(sdk, keyProvider);
            return this;
        }

        public Builder setConverter(Converter converter) {
            LoginSdk.setConverter(sdk, converter);
            return this;
        }
    }
}
