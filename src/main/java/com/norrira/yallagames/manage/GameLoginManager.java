/*
 * Runs the app's connection and login flow against the hall server. It starts the socket service,
 * reacts to the socket lifecycle callbacks, sends a signed LOGIN request once the socket reports
 * connected, and passes each outcome to the registered LoginCallback listeners. The flags
 * connected, loginRequired, loginInProgress and needReconnect are shared by the socket callbacks
 * in initConnection and by retryLogin, reLogin and the login response handler, and each path
 * resets them so the next attempt can start. A successful login copies the player profile into
 * UserManager and starts the heartbeat. When the server reports an unfinished match, a dialog
 * offers to rejoin it through one of three routes in reconnectToGame.
 */
package com.norrira.yallagames.manage;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;
import com.norrira.athenaviproomservice.proto.TyrReconnectRequest;
import com.norrira.athenaviproomservice.proto.TyrReconnectResponse;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.dialog.WebGameFragment;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.DomainCheckManager;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.metrics.NetworkDiagnosticManager;
import com.norrira.games.events.events.associate.AssociatePresenter;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.games.user.data.UserRoomInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.R;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.login.LoginHomeFragment;

import app.collection.view.LoginCallback;
import app.codec.Packet;
import app.codec.ParsedPacket;
import app.codec.ResponseCallback;
import app.codec.RpcRequest;
import app.codec.SocketCallbacks;
import app.game.ServiceRegistry;
import app.calroto.HallMessageHandler;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.socket.callback.ResultListener;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;
import event.MessageBus;
import tracking.CaptchaVerifier;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.FlagToggle;
import tracking.LoadingDialog;
import tracking.ToastUtil;
import ui.FeatureFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a singleton through getInstance. Its public fields are written from the socket
 * callbacks, the login response handler and two main-looper handlers: one holds the 30 second
 * login timeout and the other holds the delayed connect-state notification to the page script.
 */
public class GameLoginManager {
    /**
     * True only after a successful login response, through setConnected(true). The timeout,
     * onStopped, onConnected, onDisconnected and release all clear it. While it is true, login()
     * goes straight to the main page and reLogin refuses to send.
     */
    public boolean connected = false;
    /**
     * Set by reLogin just before doLogin and cleared when the response arrives, the timeout fires
     * or the socket drops. It stops a second login request from being sent while one is still
     * outstanding.
     */
    public boolean loginInProgress = false;
    /**
     * Holds the account idx from the last successful login. onStopped and onDisconnected reset it
     * to 0.
     */
    public int connectState;
    /**
     * A CopyOnWriteArrayList, so a listener may remove itself inside the notification loop without
     * a ConcurrentModificationException. LoginResultCallback does exactly that in each of its
     * handlers.
     */
    public List<LoginCallback> listeners;
    /**
     * Set by onConnected once the socket is up, which means a login should be sent over it. Every
     * failure path clears it. reLogin sends nothing while it is false, and retryLogin uses it to
     * decide between logging in now and restarting the socket service.
     */
    public boolean loginRequired = false;
    /**
     * Progress dialog created by login() when showLoading is set. Success, each recognised failure
     * code and LoginResultCallback all dismiss it and set it back to null.
     */
    public Dialog loadingDialog;
    /**
     * Both handlers are bound to the main looper. loginHandler carries only the login timeout, and
     * reconnectHandler carries only the debounced connectStateChange call, so clearing either one
     * with removeCallbacksAndMessages(null) touches nothing else.
     */
    public MainHandler loginHandler, reconnectHandler;
    /**
     * Set when the socket gives up retrying (onStopped). The next retryLogin then restarts the
     * socket service instead of logging in over the dead connection, and clears this flag.
     */
    public boolean needReconnect;
    /**
     * Progress dialog shown while rejoining a Jackaroo VIP room. dismissDialogTask closes it after
     * 5 s, and handleMatchInfo and failed rejoin responses also close it.
     */
    public com.norrira.games.common.dialog.LoadingDialog reconnectDialog;
    /**
     * Captcha result attached to the next login request. It is cleared only by the response to a
     * request that actually carried it.
     */
    public HallProtobuf.GeeTestVerifyParam geeTestParam;
    /**
     * SocketManager id of the last login request sent. A new doLogin removes that request before
     * sending its own.
     */
    public int pendingRequestId;
    /**
     * Set at the start of login(); LoginResultCallback logs the milliseconds elapsed from here to
     * success.
     */
    public long loginStartTime;
    /**
     * The single LoginResultCallback that login() registers as the only listener, after storing
     * the calling activity in it.
     */
    public ActivityHolder activityRef;

    /**
     * Used by loginWhenReady when the token needs a refresh. Both outcomes lead to reLogin, which
     * checks the flags itself.
     */
    public TokenRefresher.RefreshCallback networkCallback;

    /**
     * Rejoin dialog created after a login, remembered so that a later push for the same match does
     * not open a second dialog.
     */
    public NoteDialog reEnterDialog = null;
    /**
     * Match behind reEnterDialog. Its token is compared with pushed match info to detect the same
     * game.
     */
    public HallProtobuf.MatchInfo pendingMatchInfo;

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds INSTANCE, only on the
     * first getInstance call, and class initialisation runs once.
     */
    public static class SingletonHolder {
        public static final GameLoginManager INSTANCE = new GameLoginManager();
    }

    /**
     * Inner class, so it reads and clears the outer loadingDialog and loginStartTime. Each handler
     * first removes itself from the listeners, so it reacts to only one outcome per login() call
     * until login() registers it again.
     */
    public class LoginResultCallback extends ActivityHolder {
        @Override
        public void handleLoginSuccess(HallProtobuf.LoginResponse response) {
            // Elapsed time in milliseconds between the login() call and this success.
            Logger2.info("luzhi", "登录时间差。。。。。。。。。" + (System.currentTimeMillis() - loginStartTime));
            Logger2.info("luzhi", "登陆成功，进入主页1");
            GameLoginManager.getInstance().removeListener(this);
            // The network-check switch follows the server's netCheck field when a response exists.
            // A null response uses the argument-free overload.
            if (response != null) {
                NetworkDiagnosticManager.processSwitch(response.getNetCheck() == 1);
            } else {
                NetworkDiagnosticManager.processSwitch();
            }
            // Navigation to the main page is skipped when the main page is already on top, so a
            // background re-login does not push it again.
            boolean fromActivity = ServiceRegistry.getInstance().getPreferences().isMainPageOnTop();
            if (!fromActivity) {
                GameNavigator.getInstance().runWhenReady(new GotoMainRunnable(this));
            }
            // Dismissed after the navigation is queued. The null assignment keeps later paths from
            // dismissing the same dialog twice.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        /**
         * Called for outcomes without a server answer: offline in retryLogin, the 30 s timeout in
         * doLogin, and exhausted reconnects in onStopped.
         */
        @Override
        public void onLoginFinished() {
            GameLoginManager.getInstance().removeListener(this);
            NetworkDiagnosticManager.processSwitch();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            // With no local session there is nothing to show. If the main page is already on top,
            // nothing needs doing. Otherwise a logged-in user is taken to the main page anyway, so
            // a lost connection does not leave them on a login screen.
            if (ServiceRegistry.getInstance().getPreferences().isMainPageOnTop() || !UserManager.getInstance().isLoggedIn()) {
                return;
            }

            Logger2.info("luzhi", "onLoginError gotoMain");
            GameNavigator.getInstance().runWhenReady(new GotoMainOnErrorRunnable(this));
        }

        /**
         * Reached only for login error codes that doLogin does not handle itself, with 0 when the
         * response or its code is missing.
         */
        @Override
        public void handleLoginError(int errorCode) {
            GameLoginManager.getInstance().removeListener(this);
            NetworkDiagnosticManager.processSwitch();
            // If the stored activity is finishing, or the main page is already on top, nothing
            // else happens: no toast, no logout and no navigation.
            if ((getActivity() != null && getActivity().isFinishing()) || ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                return;
            }

            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            // The error code is appended after an H, so code 7 shows as the login-fail text
            // followed by "(H7)".
            ToastUtil.showShortWithContext(getActivity(), ResourceUtils.getString(R.string.loginfail) + "(H" + errorCode + ")");
            // Stops the socket service and timers, logs out of the Facebook SDK and then out of
            // the local session before the login home page is opened.
            GameLoginManager.getInstance().release();
            LoginManager.getInstance().logOut();
            UserManager.getInstance().logout();
            GameNavigator.getInstance().runWhenReady(new LoginFailRunnable(this));
        }
    }

