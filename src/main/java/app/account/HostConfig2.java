/*
 * Resolves the host name for each backend service. Default hosts are built when the class loads,
 * and each getter asks ProxyHostManager for a proxy host under its own integer key. It then strips
 * any http or https scheme and returns the default if nothing is left.
 */
package app.account;

import android.text.TextUtils;

import com.norrira.games.common.manager.ProxyHostManager;

import ui.FeatureFlags;

/**
 * 域名配置的管理类
 * <p>
 * 针对不同的服务进行区分，如帐号，账单等，
 */
public class HostConfig2 {

    /**
     * Fixed at class load: if featureC is true there is no prefix, as in account.service.example;
     * otherwise featureA gives fat- and neither flag gives dev-, as in
     * dev-account.service.example.
     */
    public static final String envPrefix = FeatureFlags.featureC ? "" : (FeatureFlags.featureA ? "fat-" : "dev-");

    // 帐号
    public static final String accountHost = envPrefix + "account.service.example";
    // 邮件
    public static final String mailHost = envPrefix + "mail.service.example";
    // 支付
    public static final String payHost = envPrefix + "pay.service.example";
    // 活动
    public static final String activityHost = envPrefix + "activity.service.example";
    // clog
    public static final String clogHost = envPrefix + "clog.service.example";
    //优惠中心
    public static final String usuallyActivityHost = envPrefix + "usuallyactivity.service.example";

    public static HostConfig2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final String stripScheme(String host) {
        return host != null ? host.replace("https://", "").replace("http://", "") : host;
    }

    public String getAccountHost() {
        // Key 1000 stands for the account service here; a null or empty result falls back to
        // accountHost, and the other getters repeat these steps with their own keys.
        String proxyHost = ProxyHostManager.getInstance().getProxyHost(1000);
        proxyHost = stripScheme(proxyHost);
        return TextUtils.isEmpty(proxyHost) ? accountHost : proxyHost;
    }

    public String getActivityHost() {
        String proxyHost = ProxyHostManager.getInstance().getProxyHost(1004);
        proxyHost = stripScheme(proxyHost);
        return TextUtils.isEmpty(proxyHost) ? activityHost : proxyHost;
    }

    public String getMailHost() {
        String proxyHost = ProxyHostManager.getInstance().getProxyHost(1002);
        proxyHost = stripScheme(proxyHost);
        return TextUtils.isEmpty(proxyHost) ? mailHost : proxyHost;
    }

    public String getClogHost() {
        String proxyHost = ProxyHostManager.getInstance().getProxyHost(1003);
        proxyHost = stripScheme(proxyHost);
        return TextUtils.isEmpty(proxyHost) ? clogHost : proxyHost;
    }

    public String getPayHost() {
        String proxyHost = ProxyHostManager.getInstance().getProxyHost(1001);
        proxyHost = stripScheme(proxyHost);
        return TextUtils.isEmpty(proxyHost) ? payHost : proxyHost;
    }

    public String getUsuallyActivityHost() {
        String proxyHost = ProxyHostManager.getInstance().getProxyHost(1005);
        proxyHost = stripScheme(proxyHost);
        return TextUtils.isEmpty(proxyHost) ? usuallyActivityHost : proxyHost;
    }

    /**
     * Creates the instance only when getInstance first loads this holder, and JVM class
     * initialization runs that only once.
     */
    public static class SingletonHolder {
        public static final HostConfig2 INSTANCE = new HostConfig2();
    }
}
