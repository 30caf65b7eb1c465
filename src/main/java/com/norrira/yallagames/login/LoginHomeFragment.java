/*
 * Runs the app's login screen. It binds the layout, clears the previous session's token, socket
 * and cached data, and lays out the login buttons by screen aspect ratio, device type and login
 * mode. A tap on a button passes a network check, a consent-checkbox check and a debounce, then
 * starts a LoginSdk login. Each login's callback shows or dismisses the shared loading dialog,
 * hands a finished login to LoginHandler, reports failures with their codes and shows a timed FAQ
 * bubble. State shared across taps covers the consent flag, which is persisted under "isSelect", a
 * rotating chat host URL with its failure counters, and a guard that stops two Twitter logins from
 * overlapping. initViews must run first, because every other method reads the view fields that
 * bindViews fills.
 */
package com.norrira.yallagames.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.facebook.login.LoginManager;
import com.nortavo.client.share.LudoShareUnit;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.service.entity.DeviceType;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.login.sdk.LoginType;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.R;
import com.norrira.yallagames.databinding.ActivityLoginBinding;
import com.norrira.yallagames.entity.TwitterOpenWebConfigData;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.ui.dialog.FaqDialog;
import com.norrira.yallagames.ui.dialog.TermsDialog;
import com.peldaren.support.platform.YCSDKOpenKit;

import java.util.HashMap;
import java.util.Map;

import app.util2.NationalityRepository;
import event.Message2;
import event.MessageBus;
import app.eventbus.EventBus2;
import login.callback.AbstractLoginCallback;
import app.login.dialog.PhoneLoginDialog;
import app.login2.LoginPresenter;
import app.login2.LoginPresenterImpl;
import app.login2.LoginViewContract;
import login.facade.LoginSdk;
import app.loginui.EmailLoginDialog;
import app.game.ServiceRegistry;
import app.socket.SocketClient;
import app.state.ActivityStack;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.session.UserManager;
import app.util2.ClickGuard;
import app.util2.JsonUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

/**
 * MVP view of the login screen: the presenter from createPresenter is asked for tourist login and
 * feedback polling, and the callbacks below (showLoading, hideLoading, showToast, showFeedbackDot,
 * onLoginComplete, onHallAddressFailed) are how it answers back; every clickable view registered
 * in bindViews is routed through onClick into handleClick.
 */
