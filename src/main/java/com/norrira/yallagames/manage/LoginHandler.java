/*
 * Runs the steps that follow a login response. proceedLogin rejects empty or maintenance results,
 * stores the token and host config, and after an agreement callback hands off to
 * checkDeviceVerify. checkDeviceVerify shows a device-lock notice or an email, phone or choice
 * verification dialog, fetches security questions, or goes straight to checkAccountStatus.
 * checkAccountStatus shows a ban or activation dialog or calls handleLoginResult, which saves the
 * session through UserManager and then navigates home or waits on the connection's login listener.
 * The loginInfo, bindMode and callback fields are shared by all these steps, and a passed question
 * check replaces loginInfo and restarts proceedLogin.
 */
package com.norrira.yallagames.manage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountActivationData;
import com.norrira.yallagames.entity.Question;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.login.verification.VerificationDialog;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.UserLockedDialog;

import java.util.List;

import activation.AccountActivationDialog;
import app.collection.view.CollectionViewUtils;
import app.state.ActivityStack;
import event.MessageBus;
import app.request.SocketManager;
import app.state.DataCache;
import app.game.ServiceRegistry;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.ToastUtil;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import account.verification.AccountVerificationChoiceDialog;
import account.verification.EmailVerificationDialog;
import account.verification.PhoneVerificationDialog;

//Handle Login result, such as device check.
//处理登录结果的类
//当登录成功后，进行一系列操作，比如设备验证
public class LoginHandler {


    /**
     * The login result that the checking steps read. When question verification passes,
     * setLoginInfo replaces it with the verified result.
     */
    public LoginInfo loginInfo;

    /**
     * Optional listener, called after a login or a bind has been stored. It can be null, and every
     * call site checks for that first.
     */
    public LoginCallback callback;

    /**
     * In bind mode, a result for the account that is already signed in only updates the stored
     * login types. Frozen or unactivated accounts then get a bind-failure toast instead of their
     * dialogs.
     */
    public boolean bindMode;

    /**
     * The bind mode and callback are set afterwards through the chained setters.
     */
    public LoginHandler(LoginInfo info) {
        this.loginInfo = info;
    }


    /**
     * Passes the current activity to GameLoginManager. handleLoginResult passes true when the
     * visible fragment is the login home page.
     */
    public void navigateHome(boolean isHome) {
        GameLoginManager.getInstance().login(isHome, ServiceRegistry.getInstance().getPreferences().getActivity());
    }

