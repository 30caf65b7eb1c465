/*
 * Builds and drives the in-game settings dialog: sound and music toggles, a language chooser
 * subpanel, account binding through third-party sign-in or phone, sharing, rating, account
 * deletion, ad-privacy and game-center rows, and red-dot badges. onDetailContentInflated wires
 * every view, registers the dialog on EventBus2, and reads prefs, DataCache and UserManager to set
 * what is shown. Binding goes through the sign-in SDK, then checkThirdPartyLogin asks the server,
 * and a 702 answer falls back to facebookLoginRequest or twitterLoginRequest, which hand the
 * result to LoginHandler. Bus messages received in onEventMainThread update the badges, close the
 * dialog, or start UserManager listening. Dismissal unregisters from the bus and from UserManager.
 */
package app.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.ump.UserMessagingPlatform;
import com.nortavo.arcade.R;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.ad.admob.UMPManager;
import com.norrira.games.common.db.model.EmailDBModel;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LoginData;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.login.sdk.LoginType;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.AppSession;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.entity.AccountActivationData;
import com.norrira.yallagames.gameservice.GameCenter;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.manage.LoginHandler;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.accountcenter.AccountCenterFragment;
import com.norrira.yallagames.ui.dialog.CdKeyDialog;
import com.norrira.yallagames.ui.dialog.UpdateDialog;
import com.norrira.yallagames.ui.dialog.TermsDialog;
import com.norrira.yallagames.ui.dialog.deleteaccount.DeleteAccountDialog;
import com.norrira.yallagames.ui.dialog.networktest.NetCheckDialog;
import com.norrira.yallagames.ui.helpcenter.HelpCenterFragment;

import java.util.ArrayList;
import java.util.List;

import app.collection.view.CollectionViewUtils;
import app.collection.view.LoginCallback;
import app.database.DatabaseManager;
import app.email.reward.EmailDialog;
import app.game.ServiceRegistry;
import app.hall.NetworkPinger;
import app.login.dialog.PhoneLoginDialog;
import app.login2.SuccessCallback;
import app.share.ShareBuilder;
import app.share.ShareCallback;
import app.state.DataCache;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import event.MessageBus;
import event.Message2;
import app.eventbus.EventBus2;
import org.greenrobot.eventbus.Subscribe;
import login.facade.LoginSdk;
import login.callback.LoginUserCallback;
import login.model.LoginUserInfo;
import tracking.ApiClient;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;
import ui.FeatureFlags;
import app.util2.AppContextHolder;
import app.util2.ClickGuard;
import app.util2.DeviceInfo2;
import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings dialog that also acts as a UserManager listener so the bind rows can be refreshed. It
 * is only added as a listener when message 115 arrives, and it is removed both in the dismiss
 * listener and in onDismiss.
 */
public class SettingDialog extends BaseDetailDialog implements UserManager.UserInfoListener {
    private LinearLayout termsLayout, policyLayout, bindExtraLayout;
    private ImageView deviceRedDot, emailDotImage;
    private Button englishButton;
    private Button arabicButton;
    private Button hindiButton;
    private Button urduButton;
    /**
     * Pending language choice, 1 to 4, used as an index into languageNames. The language buttons
     * change it, and the confirm button compares it with LocaleUtils.getCurrentLanguageIndex
     * before applying it.
     */
    private int languageIndex;
    private String[] languageNames;
    private View confirmButton;
    /**
     * Holds the four language buttons in English, Arabic, Hindi, Urdu order, so
     * highlightLanguageButtonState can reset all but the chosen one.
     */
    private List<Button> languageButtons;
    private View fbLoginView;
    private TextView emailTextView;
    /**
     * Mirrors the "music" preference. It is loaded at inflate time and flipped by the music
     * toggle, which uses it to decide which branch to run.
     */
    private boolean musicOn;
    private boolean soundOn;
    private PopupWindow popupWindow;
    /**
     * Read only in onDetailContentInflated, so a value set through setShowRedDot after that point
     * does not change the FAQ badge until the next inflation.
     */
    private boolean showRedDot;
    private boolean showEmailRedDot;

