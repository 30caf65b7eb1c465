package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.norrira.games.common.db.dao.LocalRecordDBDao;
import com.norrira.games.common.db.model.LocalRecordDBModel;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.main.TempActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.DatabaseManager;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;

/**
 * J-GAME-LOCAL: the local records dialog lists only the user's saved games of its mode (domino ones
 * under the offset id), and a finished game can be deleted but not resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalRecordDialogTest {

    private int user;
    private LocalRecordDBDao dao;
    private LocalRecordDialog dialog;
    private ActivityController<TempActivity> screen;

    @Before
    public void login() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        DatabaseManager.getInstance().buildDatabase();
        LoginInfo login = new LoginInfo();
        login.setId(6102);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6102");
        UserManager.getInstance().login(login);
        user = UserManager.getInstance().getBasicInfo().getIdx();
        dao = DatabaseManager.getInstance().getDatabase().getLocalRecordDao();
    }

    @After
    public void close() {
        // The dialog queue outlives the test; a dialog left in it would be closed by the next one.
        dialog.dismiss();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocalRecordDBModel record(int uid, String title, boolean finished) {
        LocalRecordDBModel model = new LocalRecordDBModel();
        model.setUid(uid);
        model.setTitle(title);
        model.setP1Name("p1");
        model.setFinished(finished);
        model.setRoomType(0);
        model.setGameInfo("{}");
        model.setCtTime(1);
        return model;
    }

    private LocalRecordDialog open(boolean domino) {
        screen = Robolectric.buildActivity(TempActivity.class).setup();
        Activity activity = screen.get();
        dialog = new LocalRecordDialog(activity);
        dialog.setDominoMode(domino);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void dominoModeListsOnlyDominoRecordsAndAFinishedOneCannotBeResumed() {
        dao.insert(record(user, "ludo", false), record(user + 1000000000, "domino", true));
        LocalRecordDialog dialog = open(true);

        assertEquals(1, dialog.records.size());
        assertEquals("domino", dialog.records.get(0).getTitle());
        assertEquals(View.VISIBLE, dialog.recordLayout.getVisibility());
        assertEquals(View.GONE, dialog.noRecordLayout.getVisibility());
        assertFalse(dialog.deleteButton.isEnabled());
        assertFalse(dialog.startButton.isEnabled());

        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, null, 0);
        assertTrue(dialog.deleteButton.isEnabled());
        assertFalse(dialog.startButton.isEnabled());
    }

    @Test
    public void anUnfinishedLudoGameCanBeResumed() {
        dao.insert(record(user, "ludo", false), record(user + 1000000000, "domino", true));
        LocalRecordDialog dialog = open(false);

        assertEquals(1, dialog.records.size());
        assertEquals("ludo", dialog.records.get(0).getTitle());
        dialog.adapter.getOnItemClickListener().onItemClick(dialog.adapter, null, 0);
        assertTrue(dialog.startButton.isEnabled());
    }
}
