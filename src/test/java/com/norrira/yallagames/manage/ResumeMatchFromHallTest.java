/*
 * Writes a login reply carrying match info (game 10019, room 5150 and a room token) as the hall's
 * LOGIN command file, then opens the hall through HallStart. The test polls until a NoteDialog is
 * showing, presses its yes button, and polls the hall's fragment list until the last fragment is
 * the one named GameFragment. The game page is found by simple class name, and its gameStartInfo
 * argument must contain the token from the login reply, which ties the page to that unfinished
 * game.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.common.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * From the start: the hall socket's login tells of an unfinished game; once the hall is up,
 * it is offered, and accepting it opens the game page on that game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ResumeMatchFromHallTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theUnfinishedGameIsOfferedAndRejoined() throws Exception {
        File data = folder.newFolder();
        File login = new File(data, "hall/" + HallProtobuf.Command.LOGIN_VALUE + ".bin");
        login.getParentFile().mkdirs();
        // The host is on the reserved .invalid domain, which never resolves; the test only needs
        // the token carried through.
        Files.write(login.toPath(), HallProtobuf.LoginResponse.newBuilder().setMatchInfo(HallProtobuf.MatchInfo.newBuilder()
                .setGameId(10019).setRoomid(5150L).setToken("room-tok").setHost("game.invalid").setPort(9300))
                .build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        NoteDialog offer = null;
        // Up to 200 rounds of idle, about 10 s of wall time.
        for (int i = 0; i < 200 && offer == null; i++) {
            idle();
            offer = HallStart.showing(NoteDialog.class);
        }
        assertNotNull(offer);
        offer.findViewById(R.id.btn_yes).performClick();
        List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
        // The newest page is the last fragment in the list, matched by simple name; the list is
        // read again each round.
        for (int i = 0; i < 100 && !(pages.get(pages.size() - 1).getClass().getSimpleName().equals("GameFragment")); i++) {
            idle();
            pages = hall.getSupportFragmentManager().getFragments();
        }
        Fragment game = pages.get(pages.size() - 1);
        assertEquals("GameFragment", game.getClass().getSimpleName());
        // The room token is the only match field checked in the page's start info.
        assertEquals(true, game.getArguments().getString("gameStartInfo").contains("room-tok"));
    }

    private static void idle() throws InterruptedException {
        // Advances the looper clock 100 ms, then sleeps 50 ms of real time so background threads
        // can deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }
}
