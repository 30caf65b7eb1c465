/*
 * Serves a gzipped friend list from the hall directory of a temporary folder through LocalServer.
 * The test then wires the hall socket: app context, activity tracker, chat controller, a bound
 * SocketService, a socket connection state and an activity. It waits for the socket to connect
 * before any request. FriendFilterPresenterImpl is given a view that records the ids it is shown,
 * and filterByType(1) must produce friends in a place first, then the rest, with ftype 0 and ftype
 * 1 left out.
 */
package friend.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.service.entity.FriendData;
import com.norrira.protobuf.HallProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * The friend filter loads the friend list over the hall socket (gzipped, through the app's
 * FriendsManager), keeps friends in a place first, each group sorted by id, and drops the filtered type.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendFilterPresenterImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stays null until showFriends runs; the test waits on that change.
     */
    private List<Integer> shown;

    private static HallProtobuf.PlayerShowInfo friend(int idx, int ftype, int placeId) {
        return HallProtobuf.PlayerShowInfo.newBuilder().setIdx(idx).setFtype(ftype).setPlaceId(placeId).build();
    }

    /**
     * The friend list is gzipped and wrapped in FriendListResponseV1 under hall/<friend-list
     * command>.bin. The socket is wired only after LocalServer starts on that folder.
     */
    private void serveFriends(HallProtobuf.PlayerShowInfo... friends) throws Exception {
        HallProtobuf.FriendList.Builder list = HallProtobuf.FriendList.newBuilder();
        for (HallProtobuf.PlayerShowInfo f : friends) {
            list.addPlayerList(f);
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(list.build().toByteArray());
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
        // Binding to SocketService hands back the binder of a service created by Robolectric.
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
        // Requests are made only once the socket reports it is connected.
        await(SocketService::isConnected);
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void showsFriendsInAPlaceFirstWithoutTheFilteredType() throws Exception {
        // ftype 0 and 2 are friends; ftype 1 never reaches the list; place id -1 means in no place.
        serveFriends(friend(9, 0, 4), friend(8, 2, -1), friend(6, 2, 3), friend(1, 1, 2), friend(5, 2, 7),
                friend(3, 0, -1));
        FriendFilterPresenterImpl presenter = new FriendFilterPresenterImpl();
        presenter.setView(new FriendListView() {
            @Override
            public void showFriends(List<FriendData> friends) {
                shown = new ArrayList<>();
                for (FriendData f : friends) {
                    shown.add(f.getIdx());
                }
            }

            @Override
            public Context getContext2() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // Type 1 (as the share screen asks) drops friends of ftype 0.
        presenter.filterByType(1);
        await(() -> shown != null);
        assertEquals(List.of(5, 6, 8), shown);
    }

    private static void await(BooleanSupplier condition) {
        // A 15-second wall-clock deadline. Each round advances the main looper 50 ms and sleeps 50
        // ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
