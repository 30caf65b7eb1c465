/*
 * Checks that when the hall refuses a room join with the no-space code, the room-full toast
 * appears and the search dialog stays open. The test writes a FAILED join reply with
 * JOIN_GAME_NO_SPACE into the hall reply folder, then opens the hall and switches the battle page
 * to Domino. It opens the private room page from the private tile, opens the search dialog from
 * the join button and searches for a room id. It then polls the latest toast's text until it
 * matches the room-full string.
 */
package com.norrira.games.battle.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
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
import org.robolectric.shadows.ShadowToast;

import app.dialog.SearchRoomDialog;
import localserver.LocalServer;

/**
 * The Domino page's private tile opens the private room page; joining a room by its id from
 * there asks the hall, and its refusal as full shows the room-full error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomCreateFragmentTest {

    /**
     * A fresh folder for the reply file in each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        // Stops the local server that the hall opened on this test's data.
        LocalServer.stop();
    }

    @Test
    public void joiningAFullRoomShowsTheRoomFullError() throws Exception {
        File data = folder.newFolder();
        // The join reply is stored under the hall folder, named by the join command's value.
        File file = new File(data, "hall/" + HallProtobuf.Command.JOIN_GAME_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), HallProtobuf.JoinGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED)
                .setCode(HallProtobuf.ErrorCode.JOIN_GAME_NO_SPACE).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        BattleFragment battle = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class);
        // Switches the battle page to its Domino view, whose dominoView holds the private tile
        // tapped below.
        battle.getView().findViewById(R.id.ll_domino_select).performClick();
        idle(1500);

        battle.dominoView.findViewById(R.id.iv_domino_private).performClick();
        idle(1000);
        List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
        // The private room page is taken to be the last fragment added; the cast fails if another
        // page is on top.
        RoomCreateFragment page = (RoomCreateFragment) pages.get(pages.size() - 1);
        page.getView().findViewById(R.id.join_btn).performClick();
        idle(500);
        // The dialog that the join button opened.
        SearchRoomDialog search = HallStart.showing(SearchRoomDialog.class);
        ((EditText) search.findViewById(R.id.et_roomid)).setText("123456");
        // Searching sends the join request for the typed id.
        search.findViewById(R.id.btn_search_room).performClick();
        String full = hall.getString(R.string.game_room_full);
        // Polls up to 150 rounds of about 100 ms, roughly fifteen seconds, until the latest toast
        // reads the room-full text.
        for (int i = 0; i < 150 && !full.equals(toast()); i++) {
            idle(100);
        }

        // Checked again after the loop, so a timeout fails with both the expected and the shown
        // text.
        assertEquals(full, toast());
        // After the refusal the dialog must still be showing, ready for another id.
        assertTrue(search.isShowing());
    }

    /**
     * Reads the text of the latest toast from the tv_toast view in the app's toast layout; returns
     * null when no toast has been shown.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.norrira.games.base.R.id.tv_toast)).getText().toString();
    }

    /**
     * Alternates 50 ms of looper time with 50 ms of real sleep until the given wall-clock time has
     * passed.
     */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
