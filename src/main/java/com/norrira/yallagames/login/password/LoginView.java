/*
 * A layout that collects a phone number and password, checks them and sends a password-login
 * request, and that reshapes the hosting PhoneLoginDialog's header whenever it is shown or hidden.
 * Each press of the login button creates a new LoginCallback, which reads this view's fields back
 * through the static accessors to toggle the button, close the dialog and report success.
 * setDialog must be called before the view's visibility changes and before the country selector is
 * tapped, because those paths use dialog without a null check; the login button only skips the
 * loading indicator when dialog is missing.
 */
package com.norrira.yallagames.login.password;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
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
import com.norrira.yallagames.ui.view.CommonCountrySelectView;
import com.norrira.yallagames.ui.view.PhoneInputView;

import app.util2.DeviceInfo2;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.ButtonStateHelper;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.session.UserManager;

import app.login2.SuccessCallback;

import app.login.dialog.PhoneLoginDialog;

import app.game.ServiceRegistry;

import org.json.JSONObject;

public class LoginView extends RelativeLayout {

    public PhoneLoginDialog dialog;
    public PhoneInputView phoneInputView;
    public PwdEdiText passwordInput;
    public StrokeTextView loginButton;
    public CustomTextView loginTip;
    public boolean loginInProgress = false;
    public SuccessCallback passwordLoginListener;
    /**
     * True until the first time the view becomes visible; that first showing skips the automatic
     * focus and keyboard.
     */
    public boolean firstShow = true;
    public Context context;

    public LoginView(Context context) {
        this(context, null);
    }

    public LoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * These static accessors let LoginCallback and the listener classes read this view's state;
     * they add no checks of their own.
     */
    public static PhoneLoginDialog getDialog(LoginView view) {
        return view.dialog;
    }

    public static StrokeTextView getLoginButton(LoginView view) {
        return view.loginButton;
    }

    public static Context getOwnerContext(LoginView view) {
        return view.context;
    }

    public static PwdEdiText getPasswordInput(LoginView view) {
        return view.passwordInput;
    }

    public static void performLogin(LoginView view, String phone, String password, String countryRegion, JSONObject extraInfo) {
        view.doLogin(phone, password, countryRegion, extraInfo);
    }

    public static SuccessCallback getPasswordLoginListener(LoginView view) {
        return view.passwordLoginListener;
    }

