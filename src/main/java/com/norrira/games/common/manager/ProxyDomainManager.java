/*
 * Keeps one host entry per business-type integer, picks a URL for each request, and decides when
 * traffic should go through a proxy instead of connecting directly. Host lists come from remote
 * refreshes (the host-config endpoint, a downloaded storage file or hall protobuf configs), from
 * the preferences cache for the current environment, or from bundled assets. All of them land in
 * hostsByBizType and are persisted through saveHostsToPrefs. Callers report results back:
 * onHostFailure records a failed URL and can switch that type to the proxy, while
 * onDirectConnectSuccess pins a working URL in proxyUrls and ends proxying again. The global
 * proxyEnabled switch is fed by fetchProxyStatus, the country list and the saved preference, and
 * every caller shares one instance whose concurrent maps are touched from both network and main
 * threads.
 */
package com.norrira.games.common.manager;

import android.content.res.AssetManager;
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
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.http.retrofit.BaseCallback;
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

import config.AppConfig2;
import util.Logger;
import app.util2.DeviceInfo2;
import util.MainThreadHelper;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import tracking.ChannelConnectionChecker;
import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.core.SessionHub;

import app.session.UserManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 代理域名
 * 接口代理、域名更新、代理连接检测、图片代理
 */

public class ProxyDomainManager {
    /**
     * Time of the last accepted refreshDomainsWithCallback call; a new refresh within 2000 ms of
     * it is refused.
     */
    public long lastHostUpdateTime;
    /**
     * Endpoint for the host list. The constructor sets it per environment, and a refresh replaces
     * it with the bizType 6000 host plus "/getHostConfig" when that host starts with "http".
     */
    public String hostConfigUrl;
    //key:业务类型  value：域名bean
    public Map<Integer, DymHost> hostsByBizType = new ConcurrentHashMap<>();
    //key:业务类型  value：代理上报
    public Map<Integer, ProxyReport> proxyReports = new ConcurrentHashMap<>();
    //key:业务类型  value：代理url
    public Map<Integer, String> proxyUrls = new ConcurrentHashMap<>();
    //key:业务类型  value：连接失败的url
    public Map<Integer, List<String>> backupHostsByBizType = new ConcurrentHashMap<>();
    //key:url  value：标记
    public Map<String, Boolean> hostFlags = new ConcurrentHashMap<>();
    //key:url  value：是否上报过
    public Map<String, Boolean> reportedHosts = new ConcurrentHashMap<>();
    //key:业务类型 value：业务开关
    public Map<Integer, Boolean> bizSwitchFlags = new ConcurrentHashMap<>();
    //key:接口path value：接口开关
    public Map<String, Boolean> apiSwitchFlags = new ConcurrentHashMap<>();
    //key:接口path value：接口开关
    public Map<String, Boolean> apiProxyOverrides = new ConcurrentHashMap<>();
    //备用域名默认域名
    public Map<Integer, DymHost> fallbackHostsByBizType = new ConcurrentHashMap<>();
    /**
     * Per-type proxy flag written by setBizProxyStatus and updateBizProxyStatus and read by
     * isBizProxyEnabled; it only counts while proxyEnabled is true.
     */
    public Map<Integer, Boolean> proxyBizFlags = new ConcurrentHashMap<>();
    /**
     * Callbacks waiting for the running domain refresh; notifyRefreshListeners calls each one once
     * and then removes it. The copy-on-write list lets a callback be added while another thread
     * iterates.
     */
    public List<RefreshCallback> refreshCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Diagnostic text and last successful URL per type, filled only outside release builds.
     */
    public Map<Integer, DomainLogData> domainLogs = new ConcurrentHashMap<>();
    /**
     * Randomly chosen URL for bizType 3000, kept so every call returns the same host until
     * applyHallDomains clears it.
     */
    public String cachedApiHost = "";
    /**
     * The same sticky random choice for bizType 5000; no method in this class resets it, so once
     * set it lasts for the process.
     */
    public String cachedHallHost = "";
    /**
     * Global proxy switch, assigned only through setProxyEnabled.
     */
    public boolean proxyEnabled;
    /**
     * Set once the downloaded country list contains the device country. After that,
     * fetchProxyStatus stops falling back to the list, and the status API path is marked for
     * proxying.
     */
    public boolean proxyCountryMatched;
    /**
     * Main-thread handler used by startProxyChecks for the delayed status fetch; its whole queue
     * is cleared there, so anything else posted to it would be dropped too.
     */
    public Handler handler = new MainHandler();
    /**
     * True until a proxy status response has arrived; together with proxyEnabled it lets
     * fetchProxyStatus skip repeat requests.
     */
    public boolean statusFetchPending = true;
    public String lastHost;
    /**
     * Device country code, set by loadHostsFromAssets and used by the filter in putHosts. While it
     * is still null, a checked putHosts accepts only hosts with no country code.
     */
    public String countryCode;
    /**
     * Directory under the app files dir where the downloaded host file is written; it ends in a
     * slash so file names can be appended directly.
     */
    public String picCacheDir;

    /**
     * Holder-class idiom: the JVM creates the instance once, thread-safely, when InstanceHolder is
     * first loaded.
     */
    public static ProxyDomainManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    //地区域名
    public ProxyDomainManager() {
        // The first true environment flag picks the host-config endpoint; with no flag set, the
        // dev endpoint is used.
        if (AppConfig2.isPre) {
            hostConfigUrl = "https://pre-broadcast-host.config.example/getHostConfig";
        } else if (AppConfig2.isRelease) {
            hostConfigUrl = "https://broadcast-host.config.example/getHostConfig";
        } else if (AppConfig2.isFat) {
            hostConfigUrl = "https://fat-broadcast-host.config.example/getHostConfig";
        } else {
            hostConfigUrl = "https://dev-broadcast-host.config.example/getHostConfig";
        }

        // Reads the application context from AppContextHolder, so the singleton must not be
        // touched before that context exists.
        picCacheDir = AppContextHolder.getContext().getFilesDir() + "/ac_pic/";
        apiProxyOverrides.put("/api/LudoAccountLoginRpcApiProxy/", true);
    }

