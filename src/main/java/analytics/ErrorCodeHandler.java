/*
 * Turns a server result code into user feedback. Known codes show a toast with a string resource,
 * code 609 opens a dialog instead, and all other codes are silently ignored. The dialog path gets
 * the current activity from SessionHub's lobby view.
 */
package analytics;

import android.app.Activity;

import com.example.common.R;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;

import app.core.SessionHub;
import app.util2.ResourceUtils;
import tracking.ToastUtil;
/**
 * 错误码处理器
 * 用于处理各种业务错误码，展示相应的提示信息
 */
public class ErrorCodeHandler {

    /**
     * 根据错误码展示提示
     */
    public static void handleErrorCode(int retCode) {
        // Codes are matched exactly, with no ranges; e.g. 100110 falls to default and shows
        // nothing.
        switch (retCode) {
            case 608:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_608));
                break;
            case 802:// 账号已被冻结
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                break;
            case 609://钻石不足
                // Opens a prompt dialog rather than a toast, and only when an activity is
                // available.
                showNotEnoughDiamondsDialog();
                break;
            case 205:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_205));
                break;
            case 100101:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100101));
                break;
            case 100102:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_154));
                break;
            case 100103:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100103));
                break;
            case 100104:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100104));
                break;
            case 100105:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100105));
                break;
            case 100106:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100106));
                break;
            case 100107:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100107));
                break;
            case 100108:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100108));
                break;
            case 100109:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100109));
                break;
            default:
                // 其他错误码不提示
                break;
        }
    }

    /**
     * 显示钻石不足对话框
     */
    public static void showNotEnoughDiamondsDialog() {
        // Uses the lobby view's activity rather than one supplied by the caller, so the dialog
        // appears only while that activity exists.
        SessionHub LobbyOwner = SessionHub.getInstance();
        Activity activity = LobbyOwner.getLobbyView().getHostActivity();
        // Returns quietly for a null or finishing activity, since a dialog shown over a finishing
        // activity can fail with a bad window token.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 显示钻石不足的提示对话框
        new InsufficientCurrencyDialog(activity,
                    2,
                    ResourceUtils.getString(R.string.not_enough_diamonds),
                    null)
                .show();
    }
}
