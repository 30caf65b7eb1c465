/*
 * Stands for the HONOR ID account SDK's silent sign-in, which needs the HONOR ID app on the
 * device. Without that app (as here) the sign-in fails with the SDK's "not installed" answer.
 */
package com.hihonor.iap.sdk;

import android.app.Activity;

import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAccountInfoListener;

public final class AccountHelper {
    private AccountHelper() {
    }

    public static void silentSignIn(Activity activity, OnAccountInfoListener listener) {
        if (ApkUtil.INSTANCE.getPackageInfo(activity, "com.hihonor.id") == null) {
            listener.onFail(8002, "HONOR ID not installed");
        } else {
            listener.onFail(8001, "HONOR ID sign-in unavailable");
        }
    }
}
