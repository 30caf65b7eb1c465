/*
 * Builds a RegressionTaskView without the hall. open writes the task-list answer into the served
 * folder, starts the local server, logs in a tourist and launches a TempActivity. It then installs
 * a proxy CollectionView that reports that activity, and the test's RegressionHomeFragment as the
 * visible page; every other call gets false, 0, "" or null by return type. Last, open clears the
 * data cache and constructs the view, which loads its tasks, and await idles the looper until the
 * expected field changes. After each test the activity is destroyed, GameNavigator is put back as
 * preferences, and the server is stopped.
 */
package com.norrira.games.events.regression.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norrira.games.common.entity.RegressionEntranceInfo;
import com.norrira.games.events.regression.RegressionHomeFragment;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.android.controller.ActivityController;

import app.collection.view.CollectionView;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.state.DataCache;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * The returning-player page loads its day tasks from the server (the last one is the final gift),
 * and an empty answer locks the page's tasks and closes the event's entrance.
 */
@RunWith(RobolectricTestRunner.class)
public class RegressionTaskViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One home fragment per test, never attached. The proxy hands it out as the visible page, and
     * the tests read its taskLocked flag.
     */
    private final RegressionHomeFragment home = new RegressionHomeFragment();
    /**
     * Kept so the After method can destroy the activity; it stays null if open failed before the
     * launch.
     */
    private ActivityController<TempActivity> screen;

    @After
    public void stop() {
        if (screen != null) {
            screen.destroy();
        }
        // Back to the app's own hall view for the tests that follow in this JVM.
        ServiceRegistry.getInstance().setPreferences(GameNavigator.getInstance());
        LocalServer.stop();
    }

    /**
     * One day group. Its task for the given day needs 2 and has 1 done, and its languageConfig is
     * nested JSON text whose content is "Win <day>". The reward is day * 100, for example 300 for
     * day 3.
     */
    private static String task(int day) {
        return "{\"playerReturnTaskList\":[{\"days\":" + day + ",\"count\":2,\"currentCount\":1,"
                + "\"languageConfig\":\"[{\\\"LanguageId\\\":1,\\\"Content\\\":\\\"Win " + day + "\\\"}]\"}],"
                + "\"playerReturnReward\":[{\"days\":" + day + ",\"rewardType\":1,\"rewardCount\":" + day * 100 + "}]}";
    }

    private RegressionTaskView open(String answer) throws Exception {
        File file = new File(folder.getRoot(), "http/api/PlayerReturnTaskService/getPlayerReturnTaskList.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), answer.getBytes(StandardCharsets.UTF_8));
        LocalServer.start(folder.getRoot());
        // The order matters: the answer file and server come first, then the app context, session
        // and login, then the activity, and last the proxy, which needs the activity.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        LoginInfo login = new LoginInfo();
        login.setId(6301);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6301");
        UserManager.getInstance().login(login);
        screen = Robolectric.buildActivity(TempActivity.class).setup();
        Activity activity = screen.get();
        // In place of the hall's CollectionView: the regression home is the page on top.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().matches("getActivity|getHostActivity") ? activity
                        : method.getName().equals("getVisibleFragment") ? home
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        // Cleared so that the reads of regression_task_list_info and regression_task_entrance_info
        // see only what this test's load stores.
        DataCache.getInstance().entries.clear();
        // As RegressionHomeFragment.initViews builds its task page.
        return new RegressionTaskView(activity);
    }

    @Test
    public void theDayTasksAreLoadedAndTheLastIsTheFinalGift() throws Exception {
        // Three groups with currentDays 2. The first two become taskList, and the third, with its
        // 300 reward, becomes finalTask.
        RegressionTaskView view = open("{\"currentDays\":2,\"playerReturnTaskList\":[" + task(1) + "," + task(2) + "," + task(3) + "]}");
        await(() -> view.finalTask != null);

        assertEquals(2, view.taskList.size());
        assertEquals(1, view.taskList.get(0).getPlayerReturnTaskList().get(0).getDays());
        assertEquals("Win 1", view.taskList.get(0).getPlayerReturnTaskList().get(0).getLanguageConfigBeanList().get(0).getContent());
        assertEquals(300, view.finalTask.getPlayerReturnReward().get(0).getRewardCount());
        assertNotNull(DataCache.getInstance().get("regression_task_list_info"));
        // A non-empty answer leaves the home's tasks unlocked.
        assertFalse(home.taskLocked);
    }

    @Test
    public void anEmptyAnswerLocksTheTasksAndClosesTheEntrance() throws Exception {
        // An answer with no groups at all.
        RegressionTaskView view = open("{\"currentDays\":0,\"playerReturnTaskList\":[]}");
        await(() -> home.taskLocked);

        assertTrue(view.taskList.isEmpty());
        // The empty answer must also have stored an entrance info with an end time of 0.
        RegressionEntranceInfo entrance = DataCache.getInstance().get("regression_task_entrance_info");
        assertEquals(0, entrance.getEndReturnTime());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 50 ms looper time plus a 25 ms sleep, about 30 s in all. The closing
        // assert reports the timeout itself instead of letting a later assertion fail on stale
        // state.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
