/*
 * Decides which host each business type (an int bizType) uses, and whether its traffic goes
 * through a proxy. Host lists come from preferences, then from a bundled asset filtered by SIM
 * country as a fallback, and are refreshed from a remote host-config endpoint. When that request
 * fails at the HTTP or network level, a downloaded image file is the second source, and every
 * update is written back to preferences. Lookups walk each bizType's comma-separated hosts and
 * skip those recorded by onAddressFailed, while onAddressConnected pins the one that worked. The
 * global useProxy switch comes from a remote proxy-status call, and the SDK proxy strategy is
 * turned off when neither that switch nor the hall's (1008) enabled flag needs it. All state sits
 * in concurrent maps on one shared instance, and refresh callers wait in a list until their
 * refresh reports a result.
 */
package com.norrira.games.common.manager;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.common.support.firebreak.FireBreak;
import com.common.support.firebreak.strategy.ProxyStrategy;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.entity.ProxyReport;
import com.norrira.games.common.entity.ProxyStatus;
import com.norrira.games.common.entity.ProxySwitchConfig;
import com.norrira.games.common.http.retrofit.RawCallback;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.utils.PvBN;
import com.norrira.games.service.entity.DomainLogData;
import com.norrira.games.service.entity.DymHost;
import com.norrira.protobuf.HallProtobuf;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ThreadUtils;

import tracking.ApiClient;
import tracking.ChannelConnectionChecker;
import tracking.CollectionUtils2;
import tracking.EventReporter;

