/*
 * Tests NormeTorPresenter against a JDK HttpServer on a loopback port, which ServerOverride points
 * to before each test and which is cleared afterwards. The server answers each path with the body
 * stored in answers under the name that follows the API prefix, or with status 0 when there is
 * none, and logs those names in asked. A NormeTorView records the store rows and coins, the draw
 * results and the busy signal. The tests poll for these with await while the main looper runs.
 */
package app.normetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.bean.NormeTorModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.state.DataCache;

/**
 * The royal store lays out its rows from the server's items and picks the royal level cards'
 * recommendations, and a busy draw shows the busy state without reloading.
 */
@RunWith(RobolectricTestRunner.class)
public class NormeTorPresenterTest {

    /**
     * Path prefix of the royal wealth calls; answers and asked are keyed by what follows it.
     */
    private static final String API = "/api/LudoRoyalWealthGRpcApiProxy/";
    private HttpServer server;
    /**
     * Canned JSON bodies by call name; any name without an entry is answered with status 0.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private final List<String> shown = new CopyOnWriteArrayList<>();
    /**
     * The two numbers passed to showStoreInfo; the tests check them against wealthCoin and
     * nowYearWealthCoin. They are volatile so the polling thread sees the write.
     */
    private volatile long[] coins;
    /**
     * Stays null until the store is shown, which is what await waits on.
     */
    private volatile List<NormeTorModel> rows;

