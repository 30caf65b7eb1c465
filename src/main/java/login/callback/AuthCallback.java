/*
 * Single-method callback that hands back a LoginInfo2 result once authorization finishes.
 */
package login.callback;

import login.model.LoginInfo2;

public interface AuthCallback {
    void onResult(LoginInfo2 loginInfo);
}
