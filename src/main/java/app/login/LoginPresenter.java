/*
 * Runs the login screen's network work and reports each outcome to an attached LoginView2. login()
 * chooses a path from the stored LoginInfo: login type 0 only fetches the hall address, while a
 * missing login or any other type performs a tourist login. A successful tourist login runs
 * LoginFlow before reporting success, and server error codes go through RetryHandler, which may
 * call login(true) again up to a cap. startFeedbackPolling() checks for new feedback at once and
 * then every 300 seconds until destroy() disposes the timer. Every callback re-reads getView() and
 * does nothing when it is null, since the view can detach while a request is pending; the
 * presenter itself is the lifecycle owner handed to the request callbacks.
 */
package app.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.nortavo.arcade.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.socket.core.entity.HallAddressInfo;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.http.retrofit.LifecycleApiCallback;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.manage.LoginFlow;
import com.norrira.yallagames.manage.RetryHandler;
import com.norrira.yallagames.network.ApiService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import util.Logger;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import tracking.ApiClient;
import analytics.ApiClient2;

import app.session.UserManager;
import app.core.SessionHub;
import register.RegisterRequest;

public class LoginPresenter implements LoginPresenterApi {

    /**
     * Subscription of the feedback polling timer, captured in onSubscribe and disposed and cleared
     * by destroy().
     */
    private Disposable disposable;
    /**
     * Retries of the tourist path: reset to 0 by a fresh login(false) and incremented by each
     * login(true) on that path. Example: initial request (0), then retries raise it to 1, 2, 3, 4;
     * when the fifth request fails the check 4 >= 4 stops, so at most five requests are sent.
     */
    private int loginAttempts;

