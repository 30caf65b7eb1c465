/*
 * Writes an activity-info reply into the local server's folder and starts the server. It resets
 * the hall socket's process-wide static state, installs GameNavigator as the registry's
 * preferences and builds a TempActivity. It then logs in, binds SocketService, initialises
 * SocketManager and waits for the socket to connect. An ActivityTreasurePresenter with a capturing
 * view is started with setLoading(false), and the test waits until the view receives the chest
 * list. It then checks the reached positions, the base and elite pairing, the received flags, the
 * record id and the cached tower data.
 */
package app.chest.buypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.events.entity.ActivityChestCacheInfo;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.game.ServiceRegistry;
import app.socket.client.SocketClient;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.session.UserManager;
import app.socket.callback.ResultListener;
import app.state.DataCache;
import localserver.LocalServer;

/**
 * The chest tower asks the hall for the activity chests; each base chest is paired with the elite
 * chest of its row, the reached positions follow the activity points (now and at the last look), and the tower
 * is cached for the next opening.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTreasurePresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept in a field so that the after-method can destroy the activity even when an assertion has
     * failed.
     */
    private ActivityController<TempActivity> screen;
    /**
     * Set by the view callback to the last-look position, the current position and the current
     * points.
     */
    private int[] positions;
    private List<ChestItemInfo> chests;

    /**
     * Destroys the screen before stopping the server, and only if the test got far enough to build
     * it.
     */
    @After
    public void stop() {
        if (screen != null) {
            screen.destroy();
        }
        LocalServer.stop();
    }

    /**
     * Builds one chest with its id, the activity points needed to reach it and whether it was
     * already received.
     */
    private static HallProtobuf.ActivityChestInfo chest(int id, int activity, boolean received) {
        return HallProtobuf.ActivityChestInfo.newBuilder().setChestId(id).setActivity(activity).setIsReceived(received).build();
    }

    @Test
    public void theTowerPairsTheChestsAndMarksTheReachedOnes() throws Exception {
        // Current points 35, last-look points 12 and record id 77; base chests need 10, 30 and 60
        // points, and elite chests only 10 and 30.
        HallProtobuf.QueryActivityInfoResponse reply = HallProtobuf.QueryActivityInfoResponse.newBuilder()
                .setCurrentActivity(35).setPreviousQueryActivity(12).setActivityRecordId(77).setIsElite(true)
                .addActivityChest(chest(1, 10, true)).addActivityChest(chest(2, 30, false)).addActivityChest(chest(3, 60, false))
                .addActivityChestElite(chest(11, 10, true)).addActivityChestElite(chest(12, 30, false))
                .build();
        // Named after the activity-treasure query command under "hall/", so the server answers
        // that query with this reply.
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.QUERY_ACTIVE_TREASURE_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // The hall socket's process-wide state as in a new process (earlier tests in this JVM may have left theirs).
        SocketService.setRemoteService(null);
        // Drops intents left queued by an earlier test in the same JVM.
        SocketService.serviceConnection.pendingIntents.clear();
        // A new client, so no connection state is carried over from another test.
        SocketService.socketManager = new SocketClient();
        // The app's own hall view and a screen on top of its activity stack, as at the program's start.
        ServiceRegistry.getInstance().setPreferences(GameNavigator.getInstance());
        // Builds the activity before the login, so a screen is on top when the socket starts.
        screen = Robolectric.buildActivity(TempActivity.class).setup();
        // Logged in, with the hall socket set up as GameLoginManager sets it up.
        Application app = RuntimeEnvironment.getApplication();
        LoginInfo login = new LoginInfo();
        login.setId(6401);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6401");
        UserManager.getInstance().login(login);
        // Binding SocketService then returns the real service's binder, set up on the spot.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketService.class),
                Robolectric.setupService(SocketService.class).onBind(null));
        // State 1008 and a listener that accepts every result, with a check that returns 0 and a
        // result method that does nothing.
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
        // The presenter is only created after the socket reports that it is connected.
        await(SocketService::isConnected);

        ActivityTreasurePresenter presenter = new ActivityTreasurePresenter();
        // Only onActivityInfoLoaded records anything; the other view callbacks are left empty.
        presenter.setView(new ChestViewDelegate() {
            @Override
            public void onActivityInfoLoaded(int last, int now, int points, HallProtobuf.QueryActivityInfoResponse response,
                                             List<ChestItemInfo> list, boolean fromMessage) {
                positions = new int[]{last, now, points};
                chests = list;
            }

            @Override
            public void showChestItem(ChestItemInfo chestItemInfo) {
            }

            @Override
            public void updateTreasureVisibility(HallProtobuf.ActivityTreasureConfigResponse response) {
            }

            @Override
            public void showTreasureError(HallProtobuf.TreasureErrorCode errorCode) {
            }

            @Override
            public void updateProgress(boolean isQuery, boolean isDemand, int demandCount, int totalCount) {
            }

            @Override
            public Context getContext2() {
                return app;
            }
        });
        // After setLoading(false) the test waits until the list has reached the view.
        presenter.setLoading(false);
        await(() -> chests != null);

        // With 12 points at the last look only the 10-point chest, at index 0, was reached; with
        // 35 now the 30-point chest, at index 1, is reached too.
        assertEquals(0, positions[0]);
        assertEquals(1, positions[1]);
        assertEquals(35, positions[2]);
        // One item per base chest, so three items; the elite list is paired by row.
        assertEquals(3, chests.size());
        assertEquals(12, chests.get(1).getEliteChestId_());
        // The third base chest has no elite partner, so its elite id stays 0.
        assertEquals("the third row has no elite chest", 0, chests.get(2).getEliteChestId_());
        // The first row is received on both the base and the elite side, as the reply says.
        assertTrue(chests.get(0).isReceived() && chests.get(0).isEliteIsReceived());
        assertFalse(chests.get(1).isReceived());
        // The reply's record id is carried into the items, here checked on the third one.
        assertEquals(77, chests.get(2).getActivityRecordId_());

        // The cache holds the logged-in id and the current reached position, 1; the old tower
        // style is expected because the reply has no royal chests.
        ActivityChestCacheInfo cached = DataCache.getInstance().get("activity_chest_info_list");
        assertEquals(6401, cached.idx);
        assertEquals(1, cached.newCompletePosition);
        assertTrue("no royal chests: the old tower style", cached.isOldStyle);
    }

    /**
     * Runs up to 400 passes of 50 ms looper time and a 25 ms sleep, then fails with "timed out" if
     * the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
