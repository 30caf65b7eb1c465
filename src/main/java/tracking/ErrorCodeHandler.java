/*
 * Maps numeric server error codes to user feedback. Most listed codes show a short toast with a
 * matching string resource, and code 609 opens an insufficient-currency dialog on the current
 * activity. Any code not listed produces no feedback.
 */
package tracking;

import android.app.Activity;

import com.example.common.R;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

public class ErrorCodeHandler {
    public static void handleErrorCode(int code) {
        // No default branch, so an unlisted code such as 100110 returns silently.
        switch (code) {
            case 100101:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_100101));
                break;
            case 100102:
                // This code uses a string resource whose name does not follow the error_code_
                // pattern.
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
            case 608:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_608));
                break;
            case 609:
                showNotEnoughDiamondsDialog();
                break;
            case 802:
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                break;
            case 205:
                ToastUtil.showShort(ResourceUtils.getString(R.string.error_code_205));
                break;
        }
    }

    /**
     * Shows nothing if there is no current activity or if it is finishing, because a dialog needs
     * a live window to attach to.
     */
    public static void showNotEnoughDiamondsDialog() {
        Activity mActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (null != mActivity && !mActivity.isFinishing()) {
            // The message is the not_enough_diamonds string; the other arguments are passed as
            // they stand.
            InsufficientCurrencyDialog dialog = new InsufficientCurrencyDialog(mActivity, 2, ResourceUtils.getString(R.string.not_enough_diamonds), null);
            dialog.show();
        }
    }

}
