/*
 * Lifecycle hooks a host Activity forwards, plus setters for a login result callback and payment
 * extras.
 */
package app.skin.callback;

import android.content.Intent;

import login.model.LoginExtras;

/**
 * Activity生命周期回调接口
 */
public interface ActivityCallbacks {
    void onCreate();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setLoginCallback(ErrorSuccessCallback callback);

    void setPayCallback(LoginExtras extras);
}
