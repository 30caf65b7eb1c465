/*
 * Checks that the coin shop splits and orders the hall's goods reply. The test writes a canned
 * goods-list reply into a temporary folder and serves it with LocalServer. It then wires the app
 * context, activity tracker, bound SocketService and SocketManager so a hall request can reach
 * that server. Next it calls refreshGoods on a ShopPresenterImpl whose view is a dynamic proxy.
 * The proxy stores each list it is handed in the coins and diamonds fields. The test advances the
 * main looper until the diamond list arrives, then asserts on both lists.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.shop.bean.Goods;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.socket.callback.ResultListener;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/** The coin shop asks the hall for its goods and shows coins and diamonds apart, each in the server's sort order with its tag. */
@RunWith(RobolectricTestRunner.class)
public class ShopPresenterImplTest {

    /**
     * Gives each test a fresh root for the reply files, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by the view proxy when showCoinGoods is called; stays null until the presenter delivers
     * coins.
     */
    private List<Goods> coins;
    private List<Goods> diamonds;

    /**
     * Builds one hall goods entry whose fields are traceable from its id: goods(4, 1, 3) gives id
     * 4, type number 1, sort 3, androidId "p4" and num 400.
     */
    private static HallProtobuf.Goods goods(int id, int type, int sort) {
        return HallProtobuf.Goods.newBuilder().setId(id).setType(HallProtobuf.ActiveRewardType.forNumber(type))
                .setSort(sort).setAndroidId("p" + id).setNum(id * 100).build();
    }

    @After
    public void stop() {
        // Stops the local server after each test so the next test can start its own over a new
        // folder.
        LocalServer.stop();
    }

    @Test
    public void showsCoinsAndDiamondsApartInSortOrder() throws Exception {
        // Ids 1, 3 and 4 have type 1 with sorts 5, 1 and 3; id 2 alone has type 2. By ascending
        // sort the type-1 order is 3, 4, 1. The single tag points at id 4 with type 2.
        HallProtobuf.GoodsListResponse reply = HallProtobuf.GoodsListResponse.newBuilder()
                .addGoods(goods(1, 1, 5)).addGoods(goods(2, 2, 1)).addGoods(goods(3, 1, 1)).addGoods(goods(4, 1, 3))
                .addGoodsTag(HallProtobuf.GoodsTag.newBuilder().setId(4).setType(HallProtobuf.ActiveRewardType.forNumber(2)))
                .build();
        // The reply file is named after the goods-list command's number, under a hall directory in
        // the served root.
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.GOODS_LIST_VALUE + ".bin");
        // Files.write does not create directories, so the hall directory must exist first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        // Started only after the reply file is on disk.
        LocalServer.start(folder.getRoot());

        // Wired as GameApplication and GameLoginManager wire the hall socket (see HallSocketTest).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // Binding to SocketService returns the binder of a Robolectric-created service, so the
        // app's bindService call connects inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        ConnectionState state = new ConnectionState();
        state.setState(1008);
        // Returns 0 for every result and ignores onResult, so the connection needs no real result
        // handling.
        state.setConnection(new ResultListener() {
            @Override
            public int checkResult(int code, Object bean) {
                return 0;
            }

            @Override
            public void onResult(int code, Object bean) {
            }
        });
        SocketManager.init(app, state);
        // Creates and starts a plain activity before the shop request is made.
        Robolectric.buildActivity(Activity.class).setup();
        // In place of the hall's CollectionView (GameNavigator): connected, default channel.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? 0 : null));

        ShopPresenterImpl presenter = new ShopPresenterImpl();
        // Stands in for ShopView2. It keeps the two goods lists, answers getContext2 with the
        // application and returns null for every other call.
        presenter.setView((ShopView2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ShopView2.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showCoinGoods")) {
                        coins = (List<Goods>) args[0];
                    } else if (method.getName().equals("showDiamondGoods")) {
                        diamonds = (List<Goods>) args[0];
                    } else if (method.getName().equals("getContext2")) {
                        return (Context) app;
                    }
                    return null;
                }));
        // The reply arrives asynchronously, so the lists are not set when this returns.
        presenter.refreshGoods();
        // Allows up to 300 rounds of 50 ms looper time plus 50 ms real sleep, about 15 seconds.
        // The loop stops once diamonds is set, and coins is expected to be set by then.
        for (int i = 0; i < 300 && diamonds == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertEquals(3, coins.size());
        assertEquals(3, coins.get(0).getId());
        assertEquals(4, coins.get(1).getId());
        assertEquals(1, coins.get(2).getId());
        // The last coin entry has dataPosition 2, matching its index in the sorted list.
        assertEquals(2, coins.get(2).getDataPosition());
        // The tag for id 4 reaches the goods entry as its tag type 2.
        assertEquals(2, coins.get(1).getGoodsTagType());
        assertEquals("p4", coins.get(1).getAndroidId());
        // Id 2 is the only type-2 entry, so it is the only diamond goods.
        assertEquals(1, diamonds.size());
        assertEquals(2, diamonds.get(0).getId());
    }
}
