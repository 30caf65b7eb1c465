/*
 * Runs a floating phone-login dialog that hosts five page views and switches between them through
 * a shared ViewNavigator. showDialog builds the dialog, sets the bind flag and the success
 * listener, then shows it. When the content is inflated, the dialog gives the listener to the
 * login and set-password pages and the bind flag to the sign-up page. It then registers every page
 * and pushes LoginView as the first page. The footer links open the forgot-password or sign-up
 * page, and a country chosen in the selector is copied into each page's phone input.
 */
package app.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortavo.arcade.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.DeviceType;
import com.norrira.yallagames.login.password.FindPasswordView;
import com.norrira.yallagames.login.password.LoginView;
import com.norrira.yallagames.login.password.SetPasswordView;
import com.norrira.yallagames.login.password.SignUpView;
import com.norrira.yallagames.ui.view.CommonCountrySelectView;

import app.util2.ViewNavigator;

import app.login2.SuccessCallback;

import app.game.ServiceRegistry;

import tracking.EventReporter;
import tracking.SoundManager;

public class PhoneLoginDialog extends BaseDetailDialog {

    /**
     * Shared with the country selector and used by the footer links to push pages; pages are
     * looked up in it by class.
     */
    public ViewNavigator controller = new ViewNavigator();
    public SuccessCallback passwordLoginListener;
    public boolean bind;
    public TextView forgetPwdText;
    public TextView signUpText;
    public RelativeLayout loginBottomLayout;


    /**
     * Bind flag and listener must be set before the content inflates, because
     * onDetailContentInflated copies them into the child views at that point.
     */
    public static void showDialog(Activity activity, boolean b, SuccessCallback passwordLoginListener) {
        PhoneLoginDialog loginDialog = new PhoneLoginDialog(activity);
        loginDialog.setBind(b);
        loginDialog.setPasswordLoginListener(passwordLoginListener);
        loginDialog.show();
    }
    /**
     * A null listener reaches LoginView and SetPasswordView unchanged.
     */
    public static void showWithoutListener(Activity activity, boolean b) {
        showDialog(activity, b, null);
    }

    public PhoneLoginDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        getWindow().setLayout(-1, -2);
    }


    @Override
    public String titleName() {
        return null;
    }


    /**
     * Dereferences LoginView, SignUpView and FindPasswordView from the navigator directly, so
     * those pages must already be registered by onDetailContentInflated.
     */
    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon(),
                controller.findRegisteredView(LoginView.class).phoneInputView.codeLayout
                , controller.findRegisteredView(SignUpView.class).phoneInput.codeLayout
                , controller.findRegisteredView(FindPasswordView.class).phoneInputView.codeLayout};
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_phone_login;
    }

    @Override
    public int contentDetailExtraResourceId() {
        return com.norrira.yallagames.R.layout.login_bottom;
    }

    @Override
    public void onDetailContentInflated() {

        forgetPwdText = findViewById(com.norrira.yallagames.R.id.tv_forget_pwd);
        signUpText = findViewById(com.norrira.yallagames.R.id.tv_sign_up);
        View viewDivider1=findViewById(com.norrira.yallagames.R.id.view_divider_1);
        View viewDivider2=findViewById(com.norrira.yallagames.R.id.view_divider_2);
        loginBottomLayout = findViewById(com.norrira.yallagames.R.id.rl_login_bottom);
        // Plays a click, logs the event, reports tracking id 10012, then opens the forgot-password
        // page.
        forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(mActivity,"Forgot_password");
                EventReporter.trackEventType1(10012);
                if(getController() != null)
                    getController().push(FindPasswordView.class);
            }
        });

        // Same flow for sign-up, without the numeric tracking event.
        signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(mActivity,"Sign_up");
                if(getController() != null)
                    getController().push(SignUpView.class);
            }
        });

        CommonCountrySelectView countrySelectView = findViewById(com.norrira.yallagames.R.id.area_select_view);
        countrySelectView.setController(controller);
        countrySelectView.setOnCountrySelectListener(new CommonCountrySelectView.CountrySelectListener() {
            @Override
            public void onVisibilityChanged(boolean isShown) {
            }
            // If LoginView is not registered, the dialog closes. Otherwise the country is copied
            // to the login, sign-up and find-password phone inputs, and the set-password page gets
            // its area code and id. Those three lookups are dereferenced without null checks.
            @Override
            public void onCountrySelected(NationalityData.DataBean data) {
                if (data != null) {
                    LoginView loginView = getController().findRegisteredView(LoginView.class);
                    if (loginView == null) {
                        dismiss();
                        return;
                    }
                    loginView.phoneInputView.setCountry(data);
                    SignUpView registeredView = getController().findRegisteredView(SignUpView.class);
                    registeredView.phoneInput.setCountry(data);
                    FindPasswordView dataBean = getController().findRegisteredView(FindPasswordView.class);
                    dataBean.phoneInputView.setCountry(data);

                    SetPasswordView setPasswordView = getController().findRegisteredView(SetPasswordView.class);
                    setPasswordView.updateAreaCode(data.getAreaCode());
                    setPasswordView.setCountryId(data.getId());
                }
            }
        });

        FindPasswordView findPasswordView = findViewById(com.norrira.yallagames.R.id.find_pass_view);

        LoginView loginView = findViewById(com.norrira.yallagames.R.id.login_view);
        loginView.setPasswordLoginListener(passwordLoginListener);
        SetPasswordView setPasswordView = findViewById(com.norrira.yallagames.R.id.set_pass_view);
        setPasswordView.setPasswordLoginListener(passwordLoginListener);
        SignUpView signUpView = findViewById(com.norrira.yallagames.R.id.sign_up_view);
        signUpView.setBind(bind);
        // Every page is registered before push, so the LoginView pushed below and later lookups by
        // class can find their views.
        controller.registerView(countrySelectView);
        controller.registerView(findPasswordView);
        controller.registerView(loginView);
        controller.registerView(setPasswordView);
        controller.registerView(signUpView);


        findPasswordView.setDialog(this);
        loginView.setDialog(this);
        setPasswordView.setDialog(this);
        signUpView.setDialog(this);
        // Makes the login page the first one shown.
        controller.push(LoginView.class);

        DeviceType mDeviceType = ServiceRegistry.getInstance().getPreferences().getDeviceType();
        // Applies only when a device type is known, is not white-listed and is old. It then shows
        // the forgot-password link and its divider and hides sign-up and its divider.
        if (mDeviceType != null && !mDeviceType.isWhite( ) && mDeviceType.isOldDevice()){
            // 是否老版本设备，如果是老版本则显示忘记密码
            forgetPwdText.setVisibility(View.VISIBLE);
            viewDivider1.setVisibility(View.VISIBLE);
            signUpText.setVisibility(View.GONE);
            viewDivider2.setVisibility(View.GONE);
        }
    }

    public ViewNavigator getController() {
        return controller;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setPasswordLoginListener(SuccessCallback passwordLoginListener) {
        this.passwordLoginListener = passwordLoginListener;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    /**
     * Returns the activity held by the base dialog, which the click handlers also use for event
     * logging.
     */
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
