package account.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.main.TempActivity;
import com.norrira.yallagames.manage.LoginHandler;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyView;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-ACCT-VERIFY: choosing e-mail verification opens it on the account's address, and asking for a
 * code requests it for that account with the login's token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountVerificationChoiceDialogTest {

    private HttpServer server;
    private volatile String codeRequest;

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    private static <T> T proxy(Class<T> type, Activity activity) {
        // Hands out the test's activity; every other answer is its default.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (p, method, args) -> Activity.class.isAssignableFrom(method.getReturnType()) ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
    }

    @Test
    public void emailChoiceRequestsACodeForTheAccount() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtainForAccountId")) {
                codeRequest = body;
            }
            byte[] bytes = "{\"status\":0,\"resultCode\":200,\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        ServiceRegistry.getInstance().setPreferences(proxy(CollectionView.class, activity));
        SessionHub.getInstance().setLobbyView(proxy(LobbyView.class, activity));

        // As a login that needs verification opens it.
        LoginInfo login = new LoginInfo();
        login.setId(6401);
        login.setToken("tv6401");
        AccountVerificationChoiceDialog choice = new AccountVerificationChoiceDialog(activity);
        choice.setEmail("owner@mail.example");
        choice.setAccountId(6401);
        choice.setLoginChecker(new LoginHandler(login));
        choice.show();
        shadowOf(Looper.getMainLooper()).idle();

        choice.findViewById(R.id.fl_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EmailVerificationDialog email = (EmailVerificationDialog) ShadowDialog.getLatestDialog();
        assertEquals("owner@mail.example",
                ((TextView) email.findViewById(R.id.et_phone_number_sign)).getText().toString());

        email.findViewById(R.id.bt_get_verification_code_sign).performClick();
        long end = System.currentTimeMillis() + 30000;
        while (codeRequest == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(codeRequest), codeRequest.contains("\\\"accountId\\\":\\\"6401\\\""));
        assertTrue(codeRequest, codeRequest.contains("tv6401"));
    }
}
