/*
 * Runs the Room database's two DAOs against an in-memory instance that is built before each test
 * and closed after it, so every test starts empty. Local game records are inserted, read back per
 * uid with the newest first, updated and deleted by id. Turntable options go through suspending
 * DAO calls, which the test drives with runBlocking from plain Java.
 */
package com.norrira.games.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.norrira.games.common.db.dao.LocalRecordDBDao;
import com.norrira.games.common.db.dao.RoomTurntableDao;
import com.norrira.games.common.db.model.LocalRecordDBModel;
import com.norrira.games.common.db.model.TurntableDBModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game database keeps a user's local game records through its generated DAO. */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    private AppDataBase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the record DAO's synchronous calls run on the test thread,
        // where Room would otherwise reject them. Because the store is in memory, nothing from one
        // test is seen by the next.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds an unsaved record with no id set, so insert assigns one; the second test reads it
     * back and expects an id above 0. p1Name is fixed to "p1" so that one plain column can be
     * checked after the round trip.
     */
    private static LocalRecordDBModel record(int uid, String title, long ctTime) {
        LocalRecordDBModel model = new LocalRecordDBModel();
        model.setUid(uid);
        model.setTitle(title);
        model.setP1Name("p1");
        model.setCtTime(ctTime);
        return model;
    }

    @Test
    public void storesAUsersRecordsNewestFirst() {
        LocalRecordDBDao dao = db.getLocalRecordDao();
        // Two rows belong to uid 7 (ctTime 100 and 300) and one to uid 8 (200). selectAll(7) must
        // drop uid 8 and put 300 before 100, which gives "new" then "old".
        dao.insert(record(7, "old", 100), record(7, "new", 300), record(8, "other", 200));

        List<LocalRecordDBModel> records = dao.selectAll(7);
        assertEquals(2, records.size());
        assertEquals("new", records.get(0).getTitle());
        assertEquals("old", records.get(1).getTitle());
        assertEquals("p1", records.get(0).getP1Name());
        // finished is never set on the built record, so it must come back as false.
        assertFalse(records.get(0).isFinished());
    }

    @Test
    public void updatesAndDeletesByIdOnly() {
        LocalRecordDBDao dao = db.getLocalRecordDao();
        dao.insert(record(7, "game", 100));
        LocalRecordDBModel stored = dao.selectAll(7).get(0);
        assertTrue(stored.getId() > 0);
        // selectOneRecord matches uid and id together: the same id under uid 8 gives false.
        assertTrue(dao.selectOneRecord(7, stored.getId()));
        assertFalse(dao.selectOneRecord(8, stored.getId()));

        stored.setFinished(true);
        // Returns the number of rows changed, which is 1 when a row with the model's id exists.
        assertEquals(1, dao.updateLocalRecord(stored));
        assertTrue(dao.selectAll(7).get(0).isFinished());

        LocalRecordDBModel missing = record(7, "none", 1);
        // An id 100 past the stored one matches no row, so the delete returns 0 and the stored row
        // stays; only the id picks the row, not the other fields.
        missing.setId(stored.getId() + 100);
        assertEquals(0, dao.deleteLocalRecord(missing));
        assertEquals(1, dao.deleteLocalRecord(stored));
        assertTrue(dao.selectAll(7).isEmpty());
    }

    @Test
    public void keepsEveryTurntableOptionOfAUser() throws InterruptedException {
        List<TurntableDBModel> options = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            TurntableDBModel option = new TurntableDBModel();
            option.setUid("7");
            option.setContent("option " + i);
            options.add(option);
        }
        RoomTurntableDao dao = db.getRoomTurntableDao();
        // Both DAO calls are suspend functions, so from Java they take a Continuation as their
        // last argument, and runBlocking's block hands it in as done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> dao.insertTurntableList(options, done));
        List<TurntableDBModel> history = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> dao.getTurntableHistory("7", done));
        // All 11 options stored for uid "7" come back, and index 10 holds the eleventh one
        // inserted.
        assertEquals(11, history.size());
        assertEquals("option 11", history.get(10).getContent());
    }
}
