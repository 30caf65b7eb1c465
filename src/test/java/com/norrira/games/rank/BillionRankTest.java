/*
 * Tests the rank manager against JSON files served by the local server. The first test writes a
 * rich list in the order 3, 1, 2, wires an application context, a user session and a proxy for the
 * preferences, then polls DataCache until the list appears and checks its order and amounts. The
 * second test serves empty bodies to both surfing-rank endpoints and polls until a registered
 * listener is called. Each poll sleeps 50 ms and idles the main looper, and gives up after 20 s.
 */
package com.norrira.games.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.rank.entity.NewRankInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.state.DataCache;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * The rich list: the server's entries come back ordered by rank, with large spend
 * amounts in the list's short form and masked amounts as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BillionRankTest {

    /**
     * The root directory of this rule holds the server's JSON files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stops the server that each test starts itself.
     */
    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void richListIsOrderedByRankWithItsAmountsFormatted() throws Exception {
        File file = new File(folder.getRoot(), "http/api/LudoRankingRpcApi/GetRichList.json");
        file.getParentFile().mkdirs();
        // The entries are sent out of rank order, with a large decimal amount, a seven-digit
        // amount and a masked "*99".
        Files.write(file.toPath(), ("{\"resultCode\":200,\"data\":["
                + "{\"accountId\":3,\"rank\":3,\"acculateSpentAmount\":\"*99\"},"
                + "{\"accountId\":1,\"rank\":1,\"acculateSpentAmount\":\"12345678.5\"},"
                + "{\"accountId\":2,\"rank\":2,\"acculateSpentAmount\":\"1234567\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        LocalServer.start(folder.getRoot());
        // as the application wires them; the hall's CollectionView answers its defaults
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        // A dynamic proxy stands in for the CollectionView interface; each call returns false, 0
        // or "" by return type, and null for any other type.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));

        // The fetch runs asynchronously, and its result is read from DataCache under
        // "rank_billion_list".
        RankManager.fetchBillionRank();
        List<NewRankInfo> list = null;
        // If the list never arrives within 20 s, list stays null and assertNotNull fails.
        for (long end = System.currentTimeMillis() + 20000; list == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            list = DataCache.getInstance().get("rank_billion_list");
        }

        assertNotNull(list);
        // Rank 1 was sent second, so being first here shows the list is sorted by rank.
        assertEquals(1, list.get(0).getRank());
        // 12345678.5 comes back in the short form "12.3M".
        assertEquals("12.3M", list.get(0).getAcculateSpentAmount());
        // 1234567 keeps all its digits, grouped by commas, as "1,234,567".
        assertEquals("1,234,567", list.get(1).getAcculateSpentAmount());
        // The masked amount passes through unchanged.
        assertEquals("*99", list.get(2).getAcculateSpentAmount());
    }

    @Test
    public void surfingListenersHearOfItWhenBothRequestsFail() throws Exception {
        // Both endpoints are given empty bodies.
        for (String name : new String[]{"monthSurfingRank", "totalSurfingRank"}) {
            File file = new File(folder.getRoot(), "http/api/AccountSurfing/" + name + ".json");
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[0]);
        }
        LocalServer.start(folder.getRoot());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        // A one-element array lets the listener lambda record that it was called.
        boolean[] heard = {false};
        RankManager.addSurfingRankListener((month, total) -> heard[0] = true);

        RankManager.refreshSurfingRank();
        // Polls until the listener has been called or 20 s have passed.
        for (long end = System.currentTimeMillis() + 20000; !heard[0] && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(heard[0]);
    }
}
