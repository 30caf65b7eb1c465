/*
 * Starts a JDK HttpServer on a loopback port and points ServerOverride at it. The server answers
 * the holiday list and the reward claim and records the claim body. A dynamic proxy stands in for
 * the registry's CollectionView: it adds each fragment asked for to a TempActivity and reports it
 * as visible. NormeTorPresenter.updateButtons then must bring up RoyalGiftFragment. The test waits
 * for both holidays, lays out the list, and taps holiday 71. It waits until the claim has arrived
 * and every holiday reads as received.
 */
package com.norrira.games.shop.royal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.manager.ServerOverride;
import com.norrira.yallagames.main.TempActivity;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.solnenia.gift.NormeTorPresenter;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * The royal card's gift entry opens the holiday gift page, which lists the server's holidays,
 * and a tap on a holiday whose window is open claims it and marks it received.
 */
@RunWith(RobolectricTestRunner.class)
public class RoyalGiftFragmentTest {

    /**
     * Started in the test and stopped in stop().
     */
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile. It stays
     * null until a claim arrives.
     */
    private volatile String claim;
    /**
     * The fragment the proxy last navigated to, which getVisibleFragment also returns.
     */
    private Fragment shown;

    @After
    public void stop() {
        // A delay of 0 stops the server at once. The override is cleared so later tests do not
        // reach a closed port.
        server.stop(0);
        ServerOverride.set(null, null);
    }

    @Test
    public void theGiftEntryOpensThePageAndATapClaimsAnOpenHoliday() throws Exception {
        // The application context is set before the registry and the presenter are used.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        long now = System.currentTimeMillis() / 1000;
        // Port 0 lets the system choose a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Every other path gets an empty data object inside the same envelope.
            String data = "{}";
            // The running app makes its own requests too; only the gift page's are answered with data.
            if (path.equals("/api/LudoSolneNiaGRpcApiProxy/GetRoyalHolidays")) {
                // Holiday 71 opened 600 s ago, and its received flag follows whether a claim has
                // arrived. Holiday 72 is already received, so after the claim every holiday is
                // received.
                data = "{\"holidays\":[{\"holidayId\":71,\"startTime\":" + (now - 600) + ",\"endTime\":" + (now + 86400)
                        + ",\"enName\":\"Spring\",\"received\":" + (claim != null) + "},{\"holidayId\":72,\"startTime\":" + (now - 900)
                        + ",\"endTime\":" + (now + 86400) + ",\"enName\":\"Summer\",\"received\":true}]}";
            } else if (path.equals("/api/LudoSolneNiaGRpcApiProxy/ReceiveRewardNew")) {
                claim = body;
                data = "{\"rewards\":[]}";
            }
            // Every answer is wrapped in the same envelope of status, resultCode and code around
            // data.
            byte[] answer = ("{\"status\":0,\"resultCode\":200,\"code\":0,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            // The declared length must match the bytes written.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Uses the port the system actually chose.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);

        FragmentActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's page switcher: the page it is asked for goes on top of the test's activity and is
        // told it is shown, as MainActivity does.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CollectionView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "navigateTo":
                            // The page class arrives as the first argument and is built through
                            // its no-argument constructor.
                            shown = (Fragment) ((Class<?>) args[0]).getDeclaredConstructor().newInstance();
                            // commitNow adds the fragment at once, so its view exists before
                            // onShow is called.
                            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shown).commitNow();
                            ((BaseFragment) shown).onShow();
                            return null;
                        case "getVisibleFragment":
                            return shown;
                        case "getActivity":
                            return activity;
                        case "getVersionName":
                            return "1";
                        default:
                            // Any other method returns false, 0 or null. A null returned for a
                            // primitive return type other than these would make the proxy throw
                            // NullPointerException.
                            return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                    }
                }));

        // With these flags, the presenter must call navigateTo with the gift page, as the next
        // assert checks.
        new NormeTorPresenter().updateButtons(false, false, true);
        assertTrue(String.valueOf(shown), shown instanceof RoyalGiftFragment);
        RoyalGiftFragment page = (RoyalGiftFragment) shown;
        // The first load brings both holidays.
        await(() -> page.giftAdapter.getItemCount() == 2);

        RecyclerView list = page.giftRecycler;
        // Without a measure and a layout the list has no view holders. A size of 1080 by 1920 is
        // enough room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The server's order is not relied on; the position of holiday 71 is picked from the
        // loaded list.
        int open = page.giftList.get(0).getHolidayId() == 71 ? 0 : 1;
        list.findViewHolderForAdapterPosition(open).itemView.findViewById(R.id.fl_gift_item).performClick();
        // The claimed holiday shows as received, also after the page reloads the list from the server.
        await(() -> claim != null && page.giftList.size() == 2 && page.giftList.stream().allMatch(gift -> gift.isReceived()));
        // The body holds holiday 71 as a quoted value inside an escaped JSON string.
        assertTrue(claim, claim.contains("\\\"holidayId\\\":\\\"71\\\""));
    }

    /**
     * Checks the condition before each step and advances the main looper 50 ms per round. Throws
     * AssertionError once 20 s of real time have passed.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
