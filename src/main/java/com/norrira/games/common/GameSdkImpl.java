/*
 * Implements DymRoomListener as a stateless relay: it holds no fields and handles each callback by
 * forwarding it to another component. Lifecycle and login callbacks go to the matching
 * LifecycleHooks method, with this listener as the argument. Host, address, flag and proxy
 * callbacks go to the ProxyHostManager singleton, which is looked up on every call. Its return
 * values pass back unchanged. onMapUpdated is the one callback sent to EventReporter as a tracking
 * event.
 */
package com.norrira.games.common;

import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.DymHost;

import java.util.List;
import java.util.Map;

import tracking.EventReporter;

import app.game.LifecycleHooks;

import app.game.dym.DymRoomListener;

public class GameSdkImpl implements DymRoomListener {

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public String getDefaultString() {
        // Returns the same lookup as getStringFor, with the key fixed at 3003.
        return ProxyHostManager.getInstance().getProxyHost(3003);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }


    @Override
    public void onNamedValue(int key, String value) {
        // A successful address and a failed one, in onDymMessage below, are reported under the
        // same int key to separate manager methods.
        ProxyHostManager.getInstance().onAddressConnected(key, value);
    }

    @Override
    public void onDymClose() {
        // Closing turns off the SDK proxy in ProxyHostManager.
        ProxyHostManager.getInstance().disableSdkProxy();
    }

    @Override
    public void onNamedToggle(String key, boolean value) {
        ProxyHostManager.getInstance().setHostFlag(key, value);
    }

    @Override
    public void onFlagChanged(int key, boolean value) {
        ProxyHostManager.getInstance().setBizEnabled(key, value);
    }

    @Override
    public void onMapUpdated(String name, Map<String, String> extras) {
        EventReporter.reportEvent(name, extras);
    }

    @Override
    public void onDymMessage(int key, String value) {
        ProxyHostManager.getInstance().onAddressFailed(key, value);
    }

    @Override
    public void onStringUpdated(int key, String value) {
        ProxyHostManager.getInstance().logDomainDetail(key, value);
    }

    /**
     * The result is whatever address ProxyHostManager picks from hostList for this key.
     */
    @Override
    public String buildNameList(int key, List<String> hostList) {
        //获取ip的顺序
        return ProxyHostManager.getInstance().pickProxyAddress(key, hostList);
    }

    @Override
    public String getStringFor(int key) {
        return ProxyHostManager.getInstance().getProxyHost(key);
    }

    @Override
    public boolean isDymVisible(int key) {
        return ProxyHostManager.getInstance().isBizProxied(key);
    }

    /**
     * Returns ProxyHostManager.isProxyAllowed, not a count or queue state.
     */
    @Override
    public boolean hasPendingDym() {
        return ProxyHostManager.getInstance().isProxyAllowed();
    }

    /**
     * Returns ProxyHostManager.isProxyEnabled.
     */
    @Override
    public boolean isHostOnline() {
        return ProxyHostManager.getInstance().isProxyEnabled();
    }

    @Override
    public void onHostsLoaded(List<DymHost> list) {
        // Forwards the host list; the manager decides whether to apply it based on its proxy
        // state.
        ProxyHostManager.getInstance().updateHostsIfNotProxied(list);
    }
}
