package com.norrira.yallagames.ui.dialog.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.R;
import com.norrira.yallagames.main.TempActivity;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-ACCT-DELETE: an e-mail verified account goes from the terms through a reason to the e-mail
 * step; the delete request carries the verify type and the reason's record code, then the user is
 * logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountDialogTest {

    private final Map<String, String> requests = new ConcurrentHashMap<>();
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        ServerOverride.set(null, null);
    }

    @Test
    public void emailVerifiedDeletionReachesTheServerAndLogsOut() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String answer = path.endsWith("/AccountActionRecordAdd") ? "{\"resultCode\":200,\"data\":77}"
                    : "{\"status\":0,\"resultCode\":200,\"code\":0}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);

        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(6102);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6102");
        UserManager.getInstance().login(login);
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's CollectionView: it hands out the test's activity, every other
        // answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));

        // As the settings open it when the server's delete judgment names e-mail (10).
        DeleteAccountDialog dialog = new DeleteAccountDialog(activity, R.style.MyDialogStyle_Floating, 10);
        dialog.show();
        idle();
        assertTrue(dialog.getController().getCurrentView() instanceof DeleteAccountTermsView);

        dialog.getController().getCurrentView().findViewById(R.id.btn_yes).performClick();
        DeleteAccountReasonView reason = (DeleteAccountReasonView) dialog.getController().getCurrentView();
        reason.findViewById(R.id.iv_check_3).performClick();
        reason.findViewById(R.id.tv_continue).performClick();
        confirmLatestNote();

        // The e-mail step opens; the reason's record code from the answer reaches the confirm step.
        assertTrue(dialog.getController().getCurrentView() instanceof DeleteAccountEmailConfirmView);
        DeleteAccountConfirmView confirm = dialog.getController().findRegisteredView(DeleteAccountConfirmView.class);
        await(() -> confirm.recordCode == 77);

        confirm.findViewById(R.id.btn_delete).performClick();
        confirmLatestNote();
        await(() -> UserManager.getInstance().getLoginInfo() == null);
        String delete = requests.get("/api/LudoAccountGRpcApiProxy/AccountStatUpdate");
        assertTrue(delete, delete.contains("\\\"reasonRecordId\\\":\\\"77\\\""));
        assertTrue(delete, delete.contains("\\\"accountType\\\":\\\"10\\\""));
        assertNull(UserManager.getInstance().getLoginInfo());
    }

    private static void confirmLatestNote() {
        idle();
        Dialog note = ShadowDialog.getLatestDialog();
        note.findViewById(R.id.btn_yes).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