    @Override
    public void login(boolean isRetry) {
        // A user-started login starts a new retry budget; retries keep counting.
        if (!isRetry) {
            loginAttempts = 0;
        }
        // A stored device id is reused; an empty or absent one falls back to a newly generated id
        // for this request.
        String devId = (String) Sputils.getValue("deviceId", "");
        if ("".equals(devId)) {
            devId = DeviceInfo2.generateDeviceId();
        }
        // Loading is shown before either path is chosen.
        if (getView() != null) {
            ((LoginView2) getView()).showLoading();
        }
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // Only a non-null LoginInfo with type 0 takes the hall-address path; null or any other
        // type falls through to tourist login.
        if (loginInfo != null && loginInfo.getLoginType() == 0) {
            // The hall address body is not read here: success maps to onLoginSucceeded, and a
            // business error or HTTP failure both map to onHallAddressUnavailable.
            ApiClient2.createService(ApiService.class).getHallAddress().enqueue(new LifecycleApiCallback<HallAddressInfo>() {
                @Override
                public void onSuccess(HallAddressInfo body) {
                    super.onSuccess(body);
                    if (getView() != null) {
                        ((LoginView2) getView()).onLoginSucceeded();
                    }
                }

                @Override
                public void onError(int code) {
                    super.onError(code);
                    if (getView() != null) {
                        ((LoginView2) getView()).onHallAddressUnavailable();
                    }
                }

                @Override
                public void onHttpFail(int httpCode) {
                    super.onHttpFail(httpCode);
                    if (getView() != null) {
                        ((LoginView2) getView()).onHallAddressUnavailable();
                    }
                }

                @Override
                public void onNetWorkFailed() {
                    super.onNetWorkFailed();
                    // A detached view ends handling here, so neither loading nor the toast is
                    // touched.
                    if (getView() == null) {
                        return;
                    }
                    ((LoginView2) getView()).hideLoading();
                    ((LoginView2) getView()).showToast(ResourceUtils.getString(R.string.network_error));
                }

                // Ties this callback to the presenter's own lifecycle.
                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return LoginPresenter.this;
                }
            });
        } else {
            // The counter only rises on the tourist path, so the cap in onRetry counts tourist
            // retries only.
            if (isRetry) {
                loginAttempts++;
            }
            int languageID = LocaleUtils.getCurrentLanguageIndex();
            // The host URL is read from ProxyDomainManager on every call, so a retry after a proxy
            // refresh sends the current host rather than the one from the first attempt.
            ApiClient.createPrimaryApi(ApiService.class).touristLogin(devId,
                    2, SessionHub.getInstance().getLobbyView().getItemCount(), languageID, ProxyDomainManager.getInstance().getFreshHostUrl(), NavigationController.getInstance().buildRiskJson(0),
                    true
            ).enqueue(new RegisterRequest<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo body) {
                    super.onSuccess(body);

                    // Loading is hidden before LoginFlow runs; onLoginSucceeded waits for the
                    // flow's onDone.
                    if (getView() != null) {
                        ((LoginView2) getView()).hideLoading();
                    }
                    new LoginFlow(body)
                            .setCallback(new LoginFlow.Callback() {
                                @Override
                                public void onDone() {
                                    if (getView() != null) {
                                        ((LoginView2) getView()).onLoginSucceeded();
                                    }
                                }
                            }).start();
                }

                @Override
                public void onResultReturn() {
                    super.onResultReturn();
                }

                @Override
                public void onHttpFail(int httpCode) {
                    super.onHttpFail(httpCode);
                    // No toast is shown right away: the login-failed toast waits until
                    // ProxyDomainManager reports a refresh, and it is shown whether or not every
                    // proxy failed.
                    ProxyDomainManager.getInstance().addRefreshCallback(new ProxyDomainManager.RefreshCallback() {
                        @Override
                        public void onRefreshed(boolean allFailed) {
                            if (getView() != null) {
                                ((LoginView2) getView()).hideLoading();
                                ((LoginView2) getView()).showToast(ResourceUtils.getString(R.string.loginfail));
                            }
                        }
                    });
                }

                @Override
                public void onNetWorkFailed() {
                    super.onNetWorkFailed();
                    // Unlike the HTTP failure case, a detached view skips registering the refresh
                    // callback entirely.
                    if (getView() == null) {
                        return;
                    }
                    ProxyDomainManager.getInstance().addRefreshCallback(new ProxyDomainManager.RefreshCallback() {
                        @Override
                        public void onRefreshed(boolean allFailed) {
                            if (getView() != null) {
                                ((LoginView2) getView()).hideLoading();
                                ((LoginView2) getView()).showToast(ResourceUtils.getString(R.string.network_error));
                            }
                        }
                    });
                }

                @Override
                public void onError(int code) {
                    super.onError(code);

                    Logger.log("返回错误码。。。。。。。。。" + code );
                    // Built from the server error code; when a result object came back, its wait
                    // times are passed in as well.
                    RetryHandler retryHandler = new RetryHandler(code);
                    if (getResult() != null) {
                        retryHandler.setWaitTimes(getResult().getWaitTimes());
                    }
                    retryHandler.setOnRetryListener(new RetryHandler.OnRetryListener() {
                        @Override
                        public void onRetry(boolean retry) {
                            Logger.log("登录次数。。" + loginAttempts );
                            // Either RetryHandler declines or the cap is hit: loading is hidden,
                            // and only code 113 adds a toast; every other code stops silently.
                            if (!retry || loginAttempts >= 4) {
                                /* 隐藏加载框 */
                                if (getView() != null) {
                                    ((LoginView2) getView()).hideLoading();
                                }
                                if (code == 113) {
                                    if (getView() != null) {
                                        ((LoginView2) getView()).showToast(ResourceUtils.getString(R.string.visitors_to_login));
                                    }
                                }
                                return;
                            }
                            // Re-enters login as a retry, which rereads LoginInfo and may switch
                            // paths, and increments the counter when it stays on the tourist path.
                            login(true);
                        }
                    });
                    retryHandler.start();
                }

                // RegisterRequest gets the presenter as its lifecycle source.
                @Override
                public LifecycleOwner getLifecycle() {
                    return LoginPresenter.this;
                }
            });
        }
    }
    /**
     * 检查是否有新的反馈消息
     */
    private void checkFeedbackMessages() {
        // Asks the feedback service whether new messages exist for DeviceInfo2.getDeviceId(); a
        // business error or network failure both report false, so the view is told there is
        // nothing new.
        ApiClient.createTertiaryApi(ApiService.class)
                .feedbackMsgHasNewByDeviceId(DeviceInfo2.getDeviceId())
                .enqueue(new SimpleApiResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasNew) {
                        super.onSuccess(hasNew);
                        if (getView() != null) {
                            ((LoginView2) getView()).onFeedbackChecked(hasNew);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        if (getView() != null) {
                            ((LoginView2) getView()).onFeedbackChecked(false);
                        }
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        if (getView() != null) {
                            ((LoginView2) getView()).onFeedbackChecked(false);
                        }
                    }
                });
    }

    @Override
    public void startFeedbackPolling() {
        // Interval's first tick only arrives after one full period, so this call covers time zero;
        // checks then run at 0, 300, 600 seconds and so on.
        checkFeedbackMessages(); // 立即启动时先拉取一次
        // Ticks are produced on the io scheduler and delivered on the main thread, so
        // checkFeedbackMessages and the view callbacks start from the main thread.
        Observable.interval(300, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        checkFeedbackMessages();
                    }

                    // An error ends the interval stream, and with it the polling, without telling
                    // the view.
                    @Override
                    public void onError(Throwable e) {
                        // 静默处理错误
                    }

                    @Override
                    public void onComplete() {
                        // 轮询通常不会完成
                    }
                });
    }

    @Override
    public void destroy() {
        // Stops polling only; requests already sent are not cancelled here. Clearing the field
        // makes a second destroy a no-op.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The lifecycle, the view, attach and detach are all delegated to LifecycleHelper, keyed on this
     * presenter instance.
     */
    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }
}
