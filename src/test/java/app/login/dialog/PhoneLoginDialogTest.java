package app.login.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.yallagames.login.password.LoginView;
import com.norrira.yallagames.main.TempActivity;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-LOGIN-PHONE: the phone login dialog sends the typed number with the password encoded (never in clear);
 * a wrong password (302) shows its message, keeps the dialog open and lets the user try again.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginDialogTest {

    private HttpServer server;
    private volatile String request;

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    @Test
    public void aWrongPasswordIsRefusedWithItsMessage() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = "{\"status\":0,\"resultCode\":200,\"code\":0}".getBytes(StandardCharsets.UTF_8);
            // The running app makes its own requests too; only the login is refused.
            if (exchange.getRequestURI().getPath().equals("/api/LudoAccountLoginRpcApiProxy/MobileLogin")) {
                request = URLDecoder.decode(body, "UTF-8");
                answer = "{\"status\":302,\"resultCode\":200,\"code\":0}".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's view: it hands out the test's activity, every other answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));

        PhoneLoginDialog dialog = new PhoneLoginDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        LoginView login = dialog.getController().findRegisteredView(LoginView.class);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.phoneInputView.getEditText().setText("5550123");
        login.passwordInput.getEditText().setText("secret77");
        View button = dialog.findViewById(com.norrira.yallagames.R.id.bt_login);
        button.performClick();
        long end = System.currentTimeMillis() + 20000;
        while ((request == null || ShadowToast.getLatestToast() == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertTrue(String.valueOf(request), request.contains("mobile\\\":\\\"5550123"));
        assertFalse(request, request.contains("secret77"));
        assertTrue(ShadowToast.showedCustomToast(activity.getString(com.norrira.yallagames.R.string.mobile_login_fail),
                com.norrira.games.base.R.id.tv_toast));
        assertTrue(dialog.isShowing());
        assertTrue(button.isClickable());
    }
}