    private final NormeTorView view = new NormeTorView() {
        @Override public void showStoreInfo(long c, long expire, List<NormeTorModel> models) {
            rows = models;
            coins = new long[]{c, expire};
        }
        @Override public void showDrawResult(List<DrawLotteryInfo> list) { shown.add("draw:" + list); }
        @Override public void showLotteryData(LotteryData data) { }
        @Override public void showServerBusy() { shown.add("busy"); }
        @Override public Context getContext2() { return RuntimeEnvironment.getApplication(); }
    };

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the second 0 takes the default backlog.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(API)) {
                // Only calls under the API prefix are logged, with the prefix removed.
                asked.add(path.substring(API.length()));
            }
            // Removing the prefix forms the lookup key; paths without an entry fall back to status
            // 0.
            byte[] answer = answers.getOrDefault(path.replace(API, ""), "{\"status\":0}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Points the app's server address at this loopback server.
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of a 25 ms sleep followed by a main looper idle, about 10 seconds, then
        // one final check.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * Builds one store item's JSON with shopId equal to sort, the given timeType and
     * monthBuyCount, and rewardType 1.
     */
    private static String item(int sort, int timeType, int monthBuyCount) {
        return "{\"shopId\":" + sort + ",\"sort\":" + sort + ",\"timeType\":" + timeType
                + ",\"monthBuyCount\":" + monthBuyCount + ",\"rewardType\":1}";
    }

    @Test
    public void theStoreShowsNewItemsThenCommonItemsInRowsOfThree() throws Exception {
        // Item sort 7 with timeType 1 is the only new item, and its monthBuyCount of -3 is shown
        // as 0; items 1, 5, 4 and 6 with timeType 2 are common; item 3 with timeType 3 is dropped.
        answers.put("GetRoyalWealthItems", "{\"status\":0,\"data\":{\"wealthCoin\":1200,\"nowYearWealthCoin\":300,"
                + "\"nextRefreshTime\":\"9\",\"items\":[" + item(1, 2, 1) + "," + item(7, 1, -3) + ","
                + item(5, 2, 1) + "," + item(3, 3, 1) + "," + item(4, 2, 1) + "," + item(6, 2, 1) + "]}}");
        NormeTorPresenter presenter = new NormeTorPresenter();
        presenter.setView(view);
        presenter.loadNormeTorInfo();
        await(() -> rows != null);

        // wealthCoin 1200 and nowYearWealthCoin 300 arrive as the two numbers of showStoreInfo.
        assertEquals(1200, coins[0]);
        assertEquals(300, coins[1]);
        // The row view types are joined as digits: 2 is a tab, 3 the new-item block, 1 a common
        // item and 0 a footer.
        StringBuilder types = new StringBuilder();
        for (NormeTorModel row : rows) {
            types.append(row.viewType);
        }
        // tab 8, new items, tab 9, then four common items with a footer after each three and after the last.
        assertEquals("232111010", types.toString());
        assertEquals(8, rows.get(0).subType);
        assertEquals(9, rows.get(2).subType);
        assertEquals(1, rows.get(1).newStoreItemList.size());
        assertEquals(0, rows.get(1).newStoreItemList.get(0).getMonthBuyCount());
        // Common items come by sort, largest first; timeType 3 is dropped.
        assertEquals(6, rows.get(3).commonStoreItem.getSort());
        assertEquals(5, rows.get(4).commonStoreItem.getSort());
        assertEquals(4, rows.get(5).commonStoreItem.getSort());
        assertEquals(1, rows.get(7).commonStoreItem.getSort());
    }

    @Test
    public void theLevelCardsRecommendTheFirstFourBuyableItemsNewOnesFirst() throws Exception {
        answers.put("GetRoyalWealthItems", "{\"status\":0,\"data\":{\"items\":[" + item(2, 2, 1) + ","
                + item(9, 1, 1).replace("}", ",\"isOwn\":true}") + "," + item(8, 1, 1) + ","
                + item(7, 2, 1).replace("}", ",\"isSoldOut\":true}") + "," + item(6, 2, 0) + "," + item(5, 2, 1) + ","
                + item(4, 2, 1) + "," + item(3, 2, 1) + "]}}");
        NormeTorPresenter presenter = new NormeTorPresenter();
        presenter.setView(view);
        presenter.loadNormeTorInfo();
        await(() -> rows != null);

        // Owned, sold-out and used-up items are not offered; the fifth buyable item is left out.
        List<NormeTorItem> offered = (List<NormeTorItem>) DataCache.getInstance().get("royal_store_recomment_list_info");
        // Traced: among the new items, 9 is owned, which leaves 8; the common items by sort skip 7
        // (sold out) and 6 (monthBuyCount 0), giving 5, 4 and 3, while 2 would be the fifth.
        assertEquals(List.of(8L, 5L, 4L, 3L), offered.stream().map(NormeTorItem::getShopId).toList());
    }

    @Test
    public void aBusyDrawShowsTheBusyStateAndReloadsNothing() throws Exception {
        // The draw is answered with status 90014, which this test expects to be treated as busy.
        answers.put("DrawLottery", "{\"status\":90014}");
        NormeTorPresenter presenter = new NormeTorPresenter();
        presenter.setView(view);
        presenter.drawLottery(3);
        await(() -> shown.contains("busy"));
        // Lets any posted work finish, so a late reload or view call would show up in the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The view hears that the draw failed (from onFail and again from onError), then busy.
        assertEquals("busy", shown.get(shown.size() - 1));
        // Before busy, only null draw results may appear, possibly repeated; removing duplicates
        // must leave exactly one entry.
        assertEquals(List.of("draw:null"), List.copyOf(new java.util.LinkedHashSet<>(shown.subList(0, shown.size() - 1))));
        // Only the draw call went out; neither the store nor the lottery was reloaded.
        assertEquals(List.of("DrawLottery"), asked);
        presenter.destroy();
    }

    @Test
    public void anotherDrawErrorReloadsTheStoreAndTheLottery() throws Exception {
        // Any other status, here 500, is expected to reload the store and the lottery; an empty
        // item list leaves only the fixed rows.
        answers.put("DrawLottery", "{\"status\":500}");
        answers.put("GetRoyalWealthItems", "{\"status\":0,\"data\":{\"items\":[]}}");
        NormeTorPresenter presenter = new NormeTorPresenter();
        presenter.setView(view);
        presenter.drawLottery(3);
        // Waits for the draw plus the two reload calls, and for the store to be shown.
        await(() -> asked.size() >= 3 && rows != null);

        assertTrue(shown.toString(), !shown.isEmpty() && shown.stream().allMatch("draw:null"::equals));
        assertTrue(asked.toString(), asked.containsAll(List.of("GetRoyalWealthItems", "GetWealthLotteryInfo")));
        // With no items the rows begin with a tab, the new-item block, a tab, then a row of view
        // type 7.
        assertEquals("2327", "" + rows.get(0).viewType + rows.get(1).viewType + rows.get(2).viewType + rows.get(3).viewType);
        presenter.destroy();
    }
}