    /**
     * Called from the constructor, so context is already set while dialog and
     * passwordLoginListener are still null.
     */
    public final void initView(){
        inflate(context, R.layout.dialog_phone_login2, this);
        loginTip = findViewById(R.id.login_tip);
        String loginTipStr = ResourceUtils.getString(R.string.login_tip);
        SpannableString ss = new SpannableString(loginTipStr);
        ClickableSpan clickableSpanPp = new ClickableSpan() {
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
        ClickableSpan clickableSpanTos = new ClickableSpan() {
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
        // Each link is applied only when its label occurs in the tip text, since indexOf gives -1
        // otherwise, and only the first occurrence is linked. For a tip "Agree to Privacy and
        // Terms" and label "Privacy", the span covers characters 9 up to 16.
        String ppString = ResourceUtils.getString(R.string.privacy);
        String tosString = ResourceUtils.getString(R.string.terms_service);
        if (loginTipStr.indexOf(ppString) >= 0){
            ss.setSpan(clickableSpanPp,  loginTipStr.indexOf(ppString),loginTipStr.indexOf(ppString) + ppString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (loginTipStr.indexOf(tosString) >= 0){
            ss.setSpan(clickableSpanTos, loginTipStr.indexOf(tosString), loginTipStr.indexOf(tosString) + tosString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // A transparent highlight keeps a tapped span from flashing a background;
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        loginTip.setHighlightColor(getResources().getColor(R.color.transparent));
        loginTip.setMovementMethod(LinkMovementMethod.getInstance());
        loginTip.setText(ss);

        phoneInputView = findViewById(R.id.phone_input_view);
        passwordInput = findViewById(R.id.et_login_password1_phone);
        loginButton = findViewById(R.id.bt_login);
        ButtonStateHelper.bindDefaultWatchers(loginButton, phoneInputView.getEditText(), passwordInput.getEditText());

        loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(context, "Log_in");
                EventReporter.trackEventType1(10013);
                // Click sound and analytics run before the double-click guard, so a rejected
                // second tap is still counted.
                if (DeviceInfo2.isDoubleClick()) return;
                // Both inputs are trimmed, so a field holding only spaces counts as empty and is
                // rejected below.
                String phone = DeviceInfo2.passThrough(phoneInputView.getEditText().getText().toString().trim());
                String pwd = passwordInput.getEditText().getText().toString().trim();

                if (phone.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.phone_number_empty));
                    return;
                }

                if (pwd.equals("")) {
                    ToastUtil.showShort(getResources().getString(R.string.pwd_empty));
                    return;
                }

                // Without a dialog no loading indicator is shown, yet the request is still sent.
                if (dialog != null){
                    LoadingDialog.showLoading(dialog.getHostActivity(), ResourceUtils.getString(R.string.in_the_load));
                    LoadingDialog.resumeLoading();
                }

                // The request is enqueued before the button is disabled; the callback enables it
                // again on every outcome except error 230 with a captcha started.
                doLogin(phone, pwd, phoneInputView.getAreaCode(), null);
                ButtonStateHelper.setBigButtonState(loginButton, false);
                ProxyHostManager.getInstance().startReport(600002);
            }
        });

        loginButton.setClickable(false);

        phoneInputView.setCountryChoseCLickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // Pushes the country list onto the dialog's page stack, so dialog must already be
                // set.
                dialog.getController().push(CommonCountrySelectView.class);
            }
        });

        // Prefills the phone field with the number held by UserManager.
        phoneInputView.setText(UserManager.getInstance().getPhoneNumber());

    }

    /**
     * Only the password is encoded; phone and area code go as given. extraInfo is null for a
     * normal attempt and carries the captcha fields on a retry from CaptchaCallback; the callback
     * keeps the unencoded password, so a retry encodes it once here rather than twice.
     */
    public final void doLogin(String phone, String password, String countryRegion, JSONObject extraInfo){
        String tempPSw = CodeUtil.encode(password);
        boolean isHttp = true;
        ApiClient.createPrimaryApi(ApiService.class).LoginByMobilePwdOri(phone,
                        countryRegion, tempPSw, LocaleUtils.getCurrentLanguageIndex(), phoneInputView.getNationalityId(),
                        ProxyHostManager.getInstance().getHostJson(), extraInfo, isHttp)
                .enqueue(new LoginCallback(this, phone, password, countryRegion));
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setDialog(PhoneLoginDialog dialog) {
        this.dialog = dialog;
    }


    public void setPasswordLoginListener(SuccessCallback callback) {
        this.passwordLoginListener = callback;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // When visible, the header gets a close button instead of a back arrow and the dialog's
        // bottom login area is shown.
        if (VISIBLE == visibility) {
            dialog.header.setTitleText(ResourceUtils.getString(R.string.login));
            dialog.loginBottomLayout.setVisibility(VISIBLE);
            // Focus and keyboard open only on later showings and only once a country is chosen;
            // posting defers the forced keyboard until after the current UI pass.
            if (phoneInputView.hasCountrySelected() && !firstShow) {
                phoneInputView.getEditText().requestFocus();
                phoneInputView.getEditText().post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showKeyboardForce(phoneInputView.getEditText(), getContext());
                    }
                });
            }

            dialog.header.setStartIconVisibility(GONE);
            dialog.header.setEndIconResource(R.drawable.close_click);
            dialog.header.setEndIconVisibility(VISIBLE);
            dialog.header.setEndIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    // Closing dismisses the whole dialog and, if the login home screen is the
                    // visible fragment, shows its FAQ bubble.
                    KeyboardUtils.hideKeyboardForView(ServiceRegistry.getInstance().getPreferences().getActivity(), dialog.getCurrentFocus());
                    dialog.dismiss();
                    Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (topFragment instanceof LoginHomeFragment) {
                        ((LoginHomeFragment) topFragment).showFaqBubble();
                    }
                }
            });
            firstShow = false;
        } else {
            // When hidden, the header switches to a back arrow, the bottom area is hidden and both
            // fields drop focus and the keyboard.
            dialog.header.setStartIconVisibility(VISIBLE);
            dialog.header.setStartIconResource(R.drawable.btn_return);
            dialog.header.setEndIconVisibility(GONE);
            dialog.header.setStartIconClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    KeyboardUtils.hideKeyboardForView(ServiceRegistry.getInstance().getPreferences().getActivity(), dialog.getCurrentFocus());
                    // A null from pop is taken as an empty page stack, and the dialog then closes
                    // just as the close button does.
                    if (dialog.getController().pop() == null) {
                        dialog.dismiss();
                        Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (topFragment instanceof LoginHomeFragment) {
                            ((LoginHomeFragment) topFragment).showFaqBubble();
                        }
                    }
                }
            });
            dialog.loginBottomLayout.setVisibility(GONE);
            passwordInput.getEditText().clearFocus();
            phoneInputView.getEditText().clearFocus();
            KeyboardUtils.hideKeyboard(passwordInput.getEditText(), getContext());
            KeyboardUtils.hideKeyboard(phoneInputView.getEditText(), getContext());
        }
    }
}
