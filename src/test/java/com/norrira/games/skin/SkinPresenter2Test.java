/*
 * Drives the skin presenter without its page: a proxy view records the list passed to
 * onSkinListLoaded. The test splits a gzipped list of a token skin and a dice skin into two canned
 * packets, starts the local server and sets a user. It then wires and connects the hall socket,
 * and calls init with the shop type followed by refreshData. Once the list arrives, it checks the
 * order, categories, fragment counts, unlock state, discounted prices and in-use flag.
 */
package com.norrira.games.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionHub;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.socket.callback.ResultListener;
import app.util2.AppContextHolder;
import app.session.UserManager;
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * The skin shop asks the hall socket for its list (op 6); the zipped list, joined from its
 * packets, comes back sorted into the shop's categories (dice 1, token 2), with a skin's fragment progress, and a running
 * royal discount applied to its prices.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinPresenter2Test {

    /**
     * Root folder of the local server's reply files for this test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written by the proxy view when the presenter delivers its list; null until then.
     */
    private List<SkinEntity> shown;

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theListFillsTheShopsCategories() throws Exception {
        HallProtobuf.SkinList list = HallProtobuf.SkinList.newBuilder()
                .addSkin(skin(71, HallProtobuf.SkinType.Token, 0, 0, true))
                .addSkin(skin(42, HallProtobuf.SkinType.Dice, 3, 10, false)).build();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(list.toByteArray());
        }
        // The zipped list comes in two packets: the reply, then a second one pushed after it.
        byte[] zip = zipped.toByteArray();
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.SKIN_VALUE + ".bin");
        // Halves of the zipped bytes: a 61-byte zip gives 30 bytes to packet 0 and 31 to packet 1,
        // so neither holds a whole gzip stream alone.
        packet(file, 0, Arrays.copyOfRange(zip, 0, zip.length / 2));
        packet(new File(folder.getRoot(), "hall/" + HallProtobuf.Command.SKIN_VALUE + "/" + HallProtobuf.Command.SKIN_VALUE
                + ".bin"), 1, Arrays.copyOfRange(zip, zip.length / 2, zip.length));
        LocalServer.start(folder.getRoot());
        UserBasicInfo user = new UserBasicInfo();
        user.setIdx(7004);
        UserManager.getInstance().setBasicInfo(user);
        // The hall socket, wired as GameApplication and GameLoginManager wire it (see HallSocketTest).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        // Connection state for SocketManager; its listener accepts every result by returning 0
        // from checkResult and ignores onResult.
        ConnectionState state = new ConnectionState();
        state.setState(1008);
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
        Robolectric.buildActivity(Activity.class).setup();
        // Polls for up to 30 s of wall time until the socket service reports a connection, before
        // the presenter sends its request.
        await(SocketService::isConnected);

        SkinPresenter2 presenter = new SkinPresenter2();
        // The proxy answers getContext2 with the application, and hashCode and equals by identity
        // so identity checks on the view work; every other method gets null.
        presenter.setView((SkinView) Proxy.newProxyInstance(SkinView.class.getClassLoader(),
                new Class<?>[]{SkinView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSkinListLoaded")) {
                        shown = (List<SkinEntity>) args[0];
                    }
                    return method.getName().equals("getContext2") ? RuntimeEnvironment.getApplication()
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                            : method.getName().equals("equals") ? proxy == args[0] : null;
                }));
        // As the skin shop page does: its shop type, then the list.
        presenter.init(10019);
        presenter.refreshData();
        // The list arrives asynchronously over the socket, so the test polls until the proxy has
        // recorded it.
        await(() -> shown != null);

        assertEquals(2, shown.size());
        // Dice comes first although the token was added first, so the result follows category
        // order, 1 then 2, rather than list order.
        SkinEntity dice = shown.get(0);
        assertEquals(42, dice.getId());
        assertEquals(1, dice.getCategory());
        assertEquals(3, dice.getFragmentCount());
        assertEquals(10, dice.getTotalFragmentCount());
        // Expected false for this skin, which holds 3 of its 10 fragments and is not unlocked.
        assertFalse(dice.isCanUnlock());
        // With royal discount 8 in the reply, currency price 1000 is expected as 800 and diamond
        // price 100 as 80, eight tenths of each.
        assertEquals(800, dice.getGoldPrice());
        assertEquals(80, dice.getDiamondsPrice());
        SkinEntity token = shown.get(1);
        assertEquals(71, token.getId());
        assertEquals(2, token.getCategory());
        // The token was built with inUse true, which sets both its unlock and in-use flags.
        assertTrue(token.isInUse());
    }

    private static void packet(File file, int number, byte[] part) throws Exception {
        file.getParentFile().mkdirs();
        // Every packet carries shop type 10019, discount 8 with an expiry one hour past now in
        // epoch seconds, and packnum 2, so the list is complete only after packno 0 and 1 are
        // joined.
        Files.write(file.toPath(), HallProtobuf.SkinResponse.newBuilder().setOp(6).setShopType(10019)
                .setRoyalDiscount(8).setRoyalDiscountExpired((int) (System.currentTimeMillis() / 1000) + 3600)
                .setPacknum(2).setPackno(number).setZipData(ByteString.copyFrom(part)).build().toByteArray());
    }

    private static HallProtobuf.SkinItem skin(int id, HallProtobuf.SkinType type, int fragments, int needed, boolean inUse) {
        // inUse drives both setIsUnlock and setIsInUse; the config count equals the needed
        // fragments.
        return HallProtobuf.SkinItem.newBuilder().setSkinId(id).setSkinType(type).setIsUnlock(inUse).setIsInUse(inUse)
                .setCurrentFragmentCount(fragments).setTotalFragmentCount(needed)
                .setSkinConfig(HallProtobuf.SkinConfig.newBuilder().setCurrencyPrice(1000).setDiamondPrice(100)
                        .setIsCanBuy(true).setCount(needed)).build();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline of 30 s; each round advances the looper 50 ms and sleeps 50 ms so
        // background threads can progress.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" once the deadline passes and the condition is still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
