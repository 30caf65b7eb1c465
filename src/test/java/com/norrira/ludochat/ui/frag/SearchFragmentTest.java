package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.proto.BarSearchReply;
import com.norrira.proto.BarSearchReplyData;
import com.norrira.proto.UserSearchReply;
import com.norrira.proto.UserSearchReplyData;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * J-ROOM-SEARCH: the room tab's search button opens the search screen, and a word searched there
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
        String shown = search(data, 0, "tea", "Tea room");
        assertTrue(shown, shown.contains("Tea room"));
    }

    /**
     * J-ROOM-SEARCH-USERS: a name searched on the search screen's user page lists the users that the
     * server finds; a name that no user has shows the empty result.
     */
    @Test
    public void aNameSearchedOnTheUserPageListsTheUsersFound() throws Exception {
        String shown = searchUsers(UserSearchReply.newBuilder().setCode(200)
                .addData(UserSearchReplyData.newBuilder().setId("501").setNickname("Samira"))
                .addData(UserSearchReplyData.newBuilder().setId("502").setNickname("Samir K")), "Samir K");
        assertTrue(shown, shown.contains("Samira") && shown.contains("Samir K"));
    }

    @Test
    public void aNameWithNoMatchShowsTheEmptyResult() throws Exception {
        String empty = RuntimeEnvironment.getApplication().getString(R.string.room_No_search_results);
        String shown = searchUsers(UserSearchReply.newBuilder().setCode(200), empty);
        assertTrue(shown, shown.contains(empty));
    }

    private String searchUsers(UserSearchReply.Builder reply, String wanted) throws Exception {
        File data = folder.newFolder();
        File file = new File(data, "http/RpcSearchService.SearchService/UserSearch.bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.build().toByteArray());
        return search(data, 1, "sam", wanted);
    }

    /** Searches word on the given page (0 rooms, 1 users) of the search screen opened from the hall; the page's texts once wanted shows. */
    private static String search(File data, int page, String word, String wanted) throws Exception {
        Fragment search = openSearch(data);
        ((ViewPager2) search.getView().findViewById(R.id.vp_pager)).setCurrentItem(page, false);
        EditText field = search.getView().findViewById(R.id.edt_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String shown = "";
        for (int i = 0; i < 150 && !shown.contains(wanted); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            shown = "";
            for (Fragment result : search.getChildFragmentManager().getFragments()) {
                if ((page == 0 ? SearchRoomResultFragment.class : SearchUserResultFragment.class).isInstance(result)
                        && result.getView() != null) {
                    shown = HallStart.texts(result.getView());
                }
            }
        }
        return shown;
    }

    /** Starts the hall on data and opens the search screen from the room tab's search button. */
    private static Fragment openSearch(File data) throws Exception {
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewUtils.resetFastClick();
        hall.findViewById(R.id.iv_search_room).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        Fragment search = fragments.get(fragments.size() - 1);
        assertEquals(fragments.toString(), SearchFragment.class, search.getClass());
        return search;
    }
}