    // 从本地缓存读取域名列表
    public final void loadHostsFromPrefs() {
        // Each environment has its own preferences key, matching the keys written by
        // saveHostsToPrefs, so one build never reads another environment's list.
        String json = "";
        if (AppConfig2.isPre) {
            json = (String) Sputils.getValue("update_domain_list_pre", "");
        } else if (AppConfig2.isRelease) {
            json = (String) Sputils.getValue("update_domain_list", "");
        } else if (AppConfig2.isFat) {
            json = (String) Sputils.getValue("update_domain_list_fat", "");
        } else {
            json = (String) Sputils.getValue("update_domain_list_dev", "");
        }
        Logger.d("alex", "current Domain .. " + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                // Cached entries go through updateHosts, which stores them without the country
                // filter and writes them straight back to preferences. A parse error leaves the
                // map as it was.
                List<DymHost> domain = JsonUtils.parseList(json, DymHost.class);
                updateHosts(domain);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Assets only fill what is still empty, so a valid cached list is kept and the asset then
        // only supplies the fallback map.
        loadHostsFromAssets();

        // Any bizType missing from the cached list is then taken from the country-matched fallback
        // hosts.
        mergeFallbackHosts();
    }

    public final void loadHostsFromAssets() {
        // Returns early only when both the main and the fallback map already hold entries; if
        // either is empty, the asset is read again.
        if (hostsByBizType != null && !hostsByBizType.isEmpty() &&
                fallbackHostsByBizType != null && !fallbackHostsByBizType.isEmpty()) {
            return;
        }

        try {
            String path = "app/domain";
            if (AppConfig2.isPre) {
                path = "app/domain-pre";
            } else if (AppConfig2.isRelease) {
                path = "app/domain";
            } else if (AppConfig2.isFat) {
                path = "app/domain-fat";
            } else {
                path = "app/domain-dev";
            }
            AssetManager am = AppContextHolder.getContext().getAssets();
            InputStream is = am.open(path);
            // The asset is read into a buffer of available() bytes and decoded with the platform
            // default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer);
            List<DymHost> hosts = JsonUtils.parseList(json, DymHost.class);
            // The country code must be set before putHosts runs so its filter compares against the
            // device.
            countryCode = DeviceInfo2.getCountryCode(AppContextHolder.getContext());

            if (hostsByBizType != null && hostsByBizType.isEmpty()) {
                // With check=true, entries tagged for another country are skipped and entries
                // without a country code always pass. Saving is off, so the asset never overwrites
                // the cached preference list.
                putHosts(hosts, false, true);
            }
            //备用域名
            if (fallbackHostsByBizType != null && fallbackHostsByBizType.isEmpty() && CollectionUtils2.isNotEmpty(hosts)) {
                for (DymHost host : hosts) {
                    if (TextUtils.isEmpty(host.getCountryCode()) || host.getCountryCode().equals(countryCode)) {
                        fallbackHostsByBizType.put(host.getBizType(), host);
                    }
                }
            }

            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void putHosts(List<DymHost> domain, boolean save, boolean check) {
        // Null or empty input changes nothing and skips both the save and the dispatchStop call.
        if (domain == null || domain.isEmpty()) {
            return;
        }

        for (DymHost host : domain) {
            //判断是否是本国域名
            if (check && !TextUtils.isEmpty(host.getCountryCode()) && !host.getCountryCode().equals(countryCode)) {
                continue;
            }
            // One host per bizType: a later entry for the same type replaces the earlier one, and
            // types missing from the input keep their old entry.
            hostsByBizType.put(host.getBizType(), host);
        }

        if (save) {
            // Persists the whole map, not just the new entries.
            saveHostsToPrefs();
        }

        // Runs after every non-empty update, whether or not anything was saved.
        SessionHub.getInstance().dispatchStop();
    }

    // 更新域名列表
    public final void updateHosts(List<DymHost> domain) {
        // Remote and cached lists are stored without the country filter and persisted immediately.
        putHosts(domain, true, false);
    }

    // 获取未失败的域名地址
    public String getProxyUrl(int bizType) {
        // With no disabled list, this returns "" once every host of the type is in its failure
        // list.
        return pickHostUrl(bizType, null);
    }

    // 选择可用域名
    public String pickHostUrl(int bizType, List<String> disabledUrls) {
        // The failure list for a type is created on first use as a copy-on-write list, because
        // onHostFailure appends to it while other threads iterate it here.
        List<String> backups = backupHostsByBizType.get(bizType);
        if (backups == null) {
            backups = new CopyOnWriteArrayList<>();
            backupHostsByBizType.put(bizType, backups);
        }
        // The first choice is the first configured host not yet recorded as failed.
        String url = pickFreshUrl(bizType, backups);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        // The second choice applies only when the caller passed one or two extra URLs: it returns
        // the first host not in that list, ignoring the failure list. Example: hosts "a,b" both
        // failed and disabledUrls [a] give b; three or more entries give "".
        if (TextUtils.isEmpty(url) && CollectionUtils2.isNotEmpty(disabledUrls) && disabledUrls.size() < 3) {
            return pickFreshUrl(bizType, disabledUrls);
        }
        return "";
    }

    public final String pickFreshUrl(int bizType, List<String> disabledUrls) {
        List<String> availableUrls = new ArrayList<>();
        // A plain list is copied into a copy-on-write list, so the loop below iterates a snapshot
        // rather than the caller's list.
        if (disabledUrls != null && !(disabledUrls instanceof CopyOnWriteArrayList)) {
            disabledUrls = new CopyOnWriteArrayList<>(disabledUrls);
        }

        // Hosts come from getHostUrls, which may load the cached or bundled lists and calls
        // ServerUrls when no entry exists.
        String[] hosts = ProxyDomainManager.getInstance().getHostUrls(bizType);
        if (hosts != null && hosts.length > 0) {
            for (String host : hosts) {
                boolean disabled = false;
                if (disabledUrls != null && !disabledUrls.isEmpty()) {
                    for (String disabledUrl : disabledUrls) {
                        // A blank value on either side never counts as a match, so a blank host is
                        // always kept as available.
                        if (TextUtils.isEmpty(disabledUrl) || TextUtils.isEmpty(host)) {
                            continue;
                        }
                        // Compares after trimming, because the lists come from comma-splitting
                        // strings such as "a, b".
                        if (host.trim().equals(disabledUrl.trim())) {
                            disabled = true;
                            break;
                        }
                    }
                }
                if (!disabled) {
                    availableUrls.add(host);
                }
            }
        }

        if (!availableUrls.isEmpty()) {
            // The configured order decides priority, and the first surviving host wins. Example:
            // hosts [a,b,c] with failed [a] give b.
            return availableUrls.get(0);
        }

        return "";
    }

    // 获取域名地址
    public String getHostUrl(int bizType) {
        // Types 3000 and 5000 return their sticky random choice before anything else, so once
        // chosen, failures and pinned URLs do not affect them.
        if (bizType == 3000 && !TextUtils.isEmpty(cachedApiHost)) {
            return cachedApiHost;
        }
        if (bizType == 5000 && !TextUtils.isEmpty(cachedHallHost)) {
            return cachedHallHost;
        }

        // Next, a URL pinned by onDirectConnectSuccess wins; onHostFailure clears it to "" when
        // that URL fails.
        String proxyUrl = proxyUrls.get(bizType);
        if (!TextUtils.isEmpty(proxyUrl)) {
            return proxyUrl;
        }

        // Other types then try the first host not in the failure list.
        if (bizType != 3000 && bizType != 5000) {
            String proxy = getProxyUrl(bizType);
            if (!TextUtils.isEmpty(proxy)) {
                return proxy;
            }
        }
        // Reaching here means no pick was made, so the failure list is reset and the next round
        // tries every host again. Example: with hosts "a,b" both failed, this call returns "a" and
        // empties the list.
        backupHostsByBizType.put(bizType, new CopyOnWriteArrayList<String>());

        // Loads on demand, so early callers still get the cached, bundled or fallback lists.
        if (hostsByBizType.isEmpty()) {
            loadHostsFromPrefs();
        }

        DymHost host = hostsByBizType.get(bizType);
        if (host == null) {
            host = fallbackHostsByBizType.get(bizType);
        }

        if (host != null) {
            String urlStr = host.getHostUrl();
            if (urlStr != null) {
                // The stored URL may be a comma-separated list: 3000 and 5000 pick one element at
                // random and cache it, and other types return the first element.
                String[] parsedUrls = urlStr.split(",");
                if (parsedUrls != null && parsedUrls.length >= 1) {
                    if (bizType == 3000) {
                        int random = 0;
                        if (parsedUrls.length > 1) {
                            // Example: "u1,u2,u3" gives index 0, 1 or 2 with equal chance; a
                            // single URL always uses index 0.
                            random = new Random().nextInt(parsedUrls.length);
                        }
                        if (!TextUtils.isEmpty(parsedUrls[random])) {
                            cachedApiHost = parsedUrls[random];
                            return cachedApiHost;
                        }
                    }

                    if (bizType == 5000) {
                        int random = 0;
                        if (parsedUrls.length > 1) {
                            random = new Random().nextInt(parsedUrls.length);
                        }
                        if (!TextUtils.isEmpty(parsedUrls[random])) {
                            cachedHallHost = parsedUrls[random];
                            return cachedHallHost;
                        }
                    }

                    // Also reached when the random pick for 3000 or 5000 was blank, as in "a,,b";
                    // the first element is then returned but not cached.
                    if (!TextUtils.isEmpty(parsedUrls[0])) {
                        return parsedUrls[0];
                    }
                }
            }

            // Used when the first element is blank but the whole string is not, as in ",a".
            if (!TextUtils.isEmpty(urlStr)) {
                return urlStr;
            }
        }

        // Last resort when no host entry exists for the type.
        return ServerUrls.getUrl(bizType);
    }

    // 存储域名列表
    public final void saveHostsToPrefs() {
        // An empty map is never written, so a failed load cannot wipe the cached list.
        if (hostsByBizType.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<Integer, DymHost>> iterator = hostsByBizType.entrySet().iterator();
        List<DymHost> tempDomainList = new ArrayList<>();
        while (iterator.hasNext()) {
            DymHost hostDomainBean = iterator.next().getValue();
            //如果字符串能转换成URI,则代表字符串时合法的URI.
            if (!TextUtils.isEmpty(hostDomainBean.getHostUrl())) {
                try {
                    if (hostDomainBean.getHostUrl().contains(",")) {
                        String[] split = hostDomainBean.getHostUrl().split(",");
                        if (split != null && split.length >= 2) {
                            URI uri1 = new URI(split[0]);
                            URI uri2 = new URI(split[1]);
                            tempDomainList.add(hostDomainBean);
                        }
                    } else {
                        URI uri1 = new URI(hostDomainBean.getHostUrl());
                        tempDomainList.add(hostDomainBean);
                    }
                } catch (Exception e) {
                    // Entries whose URL fails URI parsing are left out of the saved list but stay
                    // in memory.
                    e.printStackTrace();
                }
            }

        }
        String json = JsonUtils.toJson(tempDomainList);
        Logger.d("alex", "写入域名列表。。。" + json);
        // The keys match those read in loadHostsFromPrefs.
        if (AppConfig2.isPre) {
            Sputils.putEncodedApply("update_domain_list_pre", json);
        } else if (AppConfig2.isRelease) {
            Sputils.putEncodedApply("update_domain_list", json);
        } else if (AppConfig2.isFat) {
            Sputils.putEncodedApply("update_domain_list_fat", json);
        } else {
            Sputils.putEncodedApply("update_domain_list_dev", json);
        }
    }

    /**
     * Returns the type of the first entry whose URL contains the argument as a substring. Map
     * iteration order is not defined, so a string found in several URLs can match any of their
     * types; no match gives 0.
     */
    public int getBizTypeByUrl(String string) {
        Iterator<Map.Entry<Integer, DymHost>> iterator = hostsByBizType.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, DymHost> entry = iterator.next();
            DymHost hostDomainBean = (entry).getValue();
            if (hostDomainBean.getHostUrl().contains(string)) {
                return hostDomainBean.getBizType();
            }
        }
        return 0;
    }

    // 重置SDK代理
    public void turnOffSdkProxy() {
        // 是否开启代理
        if (!proxyEnabled) {
            // Acts only when the global switch is off, and sets the strategy to OFF without
            // checking bizSwitchFlags, unlike setProxyEnabled.
            Logger.log("大厅不使用代理连接，关闭sdk");
            FireBreak.INSTANCE.setProxyStrategy(ProxyStrategy.OFF);
        }
    }

    public void checkProxyConnection() {
        // ProxyConnectChecker decides when to run the runnable; the runnable only forwards to the
        // lobby view's onProxyConnected.
        ProxyConnectChecker connectChecker = new ProxyConnectChecker(new Runnable() {
            @Override
            public void run() {
                SessionHub.getInstance().getLobbyView().reconnect();
            }
        });
        connectChecker.checkProxy();
    }

    public String[] getHostUrls(int bizType) {
        // Loads on demand like getHostUrl, so the array may come from the cache, the assets or the
        // fallback map.
        if (hostsByBizType.isEmpty()) {
            loadHostsFromPrefs();
        }
        DymHost host = hostsByBizType.get(bizType);
        if (host == null) {
            host = fallbackHostsByBizType.get(bizType);
        }
        if (host != null) {
            String urlStr = host.getHostUrl();
            if (!TextUtils.isEmpty(urlStr)) {
                // Split parts are returned as they are, so they can carry spaces or be blank;
                // pickFreshUrl trims them before comparing.
                String[] parsedUrls = urlStr.split(",");
                if (parsedUrls != null && parsedUrls.length > 0) {
                    return parsedUrls;
                }
                return new String[]{urlStr};
            }
        }

        // With no entry at all, the ServerUrls string is split the same way; an empty one means no URL
        // is known.
        String defaultUrls = ServerUrls.getUrl(bizType);
        if (!TextUtils.isEmpty(defaultUrls)) {
            String[] defaultUrlsSplit = defaultUrls.split(",");
            if (defaultUrlsSplit != null && defaultUrlsSplit.length > 0) {
                return defaultUrlsSplit;
            }
            return new String[]{defaultUrls};
        }
        return null;
    }

    public static String buildProxyUrl(String url, int bizType) {
        // In fat builds or with local domains, URLs already on the fat file server are left
        // untouched.
        if (AppConfig2.isFat || AppConfig2.useLocalDomain) {
            if (url != null && url.contains("https://ali-fat-file.game.example")) {
                return url;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // The proxy base is whatever getHostUrl currently picks for the type, so it follows
        // failures and pinned URLs.
        String proxyUrl = ProxyDomainManager.getInstance().getHostUrl(bizType);
        if (TextUtils.isEmpty(proxyUrl)) {
            return url;
        }
        if (url.startsWith(proxyUrl + "/") || url.startsWith(proxyUrl + "?")) {
            return url;
        }


        Uri uri = Uri.parse(url);
        if (uri == null) {
            return url;
        }
        String originScheme = uri.getScheme();
        if (TextUtils.isEmpty(originScheme)) {
            // Relative paths are joined with exactly one slash: "img/a.png" and "/img/a.png" both
            // become the base plus "/img/a.png".
            return proxyUrl + (url.startsWith("/") ? "" : "/") + url;
        }

        // Only URLs starting with "http" are rewritten; other schemes pass through.
        if (url.startsWith("http")) {
            //Facebook、Twitter图片 不使用代理
            String host = uri.getHost();
            // An http URL without a host collapses to the bare proxy base.
            if (TextUtils.isEmpty(host)) {
                return proxyUrl;
            }
            // Hosts containing these names keep their original URL.
            if (host.contains("facebook.com") || host.contains("twimg.com")) {
                return url;
            }

            int port = uri.getPort();
            if (port > 0) {
                url = url.replaceFirst(originScheme + "://" + host + ":" + port, "");
                return proxyUrl + url;
            } else {
                url = url.replaceFirst(originScheme + "://" + host, "");
            }

            // For type 3000, another copy of the origin prefix left in the remainder, such as
            // inside a query, is removed as well.
            if (bizType == 3000 && url.contains(originScheme + "://" + host + "/")) {
                url = url.replace(originScheme + "://" + host + "/", "");
            }

            return proxyUrl + (url.startsWith("/") ? "" : "/") + url;

        }
        return url;
    }

    public boolean shouldUseProxy() {
        // Release builds always get false; pre and all other builds get whether the main channel
        // is connected.
        if (AppConfig2.isPre) {
        } else if (AppConfig2.isRelease) {
            return false;
        }
        return ChannelConnectionChecker.INSTANCE.isMainChannelConnected();
    }

    public boolean isApiProxyEnabled(int bizType, String url) {
        // Looks up the exact path in apiSwitchFlags, ignoring bizType; a missing or false entry
        // means no proxy. fetchProxyStatus writes the status path here.
        Boolean proxyEnabled = apiSwitchFlags.get(url);
        return proxyEnabled != null && proxyEnabled;
    }

    /**
     * 更新本端口端口域名列表 与备用域名
     */
    public final void mergeFallbackHosts() {
        // Needs both maps filled; otherwise nothing is merged.
        if (hostsByBizType == null || hostsByBizType.isEmpty()) {
            return;
        }
        if (fallbackHostsByBizType == null || fallbackHostsByBizType.isEmpty()) {
            return;
        }

        for (Map.Entry<Integer, DymHost> entry : fallbackHostsByBizType.entrySet()) {
            // Only fills gaps: a type already in the main map keeps its entry.
            if (hostsByBizType.get(entry.getKey()) == null) {
                hostsByBizType.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public List<DymHost> getHostsByBizTypes(int... bizTypes) {
        // No types gives null rather than an empty list.
        if (bizTypes == null || bizTypes.length == 0) {
            return null;
        }
        if (hostsByBizType.isEmpty()) {
            loadHostsFromPrefs();
        }
        List<DymHost> reqData = new ArrayList<>();
        // The result follows the argument order; unknown types are skipped and repeated types
        // appear twice.
        for (int bizType : bizTypes) {
            DymHost dymHost = hostsByBizType.get(bizType);
            if (dymHost != null) {
                reqData.add(dymHost);
            }
        }
        return reqData;
    }

    public List<DymHost> getAllHosts() {
        // The new list holds the stored objects themselves, so callers that modify them, as
        // downloadLogoConfig does, change the live entries.
        if (hostsByBizType.isEmpty()) {
            loadHostsFromPrefs();
        }
        if (hostsByBizType.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(hostsByBizType.values());
    }

    public void notifyRefreshListeners(boolean success) {
        // Every waiting callback gets the same result, then the list is emptied so no callback is
        // called twice.
        for (RefreshCallback callback : refreshCallbacks) {
            callback.onRefreshed(success);
        }
        refreshCallbacks.clear();
    }

    public String getHostsJson() {

        // Serialises copies made by each entry's copy(); an empty map, even after loading, gives
        // "[]".
        List<DymHost> copy = new ArrayList<>();

        if (hostsByBizType.isEmpty()) {
            loadHostsFromPrefs();
        }
        if (hostsByBizType.isEmpty()) {
            return "[]";
        }
        for (Map.Entry<Integer, DymHost> stringHostUrlBeanEntry : hostsByBizType.entrySet()) {
            copy.add(stringHostUrlBeanEntry.getValue().copy());
        }

        String json = JsonUtils.toJson(copy);

        Logger.d("alex", "本地域名。。。。。" + json);

        return json;
    }

    /**
     * notifyRefreshListeners passes true when a refresh finished, even if no host changed, and
     * false when one was refused, replaced by a newer one or failed.
     */
    public interface RefreshCallback {
        void onRefreshed(boolean success);
    }

    public void fetchProxyStatus() {
        // The link type falls back to the default when the current one cannot be read.
        String linkType = DeviceInfo2.getSimCountryCode(AppContextHolder.getContext());

        if (TextUtils.isEmpty(linkType)) {
            linkType = DeviceInfo2.getLocaleCountry(AppContextHolder.getContext());
        }
        // Once a status has arrived and the proxy is on, no further request is made; while the
        // switch is off, every call asks again.
        if (!statusFetchPending && proxyEnabled) {
            return;
        }
        // Marks the status path for proxying when the proxy is already on or the country list
        // matched, so this request can be routed the same way; isApiProxyEnabled reads this flag.
        apiSwitchFlags.put("/api/LudoAccountGRpcApiProxy/ProxyStatus",
                proxyEnabled || proxyCountryMatched);
        Address address = ApiClient.createPrimaryApi(Address.class);

        address.proxyStatus(linkType, 1, DeviceInfo2.getDeviceId()).enqueue(new BaseCallback<ProxyStatus>() {

            @Override
            public void onError(int i) {
                super.onError(i);
                // Errors only log, and the current switch stays.
                Logger.d("alex", "请求到代理开关。出错。。。" + i);
            }

            @Override
            public void onFail() {
                super.onFail();
                // A failed call consults the country list only until a match has been found; a
                // match then calls back into this method.
                if (!proxyCountryMatched) {
                    fetchProxyCountryConfig();
                }
            }

            @Override
            public void onSuccess(ProxyStatus status) {
                super.onSuccess(status);
                // Any successful answer clears the pending flag, so later calls stop once the
                // proxy is on.
                statusFetchPending = false;
                Logger.d("alex", "请求到代理开关。。。。" + status.isOpenStatus());
                String bgmProxyUrl = proxyUrls.get(1008);
                // A pinned 1008 URL with a logged-in user means the hall already connects
                // directly, so the proxy is switched off and the server answer is neither used nor
                // saved.
                if (!TextUtils.isEmpty(bgmProxyUrl) && UserManager.getInstance().isLoggedIn()) {
                    setProxyEnabled(false);
                    return;
                }
                // Saved so refreshProxy can restore it at the next start.
                Sputils.putEncodedApply("use_proxy_switch", status.isOpenStatus());
                setProxyEnabled(status.isOpenStatus());
            }
        });
    }

    public void refreshProxy() {
        // Restores the value saved by fetchProxyStatus or onDirectConnectSuccess; false when
        // nothing was saved.
        boolean proxyOn = (boolean) Sputils.getValue("use_proxy_switch", false);
        Logger.d("alex", "刷新代理。。。" + proxyOn);
        setProxyEnabled(proxyOn);
        if (proxyOn) {
            // Only an enabled switch starts the checks that ask the server again.
            startProxyChecks();
        }
    }

    public final void reportHostFailure(String hostUrl) {
        // Each host URL is reported at most once per process.
        if (reportedHosts.get(hostUrl) != null && reportedHosts.get(hostUrl)) {
            return;
        }
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("operators", DeviceInfo2.getNetworkOperatorName());//运营商
        params.put("host", hostUrl);
        // The host is marked before posting, so a second failure arriving before the event is sent
        // is not reported again.
        reportedHosts.put(hostUrl, true);
        // The event is sent on the main thread, and its own exceptions are caught there.
        MainThreadHelper.runOnMainThread(new Runnable() {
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

    public void appendDomainDetail(int bizType, String content) {
        // Release builds collect no domain log; pre, fat and dev builds do.
        if (AppConfig2.isPre) {
        } else if (AppConfig2.isRelease) {
            return;
        }
        DomainLogData domainLogData = domainLogs.get(bizType);
        if (domainLogData == null) {
            domainLogData = new DomainLogData();
            domainLogs.put(bizType, domainLogData);
        }
        domainLogData.setType(bizType);
        // Each entry is appended after a blank line, so the detail grows for the life of the
        // process.
        domainLogData.setDetail(domainLogData.getDetail() + "\n\n" + content);
    }

    public void startProxyChecks() {
        // Dropping every pending message keeps only one scheduled status fetch at a time, even
        // when this is called repeatedly.
        handler.removeCallbacksAndMessages(null);//清除所有的定时
        // Asks for the status after 5 seconds even if the connection checker never calls back.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchProxyStatus();
            }
        }, 5 * 1000);
        // If the checker calls back first, it cancels the delayed fetch and asks at once.
        ProxyConnectChecker connectChecker = new ProxyConnectChecker(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                fetchProxyStatus();
            }
        });
        connectChecker.checkProxy();
    }

    public void startProxyReport(int eventId) {
        // A new start for the same eventId replaces the old record, so only the latest start is
        // timed.
        ProxyReport proxyReport = new ProxyReport();
        proxyReport.setEventId(eventId);
        proxyReport.setStartTime(System.currentTimeMillis());
        proxyReport.setProxy(proxyEnabled);
        proxyReports.put(eventId, proxyReport);
    }

    public void reportProxyEvent(int eventId) {
        ProxyReport proxyReport = proxyReports.get(eventId);
        if (proxyReport == null) {
            return;
        }
        proxyReport.setEndTime(System.currentTimeMillis());
        // Example: start at 1000 ms and end at 1350 ms give durNum 350, with the proxy flag taken
        // at start time.
        long du = proxyReport.getEndTime() - proxyReport.getStartTime();
        JSONObject json = new JSONObject();
        try {
            json.put("durNum", du);
            json.put("isProxy", proxyReport.isProxy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("代理事件上报。。。" + eventId + "  " + du);
        EventReporter.trackEventType2(eventId, json.toString());
        // Pending events are flushed at once, and the record is removed so a second report for the
        // same id does nothing.
        EventReporter.flushPendingEvents();
        proxyReports.remove(eventId);
    }

    public void fetchProxyCountryConfig() {
        String url;
        // Each call picks one of two storage mirrors with equal chance; both serve the same path
        // for each environment.
        if (Math.random() > 0.5) {
            if (AppConfig2.isPre) {
                url = "https://prod-config-oss.storage.example/pre/domain/proxyCountry.json";
            } else if (AppConfig2.isRelease) {
                url = "https://prod-config-oss.storage.example/domain/proxyCountry.json";

            } else if (AppConfig2.isFat) {
                url = "https://fat-config-oss.storage.example/fat/domain/proxyCountry.json";
            } else {
                url = "https://dev-config-oss.storage.example/fat/domain/proxyCountry.json";
            }
        } else {
            if (AppConfig2.isPre) {
                url = "https://prod-config-s3.storage.example/pre/domain/proxyCountry.json";
            } else if (AppConfig2.isRelease) {
                url = "https://prod-config-s3.storage.example/domain/proxyCountry.json";
            } else if (AppConfig2.isFat) {
                url = "https://fat-config-s3.storage.example/fat/domain/proxyCountry.json";
            } else {
                url = "https://dev-config-s3.storage.example/fat/domain/proxyCountry.json";
            }
        }

        Request request =
                new Request.Builder()
                        .url(url)
                        .build();
        ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                MainThreadHelper.runOnMainThread(new Runnable() {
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
                            // The body is read on the network thread, while parsing and state
                            // changes run on the main thread.
                            String json = body.string();
                            Logger.d("alex", "解密信息。。。。。。" + json);
                            MainThreadHelper.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (TextUtils.isEmpty(json)) {
                                            return;
                                        }
                                        ProxySwitchConfig proxyCountry = JsonUtils.fromJson(json, ProxySwitchConfig.class);
                                        int appVersion = SessionHub.getInstance().getLobbyView().getAppVersion();
                                        // The list only applies to app versions at or above its
                                        // minimum.
                                        if (appVersion < proxyCountry.getMinVersion()) {
                                            return;
                                        }
                                        List<ProxySwitchConfig.ProxySwitch> countries = proxyCountry.getCountry();
                                        String countryCode = DeviceInfo2.getCountryCode(AppContextHolder.getContext());
                                        if (CollectionUtils2.isNotEmpty(countries)) {
                                            for (ProxySwitchConfig.ProxySwitch country : countries) {
                                                // The device country must equal a listed name
                                                // exactly, case included. The first match sets the
                                                // flag and asks for the proxy status again, which
                                                // now marks the status path for proxying.
                                                if (TextUtils.equals(country.getCountryName(), countryCode)) {
                                                    proxyCountryMatched = true;
                                                    fetchProxyStatus();
                                                    return;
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

    public void setSpecialHostFlag(String url, boolean enabled) {
        // A blank URL is ignored and the current flag stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only one URL is flagged at a time; setting a new one drops the previous one.
        hostFlags.clear();
        hostFlags.put(url, enabled);
    }

    public void setProxyEnabled(boolean enabled) {
        Logger.d("alex", "设置代理开关。。。" + enabled);
        // Assigned before the branches, so isBizProxyEnabled sees the new value at once.
        this.proxyEnabled = enabled;
        if (enabled) {
            // Enabling starts a connection check that later notifies the lobby view.
            checkProxyConnection();
        } else {
            // Disabling turns the FireBreak strategy off unless the 1008 business switch is on;
            // exceptions from that call are swallowed.
            Boolean bizEnabled = bizSwitchFlags.get(1008);
            if (bizEnabled != null && bizEnabled) {
                Logger.log("使用代理中，不关闭sdk");
            } else {
                Logger.log("大厅未使用代理中，关闭sdk");
                try {
                    FireBreak fb = FireBreak.INSTANCE;
                    ProxyStrategy proxyStrategy = fb.getProxyStrategy();
                    if (proxyStrategy != ProxyStrategy.OFF) {
                        fb.setProxyStrategy(ProxyStrategy.OFF);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    public void updateHostsIfAllowed(List<DymHost> domains) {
        // Updates are dropped while type 1006 is proxied, meaning the global switch is on and its
        // per-type flag is set.
        if (isBizProxyEnabled(1006)) {
            Logger.d("alex", "Api使用代理，不更新域名");
            return;
        }
        applyHosts(domains);
    }

    public void refreshDomains() {
        refreshDomainsWithCallback(null);
    }

    public void refreshDomainsWithCallback(final RefreshCallback callback) {

        // A call within 2 seconds of the last accepted one reports false to its own callback and
        // starts nothing.
        if (System.currentTimeMillis() - lastHostUpdateTime < 2 * 1000) {
            if (callback != null) {
                callback.onRefreshed(false);
            }
            return;
        }

        // Each accepted refresh also restarts the proxy status checks.
        startProxyChecks();
        lastHostUpdateTime = System.currentTimeMillis();
        // Callbacks still waiting from an earlier refresh are told false before the new one is
        // queued, so each callback hears about one refresh only.
        notifyRefreshListeners(false);
        if (callback != null) {
            refreshCallbacks.add(callback);
        }
        // The bizType 6000 host, when known and absolute, becomes the base of the host-config
        // endpoint, and the field keeps it for later refreshes.
        String host = getInstance().getHostUrl(6000);
        if (!TextUtils.isEmpty(host) && host.startsWith("http")) {
            hostConfigUrl = host + "/getHostConfig";
        }
        Address address = ApiClient.createService(Address.class);
        address.getDomain(hostConfigUrl).enqueue(new SimpleApiResultCallback<List<DymHost>>() {
            @Override
            public void onError(int i) {
                super.onError(i);
                // A server-side error ends the refresh as failed without trying the storage file.
                notifyRefreshListeners(false);
            }

            @Override
            public void onHttpFail(int i) {
                super.onHttpFail(i);
                // HTTP and network failures fall back to the storage file, which notifies the
                // callbacks itself.
                downloadLogoConfig();
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                downloadLogoConfig();
            }

            @Override
            public void onSuccess(List<DymHost> hostDomainBean) {
                super.onSuccess(hostDomainBean);
                // An empty list is not applied but still counts as success.
                if (CollectionUtils2.isNotEmpty(hostDomainBean)) {
                    Logger.d("alex", "总接口域名列表。。。。。" + hostDomainBean);
                    applyHosts(hostDomainBean);
                }
                notifyRefreshListeners(true);
            }

        });
    }

    public void downloadLogoConfig() {
        String downloadUrlTxt;
        // Picks one of two storage mirrors with equal chance, as fetchProxyCountryConfig does.
        if (Math.random() > 0.5) {
            if (AppConfig2.isPre) {
                downloadUrlTxt = "https://prod-config-oss.storage.example/pre/domain/logo.png";
            } else if (AppConfig2.isRelease) {
                downloadUrlTxt = "https://prod-config-oss.storage.example/domain/logo.png";
            } else if (AppConfig2.isFat) {
                downloadUrlTxt = "https://fat-config-oss.storage.example/fat/domain/logo.png";
            } else {
                downloadUrlTxt = "https://dev-config-oss.storage.example/fat/domain/logo.png";
            }
        } else {
            if (AppConfig2.isPre) {
                downloadUrlTxt = "https://prod-config-s3.storage.example/pre/domain/logo.png";
            } else if (AppConfig2.isRelease) {
                downloadUrlTxt = "https://prod-config-s3.storage.example/domain/logo.png";
            } else if (AppConfig2.isFat) {
                downloadUrlTxt = "https://fat-config-s3.storage.example/fat/domain/logo.png";
            } else {
                downloadUrlTxt = "https://dev-config-s3.storage.example/fat/domain/logo.png";
            }
        }

        Request request =
                new Request.Builder()
                        .url(downloadUrlTxt)
                        .build();
        ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed download ends the refresh as failed.
                        notifyRefreshListeners(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        try {
                            // Written under a temporary name and renamed, so the final file name
                            // is only used once a copy has completed.
                            InputStream is = body.byteStream();
                            File dir = new File(picCacheDir);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            File file = new File(dir, "vcn.png_tmp");
                            writeStreamToFile(is, file, "vcn.png");
                            // PvBN turns the downloaded file into a string, which is then read as
                            // a JSON list of DymHost.
                            String json = PvBN.getInstance().getGlp(picCacheDir + "vcn.png");
                            Logger.d("alex", "解密信息。。。。。。" + json);

                            MainThreadHelper.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (!TextUtils.isEmpty(json)) {
                                            List<DymHost> hostDomainBeans = JsonUtils.parseList
                                                    (json, DymHost.class);

                                            // Only types already known locally are updated; types
                                            // that appear only in the download are ignored.
                                            List<DymHost> dymHosts = getAllHosts();
                                            if (CollectionUtils2.isNotEmpty(hostDomainBeans) && CollectionUtils2.isNotEmpty(dymHosts)) {
                                                String curCountryCode = DeviceInfo2.getCountryCode(AppContextHolder.getContext());
                                                boolean update = false;
                                                for (DymHost dymHostBean : dymHosts) {
                                                    boolean isCountryDomain = false;
                                                    for (DymHost hostDomainBean : hostDomainBeans) {
                                                        if (dymHostBean.getBizType() == hostDomainBean.getBizType()) {
                                                            // Country pass: an entry for the same type whose
                                                            // upper-cased country code equals the device code
                                                            // supplies URL, country and type. Example: device
                                                            // "EG" with {3000,"eg","u1"} and {3000,"","u2"}
                                                            // gives u1 and skips the generic pass.
                                                            if (!TextUtils.isEmpty(curCountryCode) && !TextUtils.isEmpty(hostDomainBean.getCountryCode()) && curCountryCode.equals(hostDomainBean.getCountryCode().toUpperCase())) {
                                                                dymHostBean.setBizType(hostDomainBean.getBizType());
                                                                dymHostBean.setCountryCode(hostDomainBean.getCountryCode());
                                                                dymHostBean.setHostUrl(hostDomainBean.getHostUrl());
                                                                dymHostBean.setType(hostDomainBean.getType());
                                                                // The local version is kept; the downloaded version
                                                                // is not copied.
                                                                dymHostBean.setVersion(dymHostBean.getVersion());
                                                                update = true;

                                                                isCountryDomain = true;
                                                            }
                                                        }
                                                    }
                                                    if (isCountryDomain) {
                                                        continue;
                                                    }
                                                    // Generic pass for types without a country match:
                                                    // the last matching entry with no country code wins.
                                                    for (DymHost hostDomainBean : hostDomainBeans) {
                                                        if (dymHostBean.getBizType() == hostDomainBean.getBizType()) {
                                                            if (TextUtils.isEmpty(hostDomainBean.getCountryCode())) {
                                                                dymHostBean.setBizType(hostDomainBean.getBizType());
                                                                dymHostBean.setCountryCode(hostDomainBean.getCountryCode());
                                                                dymHostBean.setHostUrl(hostDomainBean.getHostUrl());
                                                                dymHostBean.setType(hostDomainBean.getType());
                                                                dymHostBean.setVersion(dymHostBean.getVersion());
                                                                update = true;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Changed entries are written back through
                                                // applyHosts, which persists them unless local
                                                // domains are in use.
                                                if (update && CollectionUtils2.isNotEmpty(dymHosts)) {
                                                    Logger.d("alex", "存储桶域名列表。。。。。" + dymHosts);
                                                    applyHosts(dymHosts);
                                                }

                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Reported as success whenever this runnable runs, even if
                                    // parsing failed or nothing changed.
                                    notifyRefreshListeners(true);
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

    public void applyHosts(List<DymHost> domains) {
        // With local domains enabled, remote lists never replace the configured ones.
        if (AppConfig2.useLocalDomain) {
            return;
        }
        updateHosts(domains);
    }

    public final void writeStreamToFile(InputStream is, File tmp, String fileName) {
        // A leftover temporary file from an earlier run is removed first.
        if (tmp.exists()) {
            tmp.delete();
        }
        try (InputStream in = is; FileOutputStream fos = new FileOutputStream(tmp)) {

            int len = 0;
            // Copies in 1 KB chunks until the end of the stream, then closes both streams.
            byte[] buf = new byte[1024];
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            is.close();
            fos.close();
            // The final name is used only after the whole copy succeeded; an IOException skips the
            // rename, so the old final file stays.
            tmp.renameTo(new File(picCacheDir, fileName));
        } catch (IOException e) {
        }
    }

    public void applyHallDomains(List<HallProtobuf.DomainConfig> domains) {
        // Same local-domain guard as applyHosts.
        if (AppConfig2.useLocalDomain) {
            return;
        }
        if (domains == null || domains.isEmpty()) {
            return;
        }

        // While the hall (1008) business switch is on, hall configs are ignored.
        Boolean bizEnabled = bizSwitchFlags.get(1008);
        if (bizEnabled != null && bizEnabled) {
            Logger.d("alex", "Hall使用代理，不更新域名");
            return;
        }
        Logger.d("alex", "大厅域名列表。。。。" + domains);
        // Each config becomes a DymHost that replaces the entry for its type directly, with no
        // country filter and no dispatchStop call.
        for (HallProtobuf.DomainConfig domainConfig : domains) {
            DymHost hostDomainBean = new DymHost();
            hostDomainBean.setHostUrl(domainConfig.getDomain());
            hostDomainBean.setCountryCode(domainConfig.getIso());
            hostDomainBean.setBizType(domainConfig.getBizType());
            hostDomainBean.setType(domainConfig.getType());
            hostDomainBean.setVersion(domainConfig.getVersion());

            if (hostDomainBean.getBizType() == 3000) {
                // A new 3000 entry clears the sticky API host, so the next getHostUrl picks from
                // the new list.
                cachedApiHost = "";
            }

            hostsByBizType.put(hostDomainBean.getBizType(), hostDomainBean);
        }
        // The merged map is persisted once, after all configs are in.
        saveHostsToPrefs();
    }

    public Iterable<HallProtobuf.DomainConfig> toDomainConfigs() {
        // Turns the current map into protobuf configs; the result is null, not an empty list, when
        // nothing is known even after loading.
        List<HallProtobuf.DomainConfig> configs = new ArrayList<>();

        if (hostsByBizType.isEmpty()) {
            loadHostsFromPrefs();
        }

        if (hostsByBizType.isEmpty()) {
            return null;
        }
        for (Map.Entry<Integer, DymHost> stringHostUrlBeanEntry : hostsByBizType.entrySet()) {
            DymHost hostDomainBean = stringHostUrlBeanEntry.getValue();
            configs.add(HallProtobuf.DomainConfig.newBuilder()
                    .setDomain(hostDomainBean.getHostUrl())
                    .setType(hostDomainBean.getType())
                    .setBizType(hostDomainBean.getBizType())
                    .setIso(hostDomainBean.getCountryCode() == null ? "" : hostDomainBean.getCountryCode())
                    .setVersion(hostDomainBean.getVersion())
                    .build());
        }
        return configs;
    }

    public void onHostFailure(int bizType, String hostStr) {
        String dftHostUrl = proxyUrls.get(bizType);
        // If the failed URL was the pinned one, the pin is cleared so getHostUrl picks again.
        if (TextUtils.equals(dftHostUrl, hostStr)) {
            proxyUrls.put(bizType, "");
        }

        List<String> backups = backupHostsByBizType.get(bizType);
        if (backups == null) {
            backups = new CopyOnWriteArrayList<String>();
            backupHostsByBizType.put(bizType, backups);
        }
        // Failures are appended even when already listed; pickFreshUrl only checks membership.
        backups.add(hostStr);

        reportHostFailure(hostStr);

        if (proxyEnabled) {// 使用代理
            // Type 1 switches to the proxy on its first failure.
            if (bizType == 1) {
                setBizProxyStatus(bizType, true);
            } else {
                // Other types switch only when every host is in the failure list and no pin is
                // left. Example: with hosts "a,b", failing a leaves b and nothing changes; failing
                // b switches the type and logs the change once.
                String url = getProxyUrl(bizType);
                if (TextUtils.isEmpty(url) && TextUtils.isEmpty(proxyUrls.get(bizType))) {
                    if (!isBizProxyEnabled(bizType)) {
                        getInstance().appendDomainDetail(bizType, "===========" + bizType + "切换到使用代理===========");
                    }
                    setBizProxyStatus(bizType, true);
                }
            }
        }
    }

    public boolean isBizProxyEnabled(int bizType) {
        // Nothing is proxied while the global switch is off; type 1008 is always proxied while it
        // is on.
        if (!proxyEnabled) {
            return false;
        }
        if (bizType == 1008) {
            return true;
        }
        Boolean enabled = proxyBizFlags.get(bizType);
        return enabled != null && enabled;
    }

    public boolean isUrlFlagged(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // True only for the single URL last set by setSpecialHostFlag with true.
        Boolean flag = hostFlags.get(url);
        return flag != null && flag;
    }

    public void setLastHost(String url) {
        lastHost = url;
    }

    public void setDomainSuccess(int bizType, String success) {
        // Release builds skip this, as in appendDomainDetail.
        if (AppConfig2.isPre) {
        } else if (AppConfig2.isRelease) {
            return;
        }
        DomainLogData domainLogData = domainLogs.get(bizType);
        if (domainLogData == null) {
            domainLogData = new DomainLogData();
            domainLogs.put(bizType, domainLogData);
        }
        domainLogData.setType(bizType);
        // Overwrites the last successful URL for the type.
        domainLogData.setSuccess(success);
    }

    public void updateBizProxyStatus(int bizType, boolean b) {
        // Makes the same write as setBizProxyStatus.
        proxyBizFlags.put(bizType, b);
    }

    public void setBizProxyStatus(int bizType, boolean b) {
        proxyBizFlags.put(bizType, b);
    }

    public void setBizSwitch(int bizType, boolean enabled) {
        // setProxyEnabled and applyHallDomains read this map for type 1008.
        bizSwitchFlags.put(bizType, enabled);
    }

    public void onDirectConnectSuccess(int bizType, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Type 1 is never pinned or logged, so only onHostFailure changes its proxy state.
        if (bizType == 1) {
            return;
        }

        setDomainSuccess(bizType, url);
        // Pins the working URL so getHostUrl returns it first, except for 3000 and 5000, which
        // check their cached picks before it.
        proxyUrls.put(bizType, url);

        if (isBizProxyEnabled(bizType)) {
            getInstance().appendDomainDetail(bizType, "直连成功，关闭代理");
        }
        // A direct success always ends per-type proxying; the log line is added only if proxying
        // was on.
        setBizProxyStatus(bizType, false);

        if (bizType == 1008) {// 大厅
            // A working hall connection turns the global proxy off and saves that, so refreshProxy
            // starts with it off.
            Sputils.putEncodedApply("use_proxy_switch", false);
            Logger.d("alex", "大厅是通的，关闭代理" + url);
            setProxyEnabled(false);
        }
    }

    public void removeProxyReport(int proxyReportType) {
        // Drops a started timing without reporting it.
        proxyReports.remove(proxyReportType);
    }

    public static class InstanceHolder {
        /**
         * Created on first access to the holder; getInstance is the accessor used throughout.
         */
        public static ProxyDomainManager INSTANCE = new ProxyDomainManager();
    }
}
