/*
 * Runs CelebrityRankPresenter against an HttpServer on loopback and records each view call as a
 * short token in a shared list. ServerOverride points the app's requests at that server. The
 * ranking path answers with the yearly or monthly JSON that the test puts in fields, the history
 * path with an empty list, and every other path with an empty object. open() builds a fresh
 * presenter, starts loading and polls until the history and the end of loading have arrived. It
 * returns the tokens without the list and history ones, so each test compares the order of tab,
 * end of loading and dialogs.
 */
package rank.honor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.rank.entity.CelebrityRankData;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityResult;
import com.norrira.games.rank.entity.HistoricalHonorResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserManager;
import app.util2.AppContextHolder;
import com.norrira.game.base.utils.Sputils;

/** The hall of fame loads its two lists and history, opens the first tab with data and offers the rules and the first-place reminder. */
@RunWith(RobolectricTestRunner.class)
public class CelebrityRankPresenterTest {

    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads these bodies while the test thread sets
     * them.
     */
    private volatile String monthly;
    private volatile String yearly;
    /**
     * A copy-on-write list accepts adds from whatever thread calls the view while the test thread
     * reads and copies it.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();

    private final CelebrityRankView view = new CelebrityRankView() {
        // Each token carries the argument that matters: list1 or list2 from rankType, tab1 or
        // tab2, and firsts<tab>x<count of first places>.
        @Override public void showCelebrityResult(CelebrityResult r) { seen.add("list" + r.getRankType()); }
        @Override public void showHistoricalHonor(HistoricalHonorResult r) { seen.add("history"); }
        @Override public void setRankTab(int tab) { seen.add("tab" + tab); }
        @Override public void showLoading() { }
        @Override public void hideLoadingView() { }
        @Override public void hideRewardView() { seen.add("noReward"); }
        @Override public void dismissLoading() { seen.add("loaded"); }
        @Override public void hideEmptyView() { seen.add("closed"); }
        // The create methods hand back null; only the fact and the order of each request are
        // recorded.
        @Override public Dialog createRuleDialog() { seen.add("rules"); return null; }
        @Override public Dialog createShareDialog() { seen.add("share"); return null; }
        @Override public Dialog createCelebrityRankDialog(int tab, List<CelebrityRankData> firsts) {
            seen.add("firsts" + tab + "x" + firsts.size());
            return null;
        }
        @Override public Dialog createRewardDialog(int tab, List<CelebrityRankReward> rewards) { seen.add("reward" + tab); return null; }
        @Override public Context getContext2() { return RuntimeEnvironment.getApplication(); }
    };

    @Before
    public void start() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // the stored preferences outlive a test: start as a user who has never opened the page
        int idx = UserManager.getInstance().getBasicInfo().getIdx();
        Sputils.putEncoded("celebrity_user_first_enter_" + idx, true);
        Sputils.putEncoded("celebrity_user_click_page_" + idx, 0);
        // Port 0 picks any free port; the real one is read back when ServerOverride is set.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The request body is read before answering so the form can choose which list is sent.
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = "{}";
            // In the match below, (?s) lets the dots cross line breaks and \W* skips the quote and
            // colon between the key and its value, so "isWholeYear":"1" matches and "0" does not.
            if (path.equals("/api/FameService/FameRanking")) {
                // the form travels as JSON text: "isWholeYear":"1" asks for the yearly list
                reply = form.matches("(?s).*isWholeYear\\W*1.*") ? yearly : monthly;
            } else if (path.equals("/api/FameService/FameHistoricalNew")) {
                reply = "{\"history\":[]}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length equals the bytes written, and close ends the exchange so the
            // client sees a complete reply.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        ServerOverride.set("127.0.0.1:" + server.getAddress().getPort(), null);
    }

    @After
    public void stop() {
        server.stop(0);
        ServerOverride.set(null, null);
    }

    /**
     * Wraps entries in one ranking body; for example list(1, "{\"rank\":1}") gives a rankType 1
     * list with one rank-1 entry.
     */
    private static String list(int rankType, String ranks) {
        return "{\"isEnabled\":1,\"isPop\":1,\"rankType\":" + rankType + ",\"rank\":[" + ranks + "]}";
    }

    /** What the page showed after the lists came: the tab, the end of loading and the dialogs asked for. */
    private List<String> open() throws InterruptedException {
        seen.clear();
        CelebrityRankPresenter presenter = new CelebrityRankPresenter();
        presenter.setView(view);
        presenter.showEmptyView();
        // Up to 400 polls of 25 ms, about 10 s, until history has been shown and loading has ended
        // one way or the other; each poll also drains the main looper.
        for (int i = 0; i < 400 && !(seen.contains("history") && (seen.contains("loaded") || seen.contains("noReward"))); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs whatever the last view call posted, such as the dialogs that follow
        // loading.
        shadowOf(Looper.getMainLooper()).idle();
        // Filters a copy, so seen keeps the list and history tokens for the caller's own check.
        List<String> shown = new java.util.ArrayList<>(seen);
        shown.removeIf(s -> s.startsWith("list") || s.equals("history"));
        return shown;
    }

    @Test
    public void theFirstListWithDataOpensWithTheRulesAndItsFirstPlaces() throws Exception {
        // Ranks 1, 1 and 2 in the monthly list hold two rank-1 entries, hence firsts1x2.
        monthly = list(1, "{\"rank\":1},{\"rank\":1},{\"rank\":2}");
        yearly = list(2, "{\"rank\":1}");
        List<String> shown = open();
        assertTrue(seen.toString(), seen.containsAll(List.of("list1", "list2", "history")));
        // tab 1, then the first-visit rules, then the reminder of its two first places
        assertEquals(List.of("tab1", "loaded", "rules", "firsts1x2"), shown);
        // the rules come on the first visit only
        assertEquals(List.of("tab1", "loaded", "firsts1x2"), open());
    }

    @Test
    public void anEmptyFirstListFallsBackToTheSecond() throws Exception {
        // An empty monthly list moves the page to tab 2, where one of the two entries has rank 1,
        // giving firsts2x1.
        monthly = list(1, "");
        yearly = list(2, "{\"rank\":1},{\"rank\":3}");
        assertEquals(List.of("tab2", "loaded", "rules", "firsts2x1"), open());
    }
}
