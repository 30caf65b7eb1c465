/*
 * Connects login handling to an Android activity: a result callback, login and logout triggers,
 * LoginBase options, and forwarded onActivityResult calls.
 */
package login.callback;

import android.content.Intent;

import login.model.LoginBase;

public interface ActivityHooks {
    void setCallback(ResultCallback resultCallback);

    void onLogin();

    void setListener(LoginBase loginBase);

    void onLogout();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
