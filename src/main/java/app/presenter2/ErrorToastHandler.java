/*
 * Shows a short toast for error codes 110 and 114 and returns true; any other code shows nothing
 * and returns false, so the result tells whether a toast was shown.
 */
package app.presenter2;

import com.norrira.games.events.R;

import app.util2.ResourceUtils;

import tracking.ToastUtil;

public class ErrorToastHandler {

    public static boolean handleErrorCode(int code) {
        switch (code) {
            case 110:
                ToastUtil.showShort(ResourceUtils.getString(R.string.regression_user_not_create_room));
                return true;
            case 114:
                ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                return true;
            default:
                return false;
        }
    }
}
