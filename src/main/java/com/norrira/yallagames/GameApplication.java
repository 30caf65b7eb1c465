package com.norrira.yallagames;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.nortavo.shared.bridge.LudoShared;
import app.image.SharedImageLoader;
import com.norrira.yallagames.main.SvgaPlayerFactory;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.common.support.apm.Sailfish;
import com.common.support.apm.SailfishConfiguration;
import com.common.support.apm.xlog.FileLogConfig;
import com.common.support.firebreak.Env;
import com.common.support.firebreak.FireBreak;
import com.common.support.firebreak.config.BizConfig;
import com.common.support.firebreak.strategy.ProxyStrategy;
import com.common.support.atd.base.SecCoreModel;
import com.common.support.atd.base.SecCoreModelKt;
import com.common.support.sailfish_commons.logmodels.SecModel;
import com.common.support.utils.Utils;
import com.common.support.zeuswithatd.InitResult;
import com.common.support.zeuswithatd.ZeusWithATD;
import com.hihonor.gamecenter.gcjointoperationsdk.GCJointOperationBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrira.engine.BuildType;
import com.norrira.games.common.GameSdkImpl;
import com.norrira.games.events.EventsCallbacks;
import com.norrira.games.events.GameEventsBridge;
import com.norrira.games.skin.ShopNavigator;
import com.norrira.games.skin.SkinShopController;
import com.norrira.ludochat.service.RoomSettingsController;
import com.norrira.ludochat.service.RoomView2Impl;
import com.norrira.games.common.manager.DialogQueue;
import app.database.DatabaseManager;
import com.norrira.yallagames.gameservice.GameServiceImpl;
import com.norrira.yallagames.manage.AudioChatService;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.manage.LogoutEventHandler;
import com.norrira.yallagames.manage.ShumengIdManager;
import com.raldelor.logtools.LogTools;

import app.assetdownload.GameBridge;
import app.assetdownload.SpStorage;
import app.audio.config.AppConfig2;
import app.bridge.HostBridge;
import app.config2.LogFacade;
import app.core.SessionHub;
import app.engine.EngineManager;
import app.friend.chat.FriendsPresenter;
import app.friends.FriendsManager;
import app.game.ServiceRegistry;
import app.game.bridge.GarreVoController;
import app.invite.FriendsOnlineView;
import app.invite.GameInviteView;
import app.invite.GameInviteView2;
import app.invite.InviteNoticeHandler;
import app.invite.JackarooInviteView;
import app.invite.NoticeBanner;
import app.invite.PrivateInviteNotice;
import app.invite.TeamInviteView;
import app.invite.TeamInviteView2;
import app.notice.NoticeManager;
import app.garrevo.GarreVoPresenter;
import app.rank.settle.RankNavigator;
import app.shop.ui.ShopRouter;
import app.user.UserSessionInfo;
import app.user.info.UserInfoProvider;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import login.sdk.LoginSdkInitializer;
import login2.LoginInitializer;
import rank.RankPresenter;
import tracker.ActivityTracker;