    /**
     * Only defaults are set here; the sound and music states and the current language are loaded
     * from preferences and LocaleUtils when the content is inflated.
     */
    public SettingDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        musicOn = false;
        soundOn = false;
        languageIndex = 1;
        // Slot 0 is a placeholder, so language indices 1 to 4 map straight to names: languageIndex
        // 3 selects the third button's label. Any index read at inflate must stay within 0 to 4.
        languageNames = new String[]{"language", "English", "العربية", "हिन्दी", "اردو"};
        languageButtons = new ArrayList<>();
    }

    // ================== Resource IDs ==================

    @Override
    public int contentDetailResourceId() {
        // Main settings layout; its views are looked up by id in onDetailContentInflated.
        return R.layout.dialog_setting2;
    }

    @Override
    public int contentDetailExtraResourceId() {
        // Extra layout holding the bind area. Its ll_bind_extra container is hidden while the
        // language panel is open.
        return R.layout.dialog_bind_extra;
    }

    // ================== Login / Binding ==================

    private void twitterLoginRequest(String email, String token, String openId) {
        String deviceId = DeviceInfo2.getDeviceId();
        int languageId = LocaleUtils.getLanguageIndex();
        ApiService apiService = ApiClient.createService(ApiService.class);

        // The literals 2 and 1 and the country code are sent positionally, matching the
        // facebookLoginRequest call apart from the extra openId argument.
        apiService.twitterLogin(email, token, openId, 2, deviceId, 1, languageId,
                DeviceInfo2.getIso3Country(AppContextHolder.getContext()))
                .enqueue(new BaseResultCallback<LoginInfo>() {
                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }

                    @Override
                    public void onSuccess(LoginInfo info) {
                        super.onSuccess(info);
                        LoadingDialog.dismissLoading();
                        // Bind mode is set before proceedLogin. The callback dismisses this dialog
                        // and posts 33 only after LoginHandler reports completion.
                        new LoginHandler(info)
                                .setBindMode(true)
                                .setCallback(new LoginHandler.LoginCallback() {
                                    @Override
                                    public void onComplete() {
                                        SettingDialog.this.dismiss();
                                        MessageBus.post(33);
                                    }
                                })
                                .proceedLogin();
                    }

                    @Override
                    public void onError(int errcode) {
                        super.onError(errcode);
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(mActivity.getString(R.string.loginfail));
                    }

                    @Override
                    public void onHttpFail(int errcode) {
                        super.onHttpFail(errcode);
                        // On an HTTP failure the proxy host list is refreshed first. The loading
                        // dialog stays up until the refresh answers, and the toast is the same
                        // whatever proxyEnable says.
                        ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                            @Override
                            public void onResult(boolean proxyEnable) {
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getString(R.string.loginfail));
                            }
                        });
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        // A network failure follows the same refresh-then-toast order, with the
                        // network_error text instead of loginfail.
                        ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                            @Override
                            public void onResult(boolean proxyEnable) {
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getResources().getString(R.string.network_error));
                            }
                        });
                    }
                });
    }

    /**
     * Direct Facebook login, used as the 702 fallback when loginType is 2. It mirrors
     * twitterLoginRequest, but its failure toasts carry a code suffix.
     */
    private void facebookLoginRequest(String email, String token) {
        String deviceId = DeviceInfo2.getDeviceId();
        int languageId = LocaleUtils.getLanguageIndex();
        ApiService apiService = ApiClient.createService(ApiService.class);

        apiService.facebookLogin(email, token, 2, deviceId, 1, languageId,
                DeviceInfo2.getIso3Country(AppContextHolder.getContext()))
                .enqueue(new BaseResultCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo info) {
                        super.onSuccess(info);
                        LoadingDialog.dismissLoading();
                        new LoginHandler(info)
                                .setBindMode(true)
                                .setCallback(new LoginHandler.LoginCallback() {
                                    @Override
                                    public void onComplete() {
                                        SettingDialog.this.dismiss();
                                        MessageBus.post(33);
                                    }
                                })
                                .proceedLogin();
                    }

                    @Override
                    public void onError(int errcode) {
                        super.onError(errcode);
                        LoadingDialog.dismissLoading();
                        // Server-side errors get an "(A<code>)" suffix. For example, errcode 5
                        // shows the loginfail text followed by "(A5)", which keeps it apart from
                        // the "(AH...)" HTTP failures below.
                        ToastUtil.showShort(mActivity.getResources().getString(R.string.loginfail)
                                + "(A" + errcode + ")");
                    }

                    @Override
                    public void onHttpFail(int errcode) {
                        super.onHttpFail(errcode);
                        ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                            @Override
                            public void onResult(boolean proxyEnable) {
                                LoadingDialog.dismissLoading();
                                // HTTP 429 (Too Many Requests) gets its own retry-later message
                                // with no suffix. Any other code, say 503, shows loginfail plus
                                // "(AH503)".
                                if (errcode == 429) {
                                    ToastUtil.showShort(mActivity.getResources().getString(R.string.login_error_429_failed_try_again));
                                } else {
                                    ToastUtil.showShort(mActivity.getResources().getString(R.string.loginfail)
                                            + "(AH" + errcode + ")");
                                }
                            }
                        });
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        ProxyHostManager.getInstance().refreshHostList(new ProxyHostManager.ProxyCallback() {
                            @Override
                            public void onResult(boolean proxyEnable) {
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getResources().getString(R.string.network_error));
                            }
                        });
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }
                });
    }

    /**
     * Asks the server whether the third-party account can be bound to the current user. loginType
     * is 2 from the Facebook row and 3 from the Twitter row, and it decides which direct-login
     * fallback a 702 reply uses. It does nothing when no user is logged in, and in that case no
     * loading dialog is shown.
     */
    private void checkThirdPartyLogin(String email, String token, String openId, int loginType) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        LoadingDialog.showLoading(mActivity, ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        // The request signature is built from the user token and server time instead of the device
        // clock, so both values must come from the current session.
        String timestamp = ServerTimeUtils.currentServerTimeString();
        String userToken = UserManager.getInstance().getLoginInfo().getToken();
        String signKey = CodeUtil.sign(userToken, timestamp);

        ApiService api = ApiClient.createService(ApiService.class);
        // The two trailing parameters are always sent as empty strings from this dialog.
        api.checkThirdParty(userToken, timestamp, signKey, email, token, openId, loginType, "", "")
                .enqueue(new BaseResultCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        super.onSuccess(data);
                        // The encoded isLogin flag is written before the login info is fetched, so
                        // it is set even when the null check below stops the rest of the step.
                        Sputils.putEncodedApply("isLogin", true);
                        LoginInfo info = UserManager.getInstance().getLoginInfo();
                        if (info == null) return;
                        // The stored login info takes the new login type and goes back through
                        // UserManager.login, so anything reading getLoginType afterwards, such as
                        // refreshBindButtons or the delete-account row, sees the bound type.
                        info.setLoginType(loginType);
                        UserManager.getInstance().login(info);
                        EventReporter.reportRegistration(SettingDialog.this.getContext());
                        SettingDialog.this.dismiss();
                        // This success path does not close the loading dialog itself. The hall
                        // listener added here closes it on hall login success or when login
                        // finishes.
                        registerHallListener();
                        MessageBus.post(33);
                        ToastUtil.showShort(mActivity.getResources().getString(R.string.bind_success));
                    }

                    @Override
                    public void onError(int errcode) {
                        super.onError(errcode);
                        // Each mapped code closes the loading dialog and shows its own message:
                        // 202 token_overdue, 701 bind_fail3, 703 bind_fail4, anything else
                        // bind_fail. Only 702 leaves the loading dialog up and moves on to a
                        // direct login.
                        switch (errcode) {
                            case 202:
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getResources().getString(R.string.token_overdue));
                                break;
                            case 701:
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getResources().getString(R.string.bind_fail3));
                                break;
                            case 702:
                                // Code 702 is handled by login type. Type 2 retries through
                                // facebookLoginRequest, and any other type goes through
                                // twitterLoginRequest.
                                if (loginType == 2) {
                                    // When preferences report an already bound account, the user
                                    // must confirm a re-bind first. Without one, the direct login
                                    // starts at once.
                                    if (ServiceRegistry.getInstance().getPreferences().hasBoundAccount()) {
                                        new NoteDialog(mActivity, new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Network state is checked again at confirm time,
                                                // since the note may have stayed open while the
                                                // connection dropped. Without a connection the
                                                // loading dialog is closed and nothing is sent.
                                                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                                                    LoadingDialog.dismissLoading();
                                                    return;
                                                }
                                                facebookLoginRequest(email, token);
                                            }
                                        }).setNoListener(new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                LoadingDialog.dismissLoading();
                                                // Declining on the Facebook path also logs out of
                                                // the Facebook SDK session. Declining on the Twitter
                                                // path below only closes the loading dialog.
                                                LoginManager.getInstance().logOut();
                                            }
                                        }).setContentText(ResourceUtils.getString(R.string.re_bind_fb_tip))
                                                .setContentHeight(ScreenUtils.dpToPx(AppContextHolder.getContext(), 220.0F))
                                                .show();
                                    } else {
                                        facebookLoginRequest(email, token);
                                    }
                                } else {
                                    if (ServiceRegistry.getInstance().getPreferences().hasBoundAccount()) {
                                        new NoteDialog(mActivity, new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                                                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                                                    LoadingDialog.dismissLoading();
                                                    return;
                                                }
                                                twitterLoginRequest(email, token, openId);
                                            }
                                        }).setNoListener(new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                LoadingDialog.dismissLoading();
                                            }
                                        }).setContentText(ResourceUtils.getString(R.string.re_bind_tw_tip))
                                                .setContentHeight(ScreenUtils.dpToPx(AppContextHolder.getContext(), 220.0F))
                                                .show();
                                    } else {
                                        twitterLoginRequest(email, token, openId);
                                    }
                                }
                                break;
                            case 703:
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getResources().getString(R.string.bind_fail4));
                                break;
                            default:
                                LoadingDialog.dismissLoading();
                                ToastUtil.showShort(mActivity.getResources().getString(R.string.bind_fail));
                                break;
                        }
                    }

                    @Override
                    public void onHttpFail(int errcode) {
                        super.onHttpFail(errcode);
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(mActivity.getResources().getString(R.string.bind_fail));
                    }

                    @Override
                    public void onNetWorkFailed() {
                        super.onNetWorkFailed();
                        LoadingDialog.dismissLoading();
                        ToastUtil.showShort(mActivity.getResources().getString(R.string.network_error));
                    }
                });
    }

    // ================== UI / Behavior ==================

    @Override
    public void onDetailContentInflated() {
        // A registration failure is only printed, so the rest of the setup still runs; the dismiss
        // listener undoes the registration.
        try {
            EventBus2.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Fragment realCur = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // A visible ChatFragment or WebDialog is passed twice through the two-argument overload;
        // any other visible fragment uses the one-argument form.
        if (realCur instanceof ChatFragment || realCur instanceof WebDialog) {
            setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment(), realCur);
        } else {
            setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }

        LinearLayout settingLayout = findViewById(R.id.ll_setting);
        LinearLayout languageLayout = findViewById(R.id.ll_choose_language);
        deviceRedDot = findViewById(R.id.iv_device_redot);
        bindExtraLayout = findViewById(R.id.ll_bind_extra);
        emailTextView = findViewById(R.id.tv_email);
        emailDotImage = findViewById(R.id.iv_dot_email);
        // Mail button flow: require network, ignore taps within 1000 ms, log and play the click,
        // then open the mail dialog. Either way the mail badge is hidden and 35 is posted.
        emailTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                if (DeviceInfo2.isWithinInterval(1000L)) {
                    return;
                }
                EventReporter.logFirebaseEvent("Setting_Mail");
                SoundManager.playClick();
                UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                // Mail rows are read from the local database for the current user's idx;
                // getBasicInfo must not be null here.
                List<EmailDBModel> dbModels = DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(basicInfo.getIdx());
                // At 99 or more stored rows a mailbox-full note comes first, and its yes button
                // still opens the mail dialog. For example, 120 rows show the note, while 40 rows
                // open the dialog directly.
                if (dbModels != null && dbModels.size() >= 99) {
                    new NoteDialog(mActivity, new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            new EmailDialog(mActivity, new EmailDialog.EmptyEmailActionListener() {
                                @Override
                                public void onCollectDone() {
                                    super.onCollectDone();
                                    MessageBus.post(56);
                                }

                                @Override
                                public void onRefreshDone() {
                                    super.onRefreshDone();
                                }
                            }).show();
                            // The badge is hidden as soon as the mail dialog is shown, not when it
                            // closes.
                            SettingDialog.this.findViewById(R.id.iv_dot_email).setVisibility(View.GONE);
                            MessageBus.post(35);
                        }
                    }).setContentText(ResourceUtils.getString(R.string.the_mailbox_is_full_please_tidy_up))
                            .setYesText(ResourceUtils.getString(R.string.yes))
                            .setShowNoButton(false)
                            .setShowYesButton(true)
                            .show();
                    return;
                }
                new EmailDialog(mActivity, new EmailDialog.EmptyEmailActionListener() {
                    @Override
                    public void onCollectDone() {
                        super.onCollectDone();
                        MessageBus.post(56);
                    }

                    @Override
                    public void onRefreshDone() {
                        super.onRefreshDone();
                    }
                }).show();
                SettingDialog.this.findViewById(R.id.iv_dot_email).setVisibility(View.GONE);
                MessageBus.post(35);
            }
        });

        // The pending choice starts at the active language, so confirming without picking another
        // one only dismisses the dialog.
        languageIndex = LocaleUtils.getCurrentLanguageIndex();

        header.setIvHeaderIconResourceId(R.drawable.setting);
        // The header's start icon works as a back button. In the language panel it restores the
        // settings panel, header icon, title and bind area; otherwise it closes the dialog.
        header.setStartIconClickListener(view -> {
            SoundManager.playClosePanel();
            if (languageLayout.getVisibility() == View.VISIBLE) {
                languageLayout.setVisibility(View.GONE);
                settingLayout.setVisibility(View.VISIBLE);
                emptyHook();
                header.setIvHeaderIconResourceId(R.drawable.setting);
                header.setTitleText(ResourceUtils.getString(R.string.setting));
                bindExtraLayout.setVisibility(View.VISIBLE);
            } else {
                dismiss();
            }
        });

        // Undoes the bus registration from the top of this method and removes the UserManager
        // listener. Both calls share one try, so a failure in the first skips the second;
        // onDismiss removes the listener again.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    EventBus2.getDefault().unregister(SettingDialog.this);
                    UserManager.getInstance().removeListener(SettingDialog.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        DialogHelper.applyStyle(this);

        CustomTextView languageTextView = findViewById(R.id.tv_language);
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // needRestore is set before the 5-second guard, so a tap the guard ignores still
                // sets it and still logs the event and plays the click.
                AppSession.getInstance().setNeedRestore(true);
                EventReporter.logFirebaseEvent("Setting_Share");
                SoundManager.playClick();
                // Share taps closer than 5000 ms apart are ignored. A second tap 3 s after the
                // first returns here without sharing.
                if (DeviceInfo2.isWithinInterval(5 * 1000L)) {
                    return;
                }
                Logger2.errorWithDefaultTag("fb分享");
                // Builds a share of the fixed title and share URL with no image. Each result only
                // shows a toast, and cancel counts as failure.
                new ShareBuilder()
                        .setMode(1)
                        .setTitle(ShareBuilder.SHARE_TITLE)
                        .setSubtitle("")
                        .setMessage(ShareBuilder.getShareUrl())
                        .setImageUrl("")
                        .setForceChooser(false)
                        .setRequestCode(1)
                        .setCallback(new ShareCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.share_game_success));
                            }

                            @Override
                            public void onError(String message) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.share_game_failure));
                            }

                            @Override
                            public void onCancel() {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.share_game_failure));
                            }
                        })
                        .share();
            }
        });

        findViewById(R.id.tv_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops when the host activity is gone or finishing, because both intents below
                // are started from it.
                Activity activity = mActivity;
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Set before leaving for the external page, just as the share row does.
                AppSession.getInstance().setNeedRestore(true);
                try {
                    // Open the page in the Facebook app if installed, otherwise in the browser
                    mActivity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
                } catch (Exception e) {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplegame/")));
                }
            }
        });

        // Both badges start from the values given to the setters before inflation; bus messages
        // 35, 67 and 71 change them later.
        if (showRedDot) {
            findViewById(R.id.iv_dot).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_dot).setVisibility(View.GONE);
        }
        if (showEmailRedDot) {
            findViewById(R.id.iv_dot_email).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_dot_email).setVisibility(View.GONE);
        }
        StrokeTextView help = findViewById(R.id.tv_facebook_faq);
        help.setText(ResourceUtils.getString(R.string.support));
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(ServiceRegistry.getInstance().getPreferences().getVersionName());
        findViewById(R.id.tv_facebook_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("Setting_FAQ");
                SoundManager.playClick();
                // Opening help hides the FAQ badge locally and posts 106 before navigating to the
                // help center.
                findViewById(R.id.iv_dot).setVisibility(View.GONE);
                MessageBus.post(106);
                ServiceRegistry.getInstance().getPreferences().navigateTo(HelpCenterFragment.class);
            }
        });

        policyLayout = findViewById(R.id.ll_policy);
        termsLayout = findViewById(R.id.ll_terms);
        TextView textView = findViewById(R.id.tv_privacy);
        ImageView musicImageView = findViewById(R.id.iv_music);
        ImageView soundImageView = findViewById(R.id.iv_sound);
        englishButton = findViewById(R.id.bt_english);
        englishButton.setText(languageNames[1]);
        arabicButton = findViewById(R.id.bt_ar);
        arabicButton.setText(languageNames[2]);
        hindiButton = findViewById(R.id.bt_in);
        hindiButton.setText(languageNames[3]);
        urduButton = findViewById(R.id.bt_ur);
        urduButton.setText(languageNames[4]);
        languageButtons.add(englishButton);
        languageButtons.add(arabicButton);
        languageButtons.add(hindiButton);
        languageButtons.add(urduButton);
        // Both preferences default to true when unset, and the stored values are cast to boolean.
        soundOn = (boolean) Sputils.getValue("sound", true);
        musicOn = (boolean) Sputils.getValue("music", true);
        // languageIndex comes from LocaleUtils and must be within 0 to 4 for this lookup.
        languageTextView.setText(languageNames[languageIndex]);
        if (soundOn) {
            soundImageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.btn_on));
        } else {
            soundImageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.btn_off));
        }
        if (musicOn) {
            musicImageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.btn_on));
        } else {
            musicImageView.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.btn_off));
        }
        // Without login info the method ends here, so nothing below is wired.
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        if (info == null) {
            return;
        }

        refreshBindButtons(info);

        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Policy and terms use ClickGuard for rapid taps, while other rows use
                // DeviceInfo2.isWithinInterval with explicit intervals.
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                TermsDialog.show(mActivity);
            }
        });
        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                TermsDialog.showTermsOfService(mActivity);
            }
        });


        // The music state is written to the preferences and to the service preferences.
        // dealMusicPlay then runs after either branch.
        findViewById(R.id.iv_music).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!musicOn) {
                    Sputils.putEncodedApply("music", true);
                    musicImageView.setImageResource(R.drawable.btn_on);
                    musicOn = true;
                    ServiceRegistry.getInstance().getPreferences().setMusicEnabled(true);
                } else {
                    Sputils.putEncodedApply("music", false);
                    musicImageView.setImageResource(R.drawable.btn_off);
                    musicOn = false;
                    ServiceRegistry.getInstance().getPreferences().setMusicEnabled(false);
                }
                ServiceRegistry.getInstance().getPreferences().dealMusicPlay();
            }
        });

        // Sound is only persisted here. The NorriraGameBridge call comes after the write in both
        // branches.
        findViewById(R.id.iv_sound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!soundOn) {
                    soundImageView.setImageResource(R.drawable.btn_on);
                    soundOn = true;
                    Sputils.putEncodedApply("sound", true);
                } else {
                    soundImageView.setImageResource(R.drawable.btn_off);
                    soundOn = false;
                    Sputils.putEncodedApply("sound", false);
                }
                NorriraGameBridge.getInstance().getGameSoundState(null);
            }
        });
        // The delete-account row and its divider are shown whenever login info exists. The click
        // handler below decides what to do by login type.
        findViewById(R.id.tv_delete_account).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_divider_delete).setVisibility(View.VISIBLE);
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls normally.
        findViewById(R.id.scroll_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Engine update entry (2 = Cocos, 1 = Layabox)
        int engineType = ServiceRegistry.getInstance().getPreferences().getEngineType();
        // The update row appears only for engine type 1 or 2 and only when at least one of the two
        // feature flags is on. Engine type 2 with featureA on shows it with the type-2 label; type
        // 3 hides the row and divider.
        if ((engineType == 2 || engineType == 1) && (FeatureFlags.featureB || FeatureFlags.featureA)) {
            TextView updateTextView = findViewById(R.id.tv_update);
            if (engineType == 2) {
                updateTextView.setText("Update Cocos");
            } else {
                updateTextView.setText("Update Layabox");

            }
            View view = findViewById(R.id.iv_divider_update);

            // Both views are null-checked, so a layout without the update row or its divider is
            // tolerated in both branches.
            if (updateTextView != null) {
                updateTextView.setVisibility(View.VISIBLE);

                updateTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new UpdateDialog(mActivity).show();
                    }
                });

            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            View updateTextView = findViewById(R.id.tv_update);
            View view = findViewById(R.id.iv_divider_update);

            if (updateTextView != null) {
                updateTextView.setVisibility(View.GONE);
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        findViewById(R.id.tv_privacy_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                new PrivacySettingsDialog(mActivity).show();
            }
        });
        // The CD-key row depends on a stored flag that defaults to false. The Boolean is unboxed
        // in the if.
        Boolean isCdKeyEnable = (Boolean) Sputils.getValue("cd_key_enable", false);

        if (isCdKeyEnable) {

            findViewById(R.id.iv_divider_cd_key).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_cd_key).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_cd_key).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();

                    EventReporter.trackEventType1(10092);
                    // The CD-key dialog is created on the preferences' activity rather than
                    // mActivity.
                    new CdKeyDialog(ServiceRegistry.getInstance().getPreferences().getActivity()).show();
                }
            });
        } else {
            findViewById(R.id.iv_divider_cd_key).setVisibility(View.GONE);
            findViewById(R.id.tv_cd_key).setVisibility(View.GONE);

        }
        // Delete account, with taps within 1000 ms ignored. Login type 4 only shows a risk note,
        // type 0 is told to bind first, and any other type asks the server whether deletion is
        // allowed.
        findViewById(R.id.tv_delete_account).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DeviceInfo2.isWithinInterval(1000L)) {
                            return;
                        }
                        SoundManager.playClick();
                        if (UserManager.getInstance().getLoginInfo().getLoginType() == 4) {
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();

                            if (activity != null && !activity.isFinishing()) {
                                new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                })
                                        .setShowNoButton(true)
                                        .setShowYesButton(true)
                                        .setShowNoButton(false)
                                        .setContentTextSize(14)
                                        .setTitleText(ResourceUtils.getString(R.string.risk))
                                        .setYesText(ResourceUtils.getString(R.string.ok))
                                        .setContentText(ResourceUtils.getString(R.string.account_risk_note))
                                        .show();
                            }
                        } else if (UserManager.getInstance().getLoginInfo().getLoginType() != 0) {
                            ApiClient.createPrimaryApi(ApiService.class).accountDeleteJudgment().enqueue(new Callback<ApiResult<AccountActivationData>>() {
                                @Override
                                public void onResponse(Call<ApiResult<AccountActivationData>> call, Response<ApiResult<AccountActivationData>> response) {
                                    // Server answer: status 301 shows its tips in a note, but only
                                    // if the tips are non-empty and the activity is alive. Any
                                    // other non-zero status toasts the tips. Status 0 opens the
                                    // delete flow.
                                    if (response != null && response.body() != null) {
                                        if (response.body().getStatus() == 301) {
                                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();

                                            if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(response.body().getTips())) {
                                                new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {

                                                    }
                                                })
                                                        .setShowNoButton(true)
                                                        .setShowYesButton(true)
                                                        .setShowNoButton(false)
                                                        .setContentTextSize(15)
                                                        .setYesText(ResourceUtils.getString(R.string.ok))
                                                        .setContentText(response.body().getTips())
                                                        .show();
                                            }
                                        } else if (response.body().getStatus() != 0) {
                                            ToastUtil.showShort(response.body().getTips());
                                        } else {
                                            AccountActivationData accountActivationData = response.body().getData();
                                            // verifyType falls back to 0 when the response has no
                                            // data, and is passed unchanged to
                                            // DeleteAccountDialog.
                                            int verifyType = 0;
                                            if (accountActivationData != null) {
                                                verifyType = accountActivationData.getVerifyType();
                                            }
                                            Fragment realCur = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                            // The delete dialog opens only when a visible fragment
                                            // exists, and it is bound to that fragment.
                                            if (realCur != null) {
                                                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), R.style.MyDialogStyle_Floating, verifyType);
                                                deleteAccountDialog.setBindFragment(realCur);
                                                deleteAccountDialog.show();
                                            }
                                        }
                                    }
                                }

                                // A failed request does nothing, so the user gets no feedback.
                                @Override
                                public void onFailure(Call<ApiResult<AccountActivationData>> call, Throwable t) {

                                }
                            });

                        } else {
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();

                            if (activity != null && !activity.isFinishing()) {
                                new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {

                                    }
                                })
                                        .setShowNoButton(true)
                                        .setShowYesButton(true)
                                        .setShowNoButton(false)
                                        .setContentTextSize(15)
                                        .setYesText(ResourceUtils.getString(R.string.ok))
                                        .setContentText(ResourceUtils.getString(R.string.bind_before_delete))
                                        .show();
                            }
                        }


                    }
                }
        );
        findViewById(R.id.tv_ad_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the consent privacy-options form; the error result passed to the callback
                // is not used.
                UserMessagingPlatform.showPrivacyOptionsForm(ServiceRegistry.getInstance().getPreferences().getActivity(), e -> {

                });
            }
        });
        // The ad-privacy row and its divider show only when UMPManager says privacy options are
        // required.
        if (UMPManager.getInstance().isPrivacyOptionsRequired()) {

            findViewById(R.id.tv_ad_privacy).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_divider_ad_privacy).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_ad_privacy).setVisibility(View.GONE);
            findViewById(R.id.iv_divider_ad_privacy).setVisibility(View.GONE);
        }
        View gameCenterView = findViewById(R.id.tv_game_center);
        View gameCenterDividerView = findViewById(R.id.iv_divider_game_center);
        GameCenter center = GameCenter.INSTANCE;
        // The game-center row is offered only when the service is initialized but not signed in.
        // When it is not initialized, the row stays hidden even if unauthenticated.
        boolean isGoogleAccountNotBind = !center.isAuthenticated() && center.isInitialized();
        if (gameCenterView != null) {
            gameCenterView.setVisibility(isGoogleAccountNotBind ? View.VISIBLE : View.GONE);
            gameCenterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    // Sign-in result: success hides the row and divider, failure keeps them and
                    // shows a toast. The callback returns null as its required result.
                    GameCenter.INSTANCE.signIn(false, isAuthenticated -> {
                        gameCenterView.setVisibility(isAuthenticated ? View.GONE : View.VISIBLE);
                        if (gameCenterDividerView != null) {
                            gameCenterDividerView.setVisibility(isAuthenticated ? View.GONE : View.VISIBLE);
                        }
                        if (!isAuthenticated) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0171));
                        }
                        return null;
                    });
                }

            });
        }
        if (gameCenterDividerView != null) {
            gameCenterDividerView.setVisibility(isGoogleAccountNotBind ? View.VISIBLE : View.GONE);
        }

        findViewById(R.id.tv_net_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceInfo2.isWithinInterval(1000L)) {
                    return;
                }
                SoundManager.playClick();

                new NetCheckDialog(mActivity).show();
            }
        });
        // Switches to the language panel, clears the header icon with 0, hides the bind area and
        // highlights the pending choice. Index 0 or any value outside 1 to 4 highlights English.
        findViewById(R.id.fl_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("Setting_Language");
                SoundManager.playClick();
                settingLayout.setVisibility(View.GONE);
                languageLayout.setVisibility(View.VISIBLE);
                dismissPopup();
                header.setIvHeaderIconResourceId(0);
                header.setTitleText(ResourceUtils.getString(R.string.choose_language));
                bindExtraLayout.setVisibility(View.GONE);
                switch (languageIndex) {
                    case 1:
                        highlightLanguageButtonState(englishButton);
                        return;
                    case 2:
                        highlightLanguageButtonState(arabicButton);
                        return;
                    case 3:
                        highlightLanguageButtonState(hindiButton);
                        return;
                    case 4:
                        highlightLanguageButtonState(urduButton);
                        return;
                    default:
                        highlightLanguageButtonState(englishButton);
                        return;
                }
            }
        });
        confirmButton = findViewById(R.id.bt_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.logFirebaseEvent("Setting_Language_Confirm");
                // The language is applied only when the pending choice differs from the active
                // one; otherwise confirm just closes the dialog.
                if (languageIndex != LocaleUtils.getCurrentLanguageIndex()) {
                    applyLanguage();
                } else {
                    dismiss();
                }
            }
        });
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Language buttons only set the pending index and the highlight; nothing is saved
                // until confirm.
                languageIndex = 1;
                highlightLanguageButtonState(englishButton);
            }
        });
        arabicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageIndex = 2;
                highlightLanguageButtonState(arabicButton);
            }
        });
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageIndex = 3;
                highlightLanguageButtonState(hindiButton);
            }
        });
        urduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageIndex = 4;
                highlightLanguageButtonState(urduButton);
            }
        });
        // For language index 4 each bind/login text pair is placed the other way round.
        // stv_bind_fb2 gets bind_setting and stv_bind_fb1 gets login_fb, and every other index
        // reverses that, the same way for the Twitter and mobile pairs.
        if (LocaleUtils.getCurrentLanguageIndex() == 4) {
            StrokeTextView tvBindFb1 = findViewById(R.id.stv_bind_fb2);
            tvBindFb1.setText(ResourceUtils.getString(R.string.bind_setting));
            StrokeTextView tvFbLogin1 = findViewById(R.id.stv_bind_fb1);
            tvFbLogin1.setText(ResourceUtils.getString(R.string.login_fb));
            StrokeTextView tvBindTw1 = findViewById(R.id.stv_bind_tw2);
            tvBindTw1.setText(ResourceUtils.getString(R.string.bind_setting));
            StrokeTextView tvTwLogin1 = findViewById(R.id.stv_bind_tw1);
            tvTwLogin1.setText(ResourceUtils.getString(R.string.login_tw));
            StrokeTextView tvBindMobile1 = findViewById(R.id.stv_bind_mo2);
            tvBindMobile1.setText(ResourceUtils.getString(R.string.bind_setting));
            StrokeTextView tvMobileLogin1 = findViewById(R.id.stv_bind_mo1);
            tvMobileLogin1.setText(ResourceUtils.getString(R.string.login_mobile));
        } else {
            StrokeTextView tvBindFb2 = findViewById(R.id.stv_bind_fb1);
            tvBindFb2.setText(ResourceUtils.getString(R.string.bind_setting));
            StrokeTextView tvFbLogin2 = findViewById(R.id.stv_bind_fb2);
            tvFbLogin2.setText(ResourceUtils.getString(R.string.login_fb));
            StrokeTextView tvBindTw2 = findViewById(R.id.stv_bind_tw1);
            tvBindTw2.setText(ResourceUtils.getString(R.string.bind_setting));
            StrokeTextView tvTwLogin2 = findViewById(R.id.stv_bind_tw2);
            tvTwLogin2.setText(ResourceUtils.getString(R.string.login_tw));
            StrokeTextView tvPhoneBinding2 = findViewById(R.id.stv_bind_mo1);
            tvPhoneBinding2.setText(ResourceUtils.getString(R.string.bind_setting));
            StrokeTextView tvPhoneLogin2 = findViewById(R.id.stv_bind_mo2);
            tvPhoneLogin2.setText(ResourceUtils.getString(R.string.login_mobile));
        }
        //fb绑定
        fbLoginView = findViewById(R.id.ff_login_fb);
        fbLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending-login flag is set before authorizing. A failed authorization only
                // calls super, so the flag is not cleared here.
                ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                LoginSdk.authorize(LoginType.AUTH_BY_FACEBOOK, new LoginUserCallback() {
                    @Override
                    public void onFailure(String type, String message) {
                        super.onFailure(type, message);
                    }

                    @Override
                    public void onUserInfo(LoginUserInfo info) {
                        super.onUserInfo(info);

                        // The dialog is dismissed before the null check, so it closes even when no
                        // user info comes back. The server check then runs using mActivity for its
                        // loading dialog and toasts.
                        SettingDialog.this.dismiss();
                        if (info == null) {
                            return;
                        }

                        // Type 2 tells checkThirdPartyLogin to use the Facebook fallback on a 702
                        // reply.
                        checkThirdPartyLogin(info.getEmail(), info.getToken(), info.getOpenId(), 2);
                    }
                });
            }
        });
        //tw 绑定
        findViewById(R.id.ff_login_tw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
                LoginSdk.authorize(LoginType.AUTH_BY_TWITTER, new LoginUserCallback() {
                    @Override
                    public void onFailure(String type, String message) {
                        super.onFailure(type, message);
                    }

                    @Override
                    public void onUserInfo(LoginUserInfo info) {
                        super.onUserInfo(info);

                        // As with the Facebook row, the dialog closes first, and type 3 sends a
                        // 702 reply to the Twitter fallback.
                        SettingDialog.this.dismiss();
                        if (info == null) {
                            return;
                        }
                        checkThirdPartyLogin(info.getEmail(), info.getToken(), info.getOpenId(), 3);

                    }
                });
            }
        });
        //手机号绑定
        findViewById(R.id.ff_login_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                // The phone dialog is shown with true. On success, 33 is posted before this dialog
                // closes.
                PhoneLoginDialog.showDialog(mActivity, true, new SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        MessageBus.post(33);
                        SettingDialog.this.dismiss();
                    }
                });
            }
        });

        findViewById(R.id.bt_cancellation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10054);
                // Every dialog tracked by DialogManager is closed before returning to login, and
                // this one is also dismissed explicitly afterwards.
                DialogManager.getInstance().dismissAll();
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPreferences().logoutToLogin();
                SettingDialog.this.dismiss();
            }
        });

        findViewById(R.id.btn_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().getLoginInfo() != null) {
                    // The event id comes from the login info captured when the dialog was
                    // inflated, so a login type changed later does not affect which event is sent.
                    if (info.getLoginType() == 0)
                        EventReporter.trackEventType1(10056);
                    else
                        EventReporter.trackEventType1(10055);
                }
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                // A visible device badge is hidden on tap unless the cache flag is true. The
                // per-user preference flag is not read here, and bus message 154 can show the
                // badge again.
                if (ViewUtils.isVisible(deviceRedDot)) {
                    Boolean isShow = (Boolean) DataCache.getInstance().get("account_new_device_red_dot");
                    if (isShow == null || !isShow) {
                        ViewUtils.hide(deviceRedDot);
                    }
                }
                SoundManager.playClick();

                ServiceRegistry.getInstance().getPreferences().navigateTo(AccountCenterFragment.class);
            }
        });


        // Runs each time the dialog is shown and reports the show event with its fixed id.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                emptyHook();

                EventReporter.trackEventType3(100027);
            }
        });

        // The detection URL is used once: it is cleared before pinging, so later inflations with
        // the same game info skip the ping.
        String officialUrl = UserManager.getInstance().getGameInfo().getResourceDownloadDetectionURL();
        if (!TextUtils.isEmpty(officialUrl)) {
            UserManager.getInstance().getGameInfo().setResourceDownloadDetectionURL("");
            NetworkPinger.pingUrl(officialUrl);
        }
        // The per-user preference key comes first, and when it is true the badge shows. Otherwise
        // the cached flag decides, with null counting as hidden.
        if ((Boolean) Sputils.getValue("sp_account_centenr_devicelockcheck_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false)) {
            deviceRedDot.setVisibility(View.VISIBLE);

        } else {
            Boolean isShow = (Boolean) DataCache.getInstance().get("account_new_device_red_dot");
            deviceRedDot.setVisibility(isShow != null && isShow ? View.VISIBLE : View.GONE);
        }

    }

    // ================== Language apply / update ==================

    private void applyLanguage() {
        // The confirm button is disabled first so a second tap cannot apply the language twice
        // before the dialog closes.
        confirmButton.setEnabled(false);
        // The stored value, the login info's language id, and LocaleUtils are all updated before
        // 9999 is posted, so any subscriber that reads them sees the new index.
        Sputils.putEncodedApply("language", languageIndex);
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        if (info != null) {
            info.setLanguageId(languageIndex);
            UserManager.getInstance().login(info);
        }
        LocaleUtils.setLanguageIndex(languageIndex);
        MessageBus.post(9999);
        // Sends the choice to the server profile after the local change. That call does not report
        // back, so a failed update leaves only the local change.
        updateProfileLanguage(languageIndex);
        dismiss();
    }

    /**
     * Fire-and-forget profile update carrying the language index and a device label. It does
     * nothing without login info, and both callbacks are empty, so any result is ignored.
     */
    public static void updateProfileLanguage(final int languageIndex) {
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        if (info == null) return;
        String token = info.getToken();
        String timestamp = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, timestamp);
        ApiService api = ApiClient.createService(ApiService.class);
        // The device label joins brand and model with a space: brand "acme" and model "X1" give
        // "acme X1".
        api.profileEdit(token, timestamp, sign, DeviceInfo2.getDeviceId(), 2, 1, languageIndex,
                Build.BRAND + " " + Build.MODEL)
                .enqueue(new Callback<BaseResult>() {
                    @Override
                    public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseResult> call, Throwable t) {
                    }
                });
    }

    // ================== Bind state refresh ==================

    @Override
    public void onUserInfoChange(GameUser user) {
        // The user argument is not read; the rows are rebuilt from the current login info, and
        // nothing happens when it is null.
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        if (info == null) return;
        refreshBindButtons(info);
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean changed) {
        // This overload hands off to UserInfoNotifier with this dialog, the user and the changed
        // flag.
        UserInfoNotifier.notifyUserInfoChanged(this, user, changed);
    }

    @Override
    public void onUserSwitched(GameUser info) {
        UserInfoNotifier.notifyUserSwitched(this, info);
    }

    /**
     * Updates the logout button, link text and gift tag from the login type and the
     * comma-separated bind info. Any exception, such as a missing view, is printed and leaves the
     * rows partly updated.
     */
    public final void refreshBindButtons(LoginInfo info) {
        try {
            // Login type 0 hides logout and labels the link as account_bind. Any other type shows
            // logout and labels it account_center.
            if (info.getLoginType() == 0) {
                findViewById(R.id.bt_cancellation).setVisibility(View.GONE);
                StrokeTextView textView = findViewById(R.id.btn_link);
                textView.setText(ResourceUtils.getString(R.string.account_bind));
            } else {
                findViewById(R.id.bt_cancellation).setVisibility(View.VISIBLE);
                StrokeTextView textView = findViewById(R.id.btn_link);
                textView.setText(ResourceUtils.getString(R.string.account_center));
            }
            ImageView ivGiftChatTag = findViewById(R.id.iv_gift_chat_tag);
            UserBasicInfo info2 = UserManager.getInstance().getBasicInfo();
            if (info2 != null) {
                String accountBindInfo = info2.getAccountBindInfo();
                // Empty or null bind info always shows the gift tag.
                if (TextUtils.isEmpty(accountBindInfo)) {
                    ivGiftChatTag.setVisibility(View.VISIBLE);
                } else {
                    String[] split = accountBindInfo.split(",");
                    if (split == null || split.length < 1) {
                        ivGiftChatTag.setVisibility(View.VISIBLE);
                        return;
                    }
                    int length = split.length;
                    boolean bindFb = false, bindTw = false;
                    // Tokens must equal "1" and "11" exactly, so "1,5,11" hides the tag, "1,5"
                    // shows it, and " 11" with a space does not match.
                    for (int i = 0; i < length; i++) {
                        String str = split[i];
                        if (!bindFb && String.valueOf(1).equals(str)) {
                            bindFb = true;
                        }
                        if (!bindTw && String.valueOf(11).equals(str)) {
                            bindTw = true;
                        }
                    }
                    if (bindFb && bindTw) {
                        ivGiftChatTag.setVisibility(View.GONE);
                    } else {
                        ivGiftChatTag.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.setting);
    }

    /**
     * Bus handler, called on the main thread while the dialog is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message2) {
        switch (message2.what) {
            // 35 hides and 67 shows the FAQ badge, 71 shows the mail badge, and 109 closes the
            // dialog.
            case 35:
                Logger2.info("devlog", "消失红点。。");
                findViewById(R.id.iv_dot).setVisibility(View.GONE);
                return;
            case 67:
                Logger2.info("devlog", "展示红点。。");
                findViewById(R.id.iv_dot).setVisibility(View.VISIBLE);
                return;
            case 71:
                Logger2.info("devlog", "展示邮箱红点。。");
                findViewById(R.id.iv_dot_email).setVisibility(View.VISIBLE);
                return;
            case 109:
                dismiss();
                return;
            // Message 115 is where this dialog starts listening to UserManager, then refreshes the
            // bind rows at once. It does nothing without login info.
            case 115:
                LoginInfo info = UserManager.getInstance().getLoginInfo();
                if (info == null) {
                    return;
                }
                UserManager.getInstance().addListener(this);
                refreshBindButtons(info);
                return;
            // Recomputes the device badge the same way inflation does: the per-user preference
            // first, then the cached flag.
            case 154:
                boolean isShow = (boolean) Sputils.getValue("sp_account_centenr_devicelockcheck_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);
                if (isShow) {
                    deviceRedDot.setVisibility(View.VISIBLE);
                    return;
                }
                Boolean isSH = (Boolean) DataCache.getInstance().get("account_new_device_red_dot");
                deviceRedDot.setVisibility(isSH != null && isSH ? View.VISIBLE : View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes the UserManager listener a second time, alongside the dismiss listener.
        UserManager.getInstance().removeListener(this);
    }

    private void emptyHook() {
    }

    /**
     * Gives the selected button the selected background and the #228b6d text color, and resets all
     * others, so at most one language button looks active.
     */
    private void highlightLanguageButtonState(Button selected) {
        for (Button button : languageButtons) {
            if (button == selected) {
                button.setBackground(mActivity.getResources()
                        .getDrawable(R.drawable.language_bg_select));
                button.setTextColor(Color.parseColor("#228b6d"));
            } else {
                button.setTextColor(Color.parseColor("#626262"));
                button.setBackground(mActivity.getResources().getDrawable(R.drawable.language_bg));
            }
        }
    }

    /**
     * Null-safe: does nothing when no popup is held.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Adds a hall login listener and then stops the connection. In this class the loading dialog
     * is closed by this listener, either on success or when login finishes. Error codes go to
     * CollectionViewUtils together with the listener itself.
     */
    private void registerHallListener() {
        // Inside this anonymous listener, this refers to the listener, so bindLoginView receives
        // the callback rather than the dialog.
        GameLoginManager.getInstance().addListener(new LoginCallback() {
            @Override
            public void handleLoginSuccess(HallProtobuf.LoginResponse loginResponse) {
                LoadingDialog.dismissLoading();
            }

            @Override
            public void handleLoginError(int errorCode) {
                CollectionViewUtils.bindLoginView(this, errorCode);
            }

            @Override
            public void onLoginFinished() {
                LoadingDialog.dismissLoading();
            }
        });
        // The connection is stopped right after the listener is added; the loading dialog closes
        // only when that listener is called back.
        GameLoginManager.getInstance().stopConnection();
    }

    /**
     * Must be called before the content is inflated to take effect, since the value is read only
     * there.
     */
    public void setShowRedDot(boolean b) {
        showRedDot = b;
    }

    /**
     * Same rule as setShowRedDot, for the mail badge.
     */
    public void setShowEmailRedDot(boolean b) {
        showEmailRedDot = b;
    }
}
