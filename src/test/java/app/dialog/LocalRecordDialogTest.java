/*
 * Opens the hall through HallStart, inserts two local records straight into the database, and
 * clicks through to the local records dialog. The checks cover which record is listed and how the
 * delete and start buttons respond to selection. Each click is followed by idle, so the main
 * looper runs the work the click posted before the next lookup.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.db.dao.LocalRecordDBDao;
import com.norrira.games.common.db.model.LocalRecordDBModel;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseManager;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * From the hall, the local Ludo page's Load button opens the local records dialog, which lists
 * only the user's saved Ludo games (not the domino ones under the offset id); a finished game can be deleted
 * but not resumed, an unfinished one resumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class LocalRecordDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * Builds a record with fixed filler fields. Only uid, title and finished differ between the
     * two records the test inserts.
     */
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

    @Test
    public void theLoadButtonListsTheSavedLudoGames() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The local game's buttons answer only a user who has recharged.
        UserManager.getInstance().getBasicInfo().setRecharged(true);
        // The user's idx is the uid the listed record carries. The record under idx + 1000000000
        // must stay out of the list, which the size check of 1 below proves.
        int user = UserManager.getInstance().getBasicInfo().getIdx();
        LocalRecordDBDao dao = DatabaseManager.getInstance().getDatabase().getLocalRecordDao();
        dao.insert(record(user, "ludo done", true), record(user + 1000000000, "domino", false));

        // Two clicks, each followed by idle. The first opens the local Ludo page, and only after
        // it is processed can btn_local_load be found in the activity.
        hall.findViewById(R.id.iv_ludo_local).performClick();
        idle();
        hall.findViewById(R.id.btn_local_load).performClick();
        idle();
        LocalRecordDialog dialog = HallStart.showing(LocalRecordDialog.class);

        // Only "ludo done" remains. With nothing selected yet, both buttons start disabled.
        assertEquals(1, dialog.records.size());
        assertEquals("ludo done", dialog.records.get(0).getTitle());
        assertEquals(View.VISIBLE, dialog.recordLayout.getVisibility());
        assertFalse(dialog.deleteButton.isEnabled());
        assertFalse(dialog.startButton.isEnabled());
        RecyclerView list = dialog.findViewById(R.id.rv_local_records);
        // Selecting the finished record enables delete but leaves start disabled.
        list.getChildAt(0).performClick();
        assertTrue(dialog.deleteButton.isEnabled());
        assertFalse(dialog.startButton.isEnabled());
        // The dialog is dismissed and the looper run again, so its pending main-thread work
        // finishes before the test ends.
        dialog.dismiss();
        idle();
    }

    /**
     * Advances the paused main looper by 100 ms five times, about half a second of looper time. A
     * 20 ms real sleep between passes gives background threads time to post their results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
