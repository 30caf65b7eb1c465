/*
 * Serves a canned friend list from a local server, wires the hall socket to it, then drives
 * FriendsPresenter.refreshFriends against a proxy view that records what the presenter hands it.
 * The five friends mix three ftype values (0, 2 and 1) and several place ids, so the recorded
 * lists show both the split and the order: friends whose place id is not -1 come first, then
 * ascending id. The test waits only until showFriends has been called, so it depends on the other
 * view calls arriving no later than that.
 */
package app.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.service.entity.FriendData;
import com.norrira.protobuf.HallProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
import app.session.UserManager;
import app.socket.callback.ResultListener;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * The social tab's presenter (as SocialFragment creates it) refreshes the friend list over the
 * hall socket and hands the tab its friends split by type, and all of them, each list with friends in a place
 * (online) first, then by id, and the count.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds the last argument of each single-argument view call, keyed by method name. A later
     * call of the same method overwrites the earlier one. The map is concurrent because the proxy
     * writes it while the polling test reads it.
     */
    private final Map<String, Object> shown = new ConcurrentHashMap<>();

    /**
     * Only idx, ftype and placeId are set. In the assertions below, a placeId of -1 marks a friend
     * who is not online, as friend 8 shows.
     */
    private static HallProtobuf.PlayerShowInfo friend(int idx, int ftype, int placeId) {
        return HallProtobuf.PlayerShowInfo.newBuilder().setIdx(idx).setFtype(ftype).setPlaceId(placeId).build();
    }

    /**
     * Casts the recorded argument to a list of FriendData and keeps each idx in order, so an
     * assertion checks the order as well as the members.
     */
    private static List<Integer> ids(Object friends) {
        List<Integer> ids = new ArrayList<>();
        for (Object f : (List<?>) friends) {
            ids.add(((FriendData) f).getIdx());
        }
        return ids;
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void refreshingShowsTheFriendListByType() throws Exception {
        // Expected results: type 0 gives 9 (place 4) before 3 (place -1); type 2 gives 5 (place 7)
        // before 8; all five give the placed 1, 5 and 9 by id, then 3 and 8.
        HallProtobuf.FriendList list = HallProtobuf.FriendList.newBuilder()
                .addPlayerList(friend(9, 0, 4)).addPlayerList(friend(8, 2, -1)).addPlayerList(friend(3, 0, -1))
                .addPlayerList(friend(5, 2, 7)).addPlayerList(friend(1, 1, 2)).build();
        // The friend bytes travel gzipped inside zipListData of FriendListResponseV1. That reply
        // is written under hall/, named by the FRIEND_LIST command number, in the folder the local
        // server starts from.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(list.toByteArray());
        }
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.FRIEND_LIST_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), HallProtobuf.FriendListResponseV1.newBuilder()
                .setZipListData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        LocalServer.start(folder.getRoot());

        // The hall socket, wired as GameApplication and GameLoginManager wire it.
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        SessionHub.getInstance().setChatController(new GameBridge());
        // Registering SocketService with the shadow hands its onBind binder straight to any
        // bindService call for that component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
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
        await(SocketService::isConnected);

        FriendsPresenter presenter = new FriendsPresenter(true);
        // The proxy answers getContext2 with the application and gives identity hashCode and
        // equals, so the view can be stored and compared. It returns false for boolean methods
        // because returning null there would fail when unboxed.
        presenter.setView((FriendsView) Proxy.newProxyInstance(FriendsView.class.getClassLoader(),
                new Class<?>[]{FriendsView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext2": return app;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            if (args != null && args.length == 1 && args[0] != null) {
                                shown.put(method.getName(), args[0]);
                            }
                            return method.getReturnType() == boolean.class ? (Object) false : null;
                    }
                }));
        presenter.refreshFriends();
        await(() -> shown.containsKey("showFriends"));

        assertEquals(List.of(9, 3), ids(shown.get("onFriendsLoaded")));
        assertEquals(List.of(5, 8), ids(shown.get("onFriendsUpdated")));
        assertEquals(List.of(1, 5, 9, 3, 8), ids(shown.get("showFriends")));
        // 5 is the size of the whole list, since all five friends were sent.
        assertEquals(5, shown.get("setUnreadCount"));
        // Online state is read back from UserManager, so the refresh must also store each friend
        // there: 5, with place 7, is online, and 8, with -1, is not.
        assertEquals(true, UserManager.getInstance().getFriend(5).isOnLine());
        assertEquals(false, UserManager.getInstance().getFriend(8).isOnLine());
    }

    /**
     * Polls for up to 15 s of wall time. Each round advances the main looper 50 ms and sleeps 50
     * ms so socket threads can deliver. A timeout fails the test rather than letting the
     * assertions read missing values.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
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
