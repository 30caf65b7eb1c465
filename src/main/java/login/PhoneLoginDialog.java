/*
 * Hosts phone login in a floating dialog. A ViewSwitcher holds a country selector plus login,
 * sign-up, find-password and set-password views, and the footer links switch between them.
 * showWithListener sets bind and the login listener before show(). onDetailContentInflated is the
 * only place that hands these to the child views, so setting them after inflation leaves the views
 * with the old values. Choosing a country updates every child view, and old devices that are not
 * whitelisted lose the sign-up link.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortavo.arcade.R;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.DeviceType;
import com.norrira.yallagames.login.password.FindPasswordView;
import com.norrira.yallagames.login.password.LoginView;
import com.norrira.yallagames.login.password.SetPasswordView;
import com.norrira.yallagames.login.password.SignUpView;
import com.norrira.yallagames.ui.view.CommonCountrySelectView;

import utils.ViewSwitcher;

import tracking.EventReporter;
import tracking.SoundManager;

import app.core.SessionHub;

import app.login.LoginSuccessListener;

public class PhoneLoginDialog extends BaseDetailDialog {
    public TextView forgetPwdText;
    public TextView signUpText;
    public RelativeLayout bottomLayout;

    /**
     * Opens the dialog without a listener, so LoginView and SetPasswordView receive null.
     */
    public static void showPhoneLogin(Activity context , boolean bind) {
        showWithListener(context , bind, null);
    }
    public static void showWithListener(Activity context , boolean bind, LoginSuccessListener passwordLoginListener) {
        PhoneLoginDialog dialog = new PhoneLoginDialog(context);
        dialog.setBind(bind);
        dialog.setPasswordLoginListener(passwordLoginListener);
        dialog.show();
    }

    public ViewSwitcher getController() {
        return controller;
    }

    /**
     * Created with the dialog, before onDetailContentInflated registers the five views in it.
     */
    public ViewSwitcher controller= new ViewSwitcher();

    public boolean bind;

    public LoginSuccessListener passwordLoginListener;

    public PhoneLoginDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // Stretches the window to full width after it is shown, while its height wraps the
        // content.
        getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public String titleName() {
        return null;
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
    public View[] ignoreHideKeyboardViews() {
        // Taps on the header end icon and the three country-code fields leave the keyboard open.
        // This relies on those views already being registered with the controller, because getView
        // is called for each.
        return new View[]{header.getIvEndIcon(), controller.getView(LoginView.class).phoneInput.countryCodeView, controller.getView(SignUpView.class).phoneInput.countryCodeView,
        controller.getView(FindPasswordView.class).phoneInput.countryCodeView};
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setPasswordLoginListener(LoginSuccessListener loginListener) {
        this.passwordLoginListener = loginListener;
    }


    @Override
    public void onDetailContentInflated() {
        forgetPwdText =  findViewById(com.norrira.yallagames.R.id.tv_forget_pwd);
        signUpText = findViewById(com.norrira.yallagames.R.id.tv_sign_up);

        View view1 = findViewById(com.norrira.yallagames.R.id.view_divider_1);
        View view2 = findViewById(com.norrira.yallagames.R.id.view_divider_2);

        bottomLayout = findViewById(com.norrira.yallagames.R.id.rl_login_bottom);
        // Plays a click sound, records two analytics events, then shows FindPasswordView.
        forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(getActivity() , "Forgot_password");
                EventReporter.trackEventCode(10012);
                if(getController()!=null){
                    getController().push(FindPasswordView.class);
                }
            }
        });

        // Logs a single named event, then shows SignUpView.
        signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(getActivity() , "Sign_up");
                if(getController()!=null){
                    getController().push(SignUpView.class);
                }
            }
        });

        CommonCountrySelectView areaSelectView = findViewById(com.norrira.yallagames.R.id.area_select_view);
        areaSelectView.setController(controller);
        areaSelectView.setOnCountrySelectListener(new CommonCountrySelectView.OnCountrySelectListener() {
            @Override
            public void onSelectorToggled(boolean selected) {

            }

            @Override
            public void onCountrySelected(NationalityData.DataBean data) {
                // A null selection is ignored. Otherwise the country goes to the login, sign-up
                // and find-password phone inputs, and its area code and id go to SetPasswordView,
                // so all four views stay on one country.
                if(data != null){
                    LoginView loginView = getController().findRegisteredView(LoginView.class);
                    // If LoginView is not registered, the dialog closes. The next three lookups
                    // are not null-checked and assume all views were registered together below.
                    if (loginView == null){
                        dismiss();
                        return;
                    }
                    loginView.phoneInput.setCountry(data);
                    SignUpView signUpView = getController().findRegisteredView(SignUpView.class);
                    signUpView.phoneInput.setCountry(data);
                    FindPasswordView findPasswordView = getController().findRegisteredView(FindPasswordView.class);
                    findPasswordView.phoneInput.setCountry(data);
                    SetPasswordView setPasswordView = getController().findRegisteredView(SetPasswordView.class);
                    setPasswordView.setAreaCode(data.getAreaCode());
                    setPasswordView.setCountryId(data.getId());
                }
            }
        });

        FindPasswordView findPasswordView = findViewById(com.norrira.yallagames.R.id.find_pass_view);
        LoginView loginView = findViewById(com.norrira.yallagames.R.id.login_view);
        // Both views that can complete a login get the listener captured before inflation.
        loginView.setPasswordLoginListener(passwordLoginListener);
        SetPasswordView setPasswordView = findViewById(com.norrira.yallagames.R.id.set_pass_view);
        setPasswordView.setPasswordLoginListener(passwordLoginListener);

        SignUpView signUpView = findViewById(com.norrira.yallagames.R.id.sign_up_view);
        // SignUpView is the only child that receives the bind flag.
        signUpView.setBind(bind);

        // Each child is registered with the controller and given this dialog before LoginView is
        // shown as the starting screen.
        controller.addView(areaSelectView);
        controller.addView(findPasswordView);
        controller.addView(loginView);
        controller.addView(setPasswordView);
        controller.addView(signUpView);
        findPasswordView.setDialog(this);
        loginView.setDialog(this);
        setPasswordView.setDialog(this);
        signUpView.setDialog(this);
        controller.switchTo(LoginView.class);

        //老设备 隐藏注册
        DeviceType lobbyType = SessionHub.getInstance().getLobbyView().getDeviceType();
        // Hiding applies only when the device type is known, not whitelisted and flagged old. In
        // that case forget-password and its divider are forced visible, while sign-up and its
        // divider are removed from the layout.
        if(lobbyType != null) {
            if (!lobbyType.isWhite()) {
                if (lobbyType.isOldDevice()) {
                    forgetPwdText.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    signUpText.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Returns BaseDialog's mActivity, which the click handlers use as the context for analytics
     * events.
     */
    public Activity getActivity() {
        return mActivity;
    }
}
