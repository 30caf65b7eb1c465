/*
 * Implements RoomCallback by passing every call straight to one of three delegates, keeping no
 * state of its own. Lifecycle-style calls (save, start, pause, resume, refresh, stop, config
 * change, logout, init, user login) go to SessionNotifier with this bridge as the argument. Host,
 * proxy and URL queries and updates go to the ProxyDomainManager singleton, looked up fresh on
 * each call. applyRoomConfig goes to EventReporter. Every return value comes unchanged from the
 * delegate.
 */
package com.norrira.games.common;

import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.service.entity.DymHost;

import java.util.List;
import java.util.Map;

import tracking.EventReporter;
import app.core.SessionNotifier;

import app.room.RoomCallback;

/**
 * Each interface method maps to one delegate call, so what a method returns or changes is decided
 * entirely by the method it forwards to.
 */
public class GameBridge implements RoomCallback {
    @Override
    public void onSave() {
        SessionNotifier.notifySave( this);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart( this);
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause( this);
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume( this);
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh( this);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop( this);
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged( this);
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout( this);
    }

    @Override
    public void hideLoading() {
        // Turns the SDK proxy off in ProxyDomainManager; nothing about loading UI is touched here.
        ProxyDomainManager.getInstance().turnOffSdkProxy();
    }

    @Override
    public void showPlayerList(List<DymHost> hostList) {
        ProxyDomainManager.getInstance().updateHostsIfAllowed(hostList);
    }

    @Override
    public String formatMemberNames(int roomType, List<String> hostList) {
        // Returns whatever host URL ProxyDomainManager.pickHostUrl chooses from the given list for
        // this type.
        return ProxyDomainManager.getInstance().pickHostUrl(roomType, hostList);
    }

    @Override
    public void setSeatName(int roomType, String name) {
        ProxyDomainManager.getInstance().appendDomainDetail(roomType, name);
    }

    @Override
    public String getSeatName(int roomType) {
        return ProxyDomainManager.getInstance().getHostUrl(roomType);
    }

    @Override
    public void setSeatAvatar(int roomType, String avatar) {
        ProxyDomainManager.getInstance().onDirectConnectSuccess(roomType, avatar);
    }

    @Override
    public void setSeatMuted(int roomType, boolean muted) {
        ProxyDomainManager.getInstance().setBizSwitch(roomType, muted);
    }

    @Override
    public void updateSeatStatus(int roomType, String status) {
        ProxyDomainManager.getInstance().onHostFailure(roomType, status);
    }

    @Override
    public boolean isSeatLocked(int roomType) {
        // True when the business proxy is enabled for this type in ProxyDomainManager.
        return ProxyDomainManager.getInstance().isBizProxyEnabled(roomType);
    }

    @Override
    public boolean isMicOn() {
        return ProxyDomainManager.getInstance().shouldUseProxy();
    }

    @Override
    public String getRoomTitle() {
        // Always asks for the host URL of the fixed type 3003, whatever room is current.
        return ProxyDomainManager.getInstance().getHostUrl(3003);
    }

    @Override
    public void init() {
        SessionNotifier.notifyInit(this);
    }

    @Override
    public void setRoomFlag(String roomType, boolean isMicOn) {
        ProxyDomainManager.getInstance().setSpecialHostFlag(roomType, isMicOn);
    }

    @Override
    public void applyRoomConfig(String event, Map<String, String> params) {
        // Forwards the event name and parameter map to EventReporter as a tracked event.
        EventReporter.reportEvent(event, params);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }

    @Override
    public boolean isRoomOwner() {
        return ProxyDomainManager.getInstance().isProxyEnabled();
    }
}
