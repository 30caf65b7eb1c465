/*
 * Keeps one shared hub that holds a reference to each lobby and game component and broadcasts
 * lifecycle and login events to them. Each setter stores its component in a public field and also
 * adds it to the listeners list, so assigning a component is what subscribes it. The getters
 * return the stored field. Each dispatch method walks that list in registration order and calls
 * one SessionListener method on every entry. The login and logout dispatches then notify
 * LudoShared once all listeners have run.
 */
package app.core;

import com.nortavo.shared.bridge.LudoShared;

import java.util.ArrayList;
import java.util.List;

import app.room.RoomCallback;

import app.achievement.GameCallback;

import app.room.api.RoomService2;

import app.user.User;

import app.callback3.RefreshListener;

import app.share2.ShareCallback;

import app.lobby.ui.LobbyView;

import app.collection.view.CollectionView;

import app.game.ServiceRegistry;

import app.dialog.DialogController;

import app.achievement.AchievementCallback;

import app.achievement.MatchRoomManager;

import app.buy.BuyView;

import app.callback.ValueChangeCallback;

import app.category.CouponView;

import app.notify.NotifyController;

public class SessionHub {

    public GameCallback roomManager;
    public LobbyView lobbyView;
    public ValueChangeCallback taskController;
    public ShareCallback walletController;
    public AchievementCallback inviteController;
    public CouponView rankController;
    public RoomCallback chatController;
    public RefreshListener friendService;
    public DialogController gameState;
    public NotifyController notifyController;
    public BuyView mailBox;
    public User shopService;
    public RoomService2 settingsController;
    public MatchRoomManager avatarController;
    /**
     * Registration order is dispatch order. Entries are only ever added. A setter that replaces a
     * component leaves the earlier object here, so that object keeps receiving every broadcast
     * alongside the new one.
     */
    public List<SessionListener> listeners = new ArrayList<>();

    public SessionHub() {
    }

    /**
     * The JVM initializes SingletonHolder on first access, under its class-initialization lock, so
     * this path builds the hub lazily and only once. The constructor is public, so new
     * SessionHub() makes a separate hub whose listeners never hear this one's dispatches.
     */
    public static SessionHub getInstance() {
        return SessionHub.SingletonHolder.instance;
    }

    public GameCallback getRoomManager() {
        return roomManager;
    }

    /**
     * Duplicates are found with List.contains, which compares with equals, so an object passed to
     * several setters is registered once. For example, setLobbyView(v) followed by
     * setChatController(v) leaves a single v in the list, and dispatchPause calls v.onPause()
     * once. The check is a linear scan.
     */
    public final void addListener(SessionListener sessionListener) {
        if (!listeners.contains(sessionListener))
            listeners.add(sessionListener);
    }

    public LobbyView getLobbyView() {
        return lobbyView;
    }

    public ValueChangeCallback getTaskController() {
        return taskController;
    }

    public RoomCallback getChatController() {
        return chatController;
    }

    public NotifyController getNotifyController() {
        return notifyController;
    }

    public RefreshListener getFriendService() {
        return friendService;
    }

    public ShareCallback getWalletController() {
        return walletController;
    }

    public AchievementCallback getInviteController() {
        return inviteController;
    }

    public RoomService2 getSettingsController() {
        return settingsController;
    }

    public MatchRoomManager getAvatarController() {
        return avatarController;
    }

    public BuyView getMailBox() {
        return mailBox;
    }

    public DialogController getGameState() {
        return gameState;
    }

    public CouponView getRankController() {
        return rankController;
    }

    public User getShopService() {
        return shopService;
    }

    /**
     * With no listeners nothing happens. A listener must not call addListener or a setter during a
     * dispatch, because the ArrayList iterator then throws ConcurrentModificationException. An
     * exception thrown by any listener also stops delivery to the listeners after it.
     */
    public void dispatchPause() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onPause();
            }
        }
    }

    public void dispatchStop() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onResume();
            }
        }
    }

    public void dispatchDestroy() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onStop();
            }
        }
    }

    /**
     * LudoShared is told only after every listener's onLogout has returned. If a listener throws,
     * the exception leaves this method before that call is reached.
     */
    public void dispatchUserLogout() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onLogout();
            }
        }
        LudoShared.Companion.onUserLogout();
    }

    public void dispatchInit() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.init();
            }
        }
    }

    public void dispatchRefresh() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onRefresh();
            }
        }
    }

    public void dispatchStart() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onStart();
            }
        }
    }

    public void dispatchConfigChange() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onConfigChanged();
            }
        }
    }

    public void dispatchSave() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onSave();
            }
        }
    }

    /**
     * Uses the same order as dispatchUserLogout, so LudoShared.Companion.onUserLogin is skipped if
     * any listener throws.
     */
    public void dispatchUserLogin() {
        if (!listeners.isEmpty()) {
            for (SessionListener sessionListener : listeners) {
                sessionListener.onUserLogin();
            }
        }
        LudoShared.Companion.onUserLogin();
    }

    /**
     * Every setter stores and then registers its argument. Because addListener takes a
     * SessionListener, each type accepted by a setter must implement that interface.
     */
    public void setLobbyView(LobbyView lobbyView) {
        this.lobbyView = lobbyView;
        addListener(lobbyView);
    }

    public void setChatController(RoomCallback chatController) {
        this.chatController = chatController;
        addListener(chatController);
    }

    public void setTaskController(ValueChangeCallback taskController) {
        this.taskController = taskController;
        addListener(taskController);
    }

    public void setFriendService(RefreshListener friendService) {
        this.friendService = friendService;
        addListener(friendService);
    }

    public void setNotifyController(NotifyController notifyController) {
        this.notifyController = notifyController;
        addListener(notifyController);
    }

    public void setSettingsController(RoomService2 settingsController) {
        this.settingsController = settingsController;
        addListener(settingsController);
    }

    public void setWalletController(ShareCallback walletController) {
        this.walletController = walletController;
        addListener(walletController);
    }

    public void setInviteController(AchievementCallback inviteController) {
        this.inviteController = inviteController;
        addListener(inviteController);
    }

    public void setRoomManager(GameCallback roomManager) {
        this.roomManager = roomManager;
        addListener(roomManager);
    }

    public void setAvatarController(MatchRoomManager avatarController) {
        this.avatarController = avatarController;
        addListener(avatarController);
    }

    public void setGameState(DialogController gameState) {
        this.gameState = gameState;
        addListener(gameState);
    }

    public void setRankController(CouponView rankController) {
        this.rankController = rankController;
        addListener(rankController);
    }

    public void setMailBox(BuyView mailBox) {
        this.mailBox = mailBox;
        addListener(mailBox);
    }

    public void setShopService(User shopService) {
        this.shopService = shopService;
        addListener(shopService);
    }

    /**
     * The field is public and non-final, so assigning it changes what getInstance returns from
     * then on.
     */
    public static class SingletonHolder {
        public static SessionHub instance = new SessionHub();
    }

    /** The cash-match and app-config jobs are the hall navigator's (ServiceRegistry.getPreferences()). */
    public CollectionView getCashManager() {
        return ServiceRegistry.getInstance().getPreferences();
    }

    /** The game page's side panel (ServiceRegistry.getGameView()). */
    public ServiceRegistry.GamePanel getMenuHelper() {
        return ServiceRegistry.getInstance().getGameView();
    }

    public CollectionView getConfig() {
        return ServiceRegistry.getInstance().getPreferences();
    }
}