    /**
     * 设备校验
     */
    public final void checkDeviceVerify() {
        //设备校验
        //判断是否需要邮件，或者手机号码校验
        LoginInfo.DeviceVerifyTypeModel deviceModel = loginInfo.getDeviceVerifyTypeModel();
        // The dialog path applies when the model has a non-empty email, a non-empty mobile or the
        // lock flag. For example, an empty email with a mobile set still enters here, while a null
        // model falls through to the question check or the account status check.
        if (deviceModel != null && (!TextUtils.isEmpty(deviceModel.getEmail()) || !TextUtils.isEmpty(deviceModel.getMobile()) || deviceModel.isDeviceLock())) {
            //需要处理设备校验
            //判断是邮件校验还是手机号码校验
            if (deviceModel.isDeviceLock()) {
                showVerificationFail();
            } else {
                String email = deviceModel.getEmail();
                String phone = deviceModel.getMobile();
                String areaCode = deviceModel.getAreaCode();
                int nationalId = deviceModel.getNationalId();
                // The choice dialog needs all three of email, phone and area code. A phone without
                // an area code counts as no phone, so with an email present only the email dialog
                // is shown.
                if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)) {
                    //展示选者弹框
                    AccountVerificationChoiceDialog dialog = new AccountVerificationChoiceDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    dialog.setAreaCode(areaCode);
                    dialog.setEmail(email);
                    dialog.setAreaCodeId(nationalId);
                    // Each dialog gets this handler and the account id, along with the contact
                    // details it displays.
                    dialog.setLoginChecker(LoginHandler.this);
                    dialog.setPhoneNumber(phone);
                    dialog.setAccountId(loginInfo.getId());
                    dialog.show();
                } else {
                    if (!TextUtils.isEmpty(email)) {
                        //展示email验证
                        EmailVerificationDialog dialog = new EmailVerificationDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                        dialog.setEmail(email);
                        dialog.setLoginChecker(LoginHandler.this);
                        dialog.setAccountId(loginInfo.getId());
                        dialog.show();
                    } else if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(areaCode)) {
                        //展示phone验证
                        PhoneVerificationDialog dialog = new PhoneVerificationDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                        dialog.setPhoneNumber(phone);
                        dialog.setAreaCode(areaCode);
                        dialog.setLoginChecker(LoginHandler.this);
                        dialog.setAreaCodeId(nationalId);
                        dialog.setAccountId(loginInfo.getId());
                        dialog.show();
                    }
                }
            }
        } else if (loginInfo.isNeedDeviceVerify()) {
            // The questions come back asynchronously, and VerifyQuestionCallback continues the
            // flow from there.
            requestVerifyQuestions(loginInfo.getToken());
        } else {
            // No device verification is required, so the flow moves on to the freeze and
            // activation checks.
            checkAccountStatus();
        }
    }

    /**
     * 判断登录信息是否有效
     */
    public final boolean isValidLoginInfo(LoginInfo loginInfo) {
        // A null argument fails. The checks below read the field rather than the argument, and
        // proceedLogin passes the field itself, so in that call they are the same object.
        if (loginInfo == null) {
            return false;
        }
        // A result with no verification flag, no device model, no activation flag and no ZkModel
        // counts as maintenance. The tip dialog is shown and the login is rejected.
        if (!this.loginInfo.isNeedDeviceVerify()
                && this.loginInfo.getDeviceVerifyTypeModel() == null
                && !this.loginInfo.isShowActivationToast()
                && loginInfo.getZkModel() == null) {
            showMaintenanceTips();
            return false;
        }
        return true;
    }


    /**
     * Validity and the token are checked before anything is stored, so a rejected result never
     * reaches UserManager or ProxyHostManager.
     */
    public void proceedLogin() {
        if (!isValidLoginInfo(loginInfo)) {
            // When isPastLogin() is false, a rejected result logs out and opens the login home
            // page. Otherwise the current screen is left as it is.
            if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                logout();
            }
            return;
        }
        // Both a null token and "" are rejected here, with the same logout rule as above.
        if (loginInfo.getToken() == null || loginInfo.getToken().equals("")) {
            // webToken 为空
            ToastUtil.showShort(ResourceUtils.getString(R.string.token_null));
            if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                logout();
            }
            return;
        }
        // 登录成功处理登录信息

        //设置token信息
        UserManager.getInstance().setAccessToken(loginInfo.getToken());
        // The token and host config are stored before any verification step runs.
        ProxyHostManager.getInstance().updateHosts(loginInfo.getHostConfig());
        //安全提示
        AudioChatService.getInstance().checkAndShow(loginInfo, new AudioChatService.AgreeCallback() {
            @Override
            public void onAgree() {
                //检测设备校验
                LoginHandler.this.checkDeviceVerify();
            }
        });
    }

    /**
     * The loading dialog shown here is dismissed in VerifyQuestionCallback.onResultReturn.
     */
    public final void requestVerifyQuestions(String token) {
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        String timestamp = ServerTimeUtils.currentServerTimeString();
        // The request is signed over the token and a timestamp taken from server time, not the
        // device clock.
        String sign = CodeUtil.sign(token, timestamp);
        ApiService apiService = ApiClient.createPrimaryApi(ApiService.class);
        // The callback keeps the token so that a retry can request the questions again with it.
        apiService.getVerifyQuestions(token,timestamp,sign,LocaleUtils.getCurrentLanguageIndex()).enqueue(new VerifyQuestionCallback(this, token));
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * 登出
     */
    public void logout() {
        // Logs out without the guest option.
        logoutAndGoHome(false);
    }

    /**
     * 退出逻辑，退出后显示登录首页
     * @param showTourist 是否展示游客
     */
    public void logoutAndGoHome(final boolean showTourist) {

        // The teardown is deferred until the navigator is ready. It then broadcasts, signs out of
        // the social SDK, clears the user, opens the login page, and only then destroys the socket
        // service.
        GameNavigator.getInstance().runWhenReady(new Runnable() {
            @Override
            public void run() {

                // 退出广播
                MessageBus.post(41);
                // 退出Facebook
                LoginManager.getInstance().logOut();
                //退出登录,清除缓存信息
                UserManager.getInstance().logout();
                //退出后跳转到用户登录界面
                Bundle bundle = new Bundle();
                // 是否展示游客
                bundle.putBoolean("show_tourist", showTourist);
                // The guest flag is sent to LoginHomeFragment under the key show_tourist.
                ServiceRegistry.getInstance().getPreferences().startPage(LoginHomeFragment.class, bundle);
                //移除原来的webSocket连接
                SocketManager.destroyService();

            }
        });


    }

    /**
     * 处理登录信息
     */
    public final void handleLoginResult(LoginInfo loginInfo) {
        // A null result does nothing, and the callback is not called.
        if (loginInfo != null) {
            // These flags are written before the bind check, so bind logins set them too.
            if (loginInfo.getLoginRealType() == 11) {
                Sputils.putEncodedApply("has_login_norrira_chat", Boolean.TRUE);
            } else if (loginInfo.getLoginRealType() == 1) {
                Sputils.putEncodedApply("has_login_phone", Boolean.TRUE);
            }
            // A bind whose id differs from the current user's idx falls through to the full login
            // below, which replaces the session.
            if (bindMode && UserManager.getInstance().getBasicInfo().getIdx() == loginInfo.getId()) {
                //绑定的处理
                LoginInfo currentLoginInfo = UserManager.getInstance().getLoginInfo();
                // Only the two type fields are copied onto the existing record. Everything else in
                // the current login record is kept.
                currentLoginInfo.setLoginType(loginInfo.getLoginType());
                currentLoginInfo.setLoginRealType(loginInfo.getLoginRealType());
                //保存记录里面
                UserManager.getInstance().login(currentLoginInfo);
                if (callback != null) {
                    callback.onComplete();
                }
                return;
            }
            // The old cache is cleared before any data of the new account is saved.
            UserManager.getInstance().clearCacheInfo();
            if (loginInfo.getLoginRealType() == 1) {
                //保存手机号和区号
                LoginInfo.Mobile mobile = loginInfo.getMobile();
                // The phone is saved only with a positive national id. For example, an id of 0
                // skips both the number and the area id.
                if (mobile != null && mobile.getNationalId() > 0) {
                    UserManager.getInstance().setPhoneNumber(mobile.getMobile());
                    UserManager.getInstance().setAreaId(mobile.getNationalId());
                }
            }
            if (loginInfo.getLoginRealType() == 10) {
                String email = loginInfo.getEmail();
                // An email of only spaces is skipped, but a non-blank email is saved untrimmed.
                if (email != null && !TextUtils.isEmpty(email.trim())) {
                    UserManager.getInstance().setEmailNumber(email);
                }
            }
            // The login is stored first, then the refresh time, then the register type and the
            // registration report.
            UserManager.getInstance().login(loginInfo);
            //保存登录时间
            TokenRefresher.getInstance().saveRefreshTime();
            //保存注册类型
            DataCache.getInstance().put("real_account_register_type", loginInfo.getAccountLoginType());

            EventReporter.reportRegistration(AppContextHolder.getContext());



            // When isPastLogin() is false, loading is dismissed now and navigation happens at
            // once. Otherwise loading stays up until the connection listener reports back.
            if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                LoadingDialog.dismissLoading();
                // 跳转到主页
                // 判断当前页面是否是登录页
                navigateHome(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment);

            } else {
                // 添加长链接的状态监听
                GameLoginManager.getInstance().addListener(new app.collection.view.LoginCallback() {
                    @Override
                    public void handleLoginSuccess(HallProtobuf.LoginResponse response) {
                        LoadingDialog.dismissLoading();
                        // 移除登录监听
                        GameLoginManager.getInstance().removeListener(this);
                    }

                    @Override
                    public void handleLoginError(int code) {
                        CollectionViewUtils.bindLoginView(this,code);
                    }

                    @Override
                    public void onLoginFinished() {
                        LoadingDialog.dismissLoading();

                        // 移除登录监听
                        GameLoginManager.getInstance().removeListener(this);
                    }
                });
                // The listener is registered before stopConnection is called.
                GameLoginManager.getInstance().stopConnection();
            }
            // The callback fires once navigation has been started or the listener added, not when
            // the connection login completes.
            if (callback != null) {
                callback.onComplete();
            }

        }
    }

    /**
     * Chainable, as is setBindMode, so both can be set right after construction.
     */
    public LoginHandler setCallback(LoginCallback callback) {
        this.callback = callback;
        return this;
    }

    public LoginHandler setBindMode(boolean bindMode) {
        this.bindMode = bindMode;
        return this;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public interface LoginCallback {
        void onComplete();
    }

    /**
     * Static nested class that holds the handler and token explicitly instead of reaching the
     * outer instance.
     */
    public static class VerifyQuestionCallback extends SimpleApiResultCallback<List<Question>> {
        public final LoginHandler loginHandler;
        public final String token;

        public VerifyQuestionCallback(LoginHandler loginHandler, String token) {
            this.loginHandler = loginHandler;
            this.token = token;
        }

        @Override
        public void onError(int statusCode) {
            super.onError(statusCode);
            if (statusCode == 323) {
                //帐号被锁定，请稍候再试
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                // If the activity is gone, no lock dialog is shown.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                View view = LayoutInflater.from(activity).inflate(R.layout.verification_fail_view, null, false);
                TextView message2 = view.findViewById(R.id.tv_result);
                message2.setText(ResourceUtils.getString(R.string.account_lock_tips));
                NoteDialog noteDialog = new NoteDialog(activity);
                noteDialog.setCustomView(view);
                noteDialog.setContentHeight(ScreenUtils.dpToPxApp(210f));
                noteDialog.setYesText(ResourceUtils.getString(R.string.ok));
                noteDialog.setShowNoButton(false);
                noteDialog.show();
            } else {
                // Any other code is appended to the failure text. For example, 500 shows the text
                // followed by "(A500)".
                ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(A" + statusCode + ")");
            }
        }

        @Override
        public void onNetWorkFailed() {
            super.onNetWorkFailed();
            ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
        }

        /**
         * Loading is dismissed here, not in onSuccess or onError.
         */
        @Override
        public void onResultReturn() {
            super.onResultReturn();
            //关闭加载
            LoadingDialog.dismissLoading();
        }

        @Override
        public void onSuccess(List<Question> questions) {
            super.onSuccess(questions);
            // An empty question list ends the flow without a dialog.
            if (CollectionUtils2.isEmpty(questions)) {
                return;
            }
            VerificationDialog verificationDialog = new VerificationDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), questions, token);
            // The result callback keeps this question callback so a retry can reach the handler
            // and the token.
            VerifyResultCallback callback = new VerifyResultCallback(this, verificationDialog);
            verificationDialog.setListener(callback);
            verificationDialog.show();
        }

        /**
         * Receives the outcome of the question dialog. It closes that dialog and then either
         * resumes login or shows the remaining attempts.
         */
        public static class VerifyResultCallback implements VerificationDialog.AccountVerificationListener {
            public VerificationDialog.AccountVerificationListener listener;
            public final VerificationDialog dialog;

            public VerifyResultCallback(VerifyQuestionCallback questionHandler, VerificationDialog dialog) {
                this.questionCallback = questionHandler;
                this.dialog = dialog;
            }

            public final VerifyQuestionCallback questionCallback;

            @Override
            public void onVerified(LoginInfo loginInfo) {
                //校验成功，继续登录流程
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                // If the activity is gone or the result is null, the question dialog stays open
                // and nothing proceeds.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (loginInfo == null) {
                    return;
                }
                dialog.dismiss();
                // The verified result replaces the handler's loginInfo, and proceedLogin runs from
                // the start, so validation, token storage and the agreement check all repeat for
                // it.
                questionCallback.loginHandler.setLoginInfo(loginInfo);
                questionCallback.loginHandler.proceedLogin();

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFail(int remainingTimes) {
                listener = this;
                //校验失败，显示剩余次数
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                View view = LayoutInflater.from(activity).inflate(R.layout.verification_fail_view, null, false);
                TextView message2 = view.findViewById(R.id.tv_result);
                // The question dialog is closed before the note is shown, so a retry has to fetch
                // a fresh set of questions.
                dialog.dismiss();
                boolean canRetry = true;
                // Zero or fewer attempts shows the locked text and hides retry. For example, 2
                // shows the fail tips plus the remaining-times line ending in 2.
                if (remainingTimes <= 0) {
                    message2.setText(ResourceUtils.getString(R.string.account_be_locked));
                    //剩余次数不大于0，帐号被锁定
                    canRetry = false;
                } else {
                    // 每次失败还有几次机会
                    message2.setText(ResourceUtils.getString(R.string.verification_fail_tips) + "\n" + ResourceUtils.getString(R.string.remaining_times) + remainingTimes);
                }
                NoteDialog noteDialog = new NoteDialog(activity, new RetryDialogListener(this, remainingTimes));
                noteDialog.setContentHeight(ScreenUtils.dpToPxApp(210f));
                noteDialog.setCustomView(view);
                noteDialog.setNoButtonWidth(110);
                noteDialog.setNoButtonHeight(45);
                noteDialog.setNoText(ResourceUtils.getString(R.string.ok));
                noteDialog.setYesText(ResourceUtils.getString(R.string.retry));
                noteDialog.setShowYesButton(canRetry);
                noteDialog.show();
            }

            /**
             * Handles the retry button of the failure note and keeps the attempt count that was
             * shown.
             */
            public static class RetryDialogListener implements NoteDialog.ConfirmListener {

                public final VerifyResultCallback resultCallback;
                public final int remainingTimes;

                public RetryDialogListener(VerifyResultCallback verifyResultCallback, int remainingTimes) {

                    this.resultCallback = verifyResultCallback;
                    this.remainingTimes = remainingTimes;
                }

                @Override
                public void onConfirm() {
                    // Retry requests the questions again with the stored token, which brings back
                    // the loading dialog and then a new question dialog.
                    if (remainingTimes > 0) {
                        //重新请求验证问题
                        VerifyQuestionCallback callback = resultCallback.questionCallback;
                        callback.loginHandler.requestVerifyQuestions(callback.token);
                    }
                }
            }
        }
    }

    /**
     * Runs after device verification, or directly from checkDeviceVerify when none is needed. The
     * branches are a freeze notice, normal completion, or an activation dialog.
     */
    public final void checkAccountStatus() {
        if (loginInfo == null) {
            return;
        }
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        // 账号是否被冻结
        if (loginInfo.getAccountStatus() != null && loginInfo.getAccountStatus().getAccountStatus() > 1) {
            if (bindMode) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.bind_fail));
                return;
            }
            long forbiddenExpireTimeSpan = loginInfo.getAccountStatus().getForbiddenExpireTimeSpan();

            // The span is scaled by 1000 before formatting. For example, 1700 becomes 1700000.
            forbiddenExpireTimeSpan = forbiddenExpireTimeSpan * 1000;
            String message;
            // The reason is chosen by locale. If it is empty, the built-in banned string is used
            // instead, and in both cases XX-YY-ZZ is replaced with the formatted expiry.
            if (LocaleUtils.isArabic()) {
                message = loginInfo.getAccountStatus().getArabicReason();
            } else {
                message = loginInfo.getAccountStatus().getEnglishReason();
            }
            if (TextUtils.isEmpty(message)) {
                message = ResourceUtils.getString(R.string.login_faild_banned).replace("XX-YY-ZZ", ServerTimeUtils.formatDate(forbiddenExpireTimeSpan));
            } else {
                message = message.replace("XX-YY-ZZ", ServerTimeUtils.formatDate(forbiddenExpireTimeSpan));
            }

            if (activity != null && !activity.isFinishing()) {
                // Logs out only when not already on the login home page. The guest option is
                // passed when the login type is 0.
                if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof LoginHomeFragment)) {
                    logoutAndGoHome(loginInfo.getLoginType() == 0);
                }
                UserLockedDialog userLockedDialog = new UserLockedDialog(activity);
                userLockedDialog.setNoteContent(message);
                userLockedDialog.setLoginInfo(loginInfo);
                userLockedDialog.setRtl(LocaleUtils.isArabic());
                userLockedDialog.show();
            }
            return;
        }

        // With no activation needed, login completes normally through handleLoginResult.
        if (!loginInfo.isShowActivationToast()) {
            // 成功后的登录逻辑
            handleLoginResult(loginInfo);
            return;
        }
        // 账号需要激活
        if (bindMode) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.bind_fail));
            return;
        }
        // 账号激活提示框
        if (activity != null && !activity.isFinishing()) {
            AccountActivationDialog accountActivationDialog = new AccountActivationDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
            accountActivationDialog.setLoginInfo(loginInfo);
            accountActivationDialog.setMode(loginInfo.getLoginType());
            accountActivationDialog.setListener(new AccountActivationDialog.ActivationListener() {
                @Override
                public void onActivated(AccountActivationData state) {
                    // Clears the flag on the shared loginInfo, then goes straight to
                    // handleLoginResult without running the freeze check again.
                    loginInfo.setShowActivationToast(false);
                    handleLoginFor(LoginHandler.this, loginInfo);

                    NoteDialog noteDialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    })
                            .setShowNoButton(true)
                            .setShowYesButton(true)
                            .setShowNoButton(false)
                            .setContentTextSize(15)
                            .setYesText(ResourceUtils.getString(R.string.ok))
                            .setContentText(ResourceUtils.getString(R.string.welcome_back));
                    noteDialog.setNeedBindFragment(false);
                    noteDialog.show();
                }

                @Override
                public void onCancel() {
                    //啥也不干
                }
            });
            accountActivationDialog.show();
        }

    }

    /**
     * These static helpers each forward to the matching instance method on the handler they are
     * given.
     */
    public static void handleLoginFor(LoginHandler loginHandler, LoginInfo loginInfo) {
        loginHandler.handleLoginResult(loginInfo);
    }

    public static void requestVerifyQuestionsFor(LoginHandler loginHandler, String token) {
        loginHandler.requestVerifyQuestions(token);
    }

    public static void runDeviceVerify(LoginHandler loginHandler) {
        loginHandler.checkDeviceVerify();
    }

    /**
     * Shows the device-lock notice with only an OK button. Retry is hidden, and confirming does
     * nothing.
     */
    public final void showVerificationFail() {
        final Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.verification_fail_view, null, false);
        TextView textView = view.findViewById(R.id.tv_result);
        textView.setText(ResourceUtils.getString(R.string.G_1390_226));
        NoteDialog dialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                //Nothing to do
            }
        });
        dialog.setContentHeight(ScreenUtils.dpToPxApp(210f));
        dialog.setCustomView(view);
        dialog.setNoButtonWidth(110);
        dialog.setNoButtonHeight(45);
        dialog.setNoText(ResourceUtils.getString(R.string.ok));
        dialog.setYesText(ResourceUtils.getString(R.string.retry));
        dialog.setShowYesButton(false);
        dialog.show();
    }

    //还在进行维护中
    public final void showMaintenanceTips() {
        // Uses the top of ActivityStack rather than the preferences activity. If the stack has no
        // top, no dialog is shown, and isValidLoginInfo still returns false.
        Activity activity = ActivityStack.getInstance().peek();
        if (activity != null) {
            NoteDialog dialog = new NoteDialog(activity, null)
                    .setShowYesButton(false)
                    .setNoText(ResourceUtils.getString(R.string.confirm))
                    .setContentText(ActivityStack.getInstance().peek().getString(R.string.maintenance_tips))
                    .setNoText(ResourceUtils.getString(R.string.determine));
            dialog.show();
        }

    }


}
