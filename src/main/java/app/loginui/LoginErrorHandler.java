/*
 * Turns a login or account API status code into a short toast through one static switch, returning
 * whether the code was recognised, so callers can test the result and handle any other code
 * themselves.
 */
package app.loginui;

import com.nortavo.arcade.R;

import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.ToastUtil;

/**
 * Maps status codes from login APIs to user-facing toast messages:
 * error codes 0, 101–103, 106, 109, 113, 204, 306, 314–318, 320, 321,
 * 324–326, 334, 100301.
 */
public class LoginErrorHandler {

    /**
     * Show an error message toast for the given status code.
     *
     * @param statusCode the status code from the server
     * @return true if the error was handled, false if the code is unknown
     */
    public static boolean showErrorMessage(int statusCode) {
        // Each recognised case shows exactly one short toast and returns true; an unlisted code
        // such as 105 falls to the default, shows nothing and returns false.
        switch (statusCode) {
            // Code 0 is shown as an unknown error.
            case 0:
                ToastUtil.showShort(ResourceUtils.getString(R.string.unknow_error));
                return true;
            // 101 also logs a Firebase event before its toast.
            case 101:
                EventReporter.logFirebaseEvent("Forgot_PassWord_Send_Fail");
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code2));
                return true;
            case 102:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code3));
                return true;
            case 103:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code1));
                return true;
            // Some codes share a message: 106 and 325 both show the expired-code text, and 109 and
            // 326 both show the deactivated-account text.
            case 106:
                ToastUtil.showShort(ResourceUtils.getString(R.string.ValidationCodeExpriess));
                return true;
            case 109:
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_is_deactivated));
                return true;
            case 204:
                ToastUtil.showShort(ResourceUtils.getString(R.string.parameter_error));
                return true;
            case 113:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));
                return true;
            case 320:
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_not_register));
                return true;
            case 314:
                ToastUtil.showShort(ResourceUtils.getString(R.string.enter_a_valid_email));
                return true;
            case 315:
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_has_registed));
                return true;
            case 316:
                ToastUtil.showShort(ResourceUtils.getString(R.string.obtain_code_too_frequently));
                return true;
            case 317:
                ToastUtil.showShort(ResourceUtils.getString(R.string.operation_reach_daily_limit));
                return true;
            // 306 is handled here too and shows the message-sent string rather than an error text.
            case 306:
                ToastUtil.showShort(ResourceUtils.getString(R.string.message_sent));
                return true;
            case 318:
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_wong_verification_code));
                return true;
            case 324:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_fail));
                return true;
            case 325:
                ToastUtil.showShort(ResourceUtils.getString(R.string.ValidationCodeExpriess));
                return true;
            case 326:
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_is_deactivated));
                return true;
            case 321:
                ToastUtil.showShort(ResourceUtils.getString(R.string.wrong_email_or_pwd));
                return true;
            case 334:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_116));
                return true;
            // The one code outside the three-digit range, with its own too-many-wrong-passwords
            // message.
            case 100301:
                ToastUtil.showShort(ResourceUtils.getString(R.string.password_wrong_too_many));
                return true;
            default:
                return false;
        }
    }
}
