/*
 * Hosts a PhoneVerificationView in a floating, resizable dialog. When the layout inflates, it
 * passes the view the phone number, the area code with its id, the account id, this dialog and the
 * LoginHandler. All setters must be called before inflation, because later changes to the fields
 * are not copied into the view.
 */
package account.verification;

import android.content.Context;
import android.view.View;

import com.nortavo.arcade.R;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.login.verification.PhoneVerificationView;
import com.norrira.yallagames.manage.LoginHandler;

import app.util2.ResourceUtils;
public class PhoneVerificationDialog extends BaseDetailDialog {

    /**
     * areaCode holds the code text and areaCodeId holds its numeric id, and the two are handed to
     * the view as one pair.
     */
    public String phoneNumber, areaCode;
    public long accountId;
    public int areaCodeId;

    public PhoneVerificationView phoneView;

    public LoginHandler loginChecker;

    public PhoneVerificationDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public int contentDetailResourceId() {
        return com.norrira.yallagames.R.layout.dialog_phone_verification;
    }

    public void setAccountId(long accountId) {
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

    public void setLoginChecker(LoginHandler loginChecker) {
        this.loginChecker = loginChecker;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.account_verification);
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
        phoneView = findViewById(com.norrira.yallagames.R.id.phone_verification_view);
        phoneView.setPhoneNumberTxt(phoneNumber);
        // Fields left unset reach the view as null for the texts and as zero for the ids.
        phoneView.setAreaCodeAndId(areaCode, areaCodeId);
        phoneView.setAccountId(accountId);
        phoneView.setDialog(this);
        phoneView.setApiLoginChecker(loginChecker);
    }

}
