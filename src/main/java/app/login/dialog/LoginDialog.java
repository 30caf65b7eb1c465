/*
 * Email login dialog whose single layout holds four pages (login, sign up, set password, find
 * password), with ViewSwitcher showing one at a time and the login page first. The static helpers
 * create the dialog, set the bind flag and success listener, and then show it. Both values are
 * copied into the pages in onDetailContentInflated, so calling a setter after the content is
 * inflated does not reach pages that already hold the old value. The bottom links switch to the
 * find-password or sign-up page and log analytics events as they do so.
 */
package app.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortavo.arcade.R;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.login.email.FindPasswordView;
import com.norrira.yallagames.login.email.LoginView;
import com.norrira.yallagames.login.email.SetPasswordView;
import com.norrira.yallagames.login.email.SignUpView;

import util.ViewSwitcher;

import tracking.EventReporter;
import tracking.SoundManager;

import app.login.LoginSuccessListener;

/**
 * Email login dialog
 */
public class LoginDialog extends BaseDetailDialog{


    /**
     * Created with the dialog and never reassigned here, so getViewSwitcher() never returns null
     * and the null checks in the click handlers never fail.
     */
    private ViewSwitcher viewSwitcher = new ViewSwitcher();
    private TextView signUpText;
    private TextView forgetPwdText;
    private RelativeLayout bottomLayout;
    /**
     * Handed only to SignUpView.
     */
    private boolean bind;
    /**
     * Handed to LoginView and SetPasswordView; it is null when the dialog is opened through
     * show().
     */
    private LoginSuccessListener listener;

    /**
     * Same as showWithListener with no success listener.
     */
    public static void show(Activity activity, boolean isBind) {
        showWithListener(activity, isBind, null);
    }

    public static void showWithListener(Activity activity, boolean isBind, LoginSuccessListener listener) {
        LoginDialog loginDialog = new LoginDialog(activity);
        loginDialog.setBind(isBind);
        loginDialog.setListener(listener);
        loginDialog.show();
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setListener(LoginSuccessListener listener) {
        this.listener = listener;
    }

    public ViewSwitcher getViewSwitcher() {
        return viewSwitcher;
    }

    public LoginDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_email_login;
    }

    @Override
    public int contentDetailExtraResourceId() {
        return com.norrira.yallagames.R.layout.login_bottom;
    }

    /**
     * Runs once the layout is inflated: wires the bottom links, then registers the pages with the
     * switcher and gives each one a reference to this dialog.
     */
    @Override
    public void onDetailContentInflated() {
        forgetPwdText = findViewById(com.norrira.yallagames.R.id.tv_forget_pwd);
        signUpText = findViewById(com.norrira.yallagames.R.id.tv_sign_up);
        bottomLayout = findViewById(com.norrira.yallagames.R.id.rl_login_bottom);

        // Plays the click sound, logs a Firebase event and the numeric event 10012, then switches
        // to the find-password page.
        forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(LoginDialog.this.mActivity, "Forgot_password");
                EventReporter.trackEventCode(10012);
                if (getViewSwitcher() != null) {
                    getViewSwitcher().showPage(FindPasswordView.class);
                }
            }
        });

        // Logs only a Firebase event before switching, unlike the forgot-password link.
        signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent(LoginDialog.this.mActivity, "Sign_up");
                if (getViewSwitcher() != null) {
                    getViewSwitcher().showPage(SignUpView.class);
                }
            }
        });

        FindPasswordView findPwdView = findViewById(com.norrira.yallagames.R.id.find_pass_view);
        LoginView loginView = findViewById(com.norrira.yallagames.R.id.login_view);
        // Only these two pages receive the listener; the find-password and sign-up pages never get
        // it.
        loginView.setPasswordLoginListener(listener);
        SetPasswordView setPasswordView = findViewById(com.norrira.yallagames.R.id.set_pass_view);
        setPasswordView.setPasswordLoginListener(listener);
        SignUpView signUpView = findViewById(com.norrira.yallagames.R.id.sign_up_view);
        signUpView.setBind(bind);

        // Pages must be registered before showPage, which selects a page by its class.
        viewSwitcher.addPage(findPwdView);
        viewSwitcher.addPage(loginView);
        viewSwitcher.addPage(setPasswordView);
        viewSwitcher.addPage(signUpView);

        // Each page gets this dialog back so it can reach the switcher and the host activity.
        findPwdView.setDialog(this);
        loginView.setDialog(this);
        setPasswordView.setDialog(this);
        signUpView.setDialog(this);

        // The login page is the one shown first.
        viewSwitcher.showPage(LoginView.class);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public String titleName() {
        // A null title, passed to BaseDialog.
        return null;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // Makes the window span the full screen width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public View[] ignoreHideKeyboardViews() {
        // Tapping the header's end icon does not hide the keyboard.
        return new View[]{header.getIvEndIcon()};
    }

    /**
     * Exposes the Activity held by BaseDialog to the pages.
     */
    public Activity getHostActivity() {
        return mActivity;
    }

}
