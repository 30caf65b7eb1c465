/*
 * Drives the app's startup screen, showing a spinning loader with an animated "connecting" label
 * while it waits for two independent signals: game resources being fetched and the device id being
 * ready. Each signal is either already set on NavigationController or awaited through a
 * LiveEventBus event bound to this fragment's lifecycle. When the game module initializes or the
 * device id completes, whichever comes first, the login flow starts exactly once. It reuses cached
 * login info, waits for the sec fetch and asks for auto login, or falls back to a tourist login
 * with bounded retries. Any unrecoverable outcome hands navigation to the login home screen
 * through NavigationController.
 */
package com.norrira.yallagames;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.facebook.AccessToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.entity.GameListData;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.databinding.ActivitySplashBinding;
import com.norrira.yallagames.gameservice.GameCenter;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.manage.GameJoinManager;
import com.norrira.yallagames.manage.IAudioEngine;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.manage.RetryHandler;
import com.norrira.yallagames.network.ApiService;

import java.io.File;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SplashLogoHelper;
import tracking.ToastUtil;
import app.achievement.AchievementCallback;

import config.AppConfig2;
import app.engine.EngineManager;

import register.RegisterRequest;


import app.core.SessionHub;

import ui.ActivityUtil;
import util2.TipsManager;

import tracker.ActivityTracker;

import app.util2.ScreenUtils;

import app.session.UserManager;

