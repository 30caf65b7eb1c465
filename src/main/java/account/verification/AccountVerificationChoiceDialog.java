/*
 * Offers a choice between email and phone verification and, on a tap, opens the matching
 * verification dialog with the account data this dialog holds. Callers fill the fields through the
 * setters. The click handlers read those fields only when tapped, so any value set before the tap
 * is used, and an unset field is passed on as null or zero.
 */
package account.verification;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;
import com.norrira.yallagames.manage.LoginHandler;

import app.core.SessionHub;
import tracking.SoundManager;

import app.util2.ResourceUtils;
public class AccountVerificationChoiceDialog extends BaseDetailDialog {

    public String phoneNumber;
    /**
     * accountId is an int here, while both child dialogs take a long, so the value widens without
     * loss when it is passed on.
     */
    public int areaCodeId, accountId;
    public String areaCode;
    public String email;

    public LoginHandler loginChecker;

    public AccountVerificationChoiceDialog(Context context) {
        super(context);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_account_verification_choice;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(com.nortavo.arcade.R.string.account_verification);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAreaCodeId(int areaCodeId) {
        this.areaCodeId = areaCodeId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public void onDetailContentInflated() {
        FrameLayout flEmail = findViewById(R.id.fl_email);
        FrameLayout flMobile = findViewById(R.id.fl_mobile);
        // The email choice forwards only email, accountId and loginChecker. The phone fields are
        // not passed.
        flEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The new dialog is built on the context of the lobby view from SessionHub, not on
                // this dialog's own context.
                Context context = SessionHub.getInstance().getLobbyView().getHostActivity();
                EmailVerificationDialog dialog = new EmailVerificationDialog(context);
                dialog.setEmail(email);
                dialog.setAccountId(accountId);
                dialog.setLoginChecker(loginChecker);
                dialog.show();
            }
        });

        flMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                Context context = SessionHub.getInstance().getLobbyView().getHostActivity();
                // The phone choice passes the area code text together with its id, plus the
                // number, the account id and loginChecker.
                PhoneVerificationDialog dialog = new PhoneVerificationDialog(context);
                dialog.setAreaCode(areaCode);
                dialog.setLoginChecker(loginChecker);
                dialog.setAreaCodeId(areaCodeId);
                dialog.setPhoneNumber(phoneNumber);
                dialog.setAccountId(accountId);
                dialog.show();
            }
        });
    }

    public void setLoginChecker(LoginHandler loginChecker) {
        this.loginChecker = loginChecker;
    }

}
