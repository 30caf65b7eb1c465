/*
 * Shows a forced toast for two account error codes: 312 shows the string resource
 * account_amount_limit and 802 shows account_frozen, while any other code shows nothing.
 */
package app.account;

import com.example.common.R;

import app.util2.ResourceUtils;

import tracking.ToastUtil;

/**
 * Handler for account related error codes
 */
public class AccountErrorHandler {

    public static void showErrorForCode(int code) {
        switch (code) {
            case 312:
                ToastUtil.showForced(ResourceUtils.getString(R.string.account_amount_limit));
                break;
            case 802:
                ToastUtil.showForced(ResourceUtils.getString(R.string.account_frozen));
                break;
        }
    }
}
