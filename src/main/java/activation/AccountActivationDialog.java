/*
 * Confirmation dialog that asks the server to update the account's status when the user presses
 * yes, and reports the outcome to an optional ActivationListener. The request is signed with the
 * login token and a server-time string, so setLoginInfo must be called before the yes button can
 * be used. A loading indicator is shown before the call and dismissed in onResultReturn. A
 * successful reply goes to onActivated and a failed one to onCancel. The no button only closes the
 * dialog.
 */
package activation;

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

import tracking.ApiClient;
import tracking.LoadingDialog;
import tracking.SoundManager;

public class AccountActivationDialog extends BaseDetailDialog {
    /**
     * May stay null; each callback below checks it before use, so a dialog without a listener
     * still sends the request but reports nothing.
     */
    public ActivationListener listener;
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public AccountActivationDialog(Context context) {
        super(context);
    }

    public void setListener(ActivationListener listener) {
        this.listener = listener;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.account_activation;
    }

    @Override
    public void onDetailContentInflated() {
        StrokeButton btnYes = findViewById(com.nortavo.arcade.R.id.btn_yes);
        StrokeButton btnNo = findViewById(com.nortavo.arcade.R.id.btn_no);
        // Dismisses without calling listener.onCancel, so a listener hears nothing when the user
        // declines.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });
        // Yes does not dismiss the dialog; it stays open while the request runs, and closing it is
        // left to whoever handles the listener callbacks.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                sendActivationRequest();
            }
        });
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(com.nortavo.arcade.R.string.account_activation);
    }

    public LoginInfo loginInfo;

    /**
     * onActivated receives the server's data on success; onCancel is raised only when the request
     * fails, not when the no button is pressed.
     */
    public interface ActivationListener {
        void onActivated(AccountActivationData data);

        void onCancel();
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Reads loginInfo without a null check, so setLoginInfo must have been called first.
     */
    public final void sendActivationRequest() {
        LoadingDialog.resumeLoading();
        String token = loginInfo.getToken();
        // The same timestamp string is both sent and signed, so both must come from this single
        // call; reading the time twice could make the sign disagree with timeSps.
        String timeSps = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, timeSps);
        // The literal zeros are passed as they stand; the last argument is the current language
        // index from LocaleUtils.
        ApiClient.createPrimaryApi(ApiService.class).accountStatusUpdate(token, timeSps, sign, 0,
                loginInfo.getLoginType(), 0, 0, LocaleUtils.getCurrentLanguageIndex())
                .enqueue(new SimpleApiResultCallback<AccountActivationData>() {
                    @Override
                    public void onSuccess(AccountActivationData data) {
                        super.onSuccess(data);
                        if (listener != null) {
                            listener.onActivated(data);
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }

                    // Loading is dismissed here rather than in onSuccess or onFail, pairing with
                    // resumeLoading at the top of sendActivationRequest.
                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        LoadingDialog.dismissLoading();
                    }
                });
    }
}
