/*
 * Shows a long toast for two server error codes: 312 shows the account_amount_limit string, 802
 * shows the account_frozen string; all other codes are ignored.
 */
package app.network;

import com.example.common.R;

import app.util2.ResourceUtils;
import tracking.ToastUtil;
public class ApiErrorHandler {
    public static void handleErrorCode(int code) {
        switch (code) {
            case 312:
                ToastUtil.showLong(ResourceUtils.getString(R.string.account_amount_limit));
                break;
            case 802:
                ToastUtil.showLong(ResourceUtils.getString(R.string.account_frozen));
                break;
        }
    }
}
