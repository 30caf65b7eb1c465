/*
 * Shows five mutually exclusive reason check icons and a continue button for deleting an account,
 * then sends the user to a verification step. Tapping an icon stores a reason code in
 * selectedReason, clears the other icons and refreshes the button's look. Continue opens a
 * confirmation NoteDialog whose yes action calls startVerification, which first posts the reason
 * through recordAccountAction and then branches on verifyType. Third-party types re-authorize
 * through LoginSdk and hand the returned token and ids to the registered DeleteAccountConfirmView
 * before pushing it, while SMS and e-mail push their own confirm views directly. setVerifyType has
 * to be called before the user confirms, since verifyType starts at 0, which matches no branch.
 */
package com.norrira.yallagames.ui.dialog.deleteaccount;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.login.LoginManager;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.user.login.sdk.LoginType;
import com.norrira.yallagames.R;
import com.norrira.yallagames.network.ApiService;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.ButtonStateHelper;
import tracking.SoundManager;
import tracking.ApiClient;
import tracking.ToastUtil;

import login.model.LoginUserInfo;
import login.callback.LoginUserCallback;
import login.facade.LoginSdk;

import app.game.ServiceRegistry;

public class DeleteAccountReasonView extends DeleteAccountView {

    /**
     * Each icon keeps its checked state in its view tag, "check" when selected and "" otherwise,
     * and its drawable is swapped at the same time so image and tag stay in step.
     */
    public ImageView checkIcon1;
    public ImageView checkIcon2;
    public ImageView checkIcon3;
    public ImageView checkIcon4;
    public ImageView checkIcon5;
    public StrokeTextView continueButton;
    /**
     * Reason code sent by recordAccountAction: 1 to 4 for the first four icons, 0 for the fifth
     * icon, and also 0 before any icon is tapped.
     */
    public int selectedReason;
    /**
     * Picks the branch in startVerification: 2, 3, 9 and 11 run the Facebook, Twitter, Huawei and
     * chat authorizations, 1 goes to SMS and 10 to e-mail.
     */
    public int verifyType;

    public DeleteAccountReasonView(@NonNull Context context) {
        this(context, null);
    }

    public DeleteAccountReasonView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteAccountReasonView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        // Inflating with this view as root attaches the layout here, so the findViewById calls
        // below search the inflated layout.
        inflate(getContext(), R.layout.view_delete_account_reason, this);
        checkIcon1 = findViewById(R.id.iv_check_1);
        checkIcon2 = findViewById(R.id.iv_check_2);
        checkIcon3 = findViewById(R.id.iv_check_3);
        checkIcon4 = findViewById(R.id.iv_check_4);
        checkIcon5 = findViewById(R.id.iv_check_5);

        // Gives every icon an empty tag and the unselected image, which updateContinueButton
        // relies on when it reads the tags below.
        setupCheckBox(checkIcon1);
        setupCheckBox(checkIcon2);
        setupCheckBox(checkIcon3);
        setupCheckBox(checkIcon4);
        setupCheckBox(checkIcon5);

