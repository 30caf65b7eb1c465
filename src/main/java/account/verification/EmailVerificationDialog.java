/*
 * Hosts an EmailVerificationView in a floating, resizable dialog. When the layout is inflated, it
 * gives the view the email, the account id, the LoginHandler and the dialog itself. The setters
 * must run before inflation, because the values are copied into the view only at that moment.
 */
package account.verification;

import android.content.Context;
import android.view.View;

import com.nortavo.arcade.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.login.verification.EmailVerificationView;
import com.norrira.yallagames.manage.LoginHandler;

import app.util2.ResourceUtils;
public class EmailVerificationDialog extends BaseDetailDialog {

    public String email;
    public long accountId;

    public EmailVerificationView emailView;

    public LoginHandler loginChecker;

    public EmailVerificationDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_email_verification;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.account_verification);
    }

    public void setLoginChecker(LoginHandler loginChecker) {
        this.loginChecker = loginChecker;
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[]{header.getIvEndIcon()};
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public void onDetailContentInflated() {
        // The view is looked up under the id phone_verification_view in the email layout. If that
        // id and this lookup stop matching, emailView is null and the next line throws.
        emailView = findViewById(com.norrira.yallagames.R.id.phone_verification_view);
        emailView.setDialog(this);
        emailView.setEmailText(email);
        emailView.setAccountId(accountId);
        emailView.setApiLoginChecker(loginChecker);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
