/*
 * Opens the hall through HallStart with a folder holding one BarSearch reply (room 77, "Tea
 * room"), taps the room tab and then its search button, and takes the newest fragment as the
 * search screen. Typing "tea" and sending IME_ACTION_SEARCH starts the search. The test then polls
 * the screen's texts until the room that was found is shown.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.proto.BarSearchReply;
import com.norrira.proto.BarSearchReplyData;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The room tab's search button opens the search screen, and a word searched there
 * shows the rooms that the server finds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SearchFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aWordSearchedFromTheRoomTabShowsTheRoomsFound() throws Exception {
        File data = folder.newFolder();
        File reply = new File(data, "http/RpcSearchService.SearchService/BarSearch.bin");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), BarSearchReply.newBuilder().setCode(200).addData(BarSearchReplyData.newBuilder()
                .setBarid("77").setBarname("Tea room")).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        // Each click is followed by one second of main-looper time, so the tab and then the search
        // screen are added before the next step.
        hall.findViewById(R.id.room_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fast-click state is reset between the two clicks, so the search button's click is
        // handled as a fresh one.
        ViewUtils.resetFastClick();
        hall.findViewById(R.id.iv_search_room).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        Fragment search = fragments.get(fragments.size() - 1);
        // The fragment list is the failure message, so a wrong screen shows what was on top.
        assertEquals(fragments.toString(), SearchFragment.class, search.getClass());
        EditText field = search.getView().findViewById(R.id.edt_search);
        field.setText("tea");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key on the field.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String shown = "";
        // Up to 150 turns, each advancing looper time by 100 ms and sleeping 50 ms of real time so
        // that work off the main thread can finish: at most about 7.5 s of real sleep.
        for (int i = 0; i < 150 && !shown.contains("Tea room"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            shown = HallStart.texts(search.getView());
        }
        assertTrue(shown, shown.contains("Tea room"));
    }
}
