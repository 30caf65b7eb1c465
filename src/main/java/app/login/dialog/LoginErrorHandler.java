/*
 * Turns a login-related server error code into a localized toast and returns true, or returns
 * false without showing anything for a code it does not list, so the caller can handle that code
 * itself. Some codes share a message: 326 and 109 both show account_is_deactivated, and 325 and
 * 106 both show ValidationCodeExpriess. Code 0 is treated as a known code and shows the
 * unknown-error text rather than returning false.
 */
package app.login.dialog;

import com.nortavo.arcade.R;

import app.util2.ResourceUtils;
import tracking.ToastUtil;
import tracking.EventReporter;
public class LoginErrorHandler {

    /**
     * 统一处理错误码
     */
    public static boolean handleError(int errorCode) {
        // Every listed case breaks out to return true; only default returns false.
        switch (errorCode) {

            case 0:
                ToastUtil.showShort(ResourceUtils.getString(R.string.unknow_error));
                break;
            case 204:
                ToastUtil.showShort(ResourceUtils.getString(R.string.parameter_error));
                break;

            case 326:
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_is_deactivated));
                break;

            case 316:
                ToastUtil.showShort(ResourceUtils.getString(R.string.obtain_code_too_frequently));
                break;

            case 103:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code1));
                break;
            case 320:
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_not_register));
                break;

            case 306:
                ToastUtil.showShort(ResourceUtils.getString(R.string.message_sent));
                break;

            case 317:
                ToastUtil.showShort(ResourceUtils.getString(R.string.operation_reach_daily_limit));
                break;
            case 318:
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_wong_verification_code));
                break;

            case 324:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code_fail));
                break;

            case 325:
                ToastUtil.showShort(ResourceUtils.getString(R.string.ValidationCodeExpriess));
                break;

            case 109: // 账号已被禁用
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_is_deactivated));
                break;

            case 321: // 邮箱或密码错误
                ToastUtil.showShort(ResourceUtils.getString(R.string.wrong_email_or_pwd));
                break;

            case 314: // 邮箱格式不正确
                ToastUtil.showShort(ResourceUtils.getString(R.string.enter_a_valid_email));
                break;
            case 315: // 邮箱已注册
                ToastUtil.showShort(ResourceUtils.getString(R.string.email_has_registed));
                break;
            case 334:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_116));
                break;
            case 106: // 验证码过期
                ToastUtil.showShort(ResourceUtils.getString(R.string.ValidationCodeExpriess));
                break;
            case 100301: // 密码错误次数过多
                ToastUtil.showShort(ResourceUtils.getString(R.string.password_wrong_too_many));
                break;
            case 102:
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code3));
                break;

            // Apart from the toast, 101 is the only code that also reports an analytics event, and
            // it does so first.
            case 101:
                EventReporter.reportEvent("Forgot_PassWord_Send_Fail", null);
                ToastUtil.showShort(ResourceUtils.getString(R.string.verification_code2));
                break;
            case 113:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_120));

                break;
            // Unlisted codes, including negative or other large values, show nothing.
            default:
                return false;
        }
        return true;
    }
}
