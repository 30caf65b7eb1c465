/*
 * Contract like PermissionLauncher plus a SpannableCallback for text results: it launches a
 * request for a BuyData and takes back the activity result.
 */
package app.permission.api;

import android.app.Activity;
import android.content.Intent;

import app.game.chat.BuyData;

public interface PermissionManager {
    void attachCallback(PermissionCallback callback);

    void setTextCallback(SpannableCallback callback);

    void launchRequest(Activity activity, BuyData request);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