    /**
     * Navigation step passed to GameNavigator.runWhenReady instead of being run on the spot. It
     * opens the main page.
     */
    public static class GotoMainRunnable implements Runnable {
        private final LoginResultCallback callback;

        public GotoMainRunnable(LoginResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            ServiceRegistry.getInstance().getPreferences().goToMain();
        }
    }

    /**
     * Passed to runWhenReady after a login error has logged the user out. It opens the login home
     * page.
     */
    public static class LoginFailRunnable implements Runnable {
        private final LoginResultCallback callback;

        public LoginFailRunnable(LoginResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            ServiceRegistry.getInstance().getPreferences().openLoginHome();
        }
    }

    /**
     * Passed to runWhenReady from onLoginFinished. It opens the main page for a user whose session
     * is still valid.
     */
    public static class GotoMainOnErrorRunnable implements Runnable {
        private final LoginResultCallback callback;

        public GotoMainOnErrorRunnable(LoginResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            ServiceRegistry.getInstance().getPreferences().goToMain();
        }
    }

    /**
     * Builds the single callback, the listener list and both handlers on the main looper, so the
     * login timeout and the connect-state notification run on the UI thread.
     */
    public GameLoginManager() {
        activityRef = new LoginResultCallback();
        listeners = new CopyOnWriteArrayList<>();
        loginHandler = new MainHandler(Looper.getMainLooper());
        reconnectHandler = new MainHandler(Looper.getMainLooper());
        // A failed token refresh still leads to reLogin, which sends nothing unless loginRequired
        // is set, no login is in progress and the user is not connected.
        networkCallback = new TokenRefresher.RefreshCallback() {
            @Override
            public void onSuccess() {
                reLogin();
            }

            @Override
            public void onFailure() {
                reLogin();
            }
        };
    }

    public static GameLoginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Ignores a callback that is already registered, so no listener is notified twice for one
     * event.
     */
    public void addListener(LoginCallback callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * Removing a callback that was never added does nothing.
     */
    public void removeListener(LoginCallback callback) {
        if (listeners.contains(callback)) {
            listeners.remove(callback);
        }
    }

    /**
     * login() calls this before adding activityRef, which drops every listener registered by other
     * code.
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Becoming connected also resumes the socket service. Setting false only changes the flag.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
        if (connected) {
            SocketManager.resumeService();
        }
    }

    /**
     * The login response handler calls this to clear the flag once an answer arrives.
     */
    public void setLoginInProgress(boolean loginInProgress) {
        this.loginInProgress = loginInProgress;
    }

    public void retryLogin() {
        // Offline: every listener gets onLoginFinished and no connection is attempted.
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            if (!listeners.isEmpty()) {
                for (LoginCallback listener : listeners) {
                    listener.onLoginFinished();
                }
            }
            return;
        }

        // If the socket is already up (loginRequired) and no restart is pending, a login is sent
        // right away. Otherwise the socket service is started, and onConnected then triggers the
        // login. For example, after onStopped, needReconnect is true and loginRequired is false,
        // so the else branch runs, clears needReconnect and starts the service.
        if (!needReconnect && loginRequired) {
            loginWhenReady();
        } else {
            needReconnect = false;
            SocketManager.startService();
        }
    }

    /**
     * Asks SocketManager to reconnect only while the socket has not reported connected
     * (loginRequired false).
     */
    public void stopReconnect() {
        if (!loginRequired) {
            SocketManager.reconnect();
        }
    }

    /**
     * Clears connected and drops any pending login timeout and delayed state notification before
     * destroying the socket service, so none of them fire afterwards.
     */
    public void release() {
        connected = false;
        loginHandler.removeCallbacksAndMessages(null);
        reconnectHandler.removeCallbacksAndMessages(null);
        SocketManager.destroyService();
    }

