/*
 * Builds default hosts for six services with a build-dependent prefix, and serves each one through
 * a singleton. Release builds use the bare names, fat builds add "fat-", and every other build
 * adds "dev-". Each getter first asks `ProxyDomainManager` for a URL under a numeric service id
 * and strips its scheme. It returns that URL when it is non-empty, otherwise the default.
 */
package app.network;

import android.text.TextUtils;

import com.norrira.games.common.manager.ProxyDomainManager;

import config.AppConfig2;

/**
 * 域名配置类，统一管理多服务域名配置
 */
public class DomainConfig {

    /**
     * Example: in a fat build `accountHost` is "fat-account.platform.example", and in a release
     * build it is "account.platform.example".
     */
    public static final String envPrefix = AppConfig2.isRelease ? "" : AppConfig2.isFat ? "fat-" : "dev-";
    public static final String accountHost = envPrefix + "account.platform.example";
    public static final String mailHost = envPrefix + "mail.platform.example";               // 邮件服务
    public static final String payHost = envPrefix + "pay.platform.example";                 // 支付服务
    public static final String activityHost = envPrefix + "activity.platform.example";        // 活动服务
    public static final String logHost = envPrefix + "clog.platform.example";                // 日志服务
    public static final String usuallyActivityHost = envPrefix + "usuallyactivity.platform.example";                // 常规活动服务

    public static DomainConfig getInstance() {
        return DomainConfig.Holder.INSTANCE;
    }


    /**
     * `replace` removes every occurrence of each scheme, not only a leading one; null is returned
     * unchanged.
     */
    public final String excludeHead(String src) {
        if (null != src) {
            return src.replace("https://", "").replace("http://", "");
        }
        return src;
    }

    /**
     * 获取account服务的host
     */
    public String getAccountHost() {
        String hostUrl = excludeHead(ProxyDomainManager.getInstance().getHostUrl(1000));
        // `TextUtils.isEmpty` is true for both null and "", so a missing proxy URL falls back to
        // the built-in default.
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl;
        }
        return accountHost;
    }

    /**
     * 获取activity服务的host
     */
    public String getActivityHost() {
        String hostUrl = excludeHead(ProxyDomainManager.getInstance().getHostUrl(1004));
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl;
        }
        return activityHost;
    }

    /**
     * 获取mail服务的host
     */
    public String getMailHost() {
        String hostUrl = excludeHead(ProxyDomainManager.getInstance().getHostUrl(1002));
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl;
        }
        return mailHost;
    }

    /**
     * 获取log服务的host
     */
    public String getLogHost() {
        String hostUrl = excludeHead(ProxyDomainManager.getInstance().getHostUrl(1003));
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl;
        }
        return logHost;
    }

    /**
     * 获取pay服务的host
     */
    public String getPayHost() {
        String hostUrl = excludeHead(ProxyDomainManager.getInstance().getHostUrl(1001));
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl;
        }
        return payHost;
    }

    /**
     * 获取usuallyactivity服务的host
     */
    public String getUsuallyActivityHost() {
        String hostUrl = excludeHead(ProxyDomainManager.getInstance().getHostUrl(1005));
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl;
        }
        return usuallyActivityHost;
    }


    /**
     * `INSTANCE` is created when `Holder` is first initialized, which the JVM does on the first
     * `getInstance` call.
     */
    public static class Holder {
        public static final DomainConfig INSTANCE = new DomainConfig();
    }
}
