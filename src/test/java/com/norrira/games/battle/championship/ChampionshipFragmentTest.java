/*
 * Sets up a logged-in hall socket by hand: a bound SocketService, a SocketManager initialised on a
 * connection state, and a proxy answering for the hall's views. A local server answers the
 * championship command from a file. The test then opens the championship page for game 1 and
 * checks which canned items it keeps, their order, the attached player entry and what it caches.
 * The await helper polls conditions while running the main looper, and the After hook tears down
 * the shared presenter and the server.
 */
package com.norrira.games.battle.championship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.bridge.ChampionshipPresenter;
import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.session.UserManager;
import app.socket.callback.ResultListener;
import app.state.DataCache;
import localserver.LocalServer;

/**
 * The championship page of a game asks the hall for the list; only that game's
 * championships that have prize levels are shown, each with the user's own entry, and the list is
 * cached for the next opening.
 */
@RunWith(RobolectricTestRunner.class)
public class ChampionshipFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // The presenter is a shared instance, so it is destroyed after each test along with
        // stopping the server.
        ChampionshipPresenter.getInstance().destroy();
        LocalServer.stop();
    }

    /**
     * Builds one championship for the given game with prize pool id * 100 and levels numbered 1 to
     * levels, each with num 2 * level. For example, item(4, 1, 1) gives pool 400 and a single
     * level 1 with num 2, while levels of 0 adds no level infos at all.
     */
    private static HallProtobuf.ChampionshipItem item(int id, int game, int levels) {
        HallProtobuf.ChampionshipInfo.Builder info = HallProtobuf.ChampionshipInfo.newBuilder().setId(id).setBonusPool(id * 100);
        for (int i = 1; i <= levels; i++) {
            info.addLevelInfos(HallProtobuf.ChampionshipLevelInfo.newBuilder().setLevel(i).setNum(i * 2));
        }
        return HallProtobuf.ChampionshipItem.newBuilder().setInfo(info)
                .setChampionship(HallProtobuf.ChampionshipConfig.newBuilder().setGameid(game).setPayMoney(500)).build();
    }

    @Test
    public void theGamesChampionshipsWithPrizesAreListedAndCached() throws Exception {
        // Of the four items, 2 belongs to game 2 and 3 has no levels, so game 1's page should keep
        // 1 and 4 in that order. The one player entry, with id 4 and money 900, should attach to
        // item 4.
        HallProtobuf.ChampionshipResponse reply = HallProtobuf.ChampionshipResponse.newBuilder().setOp(1)
                .addChampionshipItems(item(1, 1, 3)).addChampionshipItems(item(2, 2, 3))
                .addChampionshipItems(item(3, 1, 0)).addChampionshipItems(item(4, 1, 1))
                .addPlayerInfos(HallProtobuf.ChampionshipPlayerInfo.newBuilder().setId(4).setLevel(2).setMoney(900))
                .build();
        // The reply is stored in the hall folder under the championship command's number, inside
        // the folder the local server is started on.
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.CHAMPIONSHIP_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // Logged in, with the hall socket set up as GameLoginManager sets it up.
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo login = new LoginInfo();
        login.setId(6401);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6401");
        UserManager.getInstance().login(login);
        // Binding to SocketService now returns the binder of a service that Robolectric created,
        // so the app's bind call reaches a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        ConnectionState state = new ConnectionState();
        state.setState(1008);
        // Accepts every result: checkResult returns 0 and onResult does nothing.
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
        AppCompatActivity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // The proxy returns the activity for getActivity, true only for isConnected among boolean
        // methods, 0 for int methods, an empty string for String methods and null for anything
        // else.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? method.getName().equals("isConnected")
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        // Waits until the service reports its connection before the network and the presenter are
        // set up.
        await(SocketService::isConnected);
        // The device is online.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability so the device counts as online.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        ChampionshipPresenter.getInstance().init();

        ChampionshipFragment page = new ChampionshipFragment();
        Bundle args = new Bundle();
        args.putInt("gameId", 1);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Waits until the page's list has been filled; after 20 s the test fails.
        await(() -> page.championshipEntities != null && !page.championshipEntities.isEmpty());

        assertEquals(2, page.championshipEntities.size());
        assertEquals(1, page.championshipEntities.get(0).getId());
        assertEquals(3, page.championshipEntities.get(0).getLevelInfoList().size());
        assertEquals(4, page.championshipEntities.get(1).getId());
        assertEquals(900, page.championshipEntities.get(1).getPlayerInfo().getMoney());
        // The same list object is expected in the shared cache under championship_1.
        assertEquals(page.championshipEntities, DataCache.getInstance().get("championship_1"));
    }

    /**
     * Checks the condition and, between checks, advances the main looper by 50 ms and sleeps 50 ms
     * so background threads progress. Throws AssertionError after 20 s of wall-clock time, or if
     * the sleep is interrupted.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
