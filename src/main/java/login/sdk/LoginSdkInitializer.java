/*
 * Passes LoginApi's response parser, form-POST requester, parameter provider and path provider to
 * a LoginSdk builder, then initializes LoginFacade with the built LoginSdk and the given
 * Application.
 */
package login.sdk;

import android.app.Application;

import login.config.LoginSdk;
import login.facade.LoginFacade;

public class LoginSdkInitializer {
    public static void initialize(Application application) {
        LoginFacade.initialize(application, new LoginSdk.Builder()
                .setConverter(LoginApi.loginInfoParser)
                .setConverter(LoginApi.loginInfoParser)
                .setRequester(LoginApi.postRequestHandler)
                .setDataProvider(LoginApi.paramsProvider)
                .setKeyProvider(LoginApi.urlProvider)
                .getSdk());
    }
}
