/*
 * Decides what happens after the verification step that a registration error starts. If
 * verification succeeds and the owning view has made fewer than four register requests since the
 * last submit, it shows the loading dialog again and resends the same encoded password through
 * requestRegister, which builds a fresh callback chain. Otherwise it turns the stored error code
 * into a toast.
 */
package com.norrira.yallagames.login.password;

import com.norrira.yallagames.R;
import com.norrira.yallagames.manage.GeetestVerifier;

import app.util2.ResourceUtils;

import tracking.LoadingDialog;
import tracking.ToastUtil;

class SetPasswordView$RegisterCallback$RegisterErrorHandler implements GeetestVerifier.VerifyCallback {
    private final SetPasswordView$RegisterCallback owner;

    /**
     * Server error code from the failed register call; zero selects the unknown-error message.
     */
    public int errorCode;

    SetPasswordView$RegisterCallback$RegisterErrorHandler(SetPasswordView$RegisterCallback owner, int errCode) {
        this.owner = owner;
        this.errorCode = errCode;
    }

    /**
     * 根据校验结果决定是重试还是展示错误消息
     */
    @Override
    public void onResult(boolean success) {
        // requestRegister increments retryCount before sending, and each submit resets it to 0, so
        // the first request leaves it at 1. Retries happen at counts 1, 2 and 3, which gives at
        // most four requests per tap. A failed verification, or a success once the count reaches
        // 4, falls through to the error message.
        if (success && owner.passwordView.retryCount < 4) {
            // The loading dialog needs the host activity, so without a dialog the retry still runs
            // but shows no spinner.
            if (owner.passwordView.dialog != null) {
                LoadingDialog.showLoading(owner.passwordView.dialog.getHostActivity(), ResourceUtils.getString(R.string.in_the_load));
                LoadingDialog.resumeLoading();
            }
            owner.passwordView.requestRegister(owner.password);
            return;
        }

        if (errorCode != 0) {
            if (errorCode == 100301) {
                ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.password_wrong_too_many));
                return;
            }
            switch (errorCode) {
                case 104:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.verification_code_not_exist));
                    break;
                case 105:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.wrong_verification));
                    break;
                case 106:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.ValidationCodeExpriess));
                    break;
                case 107:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.verification_code_has_been_used));
                    break;
                case 302:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.mobile_login_fail));
                    break;
                case 303:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.mobile_login_fail2));
                    break;
                case 304:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.mobile_login_fail3));
                    break;
                case 305:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.loginfail) + "(A305)");
                    break;
                case 306:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.mobile_login_fail4));
                    break;
                // Unlisted codes show the generic failure text with the code appended, so 999
                // gives "(A999)".
                default:
                    ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.loginfail) + "(A" + errorCode + ")");
            }
        } else {
            ToastUtil.showShort(owner.passwordView.getResources().getString(R.string.unknow_error));
        }
    }
}
