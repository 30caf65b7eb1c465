/*
 * Runs the chat message DAO against a fresh in-memory database for each test. The tests cover
 * paging by session and increaseId, the status rewrite for messages left in the sending state, and
 * filtering invites by their expiry flag.
 */
package com.norrira.games.common.db.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.norrira.games.common.db.AppDataBase;
import com.norrira.games.common.db.model.ChatMsgDBModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored 1:1 chat history pages back 50 messages at a time per session, messages caught sending
 * count as failed after a restart, and expired invites drop out.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgDBDaoTest {

    private AppDataBase db;
    private ChatMsgDBDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class)
                .allowMainThreadQueries().build();
        dao = db.getChatMsgDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The derived fields follow from the arguments: msg("s1", 10, …) gets msgId "s1-10", time
     * 10000 and body "m10". getMsgByMsgId and setMsgExpired look messages up by that msgId.
     */
    private static ChatMsgDBModel msg(String session, long increaseId, int type, int status) {
        ChatMsgDBModel model = new ChatMsgDBModel();
        model.setMsgId(session + "-" + increaseId);
        model.setSessionId(session);
        model.setIncreaseId(increaseId);
        model.setTime(increaseId * 1000);
        model.setType(type);
        model.setStatus(status);
        model.setIsExpired(0);
        model.setBody("m" + increaseId);
        return model;
    }

    @Test
    public void historyPagesBackFiftyAtATimeWithinItsSession() {
        for (long i = 1; i <= 60; i++) {
            dao.insert(msg("s1", i, 1, 1));
        }
        // Session s2 has its own message with increaseId 30, which must not show up in s1's pages.
        dao.insert(msg("s2", 30, 1, 1));

        // The second argument is an exclusive upper bound. With 61 the page holds ids 60 down to
        // 11, which is 50 rows, newest first. Passing the smallest id seen, 11, then returns the
        // last 10, starting with id 10.
        List<ChatMsgDBModel> page = dao.getAllMsgBySessionId("s1", 61L);
        assertEquals(50, page.size());
        assertEquals(60L, (long) page.get(0).getIncreaseId());
        assertEquals(11L, (long) page.get(49).getIncreaseId());
        page = dao.getAllMsgBySessionId("s1", 11L);
        assertEquals(10, page.size());
        assertEquals("m10", page.get(0).getBody());
    }

    @Test
    public void messagesStillSendingAreFailedAfterARestart() {
        dao.insert(msg("s1", 1, 1, 2), msg("s1", 2, 1, 1));
        // Status 2 is rewritten to -1, while status 1 is left as it is.
        dao.updateAllSendingMsg();
        assertEquals(-1, (int) dao.getMsgByMsgId("s1-1").get(0).getStatus());
        assertEquals(1, (int) dao.getMsgByMsgId("s1-2").get(0).getStatus());
    }

    @Test
    public void anExpiredInviteDropsOut() {
        dao.insert(msg("s1", 1, 7, 1), msg("s1", 2, 7, 1));
        // Both messages have type 7; marking s1-1 expired leaves only s1-2 in getAllMsgByType(7).
        dao.setMsgExpired("s1-1");
        List<ChatMsgDBModel> invites = dao.getAllMsgByType(7);
        assertEquals(1, invites.size());
        assertEquals("s1-2", invites.get(0).getMsgId());
    }
}