        continueButton = findViewById(R.id.tv_continue);
        continueButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The dialog needs a live Activity, so nothing is shown when none is registered or
                // it is finishing, and the tap only plays the sound.
                Activity mActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
                if (mActivity != null && !mActivity.isFinishing()) {
                    // The yes action goes through the static onConfirmClicked; the no button only
                    // closes the dialog, so nothing is recorded or verified.
                    new NoteDialog(mActivity, () -> onConfirmClicked(DeleteAccountReasonView.this))
                            .setShowNoButton(true)
                            .setShowYesButton(true)
                            .setContentTextSize(15)
                            .setYesText(ResourceUtils.getString(R.string.sure_delete))
                            .setNoText(ResourceUtils.getString(R.string.cancel_delete))
                            .setContentText(ResourceUtils.getString(R.string.delete_sure))
                            .show();
                }
            }
        });

        // Every tag is empty at this point, so the button starts in its off state until a reason
        // is picked.
        updateContinueButton();

    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * Static bridge used by the dialog's yes callback to reach startVerification on the given
     * view.
     */
    public static void onConfirmClicked(DeleteAccountReasonView deleteAccountReasonView) {
        deleteAccountReasonView.startVerification();
    }


    public final void startVerification() {
        // Blocks repeat taps while the request and authorization run; only the login callbacks set
        // it clickable again, so the SMS and e-mail branches leave it unclickable.
        continueButton.setClickable(false);
        // Sent before any branch, so the reason is posted even if authorization later fails; the
        // reply arrives asynchronously and may come after the confirm view is already pushed.
        recordAccountAction();
        // Third-party logins re-authorize first; SMS and e-mail go straight to their confirm pages
        if (verifyType == 2) {
            // Facebook's logOut clears the cached access token, so the authorize call below has to
            // obtain a fresh one instead of reusing the earlier session.
            LoginManager.getInstance().logOut();
            ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
            // Each callback of this listener sets the button clickable again, so failure, progress
            // or completion all let the user retry.
            LoginSdk.authorize(LoginType.AUTH_BY_FACEBOOK, new LoginUserCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onProgress(String code, String msg) {
                    super.onProgress(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onUserInfo(LoginUserInfo loginUserInfo) {
                    super.onUserInfo(loginUserInfo);
                    if (loginUserInfo != null) {
                        continueButton.setClickable(true);
                        // The confirm view is filled and pushed only while the host dialog is
                        // still open; if it was dismissed during authorization the login result is
                        // dropped.
                        if (dialog != null && dialog.isShowing() && getViewController() != null) {
                            DeleteAccountConfirmView deleteAccountConfirmView = getViewController().findRegisteredView(DeleteAccountConfirmView.class);
                            if (deleteAccountConfirmView != null) {
                                // Facebook hands over only the token, while the Twitter, Huawei
                                // and chat branches also pass the open id as the secret.
                                deleteAccountConfirmView.setToken(loginUserInfo.getToken());
                            }
                            getViewController().push(DeleteAccountConfirmView.class);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    continueButton.setClickable(true);
                }
            });
        } else if (verifyType == 3) {
            ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
            LoginSdk.authorize(LoginType.AUTH_BY_TWITTER, new LoginUserCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onProgress(String code, String msg) {
                    super.onProgress(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onUserInfo(LoginUserInfo loginUserInfo) {
                    super.onUserInfo(loginUserInfo);
                    if (loginUserInfo != null) {
                        continueButton.setClickable(true);
                        // Unlike the Facebook branch, the token and open id are stored on the
                        // confirm view before the dialog check, so they are set even when the push
                        // is skipped.
                        DeleteAccountConfirmView deleteAccountConfirmView = getViewController().findRegisteredView(DeleteAccountConfirmView.class);
                        if (deleteAccountConfirmView != null) {
                            deleteAccountConfirmView.setToken(loginUserInfo.getToken());
                            deleteAccountConfirmView.setSecret(loginUserInfo.getOpenId());
                        }
                        if (dialog != null && dialog.isShowing() && getViewController() != null) {
                            getViewController().push(DeleteAccountConfirmView.class);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    continueButton.setClickable(true);
                }
            });
        } else if (verifyType == 9) {
            ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
            LoginSdk.authorize(LoginType.AUTH_BY_HUAWEI, new LoginUserCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onProgress(String code, String msg) {
                    super.onProgress(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onUserInfo(LoginUserInfo loginUserInfo) {
                    super.onUserInfo(loginUserInfo);
                    continueButton.setClickable(true);
                    // Same hand-off as the Twitter branch: token and open id are stored first,
                    // then the view is pushed only while the dialog is open.
                    DeleteAccountConfirmView deleteAccountConfirmView = getViewController().findRegisteredView(DeleteAccountConfirmView.class);
                    if (deleteAccountConfirmView != null) {
                        deleteAccountConfirmView.setToken(loginUserInfo.getToken());
                        deleteAccountConfirmView.setSecret(loginUserInfo.getOpenId());
                    }
                    if (dialog != null && dialog.isShowing() && getViewController() != null) {
                        getViewController().push(DeleteAccountConfirmView.class);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    continueButton.setClickable(true);
                }
            });
        } else if (verifyType == 11) {
            ServiceRegistry.getInstance().getPreferences().setLoginPending(true);
            LoginSdk.authorize(LoginType.AUTH_BY_CHAT, new LoginUserCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    continueButton.setClickable(true);
                    // The placeholder xxxxx in the string is replaced by the failure code, for
                    // example code "403" puts 403 in its place; code + "" turns a null code into
                    // the text null.
                    ToastUtil.showShort(ResourceUtils.getString(R.string.fail_login_norrira_chat).replace("xxxxx", code + ""));
                }

                @Override
                public void onProgress(String code, String msg) {
                    super.onProgress(code, msg);
                    continueButton.setClickable(true);
                }

                @Override
                public void onUserInfo(LoginUserInfo loginUserInfo) {
                    super.onUserInfo(loginUserInfo);
                    continueButton.setClickable(true);
                    DeleteAccountConfirmView deleteAccountConfirmView = getViewController().findRegisteredView(DeleteAccountConfirmView.class);
                    if (deleteAccountConfirmView != null) {
                        deleteAccountConfirmView.setToken(loginUserInfo.getToken());
                        deleteAccountConfirmView.setSecret(loginUserInfo.getOpenId());
                        // The chat provider's user id is passed as the auth code, on top of the
                        // token and open id.
                        deleteAccountConfirmView.setAuthCode(loginUserInfo.getUserId());
                    }
                    if (dialog != null && dialog.isShowing() && getViewController() != null) {
                        getViewController().push(DeleteAccountConfirmView.class);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    continueButton.setClickable(true);
                }
            });
        } else if (verifyType == 1) {
            // SMS and e-mail need no third-party token, so their confirm views are pushed straight
            // away without a login round trip.
            if (getViewController() != null) {
                getViewController().push(DeleteAccountSmsConfirmView.class);
            }
        } else if (verifyType == 10) {
            if (getViewController() != null) {
                getViewController().push(DeleteAccountEmailConfirmView.class);
            }
        }
    }

    public final void updateContinueButton() {
        // The OR stops at the first checked icon; since the click handler clears the others, at
        // most one icon carries the "check" tag at a time.
        boolean isAnyChecked = isChecked(checkIcon1) || isChecked(checkIcon2) || isChecked(checkIcon3) || isChecked(checkIcon4) || isChecked(checkIcon5);

        if (isAnyChecked) {
            // With all five unchecked, for example after the selected icon is tapped a second
            // time, the button returns to its off state.
            ButtonStateHelper.setBigButtonState(continueButton, true);
        } else {
            ButtonStateHelper.setBigButtonState(continueButton, false);
        }
    }

    /**
     * Each icon gets its own listener; inside it checkIcon is the icon this listener belongs to,
     * which is the same view passed in as v.
     */
    public final void setupCheckBox(ImageView checkIcon) {
        checkIcon.setImageResource(R.drawable.checklist_noselect);
        checkIcon.setTag("");
        checkIcon.setOnClickListener(new OnClickListener() {

            // Helper used by the branches below to clear one icon's tag and image together.
            public final void resetCheck(ImageView view) {
                view.setTag("");
                view.setImageResource(R.drawable.checklist_noselect);
            }

            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // Only one reason can be selected; the last option reports reason 0
                if (v == checkIcon1) {
                    selectedReason = 1;
                    resetCheck(checkIcon2);
                    resetCheck(checkIcon3);
                    resetCheck(checkIcon4);
                    resetCheck(checkIcon5);
                } else if (v == checkIcon2) {
                    selectedReason = 2;
                    resetCheck(checkIcon1);
                    resetCheck(checkIcon3);
                    resetCheck(checkIcon4);
                    resetCheck(checkIcon5);
                } else if (v == checkIcon3) {
                    selectedReason = 3;
                    resetCheck(checkIcon2);
                    resetCheck(checkIcon1);
                    resetCheck(checkIcon4);
                    resetCheck(checkIcon5);
                } else if (v == checkIcon4) {
                    selectedReason = 4;
                    resetCheck(checkIcon2);
                    resetCheck(checkIcon3);
                    resetCheck(checkIcon1);
                    resetCheck(checkIcon5);
                } else if (v == checkIcon5) {
                    selectedReason = 0;
                    resetCheck(checkIcon2);
                    resetCheck(checkIcon3);
                    resetCheck(checkIcon4);
                    resetCheck(checkIcon1);
                }

                // The toggle runs after the other icons are cleared: tapping an unchecked icon
                // checks it, and tapping the checked one unchecks it, leaving none selected while
                // selectedReason keeps that icon's code.
                if ("check".equals(checkIcon.getTag())) {
                    checkIcon.setTag("");
                    checkIcon.setImageResource(R.drawable.checklist_noselect);
                } else {
                    checkIcon.setTag("check");
                    checkIcon.setImageResource(R.drawable.checklist_select);
                }
                // Refreshed after every tap so the button follows the new check state.
                updateContinueButton();
            }
        });
    }

    public final boolean isChecked(ImageView checkIcon) {
        // String.valueOf turns a null tag into "null", so an icon that never went through
        // setupCheckBox reads as unchecked instead of throwing.
        return TextUtils.equals(String.valueOf(checkIcon.getTag()), "check");
    }

    /**
     * Posts the chosen reason together with the current language index through ApiService.
     */
    public final void recordAccountAction() {
        ApiClient.createService(ApiService.class)
                .accountActionRecordAdd(selectedReason, 1, LocaleUtils.getLanguageIndex(), 0, 0)
                .enqueue(new BaseResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        super.onSuccess(integer);
                        // The returned integer is kept on the confirm view as its record code, but
                        // only while the dialog is open and the reply is not null.
                        if (dialog != null && dialog.isShowing() && integer != null) {
                            DeleteAccountConfirmView deleteAccountConfirmView = getViewController().findRegisteredView(DeleteAccountConfirmView.class);
                            if (deleteAccountConfirmView != null) {
                                deleteAccountConfirmView.setRecordCode(integer);
                            }
                        }
                    }
                });
    }
}
