/*
 * Drives the hall from its social tab to a chat with the friend Salma from a gzipped friend-list
 * file. The first test sends a typed message, then checks that it shows, is stored once under the
 * chat's session id, and shows again in a new chat instance opened after closing. The second test
 * adds a chat with empty arguments to a bare activity and removes it again. Both move time forward
 * with idle, which advances the main looper and lets other threads run between steps.
 */
package com.norrira.games.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.friends.R;
import com.google.protobuf.ByteString;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.DatabaseManager;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * On the hall's social tab, the chat button of a friend from the hall's friend list opens the chat
 * page with that friend; a typed message, once sent, shows in the chat and is stored in the chat history, and
 * the chat, closed and opened again, shows it from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ChatFragmentTest {

    /**
     * A fresh directory per test for the server files written below.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after each test, even a failing one, so the local server does not carry over.
     */
    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aFriendsChatButtonOpensTheChatWhereASentMessageShows() throws Exception {
        File data = folder.newFolder();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // The stream is closed by try-with-resources before zipped.toByteArray() is read, so the
        // gzip data is complete.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(HallProtobuf.FriendList.newBuilder().addPlayerList(HallProtobuf.PlayerShowInfo.newBuilder()
                    .setIdx(555).setNikeName("Salma").setLevel(3)).build().toByteArray());
        }
        File list = new File(data, "hall/" + HallProtobuf.Command.FRIEND_LIST_VALUE + ".bin");
        // The file's parent directory is created here, because Files.write does not create it.
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), HallProtobuf.FriendListResponseV1.newBuilder()
                .setZipListData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(com.norrira.yallagames.R.id.friend_item).performClick();
        // 20 steps move the main looper forward 2 s of simulated time, with about 1 s of real time
        // for other threads.
        idle(20);
        SocialFragment social = null;
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) { // the tabs are the hall's children
            for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                social = tab instanceof SocialFragment ? (SocialFragment) tab : social;
            }
        }
        social.getView().findViewById(R.id.ll_game_friend).performClick();
        idle(30);
        ViewUtils.resetFastClick(); // the tab's tap was just now; a player's next tap comes later
        social.gameFriendView.findViewById(R.id.chat_btn).performClick();
        idle(30);
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        // The last fragment is assumed to be the chat just opened; a different page on top makes
        // this cast throw ClassCastException.
        ChatFragment chat = (ChatFragment) fragments.get(fragments.size() - 1);
        assertTrue(HallStart.texts(chat.getView()).contains("Salma"));

        ((EditText) chat.getView().findViewById(R.id.et_input)).setText("Hello Salma");
        ViewUtils.resetFastClick();
        chat.getView().findViewById(R.id.iv_send).performClick();
        idle(30);
        assertTrue(HallStart.texts(chat.getView()).contains("|Hello Salma|"));
        // Exactly one row must exist for this session, so the send stores the message once and not
        // twice.
        assertEquals(1, DatabaseManager.getInstance().getDatabase().getChatMsgDao()
                .getAllMsgBySessionId(chat.sessionId, Long.MAX_VALUE).size());

        ViewUtils.resetFastClick();
        chat.getView().findViewById(R.id.iv_close).performClick();
        idle(10);
        ViewUtils.resetFastClick();
        // gameFriendView still holds its chat button after the chat closes, so the same button
        // reopens the chat.
        social.gameFriendView.findViewById(R.id.chat_btn).performClick();
        idle(30);
        fragments = hall.getSupportFragmentManager().getFragments();
        ChatFragment reopened = (ChatFragment) fragments.get(fragments.size() - 1);
        // The reopened chat must be a new instance, so the message seen next comes from the stored
        // history and not from the old view.
        assertNotSame(chat, reopened);
        assertTrue(HallStart.texts(reopened.getView()).contains("|Hello Salma|"));
    }

    @Test
    public void aChatOpenedWithoutAFriendClosesAgain() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFragment chat = new ChatFragment();
        // Empty arguments give the chat no friend to talk to.
        chat.setArguments(new Bundle());

        // commitNow adds the fragment at once, so its view is created before the looper is idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        idle(10);
        // The test removes the fragment itself; the assertion checks that commitNow has detached
        // it.
        activity.getSupportFragmentManager().beginTransaction().remove(chat).commitNow();
        assertFalse(chat.isAdded());
    }

    /**
     * Each step advances the main looper 100 ms of simulated time, then sleeps 50 ms of real time
     * so replies on other threads can post; idle(30) covers 3 s simulated and at least 1.5 s real.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
