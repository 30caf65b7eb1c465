/*
 * Maps a small set of error codes to error toasts.
 */
package app.events.common;

import com.norrira.games.events.R;

import app.util2.ResourceUtils;
import tracking.ToastUtil;
public class ErrorCodeHandler {

    /**
     * Shows the toast for 110 or 114 and returns true; any other code shows nothing and returns
     * false, so the caller can handle it.
     */
    public static boolean showErrorForCode(int errorCode) {
        boolean result = false;
        switch (errorCode) {
            case 110:
                ToastUtil.showShort(ResourceUtils.getString(R.string.regression_user_not_create_room));
                result = true;
                break;
            case 114:
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                result = true;
                break;
            default:
                break;
        }
        return result;
    }
}