import util.ApiClientFactory;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import util.Logger;
import util.MainHandler;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashFragment extends BaseFragment implements ActivityUtil {

    public RelativeLayout loadingLayout;
    public ImageView loadingImage;
    public CustomTextView tipTextView;
    public ImageView dynamicSplashImage;
    /**
     * Login type sent with every tourist login request; it is always 2.
     */
    public final int loginType = 2;
    public String deviceId = "";
    /**
     * Drives the once-per-second loading label; its callbacks are cleared before each restart and
     * in onDestroyView.
     */
    public MainHandler loadingHandler = new MainHandler();
    /**
     * Defers the two wait calls out of initViews; clearing it in onDestroyView drops them if the
     * view goes away before they run.
     */
    public MainHandler initHandler = new MainHandler();
    /**
     * Set only after startLoginFlow returns on the device-id path; the game-init success path
     * checks it so the login flow is not started twice.
     */
    public boolean deviceInitDone;
    /**
     * Counts tourist login requests for this fragment instance; never reset in this class, so it
     * caps retries across the whole session.
     */
    public int touristLoginAttempts;

    /**
     * Set just before waiting for the sec fetch so secFetchObserver can log how long that wait
     * took.
     */
    public long startTime;
    public ActivitySplashBinding binding;

    /**
     * Runs when DeviceIdInitComplete arrives. It is removed as soon as the game module reports
     * success, so a late event after that point never starts a second login flow.
     */
    public Observer deviceIdObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            Logger.i("dev_tag", "app 初始化完成");
            startLoginFlow();
            deviceInitDone = true;
        }
    };

    /**
     * Fires on SecFetchComplete; reached only when startLoginFlow found no cached login info.
     */
    public Observer secFetchObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            Logger.log("注册延时。。。" + (System.currentTimeMillis() - startTime));
            requestAutoLogin();
        }
    };

    /**
     * Fires on GamePathFetchComplete and starts the loader and the game module initialization.
     */
    public Observer gamePathObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            Logger.i("dev_tag", "GamePathFetchComplete。。完成" );
            showSplashAndInitGame();
        }
    };

    /**
     * Must run before anything touches the view fields, which all stay null until the binding
     * exists.
     */
    private void bindViews() {
        binding = ActivitySplashBinding.bind(mRootView);
        loadingLayout = binding.rlLoading;
        loadingImage = binding.ivLoading;
        tipTextView = binding.tipTextView;
        dynamicSplashImage = binding.ivDynamicSplash;
    }

    /**
     * Posts the current Facebook session to the server, using the app token, a timestamp key and a
     * value CodeUtil derives from both. The response is ignored beyond the base callback's
     * handling.
     */
    private void syncFacebookFriends() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }

        String userId = loginInfo.getToken();
        String timestamp = ServerTimeUtils.currentServerTimeString();
        String userName = CodeUtil.sign(userId, timestamp);
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Skips when there is no Facebook token, the token has expired, or the stored login's real
        // type is not 2.
        if (accessToken == null || accessToken.isExpired() || loginInfo.getLoginRealType() != 2) {
            return;
        }
        String fbToken = accessToken.getToken();
        String fbUserId = accessToken.getUserId();
        Logger.i("dev_tag", "fbUserId " + fbUserId);
        ApiClient.createService(ApiService.class)
                .facebookFriendsSynchronous(loginInfo.getToken(), timestamp, userName, fbToken, fbUserId)
                .enqueue(new BaseResultCallback<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }
                });
    }

    @Override
    public boolean needReceiveNotice() {
        // Opts out of notices while the splash is showing.
        return false;
    }

    @Override
    public void initViews() {
        // Populates views, preloads game join data and then schedules the two waits that
        // eventually trigger login.
        bindViews();
        binding.tvDescriptionLoading.setText(TipsManager.getInstance().getTips2());
        // A downloaded splash image replaces the default when present; any decode or file error is
        // swallowed and the default image stays.
        try {
            File splashFile = SplashLogoHelper.getLastSuccessLogoFile();
            if (splashFile != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(splashFile.getPath());
                dynamicSplashImage.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!NetworkMonitor.isNetworkConnected(getApplicationContext())) {
            NetworkMonitor.init(getApplicationContext());
        }

        GameJoinManager.getInstance().preload();
        GameJoinManager.getInstance().preloadAssets();

        // Refreshes only when more than 4000 ms have passed since NavigationController's recorded
        // timestamp; otherwise anything pending is cancelled.
        if (System.currentTimeMillis() - NavigationController.getInstance().getTimestamp() > 4000) {
            GameJoinManager.getInstance().refresh();
        } else {
            GameJoinManager.getInstance().cancelPending();
        }
        Logger.i("dev_tag", "启动初始化Splash...........");

        // waitForGamePathFetched is called first so the game-init listener may already be
        // registered when the device-id check runs.
        initHandler.post(new Runnable() {
            @Override
            public void run() {
                waitForGamePathFetched();
                waitForDeviceInit();
            }
        });
        ProxyHostManager.getInstance().startReport(600001);
    }

    /**
     * Reached either from the device-id path or from game-init success, and runs once per fragment
     * because of the deviceInitDone guard and the observer removal.
     */
    public void startLoginFlow() {
        // The Ludo list is requested only when the lobby's scroll offset equals 1, and that
        // request runs in parallel with login.
        if (SessionHub.getInstance().getLobbyView().getScrollOffset() == 1) {
            fetchLudoGameList();
        }

        // Writes language type 1 to preferences and to LocaleUtils when no language is set yet.
        if (LocaleUtils.isLanguageUnset()) {
            Sputils.putEncodedApply("language", 1);
            LocaleUtils.setLanguageIndex(1);
        }
        GameCenter.INSTANCE.initialize(getApplicationContext());
        // A logged-out user goes straight to login home; the tourist option is shown only when
        // hasLoggedIn() is false.
        if (UserManager.getInstance().isLoggedOut()) {
            openLoginHome(!UserManager.getInstance().hasLoggedIn());
        } else {
            final LoginInfo localInfo = UserManager.getInstance().getLoginInfo();
            // 如果本地缓存有登录信息
            if (localInfo != null) {
                deviceId = localInfo.getDeviceId();
                IAudioEngine.getInstance().loginWithInfo(localInfo, new IAudioEngine.OnLoginListener() {
                    @Override
                    public void onComplete() {
                        openHomePage();
                    }
                });
                Logger.i("dev_tag", "初始化业务逻辑完成，准备跳转大厅");
                return;
            } else {
                // 获取本地设备号
                deviceId = DeviceInfo2.getDeviceId();
            }
            // Only reached when no cached login exists; deviceId then comes from DeviceInfo2 and is
            // later used for tourist login.
            waitForSecFetchComplete();
        }
    }

    /**
     * Configures the engine from the first entry of the returned list. A non-success response,
     * result code other than 200, empty list or failure is silently ignored.
     */
    public final void fetchLudoGameList() {
        ApiClient.createService(Address.class)
                .getLudoGameList(SessionHub.getInstance().getLobbyView().getTitle())
                .enqueue(new Callback<GameListData>() {
                    @Override
                    public void onResponse(Call<GameListData> call, Response<GameListData> response) {
                        if (!response.isSuccessful() || response.body() == null || response.body().getResultCode() != 200) {
                            return;
                        }
                        GameListData gameListData = response.body();
                        if (gameListData == null || gameListData.getData() == null || gameListData.getData().isEmpty()) {
                            return;
                        }
                        GameListData.DataBean dataBean = gameListData.getData().get(0);
                        try {
                            // The package's download address is handed to the engine with the
                            // entry's verification code; errors are only printed.
                            String gamePath = ApiClientFactory.DialogLauncher(dataBean.getPackUrl());
                            EngineManager.getInstance().setParameter(gamePath, dataBean.getVerificationCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<GameListData> call, Throwable t) {

                    }

                });
    }

    /**
     * Proceeds immediately when the sec data is already ready, logging a delay of 0; otherwise it
     * waits for the event.
     */
    public final void waitForSecFetchComplete() {
        startTime = System.currentTimeMillis();
        if (NavigationController.getInstance().isSecReady()) {
            Logger.log("注册延时。。。" + "0");
            requestAutoLogin();
        } else {
            // The observer is tied to this fragment's lifecycle, so no callback arrives after the
            // fragment is destroyed.
            LiveEventBus.get("SecFetchComplete")
                    .observe(this, secFetchObserver);
        }
    }

    /**
     * Opens the join dialog on the lobby's host activity with false as the first argument.
     */
    public void openHomePage() {
        GameJoinManager.getInstance().showJoinDialog(false,
                SessionHub.getInstance().getLobbyView().getHostActivity());
    }


    @Override
    public boolean isCanPlayBgMusic() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_splash;
    }

    /**
     * 获取服务器时间
     */
    public final void fetchServerTime() {
        // Stores local clock minus server time as the offset; for example a local 1,000,500 and a
        // server value of 1,000,000 give 500. The double is truncated to long, and a null value
        // fails on unboxing and is caught, leaving the offset unchanged.
        ApiClient.createService(ApiService.class)
                .getServiceCurrentTime()
                .enqueue(new BaseResultCallback<Double>() {
                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                    }

                    @Override
                    public void onSuccess(Double data) {
                        super.onSuccess(data);
                        try {
                            Long serverTime = (long) (System.currentTimeMillis() - data);
                            ServerTimeUtils.setServerTimeOffset(serverTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Navigation is not done here: the runnable is handed to NavigationController, which decides
     * when it runs, and a later call may replace an earlier one.
     */
    public void openLoginHome(final boolean showTourist) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                Bundle args = new Bundle();
                args.putBoolean("show_tourist", showTourist);
                SessionHub.getInstance().getLobbyView().navigateWithArgs(LoginHomeFragment.class, args);
            }
        };
        NavigationController.getInstance().setPendingTask(callback);
    }

    /**
     * Sends no request itself. It registers a listener on the invite controller, and the outcome
     * arrives through the two callbacks below.
     */
    public final void requestAutoLogin() {
        SessionHub.getInstance().getInviteController().setAchievementListener(new AchievementCallback.AchievementItemCallback() {
            @Override
            public void onAchievementUpdated(final String status, final boolean fromServer) {
                switch (status) {
                    // These statuses fall back to a tourist login instead of showing an error.
                    case "AUTH_FAIL":
                    case "350":
                    case "351":
                    case "352":
                    case "353":
                        performTouristLogin();
                        break;
                    default:
                        // Any other status waits for the proxy domain refresh before it tells the
                        // user, whether or not that refresh succeeded.
                        ProxyDomainManager.getInstance().refreshDomainsWithCallback(new ProxyDomainManager.RefreshCallback() {
                            @Override
                            public void onRefreshed(boolean success) {
                                LoadingDialog.dismissLoading();
                                // An empty status shows no toast but still opens login home; the
                                // suffix is "AH" plus the status for server-originated failures
                                // and "A" plus the status otherwise.
                                if (!TextUtils.isEmpty(status)) {
                                    if (fromServer) {
                                        ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(AH" + status + ")");
                                    } else {
                                        ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(A" + status + ")");
                                    }
                                }
                                openLoginHome(true);
                            }
                        });
                }
            }

            @Override
            public void onAchievementClaimed(String userInfo) {
                LoadingDialog.dismissLoading();
                // Claimed user info arrives as JSON; if it cannot be parsed into LoginInfo, a
                // tourist login is tried instead.
                LoginInfo localLoginInfo = JsonUtils.fromJson(userInfo, LoginInfo.class);
                if (localLoginInfo == null) {
                    performTouristLogin();
                } else {
                    new LoginHandler(localLoginInfo).proceedLogin();
                }
            }
        });
    }

    /**
     * 执行一次游客登陆。
     */
    public final void performTouristLogin() {
        // Incremented before the request, so with the retry check "< 4" at most four requests are
        // sent: counts 1, 2 and 3 allow a retry, and 4 stops.
        touristLoginAttempts++;
        Logger.i("dev_tag", "touristLogin !");
        Logger.log("deviceId:" + deviceId);
        String deviceName = deviceId;
        int type = loginType;
        int languageType = LocaleUtils.getCurrentLanguageIndex();
        // Built with argument 0 and sent as-is in the request.
        String bankCardBin = NavigationController.getInstance().buildRiskJson(0);
        ApiClient.createPrimaryApi(ApiService.class)
                .touristLogin(deviceName, type, SessionHub.getInstance().getLobbyView().getItemCount(), languageType,
                        ProxyDomainManager.getInstance().getHostsJson(), bankCardBin, true)
                .enqueue(new RegisterRequest<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo data) {
                        super.onSuccess(data);
                        LoadingDialog.dismissLoading();
                        // Reports time elapsed since NavigationController's timestamp as event
                        // 30010 before handing the result to LoginHandler.
                        long loginDuration = System.currentTimeMillis()
                                - NavigationController.getInstance().getTimestamp();
                        EventReporter.trackEventCode(30010, String.valueOf(loginDuration));
                        new LoginHandler(data).proceedLogin();
                    }

                    @Override
                    public void onError(final int errorCode) {
                        super.onError(errorCode);
                        Logger.log("返回错误码。。。。。。。。。" +  errorCode);
                        // 登录失败
                        LoadingDialog.dismissLoading();
                        // Error code 113 skips retries and opens login home with the tourist
                        // option hidden.
                        if (errorCode == 113) {
                            ToastUtil.showShort(getResources().getString(R.string.visitors_to_login));
                            openLoginHome(false);
                            return;
                        }
                        // 进行容错
                        RetryHandler handle = new RetryHandler(errorCode);
                        if (getResult() != null) {
                            handle.setWaitTimes(getResult().getWaitTimes());
                        }
                        handle.setOnRetryListener(new RetryHandler.OnRetryListener() {
                            @Override
                            public void onRetry(boolean retry) {
                                // A retry is refused once four attempts have been made; the user
                                // then sees the error code and lands on login home.
                                if (retry && touristLoginAttempts < 4) {
                                    performTouristLogin();
                                } else {
                                    ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(A" + errorCode + ")");
                                    openLoginHome(true);
                                }
                            }
                        });
                        handle.start();
                    }

                    @Override
                    public void onHttpFail(final int code) {
                        super.onHttpFail(code);
                        // HTTP failures also wait for a proxy domain refresh before the toast; 429
                        // gets its own message, and other codes show "AH" plus the code.
                        ProxyDomainManager.getInstance().refreshDomainsWithCallback(new ProxyDomainManager.RefreshCallback() {
                            @Override
                            public void onRefreshed(boolean success) {
                                LoadingDialog.dismissLoading();
                                // 429提示业务码，非429提示登录失败和错误码
                                if (code == 429) {
                                    ToastUtil.showShort(getResources().getString(R.string.login_error_429_failed_try_again));
                                } else {
                                    ToastUtil.showShort(getResources().getString(R.string.loginfail) + "(AH" + code + ")");
                                }
                                openLoginHome(true);
                            }
                        });
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        // Network failure shows no message and only returns to login home after
                        // the proxy refresh.
                        ProxyDomainManager.getInstance().refreshDomainsWithCallback(new ProxyDomainManager.RefreshCallback() {
                            @Override
                            public void onRefreshed(boolean success) {
                                LoadingDialog.dismissLoading();
                                openLoginHome(true);
                            }
                        });
                    }
                });
    }

    /**
     * Can be reached from an event or called directly; the loader is shown only if views are
     * bound, but the game-init listener is always registered.
     */
    public final void showSplashAndInitGame() {
        // 显示启动图
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            Logger.i("dev_tag", "显示启动图 " + SessionHub.getInstance().getLobbyView().isOverlayShown() + " " + UserManager.getInstance().isLoggedIn());
            Animation operatingAnim = AnimationUtils.loadAnimation(getActivityContext(), R.anim.rotate_animation);
            loadingImage.startAnimation(operatingAnim);
            // Clears any earlier ticker so repeated calls don't stack several label updaters.
            loadingHandler.removeCallbacksAndMessages(null);
            // Appends a dot each second; starting from the connect string it shows one, two and
            // then three dots, and when a fourth would appear it resets to the bare string, so the
            // cycle is four seconds.
            loadingHandler.postDelayed(new Runnable() {
                String loadingText = ResourceUtils.getString(getActivityContext(),
                        R.string.connect);

                @Override
                public void run() {
                    loadingText += ".";
                    if (loadingText.contains("....")) {
                        loadingText = ResourceUtils.getString(getActivityContext(), R.string.connect);
                    }
                    tipTextView.setText(loadingText);
                    loadingHandler.postDelayed(this, 1000);
                }
            }, 1000);
        }

        boolean isDebug = AppConfig2.isDebug;
        // 初始化游戏模块
        GameFragment.setGameInitListener(new GameFragment.GameInitListener() {
            @Override
            public void onSuccess() {
                Logger.i("dev_tag", "游戏初始化完成！");
                // Marks the game as ready on NavigationController before asking it to notify,
                // since notifyInitIfReady runs the pending task only once that flag is set.
                GameFragment.notifyGameReady();
                // 告诉内部状态
                NavigationController.getInstance().setLangReady(true);
                NavigationController.getInstance().notifyInitIfReady();

                // Removed here so a DeviceIdInitComplete event arriving later cannot start a
                // second login flow.
                LiveEventBus.get("DeviceIdInitComplete")
                        .removeObserver(deviceIdObserver);

                if (!deviceInitDone) {
                    startLoginFlow();
                }
            }

            @Override
            public void onError() {
                // Reports the failure and offers a restart on the activity ActivityTracker finds
                // for GameFragment; if there is none, nothing is shown.
                EventReporter.reportEvent("GameEngineInitError", null);
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = ActivityTracker.getInstance().getActivity(GameFragment.class);
                        if (activity == null) {
                            return;
                        }
                        // ConfirmDialog is an AlertDialog: its setters don't chain.
                        ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Re-initializes ActivityTracker with the application
                                        // context before the engine is reset and the app
                                        // relaunched.
                                        ActivityTracker.getInstance().init((Application) AppContextHolder.getContext());
                                        //重启应用
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                EngineManager.getInstance().reset();
                                                PackageManager pm = getActivityContext().getPackageManager();
                                                if (pm != null) {
                                                    String packageName = getActivityContext().getPackageName();
                                                    if (!TextUtils.isEmpty(packageName)) {
                                                        Intent intent = pm.getLaunchIntentForPackage(packageName);
                                                        if (intent != null) {
                                                            startActivity(intent);
                                                        }
                                                    }
                                                }
                                            }
                                        }, 500);
                                    }
                                });
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setConfirmText(ResourceUtils.getString(R.string.confirm));
                        dialog.setMessage(ResourceUtils.getString(R.string.res_load_faild));
                        dialog.show();
                    }
                });
            }
        });
    }

    /**
     * Proceeds at once when NavigationController.isDialogOpen() is already true; otherwise it
     * waits for GamePathFetchComplete.
     */
    public final void waitForGamePathFetched() {
        // 检查资源是否获取成功。
        if (NavigationController.getInstance().isDialogOpen()) {
            Logger.i("dev_tag","启动。。。。。。。。。GamePathFetched");
            showSplashAndInitGame();
        } else {
            LiveEventBus.get("GamePathFetchComplete")
                    .observe(this, gamePathObserver);
        }
    }

    public final void waitForDeviceInit() {
        // When isBattleMode() already returns true, the login flow starts immediately and the flag
        // blocks the game-init path from starting it again.
        if (NavigationController.getInstance().isBattleMode()) {
            // 设备号已经初始化完成
            Logger.i("dev_tag", "已经初始化设备");
            startLoginFlow();
            deviceInitDone = true;
        } else {
            LiveEventBus.get("DeviceIdInitComplete")
                    .observe(this, deviceIdObserver);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingHandler.removeCallbacksAndMessages(null);
        initHandler.removeCallbacksAndMessages(null);
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncFacebookFriends();
        fetchServerTime();
    }
}
