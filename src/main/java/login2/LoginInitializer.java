/*
 * Wires LoginApi's parser, form poster, parameter builder and endpoint provider into a
 * LoginController.Builder, then initializes LoginSdk with the application and the built
 * controller. withLoginHandler receives the same parser twice.
 */
package login2;

import android.app.Application;

import login.controller.LoginController;
import login.facade.LoginSdk;

public class LoginInitializer {
    public static void init(Application application) {
        LoginController.Builder builder = new LoginController.Builder()
                .withLoginHandler(LoginApi.loginInfoParser)
                .withLoginHandler(LoginApi.loginInfoParser)
                .withResultHandler(LoginApi.formPoster)
                .withParamsProvider(LoginApi.paramBuilder)
                .withTokenProvider(LoginApi.urlProvider);
        LoginSdk.init(application, builder.build());
    }
}
