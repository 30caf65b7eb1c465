/*
 * Before each test, resets the ProxyHostManager singleton's host map, proxy addresses, failed
 * addresses and host3000. It then applies two hosts: biz type 3000 with one proxy address, and
 * 1001 with two comma-separated addresses. The tests check the static applyProxyHost rewrites and
 * the order in which getProxyHost falls back to another address.
 */
package com.norrira.games.common.manager;

import static org.junit.Assert.assertEquals;

import com.norrira.games.service.entity.DymHost;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.AppContextHolder;

/** Image and file urls are served through the proxy host configured for their business type. */
@RunWith(RobolectricTestRunner.class)
public class ProxyHostManagerTest {

    private static final String PROXY = "http://127.0.0.1:18080";
    private static final String FIRST = "http://127.0.0.1:18081";
    private static final String SECOND = "http://127.0.0.1:18082";

    @Before
    public void configure() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ProxyHostManager manager = ProxyHostManager.getInstance();
        // The singleton lives for the whole JVM, so clearing its state keeps one test's failures
        // from reaching another.
        manager.hostMap.clear();
        manager.proxyAddresses.clear();
        manager.failedAddresses.clear();
        manager.host3000 = "";
        // The 1001 entry holds two addresses in one string, split at the comma into FIRST then
        // SECOND.
        manager.applyHosts(Arrays.asList(host(3000, PROXY), host(1001, FIRST + "," + SECOND)), false, false);
    }

    private static DymHost host(int bizType, String urls) {
        DymHost host = new DymHost();
        host.setBizType(bizType);
        host.setHostUrl(urls);
        return host;
    }

    @Test
    public void rewritesUrlsOntoTheProxyHost() {
        // A cdn.example url keeps only its path, placed on the proxy, with or without a port. A
        // bare relative path gets the proxy put in front. In a doubled url the nested origin is
        // dropped as well, leaving PROXY/a.png.
        assertEquals(PROXY + "/img/a.png", ProxyHostManager.applyProxyHost("https://cdn.example/img/a.png", 3000));
        assertEquals(PROXY + "/img/a.png", ProxyHostManager.applyProxyHost("https://cdn.example:8443/img/a.png", 3000));
        assertEquals(PROXY + "/img/a.png", ProxyHostManager.applyProxyHost("img/a.png", 3000));
        assertEquals(PROXY + "/a.png", ProxyHostManager.applyProxyHost("https://cdn.example/https://cdn.example/a.png", 3000));
    }

    @Test
    public void leavesProxiedForeignAndEmptyUrlsAlone() {
        // A url already on the proxy is unchanged. A graph.facebook.com url stays as it is while
        // cdn.example urls are rewritten, so not every outside host is moved. Empty and file: urls
        // are also returned unchanged.
        assertEquals(PROXY + "/img/a.png", ProxyHostManager.applyProxyHost(PROXY + "/img/a.png", 3000));
        assertEquals("https://graph.facebook.com/1/picture", ProxyHostManager.applyProxyHost("https://graph.facebook.com/1/picture", 3000));
        assertEquals("", ProxyHostManager.applyProxyHost("", 3000));
        assertEquals("file:///sdcard/a.png", ProxyHostManager.applyProxyHost("file:///sdcard/a.png", 3000));
    }

    @Test
    public void failedHostsGiveWayToTheNextConfiguredOne() {
        ProxyHostManager manager = ProxyHostManager.getInstance();
        assertEquals(FIRST, manager.getProxyHost(1001));
        // A failed FIRST moves the choice to SECOND, and a success on SECOND keeps it there. Once
        // SECOND fails too, every address has failed and the next two calls both return FIRST.
        manager.onAddressFailed(1001, FIRST);
        assertEquals(SECOND, manager.getProxyHost(1001));
        manager.onAddressConnected(1001, SECOND);
        assertEquals(SECOND, manager.getProxyHost(1001));
        manager.onAddressFailed(1001, SECOND);
        // Every host has failed: the failures are forgotten and the list starts over.
        assertEquals(FIRST, manager.getProxyHost(1001));
        assertEquals(FIRST, manager.getProxyHost(1001));
    }
}
