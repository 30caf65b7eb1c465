package com.norrira.yallagames.login.email;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.yallagames.main.TempActivity;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-LOGIN-EMAIL: the e-mail login form (EmailLoginDialog's first page) sends the typed address,
 * not the plain password, and hands the token of an accepted login to the session; a refused login
 * leaves no token and frees the button again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewTest {

    private HttpServer server;
    private volatile String loginRequest;
    private String answer;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean login = exchange.getRequestURI().getPath().equals("/api/LudoAccountLoginRpcApiProxy/EMailLogin");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = (login ? answer : "{\"status\":0,\"resultCode\":200,\"code\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            if (login) {
                loginRequest = body;
            }
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        UserManager.getInstance().setAccessToken(null);
        // The two tests tap the login button within the 2.5 s double-tap guard of each other.
        app.util2.DeviceInfo2.lastClickTime = 0;
        activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's CollectionView: it hands out the test's activity, every other
        // answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    private LoginView logIn() throws InterruptedException {
        // Not attached to a window: Retrofit answers on its own thread here (on a device, on the
        // main thread), and a shown view may only be touched from the main thread.
        LoginView view = new LoginView(activity);
        view.accountEdit.setText("player@mail.example");
        view.passwordEdit.getEditText().setText("secret1");
        view.loginButton.performClick();
        await(() -> loginRequest != null);
        return view;
    }

    @Test
    public void anAcceptedLoginGivesTheSessionItsToken() throws Exception {
        answer = "{\"status\":0,\"data\":{\"id\":6201,\"token\":\"tk6201\",\"loginType\":4,\"zkModel\":{}}}";
        logIn();
        assertTrue(loginRequest, loginRequest.contains("player@mail.example"));
        assertTrue(loginRequest, !loginRequest.contains("secret1"));
        await(() -> "tk6201".equals(UserManager.getInstance().getAccessToken()));
    }

    @Test
    public void aRefusedLoginLeavesNoTokenAndFreesTheButton() throws Exception {
        answer = "{\"status\":1234,\"tips\":\"no\"}";
        LoginView view = logIn();
        await(view.loginButton::isClickable);
        assertNull(UserManager.getInstance().getAccessToken());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
