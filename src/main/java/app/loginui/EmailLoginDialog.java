/*
 * Shows a floating dialog whose content holds four email-account sub-views (login, find password,
 * set password, sign up), switched through a ViewNavigator. The static show methods set the bind
 * flag and success listener before show(). onDetailContentInflated then passes those values into
 * the sub-views, registers all four with the navigator, hands each a reference to the dialog and
 * pushes LoginView. The two bottom links push FindPasswordView or SignUpView onto the same
 * navigator.
 */
package app.loginui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortavo.arcade.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.login.email.FindPasswordView;
import com.norrira.yallagames.login.email.LoginView;
import com.norrira.yallagames.login.email.SetPasswordView;
import com.norrira.yallagames.login.email.SignUpView;

import app.login2.SuccessCallback;
import app.util2.ViewNavigator;

import tracking.EventReporter;
import tracking.SoundManager;

/**
 * 邮箱登录弹窗，包含四个子视图（登录/注册/忘记密码/设置密码）的切换管理。
 *
 */
public class EmailLoginDialog extends BaseDetailDialog {
    /**
     * Given to LoginView and SetPasswordView when the content inflates, so a change made
     * afterwards does not reach them; null when opened through showDialog.
     */
    public SuccessCallback loginListener;
    /**
     * Passed to SignUpView via setBind at inflation.
     */
    public boolean bindRequired;
    public TextView signUpText;
    public TextView forgetPwdText;
    public RelativeLayout bottomLayout;

    public ViewNavigator viewSwitcher = new ViewNavigator();

    public EmailLoginDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    public static void showDialogWithListener(Activity context, boolean bindRequired, SuccessCallback loginListener) {
        EmailLoginDialog dialog = new EmailLoginDialog(context);
        dialog.setBindRequired(bindRequired);
        dialog.setLoginListener(loginListener);
        dialog.show();
    }

    /**
     * Opens the dialog with no success listener, so the sub-views receive null.
     */
    public static void showDialog(Activity context, boolean bindRequired) {
        showDialogWithListener(context, bindRequired, null);
    }

    /**
     * Main content layout; the extra layout below supplies the bottom bar whose sign-up and
     * forgot-password links are looked up by id in onDetailContentInflated.
     */
    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_email_login;
    }

    @Override
    public int contentDetailExtraResourceId() {
        return com.norrira.yallagames.R.layout.login_bottom;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public String titleName() {
        return null;
    }

    public ViewNavigator getViewSwitcher() {
        return viewSwitcher;
    }

    public boolean isBindRequired() {
        return bindRequired;
    }

    public void setBindRequired(boolean bindRequired) {
        this.bindRequired = bindRequired;
    }

    public void setLoginListener(SuccessCallback loginListener) {
        this.loginListener = loginListener;
    }

    public Activity getDialogActivity() {
        return mActivity;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // Widens the window to full width after showing, letting its height follow the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        // Lists only the header's end icon for the base class to exempt from keyboard hiding.
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public void onDetailContentInflated() {
        forgetPwdText = findViewById(com.norrira.yallagames.R.id.tv_forget_pwd);
        signUpText = findViewById(com.norrira.yallagames.R.id.tv_sign_up);
        bottomLayout = findViewById(com.norrira.yallagames.R.id.rl_login_bottom);
        forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(mActivity, "Forgot_password");
                // The forgot-password tap is reported to Firebase and as a type-1 tracking event
                // before switching views; sign-up below reports to Firebase only.
                EventReporter.trackEventType1(10012);
                if (getViewSwitcher() != null) {
                    getViewSwitcher().push(FindPasswordView.class);
                }
            }
        });

        signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(mActivity, "Sign_up");
                if (getViewSwitcher() != null) {
                    getViewSwitcher().push(SignUpView.class);
                }
            }
        });

        FindPasswordView findPasswordView = findViewById(com.norrira.yallagames.R.id.find_pass_view);
        LoginView loginView = findViewById(com.norrira.yallagames.R.id.login_view);
        // LoginView and SetPasswordView get the listener as it is at this moment, which is why the
        // static show methods set it before show().
        loginView.setPasswordLoginListener(loginListener);

        SetPasswordView setPasswordView = findViewById(com.norrira.yallagames.R.id.set_pass_view);
        setPasswordView.setPasswordLoginListener(loginListener);

        SignUpView signUpView = findViewById(com.norrira.yallagames.R.id.sign_up_view);
        signUpView.setBind(bindRequired);

        // 注册子视图到切换器
        viewSwitcher.registerView(findPasswordView);
        viewSwitcher.registerView(loginView);
        viewSwitcher.registerView(setPasswordView);
        viewSwitcher.registerView(signUpView);

        // 绑定 Dialog 引用，方便子视图操作 header
        findPasswordView.setDialog(this);
        loginView.setDialog(this);
        setPasswordView.setDialog(this);
        signUpView.setDialog(this);

        // 默认显示登录视图
        viewSwitcher.push(LoginView.class);
    }
}
