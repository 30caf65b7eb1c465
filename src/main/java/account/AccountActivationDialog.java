/*
 * Shows a yes/no dialog that, on yes, sends an account status update for the logged-in user and
 * reports the outcome to an ActivationListener. loginInfo must be set before the user can press
 * yes, because requestActivation reads its token and login type without a null check. The listener
 * is optional, since both callbacks check it. A loading indicator covers the request and is
 * dismissed in onResultReturn.
 */
package account;

import android.content.Context;
import android.view.View;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.AccountActivationData;
import com.norrira.yallagames.network.ApiService;

import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ApiClient;

public class AccountActivationDialog extends BaseDetailDialog {

    public LoginInfo loginInfo;
    public ActivationListener listener;
    public int activationType;

    public AccountActivationDialog(Context context) {
        super(context);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.account_activation;
    }

    public void setListener(ActivationListener listener) {
        this.listener = listener;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setActivationType(int activationType) {
        this.activationType = activationType;
    }

    @Override
    public void onDetailContentInflated() {
        StrokeButton btnYes = findViewById(com.nortavo.arcade.R.id.btn_yes);
        StrokeButton btnNo = findViewById(com.nortavo.arcade.R.id.btn_no);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // Declining closes the dialog without calling the listener.
                dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                requestActivation();
            }
        });
    }

    public final void requestActivation() {
        LoadingDialog.resumeLoading();
        String token = loginInfo.getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        // The same token and time string that feed the signature are sent along with it.
        String sign = CodeUtil.sign(token, time);
        // Three fixed zero arguments are sent together with the user's login type and the current
        // language from LocaleUtils.
        ApiClient.createPrimaryApi(ApiService.class).accountStatusUpdate(token, time, sign, 0, loginInfo.getLoginType(),
                0,0, LocaleUtils.getLanguageIndex()).enqueue(new SimpleApiResultCallback<AccountActivationData>() {
            @Override
            public void onSuccess(AccountActivationData data) {
                super.onSuccess(data);
                if(listener!=null)
                    listener.onActivated(data);
            }

            @Override
            public void onFail() {
                super.onFail();
                // A failed request is the one path to onCancel; the no button never triggers it.
                if(listener!=null)
                    listener.onCancel();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // The loading indicator is dismissed here rather than in onSuccess or onFail, so
                // both outcomes share one place when ApiCallback invokes this hook.
                LoadingDialog.dismissLoading();
            }
        });
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(com.nortavo.arcade.R.string.account_activation);
    }

    /**
     * Gets the server's AccountActivationData on success, or onCancel when the request fails.
     */
    public interface ActivationListener {
        void onActivated(AccountActivationData data);

        void onCancel();
    }
}
