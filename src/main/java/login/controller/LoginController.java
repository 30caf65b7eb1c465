/*
 * Holds the providers and handlers that a login flow reads, and picks a token string or parameter
 * map for a given channel and operation. The nested Builder creates one controller, sets its
 * fields through chained calls, and hands it back from build(). getToken and getParames branch the
 * same way: they return null at once if their provider is unset, and they check the operation type
 * before the channel. For LOGIN, each listed channel maps to its own provider method; LOGINOUT and
 * UPDATE each call one fixed method, and anything else yields null.
 */
package login.controller;

import com.norrira.games.user.login.bean.OperateType;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.Map;

import app.skin.callback.AppInfoProvider;
import app.skin.callback.NetworkRequester;
import app.skin.callback.ParamProvider;
import app.skin.callback.StringParser;

import login.model.LoginExtras;
import login.model.LoginUserInfo;

/**
 * 登录控制器（Builder + 数据持有者）
 *
 * 通过建造者模式（Builder Pattern）设置登录流程中所需的依赖。
 * 持有以下对象：
 *   - tokenProvider：按渠道/操作类型提供字符串值
 *   - paramsProvider：按渠道/操作类型构造参数Map
 *   - loginHandler：登录处理器
 *   - resultHandler：结果处理器
 *   - extras：附加信息容器
 *   - params：自定义参数
 *
 * 典型用法（通过Builder）：
 * <pre>
 * LoginController controller = new LoginController.Builder()
 *     .withTokenProvider(tokenProvider)
 *     .withParamsProvider(paramsProvider)
 *     .withLoginHandler(loginHandler)
 *     .withResultHandler(resultHandler)
 *     .build();
 * </pre>
 */
public class LoginController {
    /**
     * Stays null unless withTokenProvider is called or the field is assigned directly; getToken
     * returns null while it is null.
     */
    public AppInfoProvider tokenProvider = null; // Token提供者
    public ParamProvider paramsProvider = null; // 参数提供者（构造各操作所需的参数Map）
    /**
     * The Builder has no setter for this field, so it stays null unless assigned directly.
     */
    public Map<String, Object> params = null; // 自定义参数
    /**
     * Created eagerly, unlike the other fields, so getExtras returns a non-null object unless this
     * field is reassigned.
     */
    public LoginExtras extras = new LoginExtras(); // 附加信息容器
    public StringParser loginHandler; // 登录处理器
    public NetworkRequester resultHandler; // 结果处理器

    /**
     * 获取 Token（根据渠道类型和操作类型）
     *
     * 登录操作按 loginType 选择 tokenProvider 的对应值，
     * 登出和更新操作各取一个固定值。
     *
     * @param loginType  登录渠道
     * @param operateType 操作类型
     * @return Token字符串（tokenProvider 未设置或无匹配时为null）
     */
    public String getToken(LoginType loginType, OperateType operateType) {
        if (this.tokenProvider == null) {
            return null;
        }
        // loginType is read only on the LOGIN path, so logout and update ignore it; switching on a
        // null loginType here would throw a NullPointerException.
        if (operateType == OperateType.LOGIN) {
            // 登录操作：根据不同渠道返回不同config
            switch (loginType) {
                // For example, LOGIN with AUTH_BY_HUAWEI returns tokenProvider.getAppKey(); a
                // channel with no case falls through to default and returns null.
                case AUTH_BY_FACEBOOK:
                    return tokenProvider.getAppId();
                case AUTH_BY_CHAT:
                    return tokenProvider.getChannel();
                case AUTH_BY_HUAWEI:
                    return tokenProvider.getAppKey();
                case AUTH_BY_HONOR:
                    return tokenProvider.getLanguage();
                case AUTH_BY_TWITTER:
                    return tokenProvider.getDeviceId();
                default:
                    return null;
            }
        } else if (operateType == OperateType.LOGINOUT) {
            // Returns the same provider value for every channel, because loginType is not
            // consulted here.
            return tokenProvider.getVersionName();
        } else if (operateType == OperateType.UPDATE) {
            return tokenProvider.getPackageName();
        }
        // Reached for any other operation type, including a null operateType, since each ==
        // comparison fails.
        return null;
    }