public class LoginHomeFragment extends BaseMvpFragment<LoginPresenter>
        implements LoginViewContract, View.OnClickListener {
    /**
     * Bundle key read in setupLoginOptions; when the argument is missing the default is true, so
     * the tourist option is only suppressed by a caller that passes false explicitly.
     */
    private static final String ARG_SHOW_TOURIST = "show_tourist";

    /**
     * The layout returned here is the one ActivityLoginBinding binds in bindViews, so every id
     * used in handleClick and bindViews must exist in it.
     */
    @Override
    public int setView() {
        return R.layout.activity_login;
    }

    /**
     * View references below stay null until bindViews runs from initViews; methods that touch them
     * are only safe to call after that point.
     */
    public ImageView logoImage;
    public RelativeLayout fbLayout;
    public RelativeLayout chatLayout;
    public RelativeLayout phoneLayout;
    public RelativeLayout huaweiLayout;
    public RelativeLayout honorLayout;
    public CustomTextView serviceText;
    public ImageView selectImage;
    public FrameLayout feedbackLayout;
    public ImageView dotImage;
    public CustomTextView feedbackTipText;
    public RelativeLayout notchLayout;
    public LinearLayout touristLayout;
    public LinearLayout twitterLayout;
    public LinearLayout emailLayout;

    public StrokeTextView fbLoginText;
    public StrokeTextView phoneLoginText;
    public ImageView twitterImage;
    public ImageView emailImage;
    public ImageView touristImage;

    /**
     * The two recent tags are placed by positionTags for the last used login type; the two gift
     * tags are toggled by updateGiftTags from stored flags.
     */
    public ImageView recentTagImage;
    public ImageView giftPhoneTagImage;
    public ImageView giftChatTagImage;
    public ImageView recentSmallTagImage;
    public LinearLayout otherLoginLayout;
    public LinearLayout loginTypeLayout;

    /**
     * Mirrors the stored "isSelect" preference; every login case in handleClick except feedback
     * refuses to proceed with a toast while this is false.
     */
    public boolean agreementSelected;
    /**
     * Counts chat login taps that got past the consent check and debounce; the chat onProgress
     * callback treats three or more as a reason to mark the host as failed.
     */
    public int chatClickCount;
    /**
     * Set to true by the chat onProgress callback; while true, each chat tap advances chatHostUrl
     * to the next host in the configured list before logging in. Nothing in this class sets it
     * back to false.
     */
    public boolean chatLoginFailed;
    /**
     * Guard for the Twitter case: set before the SDK call and cleared by the callback paths, so
     * taps in between return early.
     */
    public boolean twitterLoginInProgress;
    /**
     * Current chat host; empty means none chosen yet, which makes the next chat tap pick the first
     * configured host.
     */
    public String chatHostUrl;

    /**
     * Overwritten from the fragment arguments in setupLoginOptions; the field default is used when
     * there are no arguments at all.
     */
    public boolean showTourist = true;

    /**
     * Returns false to the base fragment's background-music hook for this screen.
     */
    @Override
    public boolean isCanPlayBgMusic() {
        return false;
    }

    /**
     * Supplies the presenter implementation; handleClick and initViews reach it through
     * getPresenter.
     */
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenterImpl();
    }

    /**
     * Binds from mRootView, so the root view must already be inflated; initViews calls this right
     * after super.initViews for that reason. Eleven views get this fragment as their click
     * listener.
     */
    private void bindViews() {
        ActivityLoginBinding binding = ActivityLoginBinding.bind(mRootView);
        fbLoginText = binding.tvFbLogin;
        fbLayout = binding.flFb;
        chatLayout = binding.flChat;
        phoneLoginText = binding.tvPhoneLogin;
        phoneLayout = binding.flPhone;
        huaweiLayout = binding.flHw;
        honorLayout = binding.flHonor;
        selectImage = binding.ivSelect;
        serviceText = binding.tvService;
        feedbackLayout = binding.flFeedback;
        feedbackTipText = binding.tvFeedbackTip;
        dotImage = binding.ivDot;
        notchLayout = binding.rlAdjustNotch;
        recentTagImage = binding.ivRecentTag;
        giftPhoneTagImage = binding.ivGiftPhoneTag;
        giftChatTagImage = binding.ivGiftChatTag;
        recentSmallTagImage = binding.ivRecentSmallTag;
        touristLayout = binding.llTourist;
        twitterLayout = binding.llTwitter;
        emailLayout = binding.llEmail;
        twitterImage = binding.ivTw;
        emailImage = binding.ivEmail;
        touristImage = binding.ivTourist;
        otherLoginLayout = binding.llOtherLogin;
        loginTypeLayout = binding.llLoginType;
        logoImage = binding.ivLogo;
        // Every listener lands in onClick, which forwards to handleClick; serviceText has no case
        // there, so its taps only play the click sound and fall to default, while its links work
        // through the spans set in setupPrivacyText.
        fbLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        selectImage.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        touristLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        huaweiLayout.setOnClickListener(this);
        honorLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
    }

    /**
     * Decides the tourist row and consent checkbox state. Tourist shows only when the user has not
     * logged in before and showTourist is true; for example, hasLoggedIn true hides it even if the
     * argument is true.
     */
    private void setupLoginOptions() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showTourist = arguments.getBoolean(ARG_SHOW_TOURIST, true);
        }
        boolean shouldShowTourist = !UserManager.getInstance().hasLoggedIn() && this.showTourist;
        touristLayout.setVisibility(shouldShowTourist ? View.VISIBLE : View.GONE);

        // The cast requires the stored value to be a Boolean; with nothing stored the default true
        // means consent starts ticked on a fresh install.
        agreementSelected = (Boolean) Sputils.getValue("isSelect", true);
        if (agreementSelected) {
            selectImage.setImageDrawable(getResources().getDrawable(R.drawable.tick));
        } else {
            selectImage.setImageDrawable(getResources().getDrawable(R.drawable.square));
        }
        // Opens the loading dialog at setup; it stays until something calls
        // LoadingDialog.dismissLoading, such as hideLoading, a login callback or onDestroyView.
        LoadingDialog.showLoading(getActivityContext(), getResources().getString(R.string.in_the_load));
    }

    @Override
    public void showFeedbackDot(boolean dotVisible) {
        try {
            if (dotImage != null) {
                dotImage.setVisibility(dotVisible ? View.VISIBLE : View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight > 0) {
            ViewUtils.setTopMargin(notchLayout, 0);
            notchLayout.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        EventReporter.resetCustomerIdFlag();
        ProxyHostManager.getInstance().removeReport(600001);
        NationalityRepository.cachedCountries = null;
        SocketClient.getInstance().reset();
        UserManager.getInstance().setAccessToken("");
        EventBus2.INSTANCE.observeRoom("20").post(Boolean.TRUE);
        MessageBus.post(80);
        ServiceRegistry.getInstance().getPreferences().setAutoEnter(true);
        // The Twitter icon is kept only in login mode 1; positionTags applies the same mode check
        // so it does not tag this hidden row.
        if (ServiceRegistry.getInstance().getPreferences().getLoginMode() != 1) {
            twitterLayout.setVisibility(View.GONE);
        }
        // Both rows start GONE here, so while they stay hidden positionTags finds them invisible
        // for last login types 9 and 13 and shows no tag.
        huaweiLayout.setVisibility(View.GONE);
        honorLayout.setVisibility(View.GONE);
        // Three bands of aspect ratio: above 1.8 the layout's own margins stay; from 1.7 to 1.8
        // the rows get 10dp top and 40dp bottom; below 1.7 they get 5dp and 20dp. For example, a
        // ratio of 1.78 takes the middle branch and 1.5 the tightest one.
        if (ScreenUtils.getScreenAspectRatio(getActivityContext()) <= 1.8) {
            if (ScreenUtils.getScreenAspectRatio(getActivityContext()) < 1.7) {
                // The casts assume both layouts sit directly inside a RelativeLayout in the layout
                // file; any other parent type would throw ClassCastException here.
                RelativeLayout.LayoutParams loginTypeParams = (RelativeLayout.LayoutParams) loginTypeLayout.getLayoutParams();
                loginTypeParams.topMargin = ScreenUtils.dpToPxApp(5f);
                loginTypeLayout.setLayoutParams(loginTypeParams);
                loginTypeLayout.requestLayout();
                RelativeLayout.LayoutParams otherLoginParams = (RelativeLayout.LayoutParams) otherLoginLayout.getLayoutParams();
                otherLoginParams.bottomMargin = ScreenUtils.dpToPxApp(20f);
                otherLoginLayout.setLayoutParams(otherLoginParams);
                otherLoginLayout.requestLayout();
            } else {
                RelativeLayout.LayoutParams loginTypeParams = (RelativeLayout.LayoutParams) loginTypeLayout.getLayoutParams();
                loginTypeParams.topMargin = ScreenUtils.dpToPxApp(10f);
                loginTypeLayout.setLayoutParams(loginTypeParams);
                loginTypeLayout.requestLayout();
                RelativeLayout.LayoutParams otherLoginParams = (RelativeLayout.LayoutParams) otherLoginLayout.getLayoutParams();
                otherLoginParams.bottomMargin = ScreenUtils.dpToPxApp(40f);
                otherLoginLayout.setLayoutParams(otherLoginParams);
                otherLoginLayout.requestLayout();
            }
        }
        // Must follow bindViews because it touches touristLayout and selectImage; it also opens
        // the loading dialog.
        setupLoginOptions();
        setupPrivacyText();
        getPresenter().startFeedbackPolling();
        GameNavigator.getInstance().setServicesReady(true);
        GameNavigator.getInstance().setAssetsReady(true);
        MessageBus.post(41);
        // Posts its work, so tag placement happens after the layout pass even though it is called
        // during initViews.
        positionTags();
        updateGiftTags();
        // The phone row is hidden first and only shown again if the stored device type qualifies;
        // with no device type it stays hidden until message 130 triggers another check.
        phoneLayout.setVisibility(View.GONE);
        updatePhoneLayoutVisibility(ServiceRegistry.getInstance().getPreferences().getDeviceType());
        ServiceRegistry.getInstance().getPreferences().setDefaultTab(5);
        LudoShareUnit.Companion.getCollectionModule().clearUserCollectionInfo();
    }

    @Override
    public void onHallAddressFailed() {
        showMaintenanceDialog();
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(getActivityContext(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void onLoginComplete() {
        openGuidePage();
    }

    @Override
    public void showToast(String toastMessage) {
        ToastUtil.showShort(toastMessage);
    }

    /**
     * Builds the consent text with two tappable phrases. Each phrase is found with indexOf in the
     * localized tip; if it is absent the text stays plain, and only its first occurrence is
     * linked. For example, with tip "Accept Privacy and Terms" and privacy string "Privacy", the
     * span covers indices 7 to 14.
     */
    public final void setupPrivacyText() {
        String loginTipText = ResourceUtils.getString(R.string.login_tip);
        SpannableString spannableString = new SpannableString(loginTipText);
        final String privacyPolicy = ResourceUtils.getString(R.string.privacy);
        final String termsOfService = ResourceUtils.getString(R.string.terms_service);
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                TermsDialog.show(getActivityContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super runs first so the underline and color set after it override the defaults
                // ClickableSpan applies.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#429b82"));
            }
        };

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The second span opens the terms-of-service variant of TermsDialog, while the
                // first opens TermsDialog.show.
                TermsDialog.showTermsOfService(getActivityContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#429b82"));
            }
        };
        // The -1 check skips a phrase missing from the translation; setSpan with a negative start
        // would throw.
        if (loginTipText.indexOf(privacyPolicy) >= 0) {
            spannableString.setSpan(privacySpan, loginTipText.indexOf(privacyPolicy),
                    loginTipText.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (loginTipText.indexOf(termsOfService) >= 0) {
            spannableString.setSpan(termsSpan, loginTipText.indexOf(termsOfService),
                    loginTipText.indexOf(termsOfService) + termsOfService.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // A transparent highlight hides the press highlight LinkMovementMethod would draw; the
        // movement method itself is what lets the ClickableSpans receive taps.
        serviceText.setHighlightColor(getResources().getColor(R.color.transparent));
        serviceText.setMovementMethod(LinkMovementMethod.getInstance());
        serviceText.setText(spannableString);
    }

    /**
     * A gift tag stays visible until its login has been used: the phone tag hides when
     * "has_login_phone" is true or the last login type is 1, and the chat tag when
     * "has_login_norrira_chat" is true or the type is 11. For example, last type 11 with both
     * flags false shows only the phone gift.
     */
    public final void updateGiftTags() {
        boolean loginPhone = (Boolean) Sputils.getValue("has_login_phone", false);
        boolean loginNorriraChat = (Boolean) Sputils.getValue("has_login_norrira_chat", false);
        int lastLoginType = UserManager.getInstance().getLastLoginType();
        if (loginPhone || lastLoginType == 1) {
            giftPhoneTagImage.setVisibility(View.GONE);
        } else {
            giftPhoneTagImage.setVisibility(View.VISIBLE);
        }
        if (loginNorriraChat || lastLoginType == 11) {
            giftChatTagImage.setVisibility(View.GONE);
        } else {
            giftChatTagImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs inside a post on recentTagImage so that getTop and getLeft return laid-out values;
     * before layout they are 0, which the positive-value checks below would treat as no position
     * and hide both tags.
     */
    public final void positionTags() {
        recentTagImage.post(new Runnable() {
            @Override
            public void run() {
                int lastLoginTypeForRecent = UserManager.getInstance().getLastLoginType();
                int loginMode = ServiceRegistry.getInstance().getPreferences().getLoginMode();
                // Type 3 maps to the Twitter row, which initViews hides outside login mode 1, so
                // both tags are hidden straight away.
                if (loginMode != 1 && lastLoginTypeForRecent == 3) {
                    ViewUtils.hide(recentTagImage);
                    ViewUtils.hide(recentSmallTagImage);
                    return;
                }
                // Large tag marks the full-width buttons (by top), small tag the icon row (by left)
                boolean useTop = false;
                boolean useLeft = false;
                int topPosition = -1;
                int leftPosition = -1;
                // Each case reads a position only if its row is visible; a type without a case, or
                // a hidden row, leaves both flags false and ends in the last branch that hides
                // both tags.
                switch (lastLoginTypeForRecent) {
                    case 0:
                        if (ViewUtils.isVisible(touristLayout)) {
                            leftPosition = touristLayout.getLeft();
                            useLeft = true;
                        }
                        break;
                    case 1:
                        if (ViewUtils.isVisible(phoneLayout)) {
                            topPosition = phoneLayout.getTop();
                            useTop = true;
                        }
                        break;
                    case 2:
                        if (ViewUtils.isVisible(fbLayout)) {
                            topPosition = fbLayout.getTop();
                            useTop = true;
                        }
                        break;
                    case 3:
                        if (ViewUtils.isVisible(twitterLayout)) {
                            leftPosition = twitterLayout.getLeft();
                            useLeft = true;
                        }
                        break;
                    case 9:
                        if (ViewUtils.isVisible(huaweiLayout)) {
                            topPosition = huaweiLayout.getTop();
                            useTop = true;
                        }
                        break;
                    case 10:
                        if (ViewUtils.isVisible(emailLayout)) {
                            leftPosition = emailLayout.getLeft();
                            useLeft = true;
                        }
                        break;
                    case 11:
                        if (ViewUtils.isVisible(chatLayout)) {
                            topPosition = chatLayout.getTop();
                            useTop = true;
                        }
                        break;
                    case 13:
                        if (ViewUtils.isVisible(honorLayout)) {
                            topPosition = honorLayout.getTop();
                            useTop = true;
                        }
                        break;
                }
                // The large tag is lifted 25dp above the row's top and the small tag is shifted
                // 12dp right of the icon's left. For example, at 3x density a phone row with top
                // 400px puts the tag at 325px, and a Twitter icon with left 200px puts the small
                // tag at 236px.
                if (useTop && topPosition > 0) {
                    ViewUtils.show(recentTagImage);
                    ViewUtils.hide(recentSmallTagImage);
                    ViewUtils.setTopMargin(recentTagImage, topPosition - ScreenUtils.dpToPxApp(25f));
                } else if (useLeft && leftPosition > 0) {
                    ViewUtils.hide(recentTagImage);
                    ViewUtils.show(recentSmallTagImage);
                    ViewUtils.setLeftMargin(recentSmallTagImage, leftPosition + ScreenUtils.dpToPxApp(12f));
                } else {
                    ViewUtils.hide(recentTagImage);
                    ViewUtils.hide(recentSmallTagImage);
                }
            }
        });
    }

    /**
     * Shared click handler. The click sound and network check come first and apply to every id,
     * including the checkbox and the feedback button. Most login cases then follow the same steps:
     * consent check, debounce, setLoginPending(true), startReport(600002), and a LoginSdk call
     * with its own callback.
     */
    public void handleClick(View view) {
        SoundManager.playClick();
        if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
            ToastUtil.showShort(getResources().getString(R.string.network_service));
            return;
        }
        switch (view.getId()) {
            case R.id.fl_feedback:
                // The feedback button has a longer 1500 ms debounce, and the dialog is told
                // whether the unread dot is showing.
                if (ViewUtils.isFastClick(1500L)) return;
                FaqDialog.showFaq(getActivityContext(), ViewUtils.isVisible(dotImage));
                break;
            case R.id.fl_hw:
                EventReporter.logFirebaseEvent(getActivityContext(), "huawei");
                // This event is logged before the consent check, so taps are counted even when
                // login is refused.
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                if (ViewUtils.isFastClick(1000L)) return;
                // The pending flag and report start are set before the SDK call so they are in
                // place whatever callback arrives.
                ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                ProxyHostManager.getInstance().startReport(600002);
                // Callback pattern shared by the SDK logins: onStart opens loading; onComplete
                // closes it and continues only if no login info is stored yet; onFailure either
                // refreshes the host list first or reports at once; onProgress and onWarning close
                // loading and show the FAQ bubble.
                LoginSdk.loginWithParams(LoginType.AUTH_BY_HUAWEI, null, new AbstractLoginCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LoadingDialog.showLoading(getActivityContext(), ResourceUtils.getString(R.string.in_the_load));
                        LoadingDialog.resumeLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.dismissLoading();
                        // When UserManager already holds login info, this completion stops here
                        // without running LoginHandler.
                        if (UserManager.getInstance().getLoginInfo() != null) {
                            return;
                        }
                        EventReporter.logFirebaseEvent(getActivityContext(), "huawei_success");
                        // Casts the SDK's user info to LoginInfo; a different runtime type would
                        // throw ClassCastException.
                        new LoginHandler((LoginInfo) LoginSdk.getUserInfo()).proceedLogin();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // The refresh path is taken only when there is no real error: code null,
                        // empty or "0" and an empty message. For example, code "0" with message ""
                        // refreshes hosts and reports afterwards, while code "0" with message
                        // "timeout" reports at once and also shows that message.
                        if ((TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) && TextUtils.isEmpty(errorMessage)) {
                            ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    LoadingDialog.dismissLoading();
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
                                    Map<String, String> paramMap = new HashMap<>();
                                    // Concatenating with "" turns a null code or message into the
                                    // text "null" instead of failing.
                                    paramMap.put("errorCode", errorCode + "");
                                    paramMap.put("msg", errorMessage + "");
                                    EventReporter.reportEvent("huaweiLoginFail", paramMap);
                                    showFaqBubble();
                                }
                            });
                            return;
                        }
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showShort(errorMessage);
                        }
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("errorCode", errorCode + "");
                        paramMap.put("msg", errorMessage + "");
                        EventReporter.reportEvent("huaweiLoginFail", paramMap);
                        showFaqBubble();
                    }

                    @Override
                    public void onProgress(String errorCode, String errorMessage) {
                        // onProgress is treated as an authorization error here: it reports
                        // huaweiAuthError with no parameters and leaves the pending flag as it
                        // was.
                        super.onProgress(errorCode, errorMessage);
                        LoadingDialog.dismissLoading();
                        EventReporter.reportEvent("huaweiAuthError", null);
                        showFaqBubble();
                    }

                    @Override
                    public void onWarning(String errorCode, String errorMessage) {
                        super.onWarning(errorCode, errorMessage);
                        LoadingDialog.dismissLoading();
                        showFaqBubble();
                    }
                });
                break;
            case R.id.fl_phone:
                // The phone case debounces before logging its analytics, so both events fire even
                // when consent is off; ClickGuard adds a second repeat check before the dialog
                // opens.
                if (ViewUtils.isFastClick()) return;
                EventReporter.logFirebaseEvent(getActivityContext(), "Sign_Log");
                EventReporter.trackEventType1(10011);
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                if (ClickGuard.isRepeatClick()) return;
                PhoneLoginDialog.showWithoutListener(getActivityContext(), false);
                break;
            case R.id.fl_chat:
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                if (ViewUtils.isFastClick(1000L)) return;
                // Incremented only after the consent check and debounce pass, so refused taps do
                // not count toward the failure threshold of three.
                chatClickCount++;
                // Fetches the host list for key 5005 from ProxyHostManager; null or empty leaves
                // chatHostUrl as it is.
                String[] chatHosts = ProxyHostManager.getInstance().getHostUrls(5005);
                // After a failed attempt, move on to the next configured chat host
                if (this.chatLoginFailed || TextUtils.isEmpty(this.chatHostUrl)) {
                    // Host choice: with hosts [A, B, C] an empty URL becomes A; after a failure, B
                    // moves to C, C wraps to A, and a URL not in the list also restarts at A.
                    if (TextUtils.isEmpty(this.chatHostUrl) && chatHosts != null && chatHosts.length > 0) {
                        this.chatHostUrl = chatHosts[0];
                    } else if (chatHosts != null && chatHosts.length > 0) {
                        // Linear search for the current host; index and i move together, so
                        // currentIndex is the position of the first equal entry or -1.
                        int currentIndex = -1;
                        int index = 0;
                        int length = chatHosts.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            String host = chatHosts[i];
                            if (TextUtils.equals(this.chatHostUrl, host)) {
                                currentIndex = index;
                                break;
                            }
                            index++;
                            i++;
                        }
                        if (currentIndex >= 0 && currentIndex + 1 < chatHosts.length) {
                            this.chatHostUrl = chatHosts[currentIndex + 1];
                        } else {
                            this.chatHostUrl = chatHosts[0];
                        }
                    }
                }
                // Only values starting with "http" are pushed to YCSDKOpenKit; anything else is
                // cleared to empty, which makes the next tap pick from the list again. With no
                // usable host, updateHost is not called and the login proceeds anyway.
                if (TextUtils.isEmpty(this.chatHostUrl) || !this.chatHostUrl.startsWith("http")) {
                    this.chatHostUrl = "";
                } else {
                    YCSDKOpenKit.INSTANCE.updateHost(this.chatHostUrl);
                }
                ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                EventReporter.trackEventType1(10190);
                ProxyHostManager.getInstance().startReport(600002);
                LoginSdk.loginWithParams(LoginType.AUTH_BY_CHAT, null, new AbstractLoginCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LoadingDialog.showLoading(getActivityContext(), ResourceUtils.getString(R.string.in_the_load));
                        LoadingDialog.resumeLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.dismissLoading();
                        if (UserManager.getInstance().getLoginInfo() != null) {
                            return;
                        }
                        // Unlike the other providers, the chat login logs no success event before
                        // handing off to LoginHandler.
                        new LoginHandler((LoginInfo) LoginSdk.getUserInfo()).proceedLogin();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        if ((TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) && TextUtils.isEmpty(errorMessage)) {
                            ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    LoadingDialog.dismissLoading();
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
                                    Map<String, String> paramMap = new HashMap<>();
                                    paramMap.put("errorCode", errorCode + "");
                                    paramMap.put("msg", errorMessage + "");
                                    EventReporter.reportEvent("norriraChatLoginFail", paramMap);
                                    showFaqBubble();
                                }
                            });
                            return;
                        }
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showShort(errorMessage);
                        }
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("errorCode", errorCode + "");
                        paramMap.put("msg", errorMessage + "");
                        EventReporter.reportEvent("norriraChatLoginFail", paramMap);
                        showFaqBubble();
                    }

                    @Override
                    public void onProgress(String errorCode, String errorMessage) {
                        super.onProgress(errorCode, errorMessage);
                        // The resource text's "xxxxx" token is replaced with the error code so the
                        // user sees which code failed.
                        ToastUtil.showShort(ResourceUtils.getString(R.string.fail_login_norrira_chat).replace("xxxxx", errorCode + ""));
                        LoadingDialog.dismissLoading();
                        EventReporter.reportEvent("norriraChatAuthError", null);
                        showFaqBubble();
                        // The host is marked failed after the third counted tap or on codes -2001,
                        // -2002 or -2003. For example, an error -2002 on the first tap marks it at
                        // once, while another code waits until the count reaches 3; the host list
                        // is refreshed in either case.
                        if (LoginHomeFragment.this.chatClickCount >= 3 || "-2003".equals(errorCode) || "-2001".equals(errorCode) || "-2002".equals(errorCode)) {
                            chatLoginFailed = true;
                            ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    LoadingDialog.dismissLoading();
                                    Map<String, String> paramMap = new HashMap<>();
                                    paramMap.put("errorCode", errorCode + "");
                                    paramMap.put("msg", errorMessage + "");
                                    EventReporter.reportEvent("norriraChatLoginFail", paramMap);
                                    showFaqBubble();
                                }
                            });
                        }
                    }

                    @Override
                    public void onWarning(String errorCode, String errorMessage) {
                        super.onWarning(errorCode, errorMessage);
                        LoadingDialog.dismissLoading();
                        showFaqBubble();
                    }
                });
                break;
            case R.id.fl_honor:
                // Same flow as the Huawei case but without analytics events, and with its failures
                // reported as honorLoginFail and honorAuthError.
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                if (ViewUtils.isFastClick(1000L)) return;
                ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                ProxyHostManager.getInstance().startReport(600002);
                LoginSdk.loginWithParams(LoginType.AUTH_BY_HONOR, null, new AbstractLoginCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LoadingDialog.showLoading(getActivityContext(), ResourceUtils.getString(R.string.in_the_load));
                        LoadingDialog.resumeLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.dismissLoading();
                        if (UserManager.getInstance().getLoginInfo() != null) {
                            return;
                        }
                        new LoginHandler((LoginInfo) LoginSdk.getUserInfo()).proceedLogin();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        if ((TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) && TextUtils.isEmpty(errorMessage)) {
                            ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    LoadingDialog.dismissLoading();
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
                                    Map<String, String> paramMap = new HashMap<>();
                                    paramMap.put("errorCode", errorCode + "");
                                    paramMap.put("msg", errorMessage + "");
                                    EventReporter.reportEvent("honorLoginFail", paramMap);
                                    showFaqBubble();
                                }
                            });
                            return;
                        }
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail));
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showShort(errorMessage);
                        }
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("errorCode", errorCode + "");
                        paramMap.put("msg", errorMessage + "");
                        EventReporter.reportEvent("honorLoginFail", paramMap);
                        showFaqBubble();
                    }

                    @Override
                    public void onProgress(String errorCode, String errorMessage) {
                        super.onProgress(errorCode, errorMessage);
                        LoadingDialog.dismissLoading();
                        EventReporter.reportEvent("honorAuthError", null);
                        showFaqBubble();
                    }

                    @Override
                    public void onWarning(String errorCode, String errorMessage) {
                        super.onWarning(errorCode, errorMessage);
                        LoadingDialog.dismissLoading();
                        showFaqBubble();
                    }
                });
                break;
            case R.id.fl_fb:
                // These events are logged before the consent check, so refused taps are still
                // counted.
                EventReporter.logFirebaseEvent(getActivityContext(), "Facebook");
                EventReporter.trackEventType1(10009);
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                if (!ViewUtils.isFastClick()) {
                    // Logs out of the Facebook SDK before each attempt so the login starts from a
                    // signed-out state.
                    LoginManager.getInstance().logOut();
                    ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                    ProxyHostManager.getInstance().startReport(600002);
                    LoginSdk.loginWithParams(LoginType.AUTH_BY_FACEBOOK, null, new AbstractLoginCallback() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            LoadingDialog.showLoading(getActivityContext(), ResourceUtils.getString(R.string.in_the_load));
                            LoadingDialog.resumeLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            LoadingDialog.dismissLoading();
                            if (UserManager.getInstance().getLoginInfo() != null) {
                                return;
                            }
                            EventReporter.logFirebaseEvent(getActivityContext(), "Facebook_success");
                            LoadingDialog.dismissLoading();
                            new LoginHandler((LoginInfo) LoginSdk.getUserInfo()).proceedLogin();
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            super.onFailure(errorCode, errorMessage);
                            if ((TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) && TextUtils.isEmpty(errorMessage)) {
                                ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                    @Override
                                    public void onResult(boolean success) {
                                        LoadingDialog.dismissLoading();
                                        // Facebook failure toasts append the code, for example
                                        // "(A-1)" for code "-1", or "(Anull)" when the code is
                                        // null.
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(A" + errorCode + ")");
                                        Map<String, String> paramMap = new HashMap<>();
                                        paramMap.put("errorCode", errorCode + "");
                                        paramMap.put("msg", errorMessage + "");
                                        EventReporter.reportEvent("faceBookLoginFail", paramMap);
                                        showFaqBubble();
                                    }
                                });
                                return;
                            }
                            LoadingDialog.dismissLoading();
                            ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(A" + errorCode + ")");
                            if (!TextUtils.isEmpty(errorMessage)) {
                                ToastUtil.showShort(errorMessage);
                            }
                            Map<String, String> paramMap = new HashMap<>();
                            paramMap.put("errorCode", errorCode + "");
                            paramMap.put("msg", errorMessage + "");
                            EventReporter.reportEvent("faceBookLoginFail", paramMap);
                            showFaqBubble();
                        }

                        @Override
                        public void onProgress(String errorCode, String errorMessage) {
                            super.onProgress(errorCode, errorMessage);
                            LoadingDialog.dismissLoading();
                            EventReporter.reportEvent("FaceBookAuthError", null);
                            showFaqBubble();
                        }

                        @Override
                        public void onWarning(String errorCode, String errorMessage) {
                            super.onWarning(errorCode, errorMessage);
                            LoadingDialog.dismissLoading();
                            showFaqBubble();
                        }
                    });
                    break;
                } else {
                    return;
                }
            case R.id.iv_select:
                // Flips the consent state, persists it under "isSelect" with putEncodedApply, and
                // swaps the drawable; the reverse order of the two branches keeps field, stored
                // value and icon in step.
                if (agreementSelected) {
                    Sputils.putEncodedApply("isSelect", Boolean.FALSE);
                    selectImage.setImageDrawable(getResources().getDrawable(R.drawable.square));
                    agreementSelected = false;
                    return;
                }
                Sputils.putEncodedApply("isSelect", Boolean.TRUE);
                selectImage.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                agreementSelected = true;
                return;
            case R.id.ll_email:
                if (ViewUtils.isFastClick()) return;
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                EventReporter.trackEventType1(10189);
                // The email dialog is opened on the activity held by the preferences rather than
                // on getActivityContext.
                EmailLoginDialog.showDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), false);
                break;
            case R.id.ll_tourist:
                if (ViewUtils.isFastClick()) return;
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                ProxyHostManager.getInstance().startReport(600002);
                // Tourist login goes through the presenter instead of LoginSdk, so its progress
                // comes back through this class's view-contract methods and no local callback is
                // built.
                getPresenter().login(false);
                break;
            case R.id.ll_twitter:
                if (ViewUtils.isFastClick()) return;
                EventReporter.logFirebaseEvent(getActivityContext(), "Twitter");
                EventReporter.trackEventType1(10010);
                if (!agreementSelected) {
                    ToastUtil.showShort(getResources().getString(R.string.service_accept));
                    return;
                }
                // Blocks a second Twitter login while one is running. Each callback path clears
                // the flag.
                if (this.twitterLoginInProgress) return;
                this.twitterLoginInProgress = true;
                // Reads the stored web-login config JSON (empty string default); when parsing
                // yields null or isAndroidOpenWeb is false, the non-web Twitter login below is
                // used.
                TwitterOpenWebConfigData twitterConfig = JsonUtils.fromJson((String) Sputils.getValue("twitter_open_web_data_config", ""), TwitterOpenWebConfigData.class);
                AbstractLoginCallback twitterLoginCallback = new AbstractLoginCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        LoadingDialog.showLoading(getActivityContext(), ResourceUtils.getString(R.string.in_the_load));
                        LoadingDialog.resumeLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.dismissLoading();
                        // The guard is cleared before the early return below, so a completion
                        // with login info already present still allows later Twitter taps.
                        LoginHomeFragment.this.twitterLoginInProgress = false;
                        if (UserManager.getInstance().getLoginInfo() != null) {
                            return;
                        }
                        EventReporter.logFirebaseEvent(getActivityContext(), "Twitter_success");
                        new LoginHandler((LoginInfo) LoginSdk.getUserInfo()).proceedLogin();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        if ((TextUtils.isEmpty(errorCode) || "0".equals(errorCode)) && TextUtils.isEmpty(errorMessage)) {
                            ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    // On the refresh path the guard is cleared only when the
                                    // refresh callback fires, so further Twitter taps are ignored
                                    // until then.
                                    LoginHomeFragment.this.twitterLoginInProgress = false;
                                    LoadingDialog.dismissLoading();
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(A" + errorCode + ")");
                                    Map<String, String> paramMap = new HashMap<>();
                                    paramMap.put("errorCode", errorCode + "");
                                    paramMap.put("msg", errorMessage + "");
                                    EventReporter.reportEvent("twitterLoginFail", paramMap);
                                    showFaqBubble();
                                }
                            });
                            return;
                        }
                        LoginHomeFragment.this.twitterLoginInProgress = false;
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.loginfail) + "(A" + errorCode + ")");
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtil.showShort(errorMessage);
                        }
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("errorCode", errorCode + "");
                        paramMap.put("msg", errorMessage + "");
                        EventReporter.reportEvent("twitterLoginFail", paramMap);
                        showFaqBubble();
                    }

                    @Override
                    public void onProgress(String errorCode, String errorMessage) {
                        super.onProgress(errorCode, errorMessage);
                        // Unlike the other providers' onProgress, this one also releases the
                        // in-progress guard so Twitter can be tried again.
                        LoginHomeFragment.this.twitterLoginInProgress = false;
                        LoadingDialog.dismissLoading();
                        EventReporter.reportEvent("TwitterAuthError", null);
                        showFaqBubble();
                    }

                    @Override
                    public void onWarning(String errorCode, String errorMessage) {
                        super.onWarning(errorCode, errorMessage);
                        LoginHomeFragment.this.twitterLoginInProgress = false;
                        LoadingDialog.dismissLoading();
                        showFaqBubble();
                    }
                };
                // Both are set after the callback is built but before either SDK call, whichever
                // variant is chosen.
                ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                ProxyHostManager.getInstance().startReport(600002);
                if (twitterConfig != null && twitterConfig.isAndroidOpenWeb()) {
                    LoginSdk.loginWebWithParams(LoginType.AUTH_BY_TWITTER, null, twitterLoginCallback);
                } else {
                    LoginSdk.loginWithParams(LoginType.AUTH_BY_TWITTER, null, twitterLoginCallback);
                }
                break;
            default:
                return;
        }
    }

    public final void openGuidePage() {
        // Hands the finished login to GameLoginManager with true as its first argument and this
        // fragment's context.
        GameLoginManager.getInstance().login(true, getActivityContext());
    }

    /**
     * A null device type leaves the current visibility unchanged, which after initViews means
     * hidden; white-listed or old devices show the phone row and all others hide it.
     */
    public final void updatePhoneLayoutVisibility(DeviceType deviceType) {
        if (deviceType == null) return;
        if (deviceType.isWhite() || deviceType.isOldDevice()) {
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
    }

    public final void showMaintenanceDialog() {
        // Uses the top activity from ActivityStack, not this fragment's context; with no activity
        // on the stack nothing is shown. The yes button is hidden, so only the no button dismisses
        // the dialog.
        Activity activity = ActivityStack.getInstance().peek();
        if (activity != null) {
            new NoteDialog(activity, null).setShowYesButton(false).setNoText(ResourceUtils.getString(R.string.confirm)).setContentText(ActivityStack.getInstance().peek().getString(R.string.maintenance_tips)).setNoText(ResourceUtils.getString(R.string.determine)).show();
        }
    }

    /**
     * Shows the FAQ tip only while the fragment is bound; the bubble drawable depends on layout
     * direction so its shape matches LTR or RTL. Each call posts its own hide after 5000 ms.
     */
    public void showFaqBubble() {
        if (getBindFlag()) {
            if (feedbackTipText.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                feedbackTipText.setBackgroundResource(R.drawable.login_home_faq_qipao);
            } else {
                feedbackTipText.setBackgroundResource(R.drawable.login_home_faq_qipao_left);
            }
            feedbackTipText.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.VISIBLE);
            feedbackTipText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Bound state is checked again inside the delayed task because the fragment
                    // may have been unbound during the 5 seconds.
                    if (getBindFlag() && feedbackTipText != null) {
                        feedbackTipText.setVisibility(View.INVISIBLE);
                    }
                }
            }, 5000L);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GameLoginManager.getInstance().clearListeners();
        LoadingDialog.dismissLoading();
        LoginSdk.logout();
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        switch (event.what) {
            case 130:
                updatePhoneLayoutVisibility(ServiceRegistry.getInstance().getPreferences().getDeviceType());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSwitchToThis() {
        super.onSwitchToThis();
        ChatManager.getInstance().unbindChatService();
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsExcept(LoginHomeFragment.class, GameFragment.class);
    }
}
