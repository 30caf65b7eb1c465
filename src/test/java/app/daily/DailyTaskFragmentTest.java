package app.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import com.norrira.game.socket.core.SocketService;
import com.norrira.games.common.GameBridge;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;

import java.io.File;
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

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.session.UserManager;
import app.socket.callback.ResultListener;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;
import tracker.ActivityTracker;

/**
 * J-EVT-TASKS: the daily-task entry asks the hall for the user's tasks when it is created; the reply's
 * tasks reach the view (the open dialog's list) and the entry shows the number of tasks whose reward can
 * be claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DailyTaskFragment entry;

    @After
    public void stop() {
        if (entry != null) {
            entry.onDestroy();
        }
        LocalServer.stop();
    }

    private static HallProtobuf.DailyTask task(int id, int state) {
        return HallProtobuf.DailyTask.newBuilder().setTaskId(id).setState(state).setNum(3).setCompNum(state == 0 ? 1 : 3)
                .setLanguageConfig("[{\"LanguageId\":2,\"Content\":\"ar\"},{\"LanguageId\":1,\"Content\":\"Play " + id + "\"}]")
                .build();
    }

    @Test
    public void theTasksAreLoadedAndTheClaimableOnesCounted() throws Exception {
        // Two tasks done and not yet claimed (state 1), one claimed (2), one under way (0).
        HallProtobuf.DailyTaskResponse reply = HallProtobuf.DailyTaskResponse.newBuilder()
                .setOp(1).setResult(HallProtobuf.OperateResult.SUCCESS)
                .addTask(task(11, 1)).addTask(task(12, 2)).addTask(task(13, 1)).addTask(task(14, 0)).build();
        File file = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.DAILY_TASK_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        LocalServer.start(folder.getRoot());

        // Wired as GameApplication, the login and GameLoginManager wire them.
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        ActivityTracker.getInstance().init(app);
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        SessionHub.getInstance().setChatController(new GameBridge());
        LoginInfo login = new LoginInfo();
        login.setId(6201);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6201");
        UserManager.getInstance().login(login);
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        await(SocketService::isConnected);

        entry = new DailyTaskFragment(new ActivityDetailInfo());
        entry.createView(activity);
        entry.onCreate();
        await(() -> entry.taskResult != null);

        assertEquals(4, entry.taskResult.getTaskDataList().size());
        assertEquals(11, entry.taskResult.getTaskDataList().get(0).getTaskId());
        assertEquals("Play 11", entry.taskResult.getTaskDataList().get(0).getTaskName());
        assertEquals(2, entry.rewardCount);
        assertEquals(View.VISIBLE, entry.receiveLayout.getVisibility());
        assertTrue(entry.isAvailable());
    }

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
