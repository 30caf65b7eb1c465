/*
 * Default listener extended with an empty onParamsReady hook for LoginParams.
 */
package login.listener;

import login.model.LoginParams;

public class LoginParamsListener extends DefaultLoginListener {

    public void onParamsReady(LoginParams params) {

    }
}