    /**
     * Returns the account idx stored on the last successful login, or 0 after the socket stopped
     * or disconnected.
     */
    public int getConnectState() {
        return connectState;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Registers the socket lifecycle callbacks and the server result handlers before
     * SocketManager.init and startService, then registers the hall message listeners. The login
     * flow only advances through these callbacks, onConnected above all.
     */
    public void initConnection(Application application) {
        SocketManager.setConnectionListener(new SocketManager.SocketCallback() {
            @Override
            public void onStarted() {
                // Shows the check-connection toast unless the visible page is a match or team
                // matching page.
                Object fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (!(fragment instanceof MatchGameFragment) && !(fragment instanceof TeamMatchingFragment)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                }
            }

            // Reconnect attempts exhausted: reset state and report the failure
            @Override
            public void onStopped() {
                // Moves ProxyHostManager to its next host before the state is reset.
                ProxyHostManager.getInstance().switchToNextHost();
                Logger2.info("luzhi", "达到重试次数");
                // Resets every flag. needReconnect set to true makes the next retryLogin restart
                // the service.
                connectState = 0;
                loginRequired = false;
                loginInProgress = false;
                connected = false;
                needReconnect = true;
                onConnectOverTime(application);
                // The check-connection toast is skipped on the match, GarreVo and team matching
                // pages.
                if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MatchGameFragment)
                        && !(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof GarreVoFragment)
                        && !(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof TeamMatchingFragment)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                }
                // Cancels the 30 s login timeout before notifying, so listeners do not also get a
                // timeout onLoginFinished later.
                loginHandler.removeCallbacksAndMessages(null);
                if (!listeners.isEmpty()) {
                    for (LoginCallback listener : listeners) {
                        listener.onLoginFinished();
                    }
                }
                // Event 30 is posted only when the network is up and a match page is visible.
                // Event 40 is posted in every case.
                if (NetworkMonitor.isNetworkConnected(application)
                        && ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof MatchGameFragment) {
                    MessageBus.post(30);
                }
                MessageBus.post(40);
            }

            @Override
            public void onCreate() {
            }

            // loginRequired works as a guard here: a second onConnected while it is still set
            // sends no extra login. connected is cleared because only a successful login response
            // may set it.
            @Override
            public void onConnected() {
                if (loginRequired) {
                    Logger2.info("luzhi", "未断开连接 不重新登陆");
                    return;
                }
                loginRequired = true;
                Logger2.info("luzhi", "已连接服务器");
                connected = false;
                // Either sends the login now or refreshes the token first and then sends it.
                loginWhenReady();
            }

            // Clears every flag so that the next onConnected logs in again. It also schedules
            // connectStateChange with code -1 for the page script.
            @Override
            public void onDisconnected() {
                Logger2.info("luzhi", "与服务器断开");
                loginInProgress = false;
                connected = false;
                loginRequired = false;
                connectState = 0;
                notifyConnectStateChange(-1);
                MessageBus.post(20);
            }
        });
        // Result codes from the server are routed through the ResultListener below. The
        // StateListener is left empty.
        ConnectionState state = new ConnectionState();
        // A chain of checks on the result code i, with o as the response object. 1114 and 1115
        // show a forced toast and then fall through the later checks, none of which match them.
        // 403, 406 and 1101 return early.
        state.setConnection(new ResultListener() {
            @Override
            public void onResult(int i, Object o) {
                if (i == 1114) {
                    ToastUtil.showForced(ResourceUtils.getString(R.string.G_1490_0042));
                } else if (i == 1115) {
                    ToastUtil.showForced(ResourceUtils.getString(R.string.G_1490_0043));
                }
                if (i == 403) {
                    ToastUtil.showForced(ServiceRegistry.getInstance().getPreferences().getActivity().getString(R.string.account_frozen));
                    return;
                }
                if (i == 406) {
                    ToastUtil.showForced(ServiceRegistry.getInstance().getPreferences().getActivity().getString(R.string.account_restrict));
                    return;
                }
                // 1101 shows nothing and only asks GameConfigManager to fetch the bets config
                // again.
                if (i == 1101) {
                    GameConfigManager.getInstance().requestBetsConfig();
                    return;
                }
                // Code 2025 reads the end time through reflection on the payload. If the method is
                // missing or throws, l stays 0 and no dialog is shown. The date is formatted as
                // yyyy-MM-dd HH:mm:ss by formatGmt3 and replaces the lowercase "xxx" placeholder
                // in the message.
                if (i == 2025) {
                    String format = "yyyy-MM-dd HH:mm:ss";
                    long l = 0;
                    try {
                        l = (long) o.getClass().getDeclaredMethod("getIllegalPunishEndTime").invoke(o);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (l != 0) {
                        // Pending toasts are cancelled so that they do not cover the dialog.
                        ToastUtil.cancelPending();
                        String date = ServerTimeUtils.formatGmt3(l, format);
                        String content = ResourceUtils.getString(R.string.match_limit_tips).replace("xxx", date);
                        new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                                .setContentText(content)
                                .setContentTextSize(18)
                                .setYesText(ResourceUtils.getString(R.string.ok))
                                .setShowNoButton(false)
                                .fitHeightToText(content, 18.0F)
                                .show();
                    }
                } else if (i == 1112) {
                    ToastUtil.cancelPending();
                    String content = ResourceUtils.getString(R.string.G_1440_45);
                    new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                            .setContentText(content)
                            .setContentTextSize(18)
                            .setNeedBindFragment(false)
                            .setYesText(ResourceUtils.getString(R.string.G_1440_47))
                            .setShowNoButton(false)
                            .fitHeightToText(content, 18.0F)
                            .show();
                } else if (i == 1113) {
                    String format = "yyyy-MM-dd HH:mm:ss";
                    long l = 0;
                    try {
                        l = (long) o.getClass().getDeclaredMethod("getIllegalPunishEndTime").invoke(o);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (l != 0) {
                        ToastUtil.cancelPending();
                        if (!LocaleUtils.isArabic()) {
                            format = "dd-MM-yyyy HH:mm:ss";
                        }
                        String date = ServerTimeUtils.formatGmt3(l, format);
                        String content = ResourceUtils.getString(R.string.G_1440_46).replace("XXX", date);
                        new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                                .setContentText(content)
                                .setContentTextSize(18)
                                .setYesText(ResourceUtils.getString(R.string.G_1440_47))
                                .setShowNoButton(false)
                                .fitHeightToText(content, 18.0F)
                                .show();
                    }
                } else if (i == 1108) {
                    // The remaining codes only show a short toast. 1119 and 1120 show the same
                    // string.
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_2));
                } else if (i == 1119) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0252));
                } else if (i == 1120) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0252));
                } else if (i == 1121) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0108));
                }
            }

            @Override
            public int checkResult(int i, Object o) {
                if (i == 1112) {
                    return 2;
                }
                return 0;
            }
        });
        state.setState(1008);
        state.setListener(new ConnectionState.StateListener() {
        });

        // init receives the prepared ConnectionState, then the service is started and the hall
        // message listeners are registered.
        SocketManager.init(application, state);
        SocketManager.startService();
        HallMessageHandler.getInstance().registerAllListeners();
    }

    /**
     * Same as login(true, activity).
     */
    public void loginWithLoading(Activity activity) {
        login(true, activity);
    }

    /**
     * Records the start time, then does nothing while a game is being played. If already logged in
     * it only goes to the main page. Otherwise it optionally shows a loading dialog, makes
     * activityRef the only listener and starts retryLogin.
     */
    public void login(boolean showLoading, Activity activity) {
        loginStartTime = System.currentTimeMillis();

        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
            return;
        }

        if (GameLoginManager.getInstance().isConnected()) {
            Logger2.info("luzhi", "loginAndGotoMain");
            GameNavigator.getInstance().runWhenReady(new Runnable() {
                @Override
                public void run() {
                    ServiceRegistry.getInstance().getPreferences().goToMain();
                }
            });
        } else {
            // The dialog is created whenever loading is asked for and an activity exists, but it
            // is shown only if that activity is not finishing.
            if (showLoading && activity != null) {
                loadingDialog = LoadingDialog.createLoadingDialog(activity, ResourceUtils.getString(R.string.connect));
                if (!activity.isFinishing()) {
                    loadingDialog.show();
                }
            }

            // The activity is stored before the listener is registered, so handleLoginError can
            // check it and toast on it.
            activityRef.setActivity(activity);
            GameLoginManager.getInstance().clearListeners();
            GameLoginManager.getInstance().addListener(activityRef);

            DomainCheckManager.registerListener();
            Logger2.info("luzhi", "开始登陆请求");
            GameLoginManager.getInstance().retryLogin();
        }
    }

    /**
     * Sends a login only when the socket is up (loginRequired), no request is outstanding and the
     * user is not connected. Without stored LoginInfo it does nothing. loginInProgress is set
     * before doLogin, so a second caller such as the token-refresh callback arriving alongside
     * onConnected is turned away.
     */
    public void reLogin() {
        if (!loginRequired || loginInProgress || connected) {
            return;
        }

        LoginInfo info = UserManager.getInstance().getLoginInfo();
        if (info != null) {
            loginInProgress = true;
            Logger2.info("luzhi", "开始登陆");
            doLogin(info);
        }
    }

    /**
     * Debounced by 500 ms: each call removes the previous pending call, so only the last code in a
     * burst reaches the script. For example, -1 on disconnect followed by 1 on login within 500 ms
     * sends only 1. The call is made only if the main page is on top when it runs, as
     * connectStateChange({"code":1}).
     */
    public final void notifyConnectStateChange(final int code) {
        reconnectHandler.removeCallbacksAndMessages(null);
        reconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                try {
                    if (ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                        json.put("code", code);
                        NorriraGameBridge.getInstance().runJs("connectStateChange(" + json.toString() + ")");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Logs in at once when the token is still valid. Otherwise it refreshes first, and
     * networkCallback calls reLogin on either outcome.
     */
    public void loginWhenReady() {
        if (!TokenRefresher.getInstance().needsRefresh()) {
            reLogin();
            return;
        }

        TokenRefresher.getInstance().requestRefresh(networkCallback);
    }

    /**
     * Called for the captcha-required login code. A captcha result already held is simply retried.
     * A recent verification causes an early return with no request. Otherwise the captcha is
     * shown, and a pass stores its four JSON fields as geeTestParam and logs in again.
     */
    public final void loginWithGeeTest(final int errorCode) {
        if (geeTestParam != null) {
            reLogin();
            return;
        }

        if (CaptchaVerifier.getInstance().isRecentlyVerified()) {
            return;
        }

        CaptchaVerifier.getInstance().setCallback(new CaptchaVerifier.CaptchaCallback() {
            @Override
            public void onPassed(String result) {
                super.onPassed(result);
                try {
                    JSONObject json = new JSONObject(result);
                    HallProtobuf.GeeTestVerifyParam param = HallProtobuf.GeeTestVerifyParam.newBuilder()
                            .setGenTime(json.optString("gen_time"))
                            .setPassToken(json.optString("pass_token"))
                            .setCaptchaOutput(json.optString("captcha_output"))
                            .setLotNumber(json.optString("lot_number"))
                            .build();
                    geeTestParam = param;
                    reLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed() {
                // A failed captcha logs the user out, returns to the login screen and shows the
                // login-fail toast with the H-prefixed code.
                super.onFailed();
                LogoutEventHandler.getInstance().logoutAndShowLogin();
                ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(H" + errorCode + ")");
            }
        }).verify("", false);
    }

    /**
     * Sends one login request with a 30 s timeout. The timeout reports onLoginFinished to all
     * listeners unless a response clears it first.
     */
    public final void doLogin(LoginInfo loginInfo) {
        // Posted before the request is built, so it is already running when the request goes out.
        // The response handler removes it, and onStopped and release clear it too.
        loginHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connected = false;
                loginInProgress = false;
                if (!listeners.isEmpty()) {
                    for (LoginCallback listener : listeners) {
                        listener.onLoginFinished();
                    }
                }
            }
        }, 30000);

        // The same timestamp goes into the Time field and into the signature input, together with
        // the idx as a string and the token.
        int idx = loginInfo.getId();
        String token = loginInfo.getToken();
        String timestamp = ServerTimeUtils.currentServerTimeString();

        // Removes the previous login request from SocketManager before the new one is registered.
        if (pendingRequestId != 0) {
            SocketManager.removeRequest(pendingRequestId);
        }

        // The Token field carries the real token only when FeatureFlags.featureC is on, and the
        // literal "1" otherwise. Sign is always computed from the real token. The current proxy
        // domain list is attached through the addAllDomainConfig option.
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.LoginResponse.class)
                .setRetryCount(HallProtobuf.Command.LOGIN.getNumber())
                .setTargetClass(HallProtobuf.LoginRequest.class)
                .setCacheEnabled(false)
                .putParam("Command", HallProtobuf.Command.LOGIN)
                .putParam("Idx", idx)
                .putParam("Time", timestamp)
                .putParam("Token", FeatureFlags.featureC ? token : "1")
                .putParam("Pid", 1)
                .putParam("Version", "" + ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .putParam("VersionNum", ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .putParam("Sign", CodeUtil.sign("" + idx, token, timestamp))
                .putParam("Did", DeviceInfo2.loadDeviceId())
                .putParam("Sim", NetworkMonitor.getNetworkOperatorName())
                .putParam("SimCountry", DeviceInfo2.getSimCountryCode(AppContextHolder.getContext()))
                .putParam("AndroidId", DeviceInfo2.getRandomDeviceId())
                .putParam("Device", DeviceInfo2.getDeviceModelName())
                .putParam("PackageName", AppContextHolder.getContext().getPackageName())
                .putParam("VersionName", ServiceRegistry.getInstance().getPreferences().getVersionName())
                .putOption("addAllDomainConfig", ProxyHostManager.getInstance().toProtoDomains());
        // A stored captcha result rides along with this request.
        if (geeTestParam != null) {
            builder.putOption("setGeeTestParam", geeTestParam);
        }

        // Records whether this request carried the captcha. Only then does its response clear
        // geeTestParam, so a result stored after sending is kept for the next login.
        boolean hasGeeTest = geeTestParam != null;
        pendingRequestId = builder
                .send(new ResponseHandler<HallProtobuf.LoginResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.LoginResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(dataProvider);

                        Logger2.info("luzhi", "登录返回。。。。。。。。。。。。。");
                        if (hasGeeTest && geeTestParam != null) {
                            geeTestParam = null;
                        }

                        // The timeout and the in-progress flag are cleared before either branch,
                        // so success and every failure end the 30 s timer.
                        loginHandler.removeCallbacksAndMessages(null);
                        GameLoginManager.getInstance().setLoginInProgress(false);

                        HallProtobuf.LoginResponse response = dataProvider.getData();
                        // Failure path. Each recognised error code below returns without calling
                        // handleLoginError, so only unrecognised codes reach the listeners.
                        if (response == null || response.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                            // The failure event carries errorCode only when the response exists.
                            Map<String, String> params = new HashMap<>();
                            if (response != null && response.getCode() != null) {
                                params.put("errorCode", "" + response.getCode().getNumber());
                            }
                            EventReporter.reportEvent("HallServerLoginFail", params);

                            // A version error only closes the loading dialog. No listener is told
                            // and no navigation happens.
                            if (response != null && response.getCode() == HallProtobuf.ErrorCode.LOGIN_FAILD_VERSION) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                return;
                            }

                            // Wrong credentials: closes the loading dialog, reports the idx and
                            // logs out locally. Off the login home page it navigates there and
                            // shows the H-coded toast; on that page it only shows the toast.
                            if (response != null && response.getCode() == HallProtobuf.ErrorCode.LOGIN_FAILD_PW) {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                final int errorCode = response.getCode().getNumber();
                                Map<String, String> loginParams = new HashMap<>();
                                loginParams.put("idx", String.valueOf(idx));
                                EventReporter.reportEvent("LoginPWError", loginParams);
                                UserManager.getInstance().logout();

                                Object fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (!(fragment instanceof LoginHomeFragment)) {
                                    GameNavigator.getInstance().runWhenReady(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(H" + errorCode + ")");
                                            ServiceRegistry.getInstance().getPreferences().openLoginHome();
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(H" + errorCode + ")");
                                }
                                return;
                            }

                            // Forbidden: marks the app restricted and passes show_tourist, true
                            // when the user has never logged in, to the login page. The socket and
                            // both sessions are torn down. On the login home page only a toast is
                            // shown; elsewhere the page is opened with those arguments and no
                            // toast.
                            if (response != null && response.getCode() == HallProtobuf.ErrorCode.LOGIN_FAILD_FORBIDDEN) {
                                ServiceRegistry.getInstance().getPreferences().setRestricted(true);
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                final Bundle args = new Bundle();
                                args.putBoolean("show_tourist", !UserManager.getInstance().hasLoggedIn());

                                GameLoginManager.getInstance().release();
                                LoginManager.getInstance().logOut();
                                UserManager.getInstance().logout();

                                Object fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment instanceof LoginHomeFragment) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.login_faild_forbidden));
                                } else {
                                    GameNavigator.getInstance().runWhenReady(new Runnable() {
                                        @Override
                                        public void run() {
                                            ServiceRegistry.getInstance().getPreferences().startPage(LoginHomeFragment.class, args);
                                        }
                                    });
                                }
                                return;
                            }

                            // Banned: same teardown as forbidden. Off the login home page it
                            // navigates there. On that page it shows a dialog with the server's
                            // reason in the current language, falling back to the template with
                            // the banned time put in place of "XX-YY-ZZ" when the reason is empty.
                            if (response != null && response.getCode() == HallProtobuf.ErrorCode.LOGIN_FAILD_BANNED) {
                                ServiceRegistry.getInstance().getPreferences().setRestricted(true);
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                final Bundle args = new Bundle();
                                args.putBoolean("show_tourist", !UserManager.getInstance().hasLoggedIn());

                                GameLoginManager.getInstance().release();
                                LoginManager.getInstance().logOut();
                                UserManager.getInstance().logout();

                                Object fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (!(fragment instanceof LoginHomeFragment)) {
                                    GameNavigator.getInstance().runWhenReady(new Runnable() {
                                        @Override
                                        public void run() {
                                            ServiceRegistry.getInstance().getPreferences().startPage(LoginHomeFragment.class, args);
                                        }
                                    });
                                } else {
                                    Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                                    if (activity != null && !activity.isFinishing()) {
                                        String msg;
                                        if (LocaleUtils.isArabic()) {
                                            msg = response.getArabicStatusReason();
                                        } else {
                                            msg = response.getEnglishStatusReason();
                                        }

                                        if (TextUtils.isEmpty(msg)) {
                                            String date = ServerTimeUtils.formatDate(response.getBannedTime());
                                            msg = ResourceUtils.getString(R.string.login_faild_banned).replace("XX-YY-ZZ", date);
                                        }

                                        new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                            }
                                        })
                                                .setShowNoButton(false)
                                                .setYesText(ResourceUtils.getString(R.string.got_it))
                                                .setContentTextSize(16)
                                                .setRtlContent(LocaleUtils.isArabic())
                                                .setContentText(msg)
                                                .fitHeightToText(msg, 16.0F)
                                                .show();
                                    }
                                }
                                return;
                            }

                            // Captcha required: nothing else is reset, and the retry goes through
                            // loginWithGeeTest.
                            if (response != null && response.getCode() == HallProtobuf.ErrorCode.LOGIN_FAILD_NEED_GEETEST_CHECK) {
                                loginWithGeeTest(HallProtobuf.ErrorCode.LOGIN_FAILD_NEED_GEETEST_CHECK.getNumber());
                                return;
                            }

                            // Package-name error: same teardown as forbidden, but the toast is
                            // always shown. The login page is opened only when it is not already
                            // visible.
                            if (response != null && response.getCode() == HallProtobuf.ErrorCode.PACKAGE_NAME_ERROR) {
                                ServiceRegistry.getInstance().getPreferences().setRestricted(true);
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                                final Bundle args = new Bundle();
                                args.putBoolean("show_tourist", !UserManager.getInstance().hasLoggedIn());

                                GameLoginManager.getInstance().release();
                                LoginManager.getInstance().logOut();
                                UserManager.getInstance().logout();

                                Object fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (!(fragment instanceof LoginHomeFragment)) {
                                    GameNavigator.getInstance().runWhenReady(new Runnable() {
                                        @Override
                                        public void run() {
                                            ServiceRegistry.getInstance().getPreferences().startPage(LoginHomeFragment.class, args);
                                        }
                                    });
                                }
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1420_174));
                                return;
                            }

                            Logger2.errorWithDefaultTag("登录返回:失败");
                            // Unrecognised codes reach the listeners as handleLoginError. The code
                            // is 0 when the response or its code is missing.
                            int errorCode = response != null && response.getCode() != null ? response.getCode().getNumber() : 0;
                            if (!listeners.isEmpty()) {
                                for (LoginCallback listener : listeners) {
                                    listener.handleLoginError(errorCode);
                                }
                            }
                            return;
                        }
                        // Successful login starts here. The proxy host list is replaced with the
                        // domains the hall server returned.
                        ProxyHostManager.getInstance().updateHostsFromHall(response.getDomainConfigList());
                        // Both fingerprint SDK flags are reset, then switched on only for types 1
                        // and 2 in the list; other values are ignored. For example, the list [2,
                        // 5] leaves SDK 1 off and turns SDK 2 on.
                        GameNavigator.getInstance().setFingerSdk1Enabled(false);
                        GameNavigator.getInstance().setFingerSdk2Enabled(false);

                        List<Integer> sdkTypes = response.getFingerSdkTypeList();
                        if (!CollectionUtils2.isEmpty(sdkTypes)) {
                            for (int type : sdkTypes) {
                                if (type == 1) {
                                    GameNavigator.getInstance().setFingerSdk1Enabled(true);
                                }
                                if (type == 2) {
                                    GameNavigator.getInstance().setFingerSdk2Enabled(true);
                                }
                            }
                        }

                        // Sets connected and resumes the socket service before the match check and
                        // the profile copy.
                        GameLoginManager.getInstance().setConnected(true);
                        HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();
                        // An unfinished match with a token is offered at once if the main page is
                        // on top. Otherwise a one-shot NavigationController listener, which
                        // removes itself, offers it when navigation is ready.
                        if (matchInfo != null && !TextUtils.isEmpty(matchInfo.getToken())) {
                            if (ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                                resumeMatch(response.getMatchInfo());
                            } else {
                                NavigationController.getInstance().addListener(new NavigationController.Listener() {
                                    @Override
                                    public void onReady() {
                                        NavigationController.getInstance().removeListener(this);
                                        resumeMatch(response.getMatchInfo());
                                    }
                                });
                            }
                        }

                        HallProtobuf.SelfPlayerInfo selfInfo = response.getInfo();
                        Logger2.info("luzhi", "登录成功！,开始心跳");
                        // Debounced notice with code 1 to the page script, then the heartbeat
                        // retry task is started.
                        notifyConnectStateChange(1);
                        SocketManager.newRetryTask(HallProtobuf.HeartRequestAndResponse.class)
                                .setRetryCount(HallProtobuf.Command.HEART.getNumber())
                                .putParam("Command", HallProtobuf.Command.HEART)
                                .setTargetClass(HallProtobuf.HeartRequestAndResponse.class)
                                .execute();
                        selfInfo.getUnreadFmsg();
                        // The profile's money field is stored as gold and its gold field as
                        // diamond, as the setters further down show.
                        long gold = selfInfo.getMoney();
                        long diamond = selfInfo.getGold();
                        int exp = selfInfo.getExp();
                        boolean recharged = selfInfo.getIsRecharged();
                        HallProtobuf.PlayerShowInfo playerInfo = selfInfo.getPlayerShowInfo();
                        int royLevel = playerInfo.getRoylevel();
                        Logger2.info("luzhi", "loginRoyalLevel " + royLevel);
                        int level = playerInfo.getLevel();
                        int vipLevel = playerInfo.getViplevel();
                        // Games and wins are summed across the per-game entries. For example,
                        // entries of (10 games, 4 wins) and (5, 1) give totalGames 15 and totalWin
                        // 5.
                        int totalWin = 0;
                        int totalGames = 0;
                        List<HallProtobuf.GameWinRate> winRates = playerInfo.getWinRateList();
                        if (winRates != null && !winRates.isEmpty()) {
                            for (HallProtobuf.GameWinRate winRate : winRates) {
                                totalGames += winRate.getTotalNum();
                                totalWin += winRate.getWinNum();
                            }
                        }

                        String headImage = playerInfo.getFaceUrl();
                        int accountId = playerInfo.getIdx();
                        // The account idx becomes the value returned by getConnectState.
                        connectState = accountId;
                        int country = playerInfo.getCountry();
                        int faceId = playerInfo.getFaceId();
                        int gender = playerInfo.getSex();
                        long prettyId = playerInfo.getPrettyId();
                        boolean isOfficial = playerInfo.getIsOfficial();
                        MessageBus.post(43);
                        LoadingDialog.dismissLoading();

                        String nickName = playerInfo.getNikeName();
                        long vipExpire = playerInfo.getVipExpireTime();
                        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                        basicInfo.setCountry(country);
                        basicInfo.setHeadImage(headImage);

                        // A zero idx from the server is replaced by the stored login id, and a
                        // HallServerLoginIdxZero event is reported. Without LoginInfo the idx
                        // stays as it was.
                        if (accountId != 0) {
                            basicInfo.setIdx(accountId);
                        } else {
                            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                            if (loginInfo != null) {
                                Map<String, String> params = new HashMap<>();
                                params.put("idx", String.valueOf(loginInfo.getId()));
                                EventReporter.reportEvent("HallServerLoginIdxZero", params);
                                basicInfo.setIdx(loginInfo.getId());
                            }
                        }

                        basicInfo.setSex(gender);
                        basicInfo.setPrettyId(prettyId);
                        basicInfo.setFaceId(faceId);
                        basicInfo.setNickName(nickName);
                        basicInfo.setRecharged(recharged);
                        basicInfo.setOfficial(isOfficial);

                        GameNavigator.getInstance().setConnectGateWay(response.getConnectGateway() == 1);
                        Logger2.info("luzhi", "好友开关。。。。。。。" + response.getNewFriend());
                        GameNavigator.getInstance().setNewFriendSwitch(response.getNewFriend() == 1);
                        GameNavigator.getInstance().setOpenNewLudoVip(response.getOpenNewLudoVip());
                        GameNavigator.getInstance().setOpenJackarooVipRoom(response.getOpenJackarooVipRoom());
                        Logger2.info("luzhi", "push开关。。。。。。。" + response.getShowFriendPushOperate());
                        GameNavigator.getInstance().setPushSwitch(response.getShowFriendPushOperate() == 1);
                        GameNavigator.getInstance().setJackarooSwitch(response.getJackarooSwitch());

                        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                        // typeTest is true only when accountSimplifyStatus is 1.
                        gameInfo.setTypeTest(response.getAccountSimplifyStatus() == 1);
                        gameInfo.setRoyalLevel(royLevel);
                        gameInfo.setRealRoyLevel(playerInfo.getRealRoyLevel());
                        // The previous level is saved before it is overwritten, so the old and new
                        // levels can be compared.
                        gameInfo.setOldLevel(gameInfo.getLevel());
                        gameInfo.setLevel(level);
                        gameInfo.setGold(gold);
                        gameInfo.setExperience(exp);
                        gameInfo.setDiamond(diamond);
                        // Every successful login sets newUser to true.
                        gameInfo.setNewUser(true);
                        gameInfo.setGameTotalCount(totalGames);
                        gameInfo.setGameTotalWinCount(totalWin);
                        gameInfo.setVipExpireTime(vipExpire);
                        gameInfo.setVipLevel(vipLevel);
                        gameInfo.setResourceDownloadDetectionURL(response.getResourceDownloadDetectionURL());
                        gameInfo.setMedalGoldNum(playerInfo.getGoldNum());
                        gameInfo.setSuperExpMultiple(response.getSuperExpMultiple());

                        // The worn medal list is replaced only when the server sends at least one
                        // medal. An empty list keeps the previous value.
                        List<HallProtobuf.WearMedalInfo> wearMedals = playerInfo.getWearMedalInfoList();
                        if (wearMedals.size() > 0) {
                            List<Player.MedalWearInfo> medalList = new ArrayList<>();
                            for (HallProtobuf.WearMedalInfo wearInfo : wearMedals) {
                                Player.MedalWearInfo ml = new Player.MedalWearInfo();
                                ml.setMedalId(wearInfo.getMedalId());
                                ml.setRank(wearInfo.getRank());
                                ml.setSite(wearInfo.getSite());
                                medalList.add(ml);
                            }
                            gameInfo.setMedalWearInfoList(medalList);
                        }

                        UserRoomInfo roomInfo = UserManager.getInstance().getRoomInfo();
                        roomInfo.setProfileSkinId(playerInfo.getDataCardId());

                        // User info is written before listeners are notified, so handleLoginSuccess
                        // sees the fresh profile.
                        UserManager.getInstance().updateUserInfo(gameInfo, basicInfo, roomInfo, null, true);
                        // Saves the last login type and fetches a chat token after the profile is
                        // stored.
                        UserManager.getInstance().saveLastLoginType();
                        ChatManager.getInstance().fetchChatToken();
                        // A login that went through ends the restricted and logging-out states.
                        ServiceRegistry.getInstance().getPreferences().setRestricted(false);
                        ServiceRegistry.getInstance().getPreferences().setLoggingOut(false);

                        // Listeners run after the user data and the restriction flags are updated.
                        if (!listeners.isEmpty()) {
                            for (LoginCallback listener : listeners) {
                                listener.handleLoginSuccess(response);
                            }
                        }

                        // Runs last, after every listener has seen the success.
                        ServiceRegistry.getInstance().notifyDestroy();
                    }
                });
    }

    /**
     * The login-time entry point, with fromLogin and fromPush both true.
     */
    public void resumeMatch(final HallProtobuf.MatchInfo matchInfo) {
        handleMatchInfo(matchInfo, true, true);
    }

    /**
     * Closes any rejoin progress dialog, then stops if the user is logged out, or if a game is
     * playing and the call comes from login. hasMatchInfo is cleared and set again only when the
     * match has a token. Type 8 only sets the flag and shows nothing, since the dialog is built
     * only for other types.
     */
    public void handleMatchInfo(final HallProtobuf.MatchInfo matchInfo, final boolean fromLogin, final boolean fromPush) {
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
        if (!UserManager.getInstance().isLoggedIn()) return;
        if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying() && fromLogin) return;

        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        gameInfo.setHasMatchInfo(false);

        if (matchInfo == null || !matchInfo.hasToken()) return;

        gameInfo.setHasMatchInfo(true);
        final int isPrivate = matchInfo.getIsPrivate();
        final long roomId = matchInfo.getRoomid();
        final int idx = UserManager.getInstance().getLoginInfo().getId();
        final Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();

        if (isPrivate != 8) {
            // Confirming on a visible Jackaroo VIP room page first shows a progress dialog that
            // dismissDialogTask closes after 5 s. The rejoin then starts, and the DialogQueue wait
            // for id 24 is cancelled.
            final NoteDialog noteDialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooVipRoomFragment) {
                        if (reconnectDialog != null) {
                            reconnectDialog.dismiss();
                        }
                        reconnectDialog = new com.norrira.games.common.dialog.LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                        reconnectDialog.show();
                        ThreadUtils.postToMainDelayed(dismissDialogTask, 5000L);
                    }
                    reconnectToGame(matchInfo, activity, isPrivate, fromPush);
                    DialogQueue.getInstance().cancelWaitShow(24);
                }
            }) {
                // Back press uses the same test as reconnectToGame's VIP route: type 4 and either
                // Jackaroo, or Ludo with the VIP setting on and not from a push. Such games get
                // sendLeaveGame. Any other game clears hasMatchInfo and sends MATCH_REGAME with Op
                // 0, where the rejoin path sends Op 1. The response is ignored.
                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                    boolean needClear = matchInfo.getIsPrivate() == 4 &&
                            (matchInfo.getGameId() == GameTypeConstant.GameType.JACKAROO.getId() ||
                                    (matchInfo.getGameId() == GameTypeConstant.GameType.LUDO.getId() &&
                                            ServiceRegistry.getInstance().getPreferences().getAppConfig().isOpenTyrLudoVip() && !fromPush));

                    if (needClear) {
                        sendLeaveGame();
                        return;
                    }

                    UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
                    SocketManager.request(HallProtobuf.MatchReGameResponse.class)
                            .setRetryCount(HallProtobuf.Command.MATCH_REGAME.getNumber())
                            .setTargetClass(HallProtobuf.MatchReGameRequest.class)
                            .putParam("Command", HallProtobuf.Command.MATCH_REGAME)
                            .putParam("Idx", idx)
                            .putParam("Roomid", roomId)
                            .putParam("Op", 0)
                            .send(new ResponseHandler<HallProtobuf.MatchReGameResponse>() {
                                @Override
                                public void onResponse(DataProvider<HallProtobuf.MatchReGameResponse> dataProvider) {
                                }
                            });
                }
            }.setContentText(ResourceUtils.getString(R.string.the_game_is_in_progress_note))
                    .setNoListener(new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            boolean needClear = matchInfo.getIsPrivate() == 4 &&
                                    (matchInfo.getGameId() == GameTypeConstant.GameType.JACKAROO.getId() ||
                                            (matchInfo.getGameId() == GameTypeConstant.GameType.LUDO.getId() &&
                                                    ServiceRegistry.getInstance().getPreferences().getAppConfig().isOpenTyrLudoVip() && !fromPush));

                            if (needClear) {
                                sendLeaveGame();
                                return;
                            }

                            UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
                            SocketManager.request(HallProtobuf.MatchReGameResponse.class)
                                    .setRetryCount(HallProtobuf.Command.MATCH_REGAME.getNumber())
                                    .setTargetClass(HallProtobuf.MatchReGameRequest.class)
                                    .putParam("Command", HallProtobuf.Command.MATCH_REGAME)
                                    .putParam("Idx", idx)
                                    .putParam("Roomid", roomId)
                                    .putParam("Op", 0)
                                    .send(new ResponseHandler<HallProtobuf.MatchReGameResponse>() {
                                        @Override
                                        public void onResponse(DataProvider<HallProtobuf.MatchReGameResponse> dataProvider) {
                                        }
                                    });
                        }
                    });

            // VIP matches (type 4) are bound to the main fragment and also to the visible VIP or
            // Jackaroo VIP room page when one is showing. Every other type is bound to the main
            // fragment alone.
            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getMainFragment();
            if (matchInfo.getIsPrivate() == 4) {
                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (currentFragment instanceof VipRoomFragment || currentFragment instanceof JackarooVipRoomFragment) {
                    noteDialog.setBindFragment(fragment, currentFragment);
                } else {
                    noteDialog.setBindFragment(fragment);
                }
            } else {
                noteDialog.setBindFragment(fragment);
            }

            // After login the dialog is not shown directly. It is tagged, remembered together with
            // its match, and handed to DialogQueue under id 4.
            if (fromLogin) {
                EventReporter.logFirebaseEvent(activity, "game_Return");
                noteDialog.setStyle(1);
                noteDialog.setTag("reEnterGameDialog");
                reEnterDialog = noteDialog;
                pendingMatchInfo = matchInfo;
                DialogQueue.getInstance().attachDialogCompletingOnDismiss(noteDialog, 4);
            } else {
                // A pushed match is shown unless the login-time dialog is still showing for the
                // same token. For example, with a dialog showing for token A, a push for token A
                // does nothing, while a push for token B opens a second dialog.
                if ((reEnterDialog == null || !reEnterDialog.isShowing() ||
                        pendingMatchInfo == null || !TextUtils.equals(matchInfo.getToken(), pendingMatchInfo.getToken()))) {

                    // Posted to the main thread. It dismisses the login-time dialog by tag when
                    // that dialog is showing, or when the pending match has the pushed token.
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if ((reEnterDialog != null && reEnterDialog.isShowing()) || pendingMatchInfo != null &&
                                    TextUtils.equals(matchInfo.getToken(), pendingMatchInfo.getToken())) {
                                DialogManager.getInstance().dismissShownByTag("reEnterGameDialog");
                            }
                        }
                    });

                    // When no game is playing, the dialog is bound to the visible page instead.
                    // During a championship game the same happens. In any other game the earlier
                    // binding stays.
                    if (!ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        noteDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                    } else {
                        GamePlayDetailInfo playDetailInfo = ServiceRegistry.getInstance().getPrimaryHandler().getGameDetail();
                        if (playDetailInfo != null && playDetailInfo.isChampionship()) {
                            noteDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                        }
                    }

                    noteDialog.setDismissOnSameDialogShow(true);
                    noteDialog.setTag("NoteEnterGameDialog");
                    noteDialog.show();
                }
            }
        }
    }

    /**
     * Rejoins a match after the user confirms. JUMP_JUMP opens the web game. VIP Jackaroo, and VIP
     * Ludo when enabled and not from a push, use the TyrReconnect RPC with op 2. Everything else
     * sends MATCH_REGAME with Op 1. Both server routes build the same game-start JSON on success.
     */
    public final void reconnectToGame(final HallProtobuf.MatchInfo matchInfo, final Activity activity, final int isPrivate, final boolean fromPush) {
        if (!UserManager.getInstance().isLoggedIn()) return;

        final int gameId = matchInfo.getGameId();
        final long roomId = matchInfo.getRoomid();
        final int connectType = matchInfo.getConnectType();
        final String token = matchInfo.getToken();
        final String host = matchInfo.getHost();
        final int port = matchInfo.getPort();

        Logger2.errorWithDefaultTag("开始匹配游戏返回");

        // Players are converted before any request, so both response callbacks can hand the same
        // list to the game.
        List<HallProtobuf.PlayerShowInfo> playerInfoList = matchInfo.getPlayerList();
        List<Player> players = new ArrayList<>();
        if (playerInfoList != null && !playerInfoList.isEmpty()) {
            for (HallProtobuf.PlayerShowInfo info : playerInfoList) {
                players.add(Player.transform(info));
            }
        }

        final int idx = UserManager.getInstance().getLoginInfo().getId();
        EventReporter.logFirebaseEvent(activity, "game_Return_yes");
        FlagToggle.disable();
        MessageBus.post(36, gameId);

        // Values are written as strings and the domains as socketUrlList. A JSONException is
        // swallowed, so the web game may receive a partly filled object.
        if (gameId == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
            Map<String, Object> params = new HashMap<>();
            JSONObject json = new JSONObject();
            try {
                json.put("action", "reconnect");
                json.put("roomid", String.valueOf(roomId));
                json.put("token", token);
                json.put("idx", String.valueOf(idx));
                json.put("host", host);
                json.put("ip", "");
                json.put("port", String.valueOf(matchInfo.getPort()));
                json.put("gameid", String.valueOf(gameId));
                json.put("url", matchInfo.getUrl());
                json.put("serverId", matchInfo.getServerId());

                JSONArray domainList = new JSONArray();
                for (String domain : matchInfo.getDomainsList()) {
                    domainList.put(domain);
                }
                json.put("socketUrlList", domainList);
            } catch (JSONException e) {
            }
            params.put("matchInfo", json);
            params.put("action", "reconnect");
            WebGameFragment.launch(GameTypeConstant.GameType.JUMP_JUMP.getId(), params);

        } else if (matchInfo.getIsPrivate() == 4 && (matchInfo.getGameId() == GameTypeConstant.GameType.JACKAROO.getId() ||
                (matchInfo.getGameId() == GameTypeConstant.GameType.LUDO.getId() &&
                        ServiceRegistry.getInstance().getPreferences().getAppConfig().isOpenTyrLudoVip() && !fromPush))) {

            // Op 2 is used here, while sendLeaveGame sends op 1 with the same idx, package type
            // and version.
            TyrReconnectRequest request = TyrReconnectRequest.newBuilder()
                    .setOp(2)
                    .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                    .setPackageType(0)
                    .setVersion(ServiceRegistry.getInstance().getPreferences().getVersionName())
                    .build();

            // Framing: flag 4, command 0x0201 matching the RPC sub-type, with the serialised
            // request as body. The RPC then expects type 4.
            Packet packet = new Packet();
            packet.setFlag((byte) 4);
            packet.setCommand(0x0201);
            packet.setBody(request.toByteArray());

            RpcRequest<TyrReconnectResponse> rpc = new RpcRequest<>();
            rpc.setSubType(0x0201);
            rpc.setResponseClass(TyrReconnectResponse.class);
            rpc.setCallback(new ResponseCallback<TyrReconnectResponse>() {
                @Override
                public void onSuccess(TyrReconnectResponse response) {
                    // The pending-match flag is cleared whatever the status.
                    UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
                    if (response.getStatus() == VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        EventReporter.logFirebaseEvent(activity, "game_ReturnSuccess");
                        if (UserManager.getInstance().isLoggedIn()) {
                            Map<String, Object> gameData = new HashMap<>();
                            gameData.put("roomid", roomId);
                            gameData.put("token", token);
                            gameData.put("idx", idx);
                            gameData.put("host", host);
                            gameData.put("ip", "");
                            gameData.put("port", port);
                            gameData.put("gameid", gameId);
                            gameData.put("championshipId", matchInfo.getChampionshipId());
                            // A connectType of 0 is sent as 1, and any other value as 2.
                            gameData.put("connectType", connectType == 0 ? 1 : 2);
                            gameData.put("serverId", matchInfo.getServerId());

                            // League matches (type 8) add a league object with the current group
                            // number and round from AssociatePresenter, and watch set to false.
                            if (isPrivate == 8) {
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("groupNo", AssociatePresenter.Companion.getInstance().getMatchInfo().getSceneSequence());
                                    json.put("round", AssociatePresenter.Companion.getInstance().getMatchInfo().getRound());
                                    json.put("watch", false);
                                    gameData.put("league", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            gameData.put("url", matchInfo.getUrl());

                            // The map is serialised, then parsed again to add socketUrlList from
                            // the match domains decoded as UTF-8. If that step throws, the string
                            // is sent without the list.
                            String jsonStr = JsonUtils.toJson(gameData);
                            ProtocolStringList domainsList = matchInfo.getDomainsList();
                            JSONArray jsonArray = new JSONArray();
                            List<ByteString> byteStrings = domainsList.asByteStringList();

                            if (CollectionUtils2.isNotEmpty(byteStrings)) {
                                for (ByteString bs : byteStrings) {
                                    jsonArray.put(bs.toStringUtf8());
                                }
                            }

                            try {
                                JSONObject jsonObj = new JSONObject(jsonStr);
                                jsonObj.put("socketUrlList", jsonArray);
                                jsonStr = jsonObj.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The flags are derived from the match type: 1 private, 3
                            // championship, 4 VIP, 6 or 7 blackNight, 9 duelLudo, 10 jungle. For
                            // example, type 6 sets only blackNight.
                            GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
                            detailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
                            detailInfo.setRoomId(roomId);
                            detailInfo.setNumbers(matchInfo.getPlayerCount());
                            detailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                            detailInfo.setChampionship(matchInfo.getIsPrivate() == 3);
                            detailInfo.setVip(matchInfo.getIsPrivate() == 4);
                            detailInfo.setBlackNight(matchInfo.getIsPrivate() == 7 || matchInfo.getIsPrivate() == 6);
                            detailInfo.setDuelLudo(matchInfo.getIsPrivate() == 9);
                            detailInfo.setJunglelLudo(matchInfo.getIsPrivate() == 10);

                            // limitVisitor is copied only for private rooms.
                            if (matchInfo.getIsPrivate() == 1) {
                                detailInfo.setLimitVisitor(UserManager.getInstance().getBasicInfo().isLimitVisitor());
                            }

                            detailInfo.setPlayerInfoList(players);
                            GameFragment.startGameDefault(activity, jsonStr, detailInfo);
                        }
                    } else {
                        // A failed status cancels the 5 s auto-dismiss, closes the progress dialog
                        // and shows the game-finished toast, except for championship matches (type
                        // 3).
                        ThreadUtils.cancelMainTask(dismissDialogTask);
                        if (reconnectDialog != null) {
                            reconnectDialog.dismiss();
                        }
                        if (matchInfo.getIsPrivate() != 3) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.game_has_finished));
                        }
                    }
                }

                // Failure, raw response and timeout are passed on to SocketCallbacks unchanged.
                @Override
                public void onFailure(ParsedPacket packet) {
                    SocketCallbacks.dispatchFailure(this, packet);
                }

                @Override
                public void onRawResponse(byte[] data, ParsedPacket packet) {
                    SocketCallbacks.dispatchRaw(this, data, packet);
                }

                @Override
                public void onTimeOut() {
                    SocketCallbacks.dispatchTimeout(this);
                }
            });

            rpc.setExpectedType(4);
            rpc.setPendingData(packet.toBytes());
            rpc.send();

        } else {
            // Rejoins through the hall server with Op 1. A success result builds the same
            // game-start JSON and detail info as the VIP route above.
            SocketManager.request(HallProtobuf.MatchReGameResponse.class)
                    .setRetryCount(HallProtobuf.Command.MATCH_REGAME.getNumber())
                    .setTargetClass(HallProtobuf.MatchReGameRequest.class)
                    .putParam("Command", HallProtobuf.Command.MATCH_REGAME)
                    .putParam("Idx", idx)
                    .putParam("Roomid", roomId)
                    .putParam("Op", 1)
                    .send(new ResponseHandler<HallProtobuf.MatchReGameResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.MatchReGameResponse> dataProvider) {
                            UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
                            if (dataProvider.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                EventReporter.logFirebaseEvent(activity, "game_ReturnSuccess");
                                if (UserManager.getInstance().isLoggedIn()) {
                                    Map<String, Object> gameData = new HashMap<>();
                                    gameData.put("roomid", roomId);
                                    gameData.put("token", token);
                                    gameData.put("idx", idx);
                                    gameData.put("host", host);
                                    gameData.put("ip", "");
                                    gameData.put("port", port);
                                    gameData.put("gameid", gameId);
                                    gameData.put("championshipId", matchInfo.getChampionshipId());
                                    gameData.put("connectType", connectType == 0 ? 1 : 2);
                                    gameData.put("serverId", matchInfo.getServerId());

                                    if (isPrivate == 8) {
                                        try {
                                            JSONObject json = new JSONObject();
                                            json.put("groupNo", AssociatePresenter.Companion.getInstance().getMatchInfo().getSceneSequence());
                                            json.put("round", AssociatePresenter.Companion.getInstance().getMatchInfo().getRound());
                                            json.put("watch", false);
                                            gameData.put("league", json);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    gameData.put("url", matchInfo.getUrl());

                                    String jsonStr = JsonUtils.toJson(gameData);
                                    ProtocolStringList domainsList = matchInfo.getDomainsList();
                                    JSONArray jsonArray = new JSONArray();
                                    List<ByteString> byteStrings = domainsList.asByteStringList();

                                    if (CollectionUtils2.isNotEmpty(byteStrings)) {
                                        for (ByteString bs : byteStrings) {
                                            jsonArray.put(bs.toStringUtf8());
                                        }
                                    }

                                    try {
                                        JSONObject jsonObj = new JSONObject(jsonStr);
                                        jsonObj.put("socketUrlList", jsonArray);
                                        jsonStr = jsonObj.toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
                                    detailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
                                    detailInfo.setRoomId(roomId);
                                    detailInfo.setNumbers(matchInfo.getPlayerCount());
                                    detailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                                    detailInfo.setChampionship(matchInfo.getIsPrivate() == 3);
                                    detailInfo.setVip(matchInfo.getIsPrivate() == 4);
                                    detailInfo.setBlackNight(matchInfo.getIsPrivate() == 7 || matchInfo.getIsPrivate() == 6);
                                    detailInfo.setDuelLudo(matchInfo.getIsPrivate() == 9);
                                    detailInfo.setJunglelLudo(matchInfo.getIsPrivate() == 10);

                                    if (matchInfo.getIsPrivate() == 1) {
                                        detailInfo.setLimitVisitor(UserManager.getInstance().getBasicInfo().isLimitVisitor());
                                    }

                                    detailInfo.setPlayerInfoList(players);
                                    GameFragment.startGameDefault(activity, jsonStr, detailInfo);
                                }
                            } else {
                                ThreadUtils.cancelMainTask(dismissDialogTask);
                                if (reconnectDialog != null) {
                                    reconnectDialog.dismiss();
                                }
                                if (matchInfo.getIsPrivate() != 3) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.game_has_finished));
                                }
                            }
                        }

                        // On timeout the pending-match flag is cleared, so the match is not
                        // offered again from that flag.
                        @Override
                        public void onTimeOut() {
                            super.onTimeOut();
                            UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
                        }
                    });
        }
    }

    /**
     * Posted 5 s after the Jackaroo VIP progress dialog appears, and cancelled when a rejoin
     * fails.
     */
    public Runnable dismissDialogTask = new Runnable() {
        @Override
        public void run() {
            if (reconnectDialog != null) {
                reconnectDialog.dismiss();
            }
        }
    };

    /**
     * Called from onStopped. It only reports the ConnectOverTime event.
     */
    public void onConnectOverTime(Context context) {
        EventReporter.reportEvent("ConnectOverTime", null);
    }

    /**
     * Disconnects the socket and then asks SocketManager to reconnect.
     */
    public void stopConnection() {
        SocketManager.disconnect();
        SocketManager.reconnect();
    }

    /**
     * Sends the TyrReconnect request with op 1, framed exactly like the rejoin RPC. The success
     * callback does nothing, and the other outcomes go to SocketCallbacks.
     */
    public void sendLeaveGame() {
        TyrReconnectRequest request = TyrReconnectRequest.newBuilder()
                .setOp(1)
                .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                .setPackageType(0)
                .setVersion(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .build();

        Packet packet = new Packet();
        packet.setFlag((byte) 4);
        packet.setCommand(0x0201);
        packet.setBody(request.toByteArray());

        RpcRequest<TyrReconnectResponse> rpc = new RpcRequest<>();
        rpc.setSubType(0x0201);
        rpc.setResponseClass(TyrReconnectResponse.class);
        rpc.setCallback(new ResponseCallback<TyrReconnectResponse>() {
            @Override
            public void onSuccess(TyrReconnectResponse response) {
            }

            @Override
            public void onFailure(ParsedPacket packet) {
                SocketCallbacks.dispatchFailure(this, packet);
            }

            @Override
            public void onRawResponse(byte[] data, ParsedPacket packet) {
                SocketCallbacks.dispatchRaw(this, data, packet);
            }

            @Override
            public void onTimeOut() {
                SocketCallbacks.dispatchTimeout(this);
            }
        });

        rpc.setExpectedType(4);
        rpc.setPendingData(packet.toBytes());
        rpc.send();
    }

    /**
     * Holds the activity passed to login(), used by handleLoginError for its finishing check and
     * toast.
     */
    public abstract class ActivityHolder implements LoginCallback {
        /**
         * Set by login() before each attempt. It may be null when login was called without an
         * activity.
         */
        public Activity activity;

        public Activity getActivity() {
            return activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }
    }
}
