package app.email.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norrira.games.common.db.model.EmailDBModel;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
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

import app.collection.view.CollectionView;
import app.database.DatabaseManager;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/**
 * J-HALL-MAIL: the mailbox opened from the settings fetches the new mails (the stand-in server
 * answers MailList) and stores each unexpired one for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void newMailsAreStoredAndListed() throws Exception {
        long now = System.currentTimeMillis();
        long tomorrow = now + 86_400_000L;
        String mails = "{\"status\":0,\"data\":["
                + "{\"id\":31,\"title\":\"Weekly reward\",\"content\":\"c\",\"sendTime\":\"" + now + "\",\"overdueDateTime\":" + tomorrow
                + ",\"attachmentList\":[{\"gameMailId\":31,\"keyId\":1,\"type\":1,\"value\":100,\"count\":1}]},"
                + "{\"id\":32,\"title\":\"Expired\",\"content\":\"c\",\"sendTime\":\"" + now + "\",\"overdueDateTime\":1000}]}";
        File file = new File(folder.getRoot(), "http/api/LudoMailRpcApiProxy/MailList.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), mails.getBytes(StandardCharsets.UTF_8));
        LocalServer.start(folder.getRoot());

        // As the application and the login set them up.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        DatabaseManager.getInstance().buildDatabase();
        LoginInfo login = new LoginInfo();
        login.setId(6101);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6101");
        UserManager.getInstance().login(login);

        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's CollectionView (GameNavigator): it hands out the test's activity,
        // every other answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        EmailDialog dialog = new EmailDialog(activity, new EmailDialog.EmptyEmailActionListener());
        dialog.show();
        // Retrofit hands the reply to its own thread here (on a device, to the main thread), so
        // the test waits for what the reply stores, not for the list it redraws.
        int user = UserManager.getInstance().getBasicInfo().getIdx();
        await(() -> !DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(user).isEmpty());

        List<EmailDBModel> stored = DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(user);
        assertEquals(1, stored.size());
        assertEquals(31, (int) stored.get(0).getEid());
    }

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
