/*
 * Static entry point over one shared LoginController. initialize stores the Application and marks
 * the controller ready. Each start method then builds an Intent for LoginActivity carrying the
 * login type and mode extras, records the listener in the controller's single callback slot and
 * launches the activity. Until initialize succeeds, every call except destroy returns without
 * doing anything.
 */
package login.facade;

import android.app.Application;
import android.content.Intent;

import com.norrira.games.user.login.sdk.LoginActivity;
import com.norrira.games.user.login.sdk.LoginType;

import java.util.HashMap;
import java.util.Map;

import login.config.LoginSdk;
import login.listener.LoginEventAdapter;
import login.listener.LoginParamsListener;

public final class LoginFacade {

    public static LoginController controller = new LoginController();

    public static void initialize(Application application, LoginSdk loginSdk) {
        // With a null argument, initialized stays false, so every later start, reset and
        // getUserInfo call is silently ignored.
        if (application == null || loginSdk == null) return;
        controller.application = application;
        controller.init(application, loginSdk);
        controller.initialized = true;
    }

    public static void startLogin(final LoginType loginType, final Map<String, Object> options, final LoginEventAdapter listener) {
        if (!controller.initialized) return;
        Intent intent = new Intent(controller.application, LoginActivity.class);
        // Needed because the activity is started from the Application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login_style", loginType);
        // options is stored as a HashMap extra; any other Map implementation is copied into one,
        // while null passes.
        intent.putExtra("params", (options == null || options instanceof HashMap) ? (HashMap<String, Object>) options : new HashMap<>(options));
        // Set before launch, so a second start replaces the first listener.
        controller.callback = listener;
        controller.application.startActivity(intent);
    }

    public static void startAuthOnly(LoginType loginType, LoginParamsListener listener) {
        if (!controller.initialized) return;
        Intent intent = new Intent(controller.application, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login_style", loginType);
        intent.putExtra("only_auth", true);
        controller.callback = listener;
        controller.application.startActivity(intent);
    }

    public static void startWebLogin(final LoginType loginType, final Map<String, Object> params, final LoginEventAdapter listener) {
        if (!controller.initialized) return;
        Intent intent = new Intent(controller.application, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("login_style", loginType);
        intent.putExtra("web_auth", true);
        intent.putExtra("params", (params == null || params instanceof HashMap) ? (HashMap<String, Object>) params : new HashMap<>(params));
        controller.callback = listener;
        controller.application.startActivity(intent);
    }

    public static void reset() {
        if (!controller.initialized) return;
        controller.reset();
    }

    public static void destroy() {
        controller.destroy();
    }

    /**
     * The cast to T is unchecked, so a wrong type fails only where the caller uses the result.
     */
    public static <T> T getUserInfo() {
        if (!controller.initialized) return null;
        Object result = controller.getUserInfo();
        if (result != null) {
            return (T) result;
        }
        return null;
    }

    public static LoginController getController() {
        return controller;
    }
}
