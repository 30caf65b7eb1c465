/*
 * Contract for starting a flow from an Activity for a BuyData and taking back the activity result,
 * with a PermissionCallback attached through attachCallback.
 */
package app.permission.api;

import android.app.Activity;
import android.content.Intent;

import app.game.chat.BuyData;

public interface PermissionLauncher {
    void attachCallback(PermissionCallback callback);

    void launch(Activity activity, BuyData request);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