/**
 * The process start: wires the collaborators into SessionHub and ServiceRegistry, initializes the
 * SDKs and the hall socket, and then reports, each on its own, the three things SplashFragment
 * waits for: the game path, the device id and the security data.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        // LogTools prints under the app's log switch (app.util2.Logger2), which its callers check
        // through LogFacade.isLoggable() before they hand it a line.
        LogTools.INSTANCE.setShowLogBlock(LogFacade.INSTANCE::isLoggable);
        // The default FirebaseApp (push tokens), from res/values/firebase.xml, and the Facebook SDK
        // (login, friends), from the manifest's com.facebook.sdk entries: their libraries' content
        // providers do this on a device.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        // The app's Room database (chats, mail, settings) is opened once, on the context set above.
        DatabaseManager.getInstance().buildDatabase();
        // Login timing and the splash's refresh check count from here.
        NavigationController.getInstance().setTimestamp2(System.currentTimeMillis());
        ActivityTracker.getInstance().init(this);
        Utils.INSTANCE.init(this, isDebuggable());

        registerServices();
        initSailfish(ServiceRegistry.getInstance().getPreferences().getSailfishAppId(), true);
        // The security log's engine (GameTouchManager's touch log, updateSailfishHosts), under its own id.
        initSailfish(NavigationController.getInstance().getInputText(), false);
        // The shared Ludo unit (group chat, collection and game hub modules, their database): its
        // platform, image loader and animation factory are set before initialization, whose module
        // set-up reads the platform; its first requests read the services registered above.
        LudoShared.Companion.setPlatformImpl(LudoPlatformImpl.INSTANCE);
        LudoShared.Companion.setImageLoader(new SharedImageLoader());
        LudoShared.Companion.setAnimCreator(new SvgaPlayerFactory(this));
        LudoShared.Companion.initialization(this);
        // The hall's queued dialogs (forced update, login elsewhere, guides, rewards ...) are shown
        // only for the ids registered here.
        DialogQueue.registerDialogs();
        // The hall's announcement and invite banners: every notice host (BaseActivity, BaseFragment)
        // builds one of each, and InviteNoticeHandler queues the hall's messages to them.
        NoticeManager notices = NoticeManager.getInstance();
        notices.addListener(NoticeBanner::new);
        notices.addListener(PrivateInviteNotice::new);
        notices.addListener(GameInviteView::new);
        notices.addListener(GameInviteView2::new);
        notices.addListener(TeamInviteView::new);
        notices.addListener(TeamInviteView2::new);
        notices.addListener(FriendsOnlineView::new);
        notices.addListener(JackarooInviteView::new);
        event.MessageBus.register(new InviteNoticeHandler());

        LoginSdkInitializer.initialize(this);
        LoginInitializer.init(this);
        // Starts app/request/SocketManager with the hall's connection listener and registers the
        // hall message handlers.
        GameLoginManager.getInstance().initConnection(this);
        // The hall's kick-out, ban and maintenance messages (44, 45, 46, 108, 138) log out and return to login home.
        if (!event.MessageBus.getEventBus().isRegistered(LogoutEventHandler.getInstance())) {
            event.MessageBus.getEventBus().register(LogoutEventHandler.getInstance());
        }
        new GCJointOperationBuilder().build().init(this);

        createGameEngine();

        ServiceRegistry.getInstance().notifyCreate();
        ServiceRegistry.getInstance().notifyInit();
        SessionHub.getInstance().dispatchInit();
        NavigationController.getInstance().setAppReady(true);
        NavigationController.getInstance().notifyInitIfReady();
        GameNavigator.getInstance().setServicesReady(true);
        GameNavigator.getInstance().tryRunPendingInit();

        initFireBreak();
        fetchGamePath();
        initDeviceId();
        // The Shumeng device id (ludo_shumeng_id), which the requests and the risk data carry.
        ShumengIdManager.getInstance().scheduleInit();
        fetchSec();
        // The safety tip that the login shows once per user (AudioChatService.checkAndShow waits
        // for this answer, or its 8 s timeout).
        AudioChatService.getInstance().loadSafeTip();
    }

    /**
     * A Sailfish engine (traces, metrics and logs) under the id that its users look it up by; its
     * log files are kept in the app's files. The tree holds no key or secret for it. An id
     * registers once in the process, and one engine is the main app.
     */
    public void initSailfish(String appId, boolean mainApp) {
        if (Sailfish.INSTANCE.getInstanceOrNull(appId) != null) {
            return;
        }
        final boolean debuggable = isDebuggable();
        Sailfish.INSTANCE.init(this, appId, "", "", mainApp,
                "", new SailfishConfiguration() {
                    @Override
                    public com.common.support.apm.base.Env env() {
                        return debuggable ? com.common.support.apm.base.Env.fat : com.common.support.apm.base.Env.pro;
                    }

                    @Override
                    public FileLogConfig fileLogConfig() {
                        return new FileLogConfig(getFilesDir().getAbsolutePath(), "app", true);
                    }
                }, "", "", "", getPackageName(), null, null, debuggable);
    }

    /**
     * The games run in the engine of type 1; it keeps its game versions in the preferences.
     * SplashFragment starts its init through GameFragment.setGameInitListener.
     */
    public void createGameEngine() {
        AppConfig2 config = new AppConfig2();
        config.setDebuggable(isDebuggable());
        config.setBuildType(isDebuggable() ? BuildType.FAT : BuildType.PRO);
        try {
            config.setAppVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        EngineManager.getInstance().createEngine(this, 1, config);
        EngineManager.getInstance().setEventHandler(new SpStorage());
    }

    public boolean isDebuggable() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Every setter also adds its value to the hub's lifecycle listeners.
     */
    public void registerServices() {
        SessionHub hub = SessionHub.getInstance();
        hub.setLobbyView(NavigationController.getInstance());
        hub.setChatController(new com.norrira.games.common.GameBridge());
        hub.setNotifyController(new GameEventsBridge());
        hub.setWalletController(FriendsPresenter.getInstance());
        GameServiceImpl gameService = new GameServiceImpl();
        hub.setInviteController(gameService);
        hub.setRoomManager(new app.garrevo.GameNavigator());
        hub.setAvatarController(new GarreVoPresenter());
        hub.setGameState(new RankNavigator());
        hub.setRankController(new ShopNavigator());
        hub.setMailBox(new ShopRouter());
        hub.setShopService(new UserInfoProvider());
        hub.setSettingsController(new RoomSettingsController());

        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.setPreferences(GameNavigator.getInstance());
        registry.setUserSession(new UserSessionInfo());
        registry.setRoomCallback(FriendsManager.getInstance());
        registry.setGamePlayCallback(new app.game.bridge.GameBridge());
        registry.setNavigator(new RankPresenter());
        registry.setGameRoomView(new GarreVoController());
        registry.setCouponCallback(new SkinShopController());
        registry.setChatCallback(new app.shop.ShopNavigator());
        registry.setRoomEventListener(new EventsCallbacks());
        registry.setTimerListener(new GameBridge());
        registry.setDymRoomListener(new GameSdkImpl());
        registry.setBoardEventListener(new HostBridge());
        registry.setRoomView(new RoomView2Impl());
        registry.setAchievementCallback(gameService);
    }

    /**
     * FireBreak, the long link that carries the app's requests and sockets while the hall's proxy
     * switch is on (ProxyHostManager and ProxyDomainManager turn its strategy on and off). The tree
     * holds no app id or key for it: both stay empty. Its relay hosts are its own for the build's
     * environment; the link starts off.
     */
    public void initFireBreak() {
        FireBreak.INSTANCE.init(this, "", "", "", BizConfig.Ludo, FireBreak.DEFAULT_MAIN_PULSE_INTERVAL_MS,
                FireBreak.DEFAULT_RESOURCE_PULSE_INTERVAL_MS, null, null, null, new FireBreakChannelProtocol(),
                isDebuggable() ? Env.fat : Env.pro, ProxyStrategy.OFF, isDebuggable());
    }

    /**
     * The games run from the app's own files, so their path is known once the app has started.
     */
    public void fetchGamePath() {
        NavigationController.getInstance().setDialogOpen(true);
        LiveEventBus.get("GamePathFetchComplete").post(true);
    }

    public void initDeviceId() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceInfo2.getDeviceId();
                NavigationController.getInstance().setBattleMode(true);
                LiveEventBus.get("DeviceIdInitComplete").post(true);
            }
        }).start();
    }

    /**
     * The security data is marked ready even when the detector fails, so login is not held back.
     */
    public void fetchSec() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SecModel secModel = null;
                try {
                    ZeusWithATD.INSTANCE.init(GameApplication.this, "", isDebuggable() ? Env.fat : Env.pro, new InitResult());
                    secModel = ZeusWithATD.INSTANCE.startAtd(GameApplication.this);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                SecCoreModel secCoreModel = secModel == null ? null : SecCoreModelKt.toSecCoreModel(secModel);
                // The lobby's copy feeds the login's risk data; the preferences' copy signs the
                // app's requests (getSecModelString) and goes with its reports.
                NavigationController.getInstance().setSecModel(secModel);
                NavigationController.getInstance().setSecCoreModel(secCoreModel);
                GameNavigator.getInstance().setSecModel(secModel);
                GameNavigator.getInstance().setSecCoreModel(secCoreModel);
                LiveEventBus.get("SecFetchComplete").post(true);
            }
        }).start();
    }
}