    /** 获取登录处理器 */
    public StringParser getLoginHandler() {
        return loginHandler;
    }

    /** 获取结果处理器 */
    public NetworkRequester getResultHandler() {
        return resultHandler;
    }

    /** 获取附加信息容器 */
    public LoginExtras getExtras() {
        return extras;
    }

    /**
     * 获取请求参数（根据渠道类型和操作类型）
     *
     * 登录操作按 loginType 由 paramsProvider 结合用户信息构造，
     * 登出和更新操作各取一份固定参数。
     *
     * @param loginType  登录渠道
     * @param operateType 操作类型
     * @param loginUserInfo 用户信息（用于登录操作构造参数）
     * @return 参数Map（paramsProvider 未设置或无匹配时为null）
     */
    public Map<String, Object> getParames(LoginType loginType, OperateType operateType, LoginUserInfo loginUserInfo) {
        // Every branch below assigns mMap, so it is always set before the single return.
        Map<String, Object> mMap;
        if (this.paramsProvider == null) {
            return null;
        }
        // Only the per-channel builders receive loginUserInfo; the logout and update branches
        // ignore it, so null user info matters only for LOGIN.
        if (operateType == OperateType.LOGIN) {
            switch (loginType) {
                case AUTH_BY_FACEBOOK:
                    mMap = this.paramsProvider.buildShareParams(loginUserInfo);
                    break;
                case AUTH_BY_CHAT:
                    mMap = this.paramsProvider.buildLoginParams(loginUserInfo);
                    break;
                case AUTH_BY_HUAWEI:
                    mMap = this.paramsProvider.buildReportParams(loginUserInfo);
                    break;
                case AUTH_BY_HONOR:
                    mMap = this.paramsProvider.buildInviteParams(loginUserInfo);
                    break;
                case AUTH_BY_TWITTER:
                    mMap = this.paramsProvider.buildPayParams(loginUserInfo);
                    break;
                default:
                    mMap = null;
                    break;
            }
        } else if (operateType == OperateType.LOGINOUT) {
            mMap = this.paramsProvider.getDefaultParams();
        } else if (operateType == OperateType.UPDATE) {
            mMap = this.paramsProvider.getExtraParams();
        } else {
            // Covers an unhandled or null operateType, matching getToken's fallback.
            mMap = null;
        }
        return mMap;
    }

    // Builder - Builder模式构造LoginController
    public static class Builder {

        /**
         * The one instance every with-call writes into; it is created in the constructor, so
         * setters can be called in any order.
         */
        public LoginController controller;

        public Builder() {
            this.controller = new LoginController();
        }

        /**
         * 构建 LoginController 实例
         *
         * @return 构建好的实例
         */
        public LoginController build() {
            // Returns the same instance rather than a copy, so calling setters after build still
            // changes the returned controller.
            return this.controller;
        }

        /** 链式设置结果处理器 */
        public Builder withResultHandler(NetworkRequester handler) {
            // Each setter returns this for chaining; a setter that is never called leaves its
            // field null.
            this.controller.resultHandler = handler;
            return this;
        }

        /** 链式设置参数提供者 */
        public Builder withParamsProvider(ParamProvider provider) {
            this.controller.paramsProvider = provider;
            return this;
        }

        /** 链式设置 Token 提供者 */
        public Builder withTokenProvider(AppInfoProvider provider) {
            this.controller.tokenProvider = provider;
            return this;
        }

        /** 链式设置登录处理器 */
        public Builder withLoginHandler(StringParser handler) {
            this.controller.loginHandler = handler;
            return this;
        }
    }
}
