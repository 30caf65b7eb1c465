/*
 * Email-and-password login panel that sits inside an EmailLoginDialog. initView inflates the
 * layout, turns the privacy and terms phrases of the tip text into links, wires the input watchers
 * and the login button, and fills in the saved email. Pressing login checks both fields, shows the
 * spinner and calls loginFromView, which sends the request with a LoginCallback to handle the
 * reply; the captcha path calls loginFromView again. setVisibility sets up the dialog header, with
 * a close icon while this panel is shown and a back icon that pops the dialog's view switcher
 * while it is hidden. setVisibility reads the dialog without a null check, so setDialog has to
 * come first.
 */
package com.norrira.yallagames.login.email;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.PwdEdiText;
import com.norrira.yallagames.R;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.TermsDialog;

import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.LocaleUtils;
import app.util2.KeyboardUtils;

import tracking.ApiClient;
import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import app.login2.SuccessCallback;

import app.loginui.EmailLoginDialog;

import app.game.ServiceRegistry;

import org.json.JSONObject;

public class LoginView extends RelativeLayout {
    public Context context;
    public CustomTextView loginTipView;
    public StrokeTextView loginButton;
    public EditText accountEdit;
    public PwdEdiText passwordEdit;
    public LinearLayout codeLayout;

    /**
     * Called through LoginCallback.notifyPasswordLoginSuccess once LoginHandler finishes; it may
     * stay null.
     */
    public SuccessCallback passwordLoginListener;
    /**
     * The owning dialog, which LoginCallback reads for bind mode and dismissal; when it is null, a
     * click shows no spinner.
     */
    public EmailLoginDialog dialog;
    /**
     * Cleared after the first visible pass, so focus and the forced keyboard only happen on later
     * shows.
     */
    public boolean isFirstShow = true;

    public LoginView(Context context) {
        this(context, null);
    }

    public LoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs once for each instance.
     */
    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // Inflating with this view as root is what lets the findViewById calls below find the
        // children.
        View.inflate(context, R.layout.email_login_view, this);

