/*
 * Runs the guest login screen's logic: it polls the feedback service for unread messages and
 * performs the device-based login, reporting every outcome to the attached view cast to
 * LoginViewContract. Polling does one immediate check plus a five-minute RxJava interval, whose
 * Disposable is kept in a field so destroy can stop it. login either fetches the hall address when
 * a stored login of type 0 exists, or calls touristLogin. A touristLogin error goes through
 * GeetestVerifier, whose pass re-enters login(true), and retryCount, shared across those calls,
 * caps the retries.
 */
package app.login2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.nortavo.arcade.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.socket.core.entity.HallAddressInfo;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.manage.GeetestVerifier;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.network.ApiService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import register.RegisterCallback;
import tracking.ApiClient;

/**
 * 登录 Presenter 实现
 *
 */
public class LoginPresenterImpl implements LoginPresenter {

    /**
     * Retries sent in the current login sequence; zeroed only by a non-retry call and raised only
     * on the touristLogin path.
     */
    public int retryCount;
    /**
     * Subscription of the polling interval, stored in onSubscribe and released by destroy.
     */
    public Disposable disposable;

    @Override
    public void setView(ContextProvider view) {
        // The view binding lives in LifecycleHelper, not in a field, so getView and getLifecycle
        // both look up what is attached here.
        LifecycleHelper.attach(LoginPresenterImpl.this, view);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void destroy() {
        // The checks let destroy run repeatedly or before polling starts; clearing the field lets
        // a later startFeedbackPolling store a new subscription.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * 开始轮询新消息状态，每 5 分钟检查一次。
     */
    @Override
    public void startFeedbackPolling() {
        // 立即检查一次
        checkNewFeedback();
        // 同时启动每 5 分钟的轮询
        Observable.interval(300, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Observable.interval emits its first tick only after 300 seconds, which is
                    // why checkNewFeedback is also called directly before subscribing.
                    @Override
                    public void onSubscribe(Disposable d) {
                        LoginPresenterImpl.this.disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        checkNewFeedback();
                    }

                    // Errors are ignored; an error ends the interval stream, so polling stops
                    // until startFeedbackPolling is called again.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks the secondary API whether this device has unread feedback and sets the red dot: the
     * returned value on success, false on an error code or network failure.
     */
    public final void checkNewFeedback() {
        ApiService api = ApiClient.createSecondaryApi(ApiService.class);
        String deviceId = DeviceInfo2.loadDeviceId();
        api.feedbackMsgHasNewByDeviceId(deviceId)
                .enqueue(new SimpleApiResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasNew) {
                        super.onSuccess(hasNew);
                        if (getView() != null) {
                            ((LoginViewContract) getView()).showFeedbackDot(hasNew);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        if (getView() != null) {
                            ((LoginViewContract) getView()).showFeedbackDot(false);
                        }
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        if (getView() != null) {
                            ((LoginViewContract) getView()).showFeedbackDot(false);
                        }
                    }
                });
    }

    @Override
    public void login(final boolean isRetry) {
        if (!isRetry) {
            retryCount = 0;
        }
        // When nothing is stored under "deviceId", the default is returned and
        // DeviceInfo2.getDeviceId supplies the id instead.
        String deviceId = (String) Sputils.getValue("deviceId", "");
        if ("".equals(deviceId)) {
            deviceId = DeviceInfo2.getDeviceId();
        }

        if (getView() != null) ((LoginViewContract) getView()).showLoading();

        UserManager userManager = UserManager.getInstance();
        LoginInfo userInfo = userManager.getLoginInfo();
        // A stored login of type 0 skips guest login: only the hall address is fetched and success
        // is reported as onLoginComplete. The return keeps this path away from retryCount.
        if (userInfo != null && userInfo.getLoginType() == 0) {
            ApiService apiService = ApiClient.createService(ApiService.class);
            apiService.getHallAddress().enqueue(new BaseResultCallback<HallAddressInfo>() {
                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return LoginPresenterImpl.this;
                }

                // Server error codes and HTTP failures report onHallAddressFailed; only a network
                // failure hides loading and shows a toast here.
                @Override
                public void onError(int code) {
                    super.onError(code);
                    if (getView() != null) ((LoginViewContract) getView()).onHallAddressFailed();
                }

                @Override
                public void onHttpFail(int statusCode) {
                    super.onHttpFail(statusCode);
                    if (getView() != null) ((LoginViewContract) getView()).onHallAddressFailed();
                }

                @Override
                public void onNetWorkFailed() {
                    super.onNetWorkFailed();
                    if (getView() == null) return;
                    ((LoginViewContract) getView()).hideLoading();
                    ((LoginViewContract) getView()).showToast(ResourceUtils.getString(R.string.network_error));
                }

                @Override
                public void onSuccess(HallAddressInfo data) {
                    super.onSuccess(data);
                    if (getView() != null) ((LoginViewContract) getView()).onLoginComplete();
                }
            });
            return;
        }

        // Raised before the request, so the verifier check below counts retries already sent.
        if (isRetry) {
            retryCount++;
        }

        int codeid = LocaleUtils.getLanguageIndex();
        ApiService service = ApiClient.createPrimaryApi(ApiService.class);
        service.touristLogin(deviceId, 2, ServiceRegistry.getInstance().getPreferences().getChannelType(),
                        codeid, ProxyHostManager.getInstance().getHostJson(),
                        GameNavigator.getInstance().buildRiskInfoJson(0), true)
                .enqueue(new RegisterCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo data) {
                        super.onSuccess(data);
                        if (getView() != null) ((LoginViewContract) getView()).hideLoading();
                        new LoginHandler(data)
                                .setCallback(new LoginHandler.LoginCallback() {
                                    @Override
                                    public void onComplete() {
                                        if (getView() != null)
                                            ((LoginViewContract) getView()).onLoginComplete();
                                    }
                                })
                                .proceedLogin();
                    }

                    @Override
                    public LifecycleOwner getLifecycle() {
                        return LoginPresenterImpl.this;
                    }

                    @Override
                    public void onError(final int code) {
                        super.onError(code);
                        Logger2.infoWithDefaultTag("返回错误码。。。。。。。。。" + code);

                        GeetestVerifier verifier = new GeetestVerifier(code);
                        if (getResult() != null) {
                            verifier.setTimeout(getResult().getWaitTimes());
                        }

                        verifier.setListener(new GeetestVerifier.VerifyCallback() {
                            @Override
                            public void onResult(boolean passed) {
                                Logger2.infoWithDefaultTag("登录次数。。" + retryCount);
                                if (passed && retryCount < 4) {
                                    login(true);
                                } else {
                                    if (getView() != null)
                                        ((LoginViewContract) getView()).hideLoading();
                                    // Only code 113 gets a toast when retrying stops; for other
                                    // codes loading just disappears.
                                    if (code == 113) {
                                        if (getView() != null)
                                            ((LoginViewContract) getView()).showToast(ResourceUtils.getString(R.string.visitors_to_login));
                                    }
                                }
                            }
                        });
                        verifier.dispatch();
                    }

                    @Override
                    public void onHttpFail(int statusCode) {
                        super.onHttpFail(statusCode);
                        // The proxy host list is refreshed first and the failure toast shown
                        // afterwards, whether or not the refresh succeeded.
                        ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (getView() != null) {
                                    ((LoginViewContract) getView()).hideLoading();
                                    ((LoginViewContract) getView()).showToast(ResourceUtils.getString(R.string.loginfail));
                                }
                            }
                        });
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        // Without a view nothing is refreshed; otherwise the host list is
                        // refreshed before the network-error toast, as in onHttpFail.
                        if (getView() == null) return;
                        ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (getView() != null) {
                                    ((LoginViewContract) getView()).hideLoading();
                                    ((LoginViewContract) getView()).showToast(ResourceUtils.getString(R.string.network_error));
                                }
                            }
                        });
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }
                });
    }
}
