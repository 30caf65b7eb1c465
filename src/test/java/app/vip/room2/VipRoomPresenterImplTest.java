/*
 * Feeds VipRoomPresenterImpl a canned reply to gateway command 508 through LocalServer and checks
 * how the presenter splits the rooms. The reply names room 1 as the user's room and packs three
 * rooms, gzipped, in its rooms bytes. Before the presenter runs, the test wires the app context,
 * user session, chat controller, a preferences stub, a tourist login and one host, then connects
 * the socket and waits until it is logged in. A proxy view records the own-room card and the
 * listed room ids.
 */
package app.vip.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.norrira.games.common.GameBridge;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.GetRoomListResponse;
import com.norrira.match.integrate.athenaviproomservice.proto.PlayerInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.RoomListData;
import com.norrira.match.integrate.athenaviproomservice.proto.VipRoomInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.SocketManager;
import app.collection.view.CollectionView;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * The VIP room list comes over the hall gateway (command 508, its rooms gzipped); the
 * user's own open room is shown as its own card and left out of the list, other rooms and running
 * games are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRoomPresenterImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Cleared on each showRoomList call, so it holds the room ids of the last list shown.
     */
    private final List<Long> listed = new ArrayList<>();
    private com.norrira.games.battle.vip.entity.VipRoomInfo own;
    /**
     * Set once showRoomList has run; the final await waits on it.
     */
    private boolean shown;

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Builds a room with the given status, game 1 and at most 4 players. The first player id
     * becomes createIdx, and each player gets a pretty id ten times the user id, e.g. 6301 gives
     * 63010. players must not be empty, or players[0] throws.
     */
    private static VipRoomInfo room(long id, int status, int... players) {
        VipRoomInfo.Builder room = VipRoomInfo.newBuilder().setRoomId(id).setRoomStatus(status).setGameId(1)
                .setCreateIdx(players[0]).setMaxPlayerNum(4);
        for (int player : players) {
            room.addPlayerInfo(PlayerInfo.newBuilder().setUserId(player).setPrettyId(player * 10L));
        }
        return room.build();
    }

    @Test
    public void theOwnOpenRoomIsACardAndTheOthersAreListed() throws Exception {
        int me = 6301;
        VipRoomInfo mine = room(1, 1, me, 77);
        ByteArrayOutputStream rooms = new ByteArrayOutputStream();
        // Room 1 (status 1) holds the user and 77, room 2 (status 1) holds 88, and room 3 (status
        // 2) holds 99 and the user. Try-with-resources closes the gzip stream, writing its
        // trailer, before the bytes are read below.
        try (GZIPOutputStream gzip = new GZIPOutputStream(rooms)) {
            gzip.write(RoomListData.newBuilder().addRooms(mine).addRooms(room(2, 1, 88))
                    .addRooms(room(3, 2, 99, me)).build().toByteArray());
        }
        GetRoomListResponse reply = GetRoomListResponse.newBuilder().setStatus(VipStatus.VIP_STATUS_EXECUTE_SUCCESS)
                .setMyRoom(mine).setRooms(ByteString.copyFrom(rooms.toByteArray())).build();
        // The binary reply is saved as tyr/508.bin under the folder LocalServer is started on,
        // named after command 508.
        File file = new File(folder.getRoot(), "tyr/508.bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // Wired as the application, the login and the hall wire them.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        SessionHub.getInstance().setChatController(new GameBridge());
        // The preferences stub answers every CollectionView call by return type with false, 0, an
        // empty string or null, so any setting reads as off or empty.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        LoginInfo login = new LoginInfo();
        login.setId(me);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6301");
        UserManager.getInstance().login(login);
        DymHost gateway = new DymHost();
        gateway.setBizType(1007);
        gateway.setHostUrl("wss://gateway.example/ws");
        // Applies a single host entry for SocketManager to connect to. await then blocks until
        // isLoggedIn is true, failing after 60 seconds.
        ProxyHostManager.getInstance().applyHosts(Collections.singletonList(gateway), false, false);
        SocketManager.getInstance().connect(false);
        await(SocketManager.getInstance()::isLoggedIn);

        VipRoomPresenterImpl presenter = new VipRoomPresenterImpl();
        // The view proxy keeps showRoom's room as the own card, collects the room ids from
        // showRoomList, answers getContext2 with the application, and returns false or null for
        // anything else.
        presenter.setView((VipRoomView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{VipRoomView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showRoom")) {
                        own = (com.norrira.games.battle.vip.entity.VipRoomInfo) args[0];
                    } else if (method.getName().equals("showRoomList")) {
                        listed.clear();
                        for (Object info : (List<?>) args[0]) {
                            listed.add(((com.norrira.games.battle.vip.entity.VipRoomInfo) info).getRoomId());
                        }
                        shown = true;
                    } else if (method.getName().equals("getContext2")) {
                        return (Context) RuntimeEnvironment.getApplication();
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        presenter.getRoomList(1);
        await(() -> shown);

        assertNotNull("the user's open room gets its own card", own);
        assertEquals(1L, own.getRoomId());
        // The card's creator pretty id is 6301 * 10 = 63010, the pretty id room() gave to the
        // player whose id is the createIdx.
        assertEquals(me * 10L, own.getCreatePrettyId());
        // Room 3 is a running game the user sits in: listed, as only open rooms get the card.
        assertEquals(List.of(2L, 3L), listed);
    }

    /**
     * Polls the condition, advancing the main looper 50 ms and sleeping 50 ms a turn, and throws
     * an AssertionError after 60 seconds. An interrupt also fails the test instead of being
     * swallowed.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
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