import ui.FeatureFlags;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ProxyHostManager {
    public static String applyProxyHost(String url, int bizType) {
        // Under featureA or featureB, urls containing this prefix skip the rewrite.
        if ((FeatureFlags.featureA || FeatureFlags.featureB) && url != null && url.contains("https://test-files.example")) {
            return url;
        }

        if (!TextUtils.isEmpty(url)) {
            String proxyHost = ProxyHostManager.getInstance().getProxyHost(bizType);
            if (!TextUtils.isEmpty(proxyHost) && !url.startsWith(proxyHost + "/") && !url.startsWith(proxyHost + "?")) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // A url with no scheme is treated as a path and gets the proxy host in front,
                    // with a "/" added only when it lacks one.
                    if (TextUtils.isEmpty(scheme)) {
                        //没有scheme的
                        url = proxyHost + (url.startsWith("/") ? "" : "/") + url;
                    } else {
                        //有协议
                        if (url.startsWith("http")) {
                            String host = uri.getHost();
                            // An http url whose host cannot be parsed collapses to the bare proxy
                            // host, and its path is dropped.
                            if (TextUtils.isEmpty(host)) {
                                return proxyHost;
                            }
                            if (!host.contains("facebook.com") && !host.contains("twimg.com")) {
                                int port = uri.getPort();
                                if (port > 0) {
                                    return proxyHost + url.replaceFirst(scheme + "://" + host + ":" + port, "");
                                }
                                String hostUrl = scheme + "://" + host;
                                String finalUrl = url.replaceFirst(hostUrl, "");
                                if (bizType == 3000 && finalUrl.contains(hostUrl + "/")) {
                                    finalUrl = finalUrl.replace(hostUrl + "/", "");
                                }
                                return proxyHost + (finalUrl.startsWith("/") ? "" : "/") + finalUrl;
                            }
                        }
                    }
                }
            }
        }
        return url;
    }

    /**
     * Holds the shared instance, which the JVM creates when getInstance first touches this class.
     * The field is public and not final, so code that assigns it replaces the instance every
     * caller sees.
     */
    public static class InstanceHolder {
        public static ProxyHostManager instance = new ProxyHostManager();
    }

    /**
     * Receives the outcome of refreshHostList. notifyCallbacks calls each queued callback once and
     * then drops it.
     */
    public interface ProxyCallback {
        void onResult(boolean isSuccess);
    }

    public static ProxyHostManager getInstance() {
        return ProxyHostManager.InstanceHolder.instance;
    }

    /**
     * The default config endpoint is chosen by the feature flags at construction. refreshHostList
     * overwrites it with the 6000 host plus "/getHostConfig" when that host starts with "http",
     * and the new value stays for later calls.
     */
    public String hostConfigUrl = FeatureFlags.featureD ? "https://pre-hosts.example/getHostConfig" :
            FeatureFlags.featureC ? "https://hosts.example/getHostConfig"
                    : FeatureFlags.featureA ? "https://fat-hosts.example/getHostConfig" :
                    "https://dev-hosts.example/getHostConfig";
    //业务大厅的ip
    public Map<Integer, DymHost> hostMap = new ConcurrentHashMap<>();
    //每个业务的代理上报
    public Map<Integer, ProxyReport> proxyReports = new ConcurrentHashMap<>();
    //代理返回的数据正常的又可连接的
    public Map<Integer, String> proxyAddresses = new ConcurrentHashMap<>();
    //网络失败的地址
    public Map<Integer, List<String>> failedAddresses = new ConcurrentHashMap<>();
    //地址存在不存在
    public Map<String, Boolean> hostFlags = new ConcurrentHashMap<>();

    /**
     * Hosts already sent as a HostFailure event, so reportHostFailure reports each host at most
     * once for the life of this instance.
     */
    public Map<String, Boolean> hostReport = new ConcurrentHashMap<>();
    //直连业务的启动标识
    public Map<Integer, Boolean> bizEnabledFlags = new ConcurrentHashMap<>();
    //代理开关是否开启
    public Map<Integer, Boolean> bizProxied = new ConcurrentHashMap<>();
    /**
     * Proxy flags keyed by exact api path and read by isApiPathProxied. fetchProxyStatus writes
     * the entry for its own status path before each request.
     */
    public Map<String, Boolean> apiProxyFlags = new ConcurrentHashMap<>();
    /**
     * The constructor seeds this map with one path prefix mapped to true.
     */
    public Map<String, Boolean> proxiedApiPaths = new ConcurrentHashMap<>();
    //本地兜底ip
    public Map<Integer, DymHost> fallbackHosts = new ConcurrentHashMap<>();

    /**
     * The copy-on-write list lets notifyCallbacks iterate while refreshHostList adds new waiters
     * from another thread.
     */
    public List<ProxyCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Millisecond time of the last refreshHostList that went ahead. Calls within 2000 ms of it are
     * refused.
     */
    public long lastTriggerTime;
    /**
     * Per-bizType diagnostics, built up by logDomainDetail and logDomainSuccess only when the
     * feature-flag check in those methods allows it.
     */
    public Map<Integer, DomainLogData> logMap = new ConcurrentHashMap<>();
    /**
     * Sticky random choices for 3000 and 5000. getProxyHost keeps returning them until
     * updateHostsFromHall clears them.
     */
    public String host3000 = "";
    public String host5000 = "";
    public String lastHostUrl;
    /**
     * SIM country, read in loadAssetHosts before applyHosts uses it to drop hosts tagged with
     * another country.
     */
    public String countryCode;
    /**
     * Set to true by fetchProxyCountries when this device's country is on the remote list. While
     * it is true, a finished proxy-status request does not fetch the country list again.
     */
    public boolean useProxySwitch;
    /**
     * Stays true until the first successful proxy-status response. After that, fetchProxyStatus
     * returns early whenever useProxy is already on.
     */
    public boolean needProxySwitch = true;
    /**
     * Folder under the app's files directory where fetchLogo stores the downloaded image before
     * reading it.
     */
    public String picDir = AppContextHolder.getContext().getFilesDir() + "/ac_pic/";

    /**
     * Lookup order is hostMap, then fallbackHosts, then ServerUrls. Each value may list several
     * hosts separated by commas. Returns null when none of them has a value.
     */
    public String[] getHostUrls(int bizType) {
        // hostMap is loaded on first use, so the first call may read preferences and the bundled
        // asset.
        if (hostMap.isEmpty()) {
            loadHostList();
        }
        DymHost dymHost = hostMap.get(bizType);
        if (dymHost == null) {
            dymHost = fallbackHosts.get(bizType);
        }
        if (dymHost != null) {
            String hostUrl = dymHost.getHostUrl();
            if (!TextUtils.isEmpty(hostUrl)) {
                String[] split = hostUrl.split(",");
                if (split != null && split.length > 0) {
                    return split;
                } else {
                    return new String[]{hostUrl};
                }
            }
        }
        String defaultHost = ServerUrls.getUrl(bizType);
        if (!TextUtils.isEmpty(defaultHost)) {
            String[] split = defaultHost.split(",");
            if (split != null && split.length > 0) {
                return split;
            } else {
                return new String[]{defaultHost};
            }
        }
        return null;
    }

    /**
     * startProxyCheck uses this handler for its delayed status fetch.
     * removeCallbacksAndMessages(null) cancels every pending post on it.
     */
    public Handler mainHandler = new MainHandler();
    /**
     * Global proxy switch, assigned only in setProxyState. isBizProxied, onAddressFailed,
     * fetchProxyStatus and startReport all read it.
     */
    public boolean useProxy;

    /**
     * Turns the SDK proxy strategy off only while the global switch is off, and does nothing while
     * it is on.
     */
    public void disableSdkProxy() {
        if (!useProxy) {
            Logger2.infoWithDefaultTag("大厅不使用代理连接，关闭sdk");
            FireBreak.INSTANCE.setProxyStrategy(ProxyStrategy.OFF);
        }
    }

    public void startConnectCheck() {
        // The runnable given to the checker calls reconnect on the registry's preferences object.
        // setProxyState(true) starts this check.
        ProxyConnectChecker proxyConnectChecker = new ProxyConnectChecker(new Runnable() {
            @Override
            public void run() {

                ServiceRegistry.getInstance().getPreferences().reconnect();
            }
        });
        proxyConnectChecker.checkProxy();

    }

    /**
     * Merges hosts by bizType and persists them, without the country filter.
     */
    public final void updateHosts(List<DymHost> hosts) {
        applyHosts(hosts, true, false);
    }

    /**
     * @param dymHosts     服务器域名列表
     * @param needSave     是否需要持久化到本地
     * @param withCountry  是否持久化国家携带的ip
     */
    public final void applyHosts(List<DymHost> dymHosts, boolean needSave, boolean withCountry) {
        // A null or empty list changes nothing and skips both the save and notifyPause. With
        // withCountry set, a host whose country code differs from countryCode is skipped, and a
        // host with no code is kept. A later entry with the same bizType replaces an earlier one.
        if (dymHosts != null && !dymHosts.isEmpty()) {
            for (DymHost dymHost : dymHosts) {
                if (withCountry) {
                    if (!TextUtils.isEmpty(dymHost.getCountryCode()) && !dymHost.getCountryCode().equals(countryCode)) {
                        continue;
                    }
                }
                hostMap.put(dymHost.getBizType(), dymHost);
            }
            if (needSave) {
                persistHostList();
            }
            // notifyPause runs after every non-empty list, even when the country filter skipped
            // all its entries.
            ServiceRegistry.getInstance().notifyPause();
        }
    }


    /**
     * Matches by substring against each configured host string and returns 0 when nothing matches.
     * ConcurrentHashMap has no fixed iteration order, so when several entries contain the text,
     * any one of them may be returned.
     */
    public int findBizTypeByUrl(String hostUrl) {
        for (Map.Entry<Integer, DymHost> entry : hostMap.entrySet()) {
            DymHost dymHost = entry.getValue();
            String dymHostUrl = dymHost.getHostUrl();
            if (dymHostUrl.contains(hostUrl)) {
                return dymHost.getBizType();
            }
        }
        return 0;
    }

    public String getProxyAddress(int bizType) {
        return pickProxyAddress(bizType, null);
    }

    /**
     * Returns the first configured host that is not in this bizType's failed list, creating that
     * list on first use. When every host has failed and mainProxies holds one or two entries,
     * mainProxies becomes the exclusion list instead. Example: hosts A,B with both failed and
     * mainProxies [A] gives B. getProxyAddress passes null, so it gets "" once every host has
     * failed.
     */
    public String pickProxyAddress(int bizType, List<String> mainProxies) {
        List<String> failedAddrs = failedAddresses.get(bizType);
        if (failedAddrs == null) {
            failedAddrs = new CopyOnWriteArrayList<>();
            failedAddresses.put(bizType, failedAddrs);
        }
        String addr = pickUntriedAddress(bizType, failedAddrs);
        if (!TextUtils.isEmpty(addr)) {
            return addr;
        } else if (TextUtils.isEmpty(addr) && CollectionUtils2.isNotEmpty(mainProxies) && mainProxies.size() < 3) {
            //如果地址没匹配上
            return pickUntriedAddress(bizType, mainProxies);
        }
        return "";
    }

    /**
     * Returns false whenever featureC is on and featureD is off. Otherwise it reports whether the
     * main channel is connected.
     */
    public boolean isProxyAllowed() {
        if (!FeatureFlags.featureD && FeatureFlags.featureC) {
            return false;
        }
        return ChannelConnectionChecker.INSTANCE.isMainChannelConnected();
    }

    /**
     * Lookup order is the sticky host for 3000/5000, then the last connected address, then the
     * first untried configured host, then the configured list, then ServerUrls, which may itself
     * be empty.
     */
    public String getProxyHost(int bizType) {
        if (bizType == 3000 && !TextUtils.isEmpty(host3000)) {
            return host3000;
        }
        if (bizType == 5000 && !TextUtils.isEmpty(host5000)) {
            return host5000;
        }
        // onAddressConnected fills this map and onAddressFailed blanks an entry to "", so an empty
        // value counts as no pinned address.
        String top = proxyAddresses.get(bizType);
        if (!TextUtils.isEmpty(top)) {
            return top;
        }
        // 3000 and 5000 skip the failure-aware pick and use the sticky random pick below.
        if (bizType != 3000 && bizType != 5000) {
            String proxyAddress = getProxyAddress(bizType);
            if (!TextUtils.isEmpty(proxyAddress)) {
                return proxyAddress;
            }
        }
        // Getting this far resets the failure list, so the next lookup starts again from the first
        // host. Example: with hosts A,B both failed, this call returns A and a later
        // getProxyAddress offers A again.
        failedAddresses.put(bizType, new CopyOnWriteArrayList<String>());
        if (hostMap.isEmpty()) {
            loadHostList();
        }
        DymHost dymHost = hostMap.get(bizType);
        if (dymHost == null) {
            dymHost = fallbackHosts.get(bizType);
        }
        if (dymHost != null) {
            String hostUrl = dymHost.getHostUrl();
            if (hostUrl != null) {
                String[] split = hostUrl.split(",");
                if (split != null && split.length >= 1) {
                    // Picks a random index from 0 to length-1 and stores the result so later calls
                    // return the same host. If that element is empty, as in "a,,b" at index 1,
                    // control falls through to split[0].
                    if (bizType == 3000) {
                        int index = 0;
                        if (split.length > 1) {
                            Random random = new Random();
                            index = random.nextInt(split.length);
                        }
                        if (!TextUtils.isEmpty(split[index])) {
                            host3000 = split[index];
                            return host3000;
                        }
                    }
                    if (bizType == 5000) {
                        int index = 0;
                        if (split.length > 1) {
                            Random random = new Random();
                            index = random.nextInt(split.length);
                        }
                        if (!TextUtils.isEmpty(split[index])) {
                            host5000 = split[index];
                            return host5000;
                        }
                    }
                    if (!TextUtils.isEmpty(split[0])) {
                        return split[0];
                    }
                }
                // Reached only when split[0] is empty. For a non-empty value such as ",x", the raw
                // comma string is returned as is. An empty value falls through to ServerUrls.
                if (!TextUtils.isEmpty(hostUrl)) {
                    return hostUrl;
                }
            }
        }
        return ServerUrls.getUrl(bizType);
    }

    /**
     * Serialises a copy of each host to JSON, or returns "[]" when nothing can be loaded.
     */
    public String getHostJson() {
        List<DymHost> list = new ArrayList<>();
        if (hostMap.isEmpty()) {
            loadHostList();
        }
        if (hostMap.isEmpty()) {
            return "[]";
        }
        for (Map.Entry<Integer, DymHost> entry : hostMap.entrySet()) {
            list.add(entry.getValue().copy());
        }
        String json = JsonUtils.toJson(list);
        Logger2.info("devtag", "本地域名。。。。。" + json);
        return json;
    }

    public List<DymHost> getHostsByBiz(int... bizTypes) {
        // Returns null when no bizType is given. bizTypes with no hostMap entry are left out, so
        // the list may be shorter than the arguments or empty.
        if (bizTypes == null || bizTypes.length == 0) {
            return null;
        }
        if (hostMap.isEmpty()) {
            loadHostList();
        }
        List<DymHost> list = new ArrayList<>();
        for (int bizType : bizTypes) {
            DymHost dymHost = hostMap.get(bizType);
            if (dymHost != null) {
                list.add(dymHost);
            }
        }
        return list;
    }

    /**
     * The list is new but holds the same DymHost objects as hostMap, so setters called on its
     * elements, as fetchLogo does, change the live entries.
     */
    public List<DymHost> getAllHosts() {
        if (hostMap.isEmpty()) {
            loadHostList();
        }
        if (hostMap.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(hostMap.values());
    }

    /**
     * Returns the first configured host whose trimmed text matches no non-blank failed entry, or
     * "" when none remains. Candidates keep their untrimmed text. Example: hosts "A, B" with
     * failed ["B"] gives "A". A failed list that is not copy-on-write is copied before it is
     * iterated.
     */
    public final String pickUntriedAddress(int bizType, List<String> failedUrls) {
        List<String> candidates = new ArrayList<>();
        if (failedUrls != null && !(failedUrls instanceof CopyOnWriteArrayList)) {
            failedUrls = new CopyOnWriteArrayList<>(failedUrls);
        }
        String[] hostUrls = ProxyHostManager.getInstance().getHostUrls(bizType);
        if (hostUrls != null && hostUrls.length > 0) {
            for (String hostUrl : hostUrls) {
                if (failedUrls == null || failedUrls.isEmpty()) {
                    candidates.add(hostUrl);
                    continue;
                }
                boolean contains = false;
                for (String failed : failedUrls) {
                    if (!TextUtils.isEmpty(failed)) {
                        if (!TextUtils.isEmpty(hostUrl) && hostUrl.trim().equals(failed.trim())) {
                            contains = true;
                            break;
                        }
                    }
                }
                //循环前一直没添加，添加进去
                if (!contains) {
                    candidates.add(hostUrl);
                }
            }
        }
        if (!candidates.isEmpty()) {
            return candidates.get(0);
        }
        return "";
    }


    /**
     * False whenever the global switch is off. When it is on, the hall (1008) always counts as
     * proxied and other bizTypes follow their bizProxied flag, where a missing flag means false.
     */
    public boolean isBizProxied(int bizType) {
        if (!useProxy) {
            return false;
        }
        if (bizType == 1008) {
            return true;
        }
        Boolean flag = bizProxied.get(bizType);
        return flag != null && flag;
    }

    /**
     * Returns null, not an empty list, when no hosts can be loaded. A null country code is sent as
     * "".
     */
    public Iterable<HallProtobuf.DomainConfig> toProtoDomains() {
        List<HallProtobuf.DomainConfig> list = new ArrayList<>();
        if (hostMap.isEmpty()) {
            loadHostList();
        }
        if (hostMap.isEmpty()) {
            return null;
        }
        for (Map.Entry<Integer, DymHost> entry : hostMap.entrySet()) {
            DymHost dymHost = entry.getValue();
            HallProtobuf.DomainConfig domain = HallProtobuf.DomainConfig.newBuilder()
                    .setDomain(dymHost.getHostUrl())
                    .setType(dymHost.getType())
                    .setBizType(dymHost.getBizType())
                    .setIso(dymHost.getCountryCode() == null ? "" : dymHost.getCountryCode())
                    .setVersion(dymHost.getVersion())
                    .build();
            list.add(domain);
        }
        return list;
    }

    /**
     * setHostFlag clears this map on every write, so only the most recently set host can be
     * flagged.
     */
    public boolean isHostFlagged(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Boolean value = hostFlags.get(url);
        return value != null && value;
    }

    public boolean isProxyEnabled() {
        return useProxy;
    }

    /**
     * Looks up the exact path string only.
     */
    public boolean isApiPathProxied(int bizType, String path) {
        Boolean proxied = apiProxyFlags.get(path);
        return proxied != null && proxied;
    }


    /**
     * 合并兜底信息和从服务器加载的域名列表
     */
    public final void mergeFallbackHosts() {
        // Adds a fallback host only for bizTypes with no server entry, so server hosts are never
        // replaced. Nothing happens when either map is empty.
        if (hostMap == null || hostMap.isEmpty()) {
            return;
        }
        if (fallbackHosts == null || fallbackHosts.isEmpty()) {
            return;
        }
        for (Map.Entry<Integer, DymHost> entry : fallbackHosts.entrySet()) {
            if (hostMap.get(entry.getKey()) == null) {
                hostMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Each waiting callback gets exactly one result before the list is cleared.
     */
    public void notifyCallbacks(boolean isSuccess) {
        for (ProxyCallback callback : callbacks) {
            callback.onResult(isSuccess);
        }
        callbacks.clear();
    }

    public final void loadHostList() {
        // The preference key depends on the feature flags and matches the key persistHostList
        // writes.
        String content = FeatureFlags.featureD ? (String) Sputils.getValue("update_domain_list_pre", "") :
                FeatureFlags.featureC ? (String) Sputils.getValue("update_domain_list", "")
                        : FeatureFlags.featureA ? (String) Sputils.getValue("update_domain_list_fat", "") :
                        (String) Sputils.getValue("update_domain_list_dev", "");
        Logger2.info("devtag", "current Domain .. " + content);

        if (!TextUtils.isEmpty(content)) {
            try {
                // A parse failure is logged and skipped, and the asset load below still runs. A
                // successful parse goes through updateHosts, which saves the list again.
                List<DymHost> dymHosts = JsonUtils.parseList(content, DymHost.class);
                updateHosts(dymHosts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Persisted hosts load first, so the asset only fills hostMap when preferences gave
        // nothing. The fallback map is always filled when empty, and the merge then covers
        // bizTypes the persisted list lacks.
        loadAssetHosts();
        mergeFallbackHosts();
    }

    public final void loadAssetHosts() {
        // Skips the asset read once both maps already hold entries.
        if (hostMap != null && !hostMap.isEmpty() && fallbackHosts != null && !fallbackHosts.isEmpty()) {
            return;
        }
        try {
            String assetName = FeatureFlags.featureD ? "app/domain-pre" : FeatureFlags.featureC ? "app/domain" :
                    FeatureFlags.featureA ? "app/domain-fat" : "app/domain-dev";
            InputStream input = AppContextHolder.getContext().getAssets().open(assetName);
            int length = input.available();
            byte[] buffer = new byte[length];
            input.read(buffer);
            List<DymHost> dymHosts = JsonUtils.parseList(new String(buffer), DymHost.class);
            // Read before applyHosts because the country filter in applyHosts compares against
            // this field.
            countryCode = DeviceInfo2.getSimCountry(AppContextHolder.getContext());
            if (hostMap != null && hostMap.isEmpty()) {
                // The asset is applied without saving, so only server or persisted lists reach
                // preferences.
                applyHosts(dymHosts, false, true);
            }
            if (fallbackHosts != null && fallbackHosts.isEmpty()) {
                if (CollectionUtils2.isNotEmpty(dymHosts)) {
                    for (DymHost dymHost : dymHosts) {
                        // The fallback map uses the same country rule as applyHosts: entries for
                        // another country are dropped and entries with no country are kept.
                        if (!TextUtils.isEmpty(dymHost.getCountryCode()) && !dymHost.getCountryCode().equals(countryCode)) {
                            continue;
                        }
                        fallbackHosts.put(dymHost.getBizType(), dymHost);
                    }
                }
            }
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the same map as setBizProxyOn.
     */
    public void setBizProxied(int bizType, boolean useProxy) {
        bizProxied.put(bizType, useProxy);
    }


    /**
     * A true value for 1008 stops setProxyState(false) from turning the SDK off and makes
     * updateHostsFromHall ignore hall updates.
     */
    public void setBizEnabled(int bizType, boolean enabled) {
        bizEnabledFlags.put(bizType, enabled);
    }

    public void onAddressConnected(int bizType, String url) {
        // bizType 1 and empty urls are ignored. Otherwise the address is pinned so getProxyHost
        // returns it first, and that bizType's proxy flag is cleared.
        if (!TextUtils.isEmpty(url) && bizType != 1) {
            logDomainSuccess(bizType, url);
            proxyAddresses.put(bizType, url);
            if (isBizProxied(bizType)) {
                ProxyHostManager.getInstance().logDomainDetail(bizType, "直连成功，关闭代理");
            }
            setBizProxyOn(bizType, false);
            // A working hall connection also persists the switch as off and turns the global
            // switch off, which may turn the SDK proxy off too.
            if (bizType == 1008) {
                Sputils.putEncodedApply("use_proxy_switch", false);
                Logger2.info("devtag", "大厅是通的，关闭代理" + url);
                setProxyState(false);
            }
        }
    }

    /**
     * The hall's (1008) current host counts as failed, so the next lookup gives the next untried
     * host.
     */
    public void switchToNextHost() {
        String current = getProxyHost(1008);
        // Marking the current host as failed moves the next lookup on, unless the lookup has
        // already fallen back to the ServerUrls value.
        if (!TextUtils.isEmpty(current)) {
            onAddressFailed(1008, current);
        }
    }

    public void removeReport(int bizType) {
        proxyReports.remove(bizType);
    }

    public void onAddressFailed(int bizType, String url) {
        // The pinned address is blanked only when the failed url is that address, so a failure on
        // another host leaves a working pin in place.
        if (TextUtils.equals(proxyAddresses.get(bizType), url)) {
            proxyAddresses.put(bizType, "");
        }
        List<String> failedList = failedAddresses.get(bizType);
        if (failedList == null) {
            failedList = new CopyOnWriteArrayList<>();
            failedAddresses.put(bizType, failedList);
        }
        // Duplicate urls are kept. pickUntriedAddress only tests membership, so duplicates do not
        // change its result.
        failedList.add(url);
        reportHostFailure(url);
        // The failure is recorded and reported, but proxying is considered only while the global
        // switch is on.
        if (!useProxy) {
            return;
        }
        // bizType 1 switches to proxy on its first failure.
        if (bizType == 1) {
            setBizProxyOn(bizType, true);
            return;
        }
        // Other bizTypes switch only when no untried host remains and nothing is pinned. Example:
        // with hosts A,B, a failure on A leaves B available and direct, and a later failure on B
        // turns proxy on.
        if (TextUtils.isEmpty(getProxyAddress(bizType))) {
            if (TextUtils.isEmpty(proxyAddresses.get(bizType))) {
                if (!isBizProxied(bizType)) {
                    ProxyHostManager.getInstance().logDomainDetail(bizType, "===========" + bizType + "切换到使用代理===========");
                }
                setBizProxyOn(bizType, true);
            }
        }
    }

    public void fetchProxyStatus() {
        // SIM country code first, then the locale country when the SIM gives none.
        String countryCode = DeviceInfo2.getSimCountryCode(AppContextHolder.getContext());
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = DeviceInfo2.getLocaleCountry(AppContextHolder.getContext());
        }
        // After one successful status response, further calls are skipped while the global switch
        // is on.
        if (!needProxySwitch) {
            if (useProxy) {
                return;
            }
        }
        // Records whether the status path itself counts as proxied before the request is sent.
        apiProxyFlags.put("/api/LudoAccountGRpcApiProxy/ProxyStatus", useProxy || useProxySwitch);
        ApiClient.createPrimaryApi(Address.class).proxyStatus(countryCode, 1, DeviceInfo2.loadDeviceId())
                .enqueue(new RawCallback<ProxyStatus>() {
                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        Logger2.info("devtag", "请求到代理开关。出错。。。" + errorCode);
                    }

                    @Override
                    public void onRequestFinished() {
                        super.onRequestFinished();
                        //开始请求代理列表了
                        if (!getProxyActive(ProxyHostManager.this)) {
                            fetchProxyCountries();
                        }
                    }

                    @Override
                    public void onSuccess(ProxyStatus proxyStatus) {
                        super.onSuccess(proxyStatus);
                        needProxySwitch = false;
                        Logger2.info("devtag", "请求到代理开关。。。。" + proxyStatus.isOpenStatus());

                        // When the hall already has a pinned address and a user is logged in, the
                        // switch is turned off without being persisted. Otherwise the server value
                        // is persisted and applied.
                        if (!TextUtils.isEmpty(proxyAddresses.get(1008)) && UserManager.getInstance().isLoggedIn()) {
                            //大厅连接上，登录之后关闭代理
                            setProxyState(false);
                        } else {
                            Sputils.putEncodedApply("use_proxy_switch", proxyStatus.isOpenStatus());
                            setProxyState(proxyStatus.isOpenStatus());
                        }
                    }
                });
    }

    /**
     * Restores the persisted switch, which defaults to off, and starts a status check when it is
     * on.
     */
    public void refreshProxy() {
        boolean open = (boolean) Sputils.getValue("use_proxy_switch", false);
        Logger2.info("devtag", "刷新代理。。。" + open);
        setProxyState(open);
        if (open) {
            startProxyCheck();
        }
    }

    public final void reportHostFailure(String failedHost) {
        // The host is marked before the event is posted, so a repeat failure during posting is not
        // sent twice. Exceptions from the reporter are caught on the main thread.
        Boolean reported = hostReport.get(failedHost);
        if (reported != null && reported) {
            return;
        }
        final HashMap<String, String> params = new HashMap<>();
        params.put("operators", DeviceInfo2.getNetworkOperatorName());
        params.put("host", failedHost);
        hostReport.put(failedHost, true);

        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                try {
                    EventReporter.reportEvent("HostFailure", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the time since startReport in milliseconds with the useProxy value captured at start.
     * The report is removed afterwards, so a second call without a new startReport does nothing.
     */
    public void reportProxyEvent(int eventId) {
        ProxyReport report = proxyReports.get(eventId);
        if (report == null) {
            return;
        }
        report.setEndTime(System.currentTimeMillis());
        long durNum = report.getEndTime() - report.getStartTime();
        JSONObject extra = new JSONObject();
        try {
            extra.put("durNum", durNum);
            extra.put("isProxy", report.isProxy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.infoWithDefaultTag("代理事件上报。。。" + eventId + "  " + durNum);
        EventReporter.trackEventType2(eventId, extra.toString());
        EventReporter.flushPendingEvents();
        proxyReports.remove((Integer) eventId);
    }


    public void startProxyCheck() {
        // Clears all pending handler posts, then schedules a status fetch for 5000 ms later. The
        // checker's runnable cancels that delayed fetch and fetches at once, so when the checker
        // calls back first only one fetch runs.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchProxyStatus();
            }
        }, 5 * 1000);
        ProxyConnectChecker proxyConnectChecker = new ProxyConnectChecker(new Runnable() {
            @Override
            public void run() {

                mainHandler.removeCallbacksAndMessages(null);
                fetchProxyStatus();
            }
        });
        proxyConnectChecker.checkProxy();

    }

    /**
     * Captures useProxy at start, and a new start with the same eventId replaces any report still
     * open.
     */
    public void startReport(int eventId) {
        ProxyReport report = new ProxyReport();
        report.setEventId(eventId);
        report.setStartTime(System.currentTimeMillis());
        report.setProxy(useProxy);
        proxyReports.put(eventId, report);
    }

    public void fetchProxyCountries() {
        String url;
        // Each call picks one of two mirror URLs with equal chance.
        if (Math.random() > 0.5) {
            url = FeatureFlags.featureD ? "https://prod-oss-config.example/pre/domain/proxyCountry.json" :
                    FeatureFlags.featureC ? "https://prod-oss-config.example/domain/proxyCountry.json" :
                            FeatureFlags.featureA ? "https://fat-oss-config.example/fat/domain/proxyCountry.json"
                                    : "https://dev-oss-config.example/fat/domain/proxyCountry.json";
        } else {
            url = FeatureFlags.featureD ? "https://prod-s3-config.example/pre/domain/proxyCountry.json" :
                    FeatureFlags.featureC ? "https://prod-s3-config.example/domain/proxyCountry.json" :
                            FeatureFlags.featureA ? "https://fat-s3-config.example/fat/domain/proxyCountry.json"
                                    : "https://dev-s3-config.example/fat/domain/proxyCountry.json";
        }

        Request request = new Request.Builder().url(url).build();
        ApiClient.getDefaultClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // The body is read on the network callback thread, while parsing and
                            // state changes run on the main thread.
                            String json = body.string();
                            Logger2.info("devtag", "解密信息。。。。。。" + json);
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (!TextUtils.isEmpty(json)) {
                                            ProxySwitchConfig proxySwitchConfig = JsonUtils.fromJson(json, ProxySwitchConfig.class);
                                            // The country list applies only when the app version
                                            // is at least the config's minVersion.
                                            if (ServiceRegistry.getInstance().getPreferences().getAppVersion() >= proxySwitchConfig.getMinVersion()) {
                                                List<ProxySwitchConfig.ProxySwitch> configs = proxySwitchConfig.getCountry();
                                                String myCountry = DeviceInfo2.getSimCountry(AppContextHolder.getContext());
                                                if (CollectionUtils2.isNotEmpty(configs)) {
                                                    for (ProxySwitchConfig.ProxySwitch config : configs) {
                                                        // On the first country that matches the SIM country,
                                                        // useProxySwitch is set and the status is fetched
                                                        // again. With the switch now set, that fetch's
                                                        // finish does not request this list again.
                                                        if (TextUtils.equals(config.getCountryName(), myCountry)) {
                                                            setProxyActive(ProxyHostManager.this, true);
                                                            fetchProxyStatus();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Empty hosts are ignored. Any other write replaces every earlier flag.
     */
    public void setHostFlag(String host, boolean enabled) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        hostFlags.clear();
        hostFlags.put(host, enabled);
    }


    public void setProxyState(boolean enabled) {
        Logger2.info("devtag", "设置代理开关。。。" + enabled);
        // Turning on starts a connect check and leaves the SDK strategy alone.
        useProxy = enabled;
        if (enabled) {
            startConnectCheck();
            return;
        }
        // Turning off leaves the SDK on while the hall's enabled flag is true. Otherwise the SDK
        // is set to OFF, and errors from the SDK are caught.
        Boolean boolFlag = bizEnabledFlags.get(1008);
        if (boolFlag != null && boolFlag) {
            Logger2.infoWithDefaultTag("使用代理中，不关闭sdk");
            return;
        }
        Logger2.infoWithDefaultTag("大厅未使用代理中，关闭sdk");
        try {
            ProxyStrategy proxyStrategy = FireBreak.INSTANCE.getProxyStrategy();
            if (proxyStrategy != ProxyStrategy.OFF) {
                FireBreak.INSTANCE.setProxyStrategy(ProxyStrategy.OFF);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDomainDetail(int bizType, String log) {
        // Skipped only when featureC is on and featureD is off, the same case in which
        // isProxyAllowed returns false.
        if (!(FeatureFlags.featureD || !FeatureFlags.featureC)) {
            return;
        }

        DomainLogData domainLogData = logMap.get(bizType);
        if (domainLogData == null) {
            domainLogData = new DomainLogData();
            logMap.put(bizType, domainLogData);
        }
        domainLogData.setType(bizType);
        // Each entry is appended after a blank line, so the detail grows with each call.
        domainLogData.setDetail(domainLogData.getDetail() + "\n\n" + log);
    }

    public void setBizProxyOn(int bizType, boolean useProxy) {
        bizProxied.put(bizType, useProxy);
    }

    /**
     * Under the same flag check as logDomainDetail, this keeps only the latest success value for
     * the bizType.
     */
    public void logDomainSuccess(int bizType, String success) {
        if (!(FeatureFlags.featureD || !FeatureFlags.featureC)) {
            return;
        }

        DomainLogData domainLogData = logMap.get(bizType);
        if (domainLogData == null) {
            domainLogData = new DomainLogData();
            logMap.put(bizType, domainLogData);
        }
        domainLogData.setType(bizType);
        domainLogData.setSuccess(success);
    }

    public void setLastHostUrl(String lastHostUrl) {
        this.lastHostUrl = lastHostUrl;
    }


    /**
     * Skips the update while bizType 1006 counts as proxied, which requires the global switch to
     * be on.
     */
    public void updateHostsIfNotProxied(List<DymHost> hosts) {
        if (isBizProxied(1006)) {
            Logger2.info("devtag", "Api使用代理，不更新域名");
            return;
        }
        saveHosts(hosts);
    }

    public void refreshHosts() {
        refreshHostList(null);
    }

    /**
     * A call within 2000 ms of the last accepted one gets false at once and starts nothing.
     * Otherwise it starts a proxy-status check, stamps the time and queues the callback for this
     * request's result.
     */
    public void refreshHostList(ProxyCallback callback) {
        long currentTime = System.currentTimeMillis();
        boolean inGap = false;
        if (currentTime - lastTriggerTime < 2000) {
            inGap = true;
        }
        if (inGap) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        startProxyCheck();
        lastTriggerTime = System.currentTimeMillis();
        // Callbacks still waiting from an earlier refresh get false here before the new callback
        // is queued, so each callback gets one result.
        notifyCallbacks(false);
        if (callback != null) {
            callbacks.add(callback);
        }
        String hostUrl = ProxyHostManager.getInstance().getProxyHost(6000);
        if (!TextUtils.isEmpty(hostUrl) && hostUrl.startsWith("http")) {
            hostConfigUrl = hostUrl + "/getHostConfig";
        }
        // onError reports false. An HTTP or network failure defers the result to fetchLogo.
        // Success saves a non-empty list and reports true, even when the list is empty.
        ApiClient.createService(Address.class).getDomain(hostConfigUrl).enqueue(new SimpleApiResultCallback<List<DymHost>>() {
            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                notifyCallbacks(false);
            }

            @Override
            public void onHttpFail(int httpCode) {
                super.onHttpFail(httpCode);
                fetchLogo();
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                fetchLogo();
            }

            @Override
            public void onSuccess(List<DymHost> dymHosts) {
                super.onSuccess(dymHosts);
                if (CollectionUtils2.isNotEmpty(dymHosts)) {
                    Logger2.info("devtag", "总接口域名列表。。。。。" + dymHosts);
                    saveHosts(dymHosts);
                }
                notifyCallbacks(true);
            }
        });
    }

    /**
     * The secondary host source is an image from one of two mirrors chosen at random. A network
     * failure reports false on the main thread.
     */
    public void fetchLogo() {
        String url;
        if (Math.random() > 0.5) {
            url = FeatureFlags.featureD ? "https://prod-oss-config.example/pre/domain/ludologo.png" :
                    FeatureFlags.featureC ? "https://prod-oss-config.example/domain/ludologo.png" :
                            FeatureFlags.featureA ? "https://fat-oss-config.example/fat/domain/ludologo.png"
                                    : "https://dev-oss-config.example/fat/domain/ludologo.png";
        } else {
            url = FeatureFlags.featureD ? "https://prod-s3-config.example/pre/domain/ludologo.png" :
                    FeatureFlags.featureC ? "https://prod-s3-config.example/domain/ludologo.png" :
                            FeatureFlags.featureA ? "https://fat-s3-config.example/fat/domain/ludologo.png"
                                    : "https://dev-s3-config.example/fat/domain/ludologo.png";

        }
        Request request = new Request.Builder().url(url).build();
        ApiClient.getDefaultClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        notifyCallbacks(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            //ac_pic
                            InputStream inputStream = body.byteStream();
                            // The file is written under a temporary name and then renamed to
                            // vcn.png by saveFile.
                            File folder = new File(picDir);
                            if (!folder.exists()) {
                                folder.mkdirs();
                            }
                            File file = new File(folder, "vcn.png_tmp");
                            saveFile(inputStream, file, "vcn.png");
                            // The saved image's path goes to PvBN.getGlp, and the string it
                            // returns is parsed as a JSON host list.
                            String json = PvBN.getInstance().getGlp(picDir + "vcn.png");
                            Logger2.info("devtag", "解密信息。。。。。。" + json);
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (!TextUtils.isEmpty(json)) {
                                            List<DymHost> dymHosts = JsonUtils.parseList(json, DymHost.class);
                                            List<DymHost> cacheHosts = getAllHosts();
                                            //寻找出有对应国家的域名
                                            boolean haveUpdated = false;
                                            if (CollectionUtils2.isNotEmpty(dymHosts) && CollectionUtils2.isNotEmpty(cacheHosts)) {
                                                String country = DeviceInfo2.getSimCountry(AppContextHolder.getContext());
                                                for (DymHost dymHost : cacheHosts) {
                                                    boolean find = false;
                                                    for (DymHost logoHost : dymHosts) {
                                                        // For each cached host, entries with the same
                                                        // bizType and a country matching the SIM country
                                                        // replace its fields, with the entry's code
                                                        // uppercased before comparing, so "xx" matches "XX".
                                                        // When several entries match, the last one wins.
                                                        if (dymHost.getBizType() == logoHost.getBizType() && !TextUtils.isEmpty(country)
                                                                && !TextUtils.isEmpty(logoHost.getCountryCode()) && country.equals(logoHost.getCountryCode().toUpperCase())) {
                                                            //替换地址
                                                            dymHost.setBizType(logoHost.getBizType());
                                                            dymHost.setCountryCode(logoHost.getCountryCode());
                                                            dymHost.setHostUrl(logoHost.getHostUrl());
                                                            dymHost.setType(logoHost.getType());
                                                            dymHost.setVersion(logoHost.getVersion());
                                                            find = true;
                                                            haveUpdated = true;
                                                        }
                                                    }
                                                    // Only when no country entry matched do entries with
                                                    // no country code for that bizType replace the host.
                                                    if (!find) {
                                                        //如果没有国家码，全部配上
                                                        for (DymHost logoHost : dymHosts) {
                                                            if (dymHost.getBizType() == logoHost.getBizType() && TextUtils.isEmpty(logoHost.getCountryCode())) {
                                                                //替换地址
                                                                dymHost.setBizType(logoHost.getBizType());
                                                                dymHost.setCountryCode(logoHost.getCountryCode());
                                                                dymHost.setHostUrl(logoHost.getHostUrl());
                                                                dymHost.setType(logoHost.getType());
                                                                dymHost.setVersion(logoHost.getVersion());
                                                                haveUpdated = true;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (haveUpdated && CollectionUtils2.isNotEmpty(cacheHosts)) {
                                                    Logger2.info("devtag", "存储桶域名列表。。。。。" + cacheHosts);
                                                    // The edited objects are the live hostMap entries,
                                                    // so this save mainly persists the changes. It is
                                                    // skipped when nothing changed.
                                                    saveHosts(cacheHosts);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Waiting callbacks get true even when the text was empty or
                                    // failed to parse.
                                    notifyCallbacks(true);
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing under featureB. Otherwise it merges by bizType and persists.
     */
    public void saveHosts(List<DymHost> hosts) {
        if (FeatureFlags.featureB) {
            return;
        }
        updateHosts(hosts);

    }

    public void updateHostsFromHall(List<HallProtobuf.DomainConfig> domains) {
        if (FeatureFlags.featureB) {
            return;
        }
        // Skipped under featureB, for an empty list, or while the hall's enabled flag is true. The
        // hall's entries bypass the country filter.
        if (domains == null || domains.isEmpty()) {
            return;
        }
        Boolean enableFlag = bizEnabledFlags.get(1008);
        if (enableFlag != null && enableFlag) {
            Logger2.info("devtag", "Hall使用代理，不更新域名");
            return;
        }
        Logger2.info("devtag", "大厅域名列表。。。。" + domains);
        for (HallProtobuf.DomainConfig domain : domains) {
            DymHost dymHost = new DymHost();
            dymHost.setHostUrl(domain.getDomain());
            dymHost.setCountryCode(domain.getIso());
            dymHost.setBizType(domain.getBizType());
            dymHost.setType(domain.getType());
            dymHost.setVersion(domain.getVersion());
            // Clearing host3000 and host5000 makes the next getProxyHost(3000/5000) pick again from the new list.
            if (dymHost.getBizType() == 3000) {
                host3000 = "";
            }
            if (dymHost.getBizType() == 5000) {
                host5000 = "";
            }
            hostMap.put(dymHost.getBizType(), dymHost);
        }

        // Persists the whole merged map, not just the hall's entries.
        persistHostList();
    }

    /**
     * Deletes any old temporary file, copies the stream in 1024-byte chunks, then renames the file
     * into picDir as fileName. An IOException is swallowed, and the finally block closes both
     * streams again, ignoring errors.
     */
    public final void saveFile(InputStream inputStream, File file, String fileName) {
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            inputStream.close();
            outputStream.close();
            file.renameTo(new File(picDir, fileName));
        } catch (IOException e) {

        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }


    }


    public final void persistHostList() {
        // Writes nothing while the map is empty, so the stored list keeps its previous value.
        if (hostMap.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<Integer, DymHost>> iterator = hostMap.entrySet().iterator();
        List<DymHost> list = new ArrayList<>();
        while (iterator.hasNext()) {
            DymHost dymHost = iterator.next().getValue();
            if (TextUtils.isEmpty(dymHost.getHostUrl())) {
                continue;
            }
            try {
                // 只保存能解析成 URI 的地址
                if (dymHost.getHostUrl().contains(",")) {
                    String[] split = dymHost.getHostUrl().split(",");
                    if (split != null && split.length >= 2) {
                        new URI(split[0]);
                        new URI(split[1]);
                        list.add(dymHost);
                    }
                } else {
                    new URI(dymHost.getHostUrl());
                    list.add(dymHost);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String json = JsonUtils.toJson(list);
        Logger2.info("devtag", "写入域名列表。。。" + json);
        // Same flag order and keys as loadHostList, so a restart reads back what was written here.
        if (FeatureFlags.featureD) {
            Sputils.putEncodedApply("update_domain_list_pre", json);
        } else {
            if (FeatureFlags.featureC) {
                Sputils.putEncodedApply("update_domain_list", json);
            } else {
                if (FeatureFlags.featureA) {
                    Sputils.putEncodedApply("update_domain_list_fat", json);
                } else {
                    Sputils.putEncodedApply("update_domain_list_dev", json);
                }
            }
        }
    }

    /**
     * Seeds the login path prefix, the only entry this class puts into proxiedApiPaths.
     */
    public ProxyHostManager() {
        proxiedApiPaths.put("/api/LudoAccountLoginRpcApiProxy/", true);
    }

    /**
     * These static accessors read and write instance fields, and the inner callbacks call them
     * with ProxyHostManager.this.
     */
    public static boolean getProxyActive(ProxyHostManager manager) {
        return manager.useProxySwitch;
    }

    /**
     * Returns the live map, not a copy, as a raw Map.
     */
    public static Map getProxyAddresses(ProxyHostManager manager) {
        return manager.proxyAddresses;
    }

    public static void setProxyActive(ProxyHostManager manager, boolean active) {
        manager.useProxySwitch = active;
    }

    public static void saveFile(ProxyHostManager manager, InputStream inputStream, File file, String fileName) {
        manager.saveFile(inputStream, file, fileName);
    }
}