        loginTipView = findViewById(R.id.login_tip);
        // The full tip text, in which the privacy and terms phrases are looked up.
        String style = ResourceUtils.getString(R.string.login_tip);
        SpannableString spannableString = new SpannableString(style);
        String privacy = ResourceUtils.getString(R.string.privacy);
        String terms = ResourceUtils.getString(R.string.terms_service);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TermsDialog.show(ServiceRegistry.getInstance().getPreferences().getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#429b82"));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TermsDialog.showTermsOfService(ServiceRegistry.getInstance().getPreferences().getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#429b82"));
            }
        };
        // Only the first match is linked, and a missing phrase leaves the text plain; for example,
        // in "Read Privacy" with privacy "Privacy", the span covers 5 to 12.
        if (style.indexOf(privacy) >= 0) {
            spannableString.setSpan(clickableSpan1, style.indexOf(privacy), style.indexOf(privacy) + privacy.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (style.indexOf(terms) >= 0) {
            spannableString.setSpan(clickableSpan2, style.indexOf(terms), style.indexOf(terms) + terms.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // A transparent highlight removes the tap background on the links.
        loginTipView.setHighlightColor(getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the ClickableSpans would get no clicks.
        loginTipView.setMovementMethod(LinkMovementMethod.getInstance());
        loginTipView.setText(spannableString);

        codeLayout = findViewById(R.id.ll_code);
        accountEdit = findViewById(R.id.et_phone_number_login);
        passwordEdit = findViewById(R.id.et_login_password1_phone);
        // Arabic text is right-aligned, and every other language left-aligned.
        if (LocaleUtils.isArabic()) {
            accountEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            accountEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        loginButton = findViewById(R.id.bt_login);
        // Ties the button's enabled state to the text of both fields.
        ButtonStateHelper.bindDefaultWatchers(loginButton, accountEdit, passwordEdit.getEditText());
        loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sound and analytics run before the double-click check, so every tap is counted,
                // even ignored ones.
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(context, "Log_in");
                EventReporter.trackEventType1(10013);
                if (DeviceInfo2.isDoubleClick()) {
                    return;
                }
                String account = accountEdit.getText().toString().trim();
                String pwd = passwordEdit.getEditText().getText().toString().trim();
                // After trimming, a blank entry counts as empty; the email format is not checked
                // here.
                if (account.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.enter_a_valid_email));
                    return;
                }
                if (pwd.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.pwd_empty));
                    return;
                }

                // The spinner is shown only when a dialog is attached.
                if (dialog != null) {
                    LoadingDialog.showLoading(dialog.getDialogActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }

                ProxyHostManager.getInstance().startReport(600002);
                loginFromView(account, pwd, null);
                // The button is disabled after the request is queued, and LoginCallback or
                // LoginCaptchaCallback turns it back on.
                ButtonStateHelper.setBigButtonState(loginButton, false);
            }
        });

        // Fills in the email stored by UserManager.
        accountEdit.setText(UserManager.getInstance().getEmailNumber());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setDialog(EmailLoginDialog dialog) {
        this.dialog = dialog;
    }

    public void setPasswordLoginListener(SuccessCallback passwordLoginListener) {
        this.passwordLoginListener = passwordLoginListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.login));
            dialog.bottomLayout.setVisibility(View.VISIBLE);
            // The first show skips focus and the keyboard.
            if (!isFirstShow) {
                accountEdit.requestFocus();
                // Posted so the keyboard request runs on a later loop pass, after the focus
                // change.
                accountEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showKeyboardForce(accountEdit, getContext());
                    }
                });
            }

            dialog.header.setStartIconVisibility(View.GONE);
            dialog.header.setEndIconResource(R.drawable.close_click);
            dialog.header.setEndIconVisibility(View.VISIBLE);
            // Close dismisses the dialog and shows the FAQ bubble when LoginHomeFragment is the
            // visible fragment.
            dialog.header.setEndIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    KeyboardUtils.hideKeyboardForView(ServiceRegistry.getInstance().getPreferences().getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                    final Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (fragment instanceof LoginHomeFragment) {
                        ((LoginHomeFragment) fragment).showFaqBubble();
                    }
                }
            });
            isFirstShow = false;
        } else {
            // While hidden, the header shows a back icon instead of close.
            dialog.header.setStartIconVisibility(View.VISIBLE);
            dialog.header.setStartIconResource(R.drawable.btn_return);
            dialog.header.setEndIconVisibility(View.GONE);
            dialog.header.setStartIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    KeyboardUtils.hideKeyboardForView(ServiceRegistry.getInstance().getPreferences().getActivity(), dialog.getCurrentFocus());
                    // Back returns to the previous view of the switcher, and dismisses when
                    // there is none.
                    if (dialog.getViewSwitcher().pop() == null) {
                        dialog.dismiss();
                        final Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (fragment instanceof LoginHomeFragment) {
                            ((LoginHomeFragment) fragment).showFaqBubble();
                        }
                    }
                }
            });
            // Focus and the keyboard are cleared so they don't carry over to the next view of the
            // switcher.
            dialog.bottomLayout.setVisibility(View.GONE);
            passwordEdit.getEditText().clearFocus();
            accountEdit.clearFocus();
            KeyboardUtils.hideKeyboard(passwordEdit.getEditText(), getContext());
            KeyboardUtils.hideKeyboard(accountEdit, getContext());
        }
    }

    public final void loginFromView(String account, String pwd, JSONObject json) {
        // The password is encoded before sending; json is null on the first try and holds the
        // captcha fields on a retry.
        String pwdHash = CodeUtil.encode(pwd);
        // A new LoginCallback for each call holds the raw credentials in case the captcha asks for
        // them again.
        ApiClient.createPrimaryApi(ApiService.class).loginByEmailPwd(account, pwdHash, LocaleUtils.getCurrentLanguageIndex(), ProxyHostManager.getInstance().getHostJson(), json, true)
                .enqueue(new LoginCallback(this, account, pwd));
    }
}
