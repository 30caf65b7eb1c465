package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norrira.games.events.entity.AccountSignInTimeInfo;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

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
import app.database.DatabaseManager;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyView;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * J-EVT-SIGNIN: the daily sign-in loads the user's days from the server, marks today and the
 * missed earlier days that can be signed again, and opens by itself while today is unclaimed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SignInPresenter presenter;

    @After
    public void stop() {
        if (presenter != null) {
            presenter.dismissDialog();
            presenter.release();
        }
        LocalServer.stop();
    }

    @Test
    public void todayAndTheMissedDaysAreMarkedAndTheDialogOpens() throws Exception {
        long today = System.currentTimeMillis() / 1000 - 10;
        StringBuilder days = new StringBuilder();
        // Claimed state of each day: missed, claimed, today unclaimed, then days to come.
        int[] claimed = {0, 1, 0, 0, 0, 0, 0};
        for (int i = 0; i < claimed.length; i++) {
            days.append(i == 0 ? "" : ",").append("{\"signInType\":1,\"daySignInType\":").append(claimed[i])
                    .append(",\"dayTimeSpan\":").append(today + (i - 2) * 86400L).append("}");
        }
        File file = new File(folder.getRoot(), "http/api/LudoSignInActivityRpcApiProxy/AccountSignInTimeInfo.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"status\":0,\"data\":{\"adOpen\":false,\"signInTimeInfo\":[" + days + "]}}")
                .getBytes(StandardCharsets.UTF_8));
        LocalServer.start(folder.getRoot());

        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        DatabaseManager.getInstance().buildDatabase();
        LoginInfo login = new LoginInfo();
        login.setId(6103);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6103");
        UserManager.getInstance().login(login);
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's views: they hand out the test's activity, every other answer is its default.
        InvocationHandler hall = (proxy, method, args) -> method.getName().matches("getActivity|getHostActivity") ? activity
                : method.getReturnType() == boolean.class ? false
                : method.getReturnType() == int.class ? 0
                : method.getReturnType() == String.class ? "" : null;
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class}, hall));
        SessionHub.getInstance().setLobbyView((LobbyView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{LobbyView.class}, hall));

        presenter = new SignInPresenter();
        presenter.showSignInDialog(true, false);
        long end = System.currentTimeMillis() + 60000;
        while (!presenter.isDialogShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertTrue("the dialog opens while today is unclaimed", presenter.isDialogShowing());
        List<AccountSignInTimeInfo> shown = presenter.adapter.mList;
        assertEquals(7, shown.size());
        assertTrue(shown.get(0).isNeedResign);
        assertFalse(shown.get(1).isNeedResign);
        assertTrue(shown.get(2).isCurrentDay);
        assertFalse(shown.get(2).isNeedResign);
        assertFalse(shown.get(3).isCurrentDay);
        assertFalse(shown.get(3).isNeedResign);
        assertEquals(today, SignInPresenter.currentDayTimeSpan);
    }
}
