/*
 * A Robolectric test that serves one room, with a medal and a tag, as the RpcBarHomePageList
 * reply, opens the hall, taps the room tab and then the tab titled room_title_all. shown finds
 * that title's text view, and the test climbs to the first ancestor with a click listener before
 * tapping. It then polls the fragment tree through find until the HotFragment is resumed and its
 * view shows the room. Last it checks the pager's page index, the first rank banner and the row's
 * texts.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.norrira.proto.MedalData;
import com.norrira.proto.RoomHandleListDetailReply;
import com.norrira.proto.RoomHandleListReply;
import com.norrira.proto.RoomTagData;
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
 * In the hall's room tab, a tap on the Hot tab shows the Hot page with its rank banners
 * and the rooms that the room gateway's home page list serves, a room's medal badge and tag on its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class HotFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Runs after each test, so the next test can start the server on its own folder.
        LocalServer.stop();
    }

    @Test
    public void theHotTabShowsTheServedRooms() throws Exception {
        File data = folder.newFolder();
        new File(data, "http/rpcroomlist.RoomList").mkdirs();
        // Medal rank 3 and the tag name are what the row is later expected to show, as "No.3" and
        // "Quiz night".
        Files.write(new File(data, "http/rpcroomlist.RoomList/RpcBarHomePageList.bin").toPath(),
                RoomHandleListReply.newBuilder().setCode(200).addData(RoomHandleListDetailReply.newBuilder()
                        .setBarId(5151).setBarName("Busy Terrace").addMedalData(MedalData.newBuilder().setMedalId(7).setRank(3))
                        .setRoomTagData(RoomTagData.newBuilder().setTagType(1).setTagNameEn("Quiz night"))).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        // One second of looper time lets the room tab's pages settle before the title is searched
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewUtils.resetFastClick(); // the hall tab's tap was just now; a player's next tap comes later
        View tab = shown(hall.getWindow().getDecorView(), hall.getString(R.string.room_title_all));
        assertNotNull(HallStart.texts(hall.getWindow().getDecorView()), tab);
        // The title's text view may have no listener of its own. If no ancestor has one, getParent
        // reaches a parent that is not a View and the cast throws.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();

        Fragment hot = null;
        // At most 150 rounds, each with 100 ms of looper time and 50 ms of real sleep: about 7.5 s
        // of real waiting and 15 s of looper time.
        for (int i = 0; i < 150 && !(hot != null && hot.isResumed() && hot.getView() != null
                && HallStart.texts(hot.getView()).contains("Busy Terrace")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // The search is repeated each round because the Hot page may only be created after the
            // tap.
            hot = find(hall.getSupportFragmentManager().getFragments());
        }
        assertNotNull(hot);
        assertTrue(hot.isResumed());
        // The Hot page is expected at page index 1 of the room list pager.
        assertEquals(1, ((ViewPager) hall.findViewById(R.id.vp_room_list)).getCurrentItem());
        assertNotNull(hot.getView().findViewById(R.id.ivAvatarTop1));
        String shown = HallStart.texts(hot.getView());
        assertTrue(shown, shown.contains("Busy Terrace") && shown.contains("No.3") && shown.contains("Quiz night"));
    }

    /** The shown text view with the given text under the view, or null. */
    private static View shown(View view, String text) {
        // contentEquals compares the characters only. isShown also needs every ancestor to be
        // visible, so hidden copies of the same title are skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The HotFragment among the fragments and their children, or null. */
    private static Fragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            // Each fragment is checked before its children, in list order, so the first
            // HotFragment found depth first is returned.
            Fragment found = fragment instanceof HotFragment ? fragment
                    : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
