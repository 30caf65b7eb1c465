/*
 * Reaches the search screen the same way the room tab does, switches its pager to the user page,
 * and searches twice against one reply file. The first reply lists Samira (501) and Samir K (502).
 * The file is then rewritten with no data, and the second search must show the empty-result string
 * and no longer list Samira. The search helper reads the user page's adapter and view together
 * until a wanted text appears.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.model.SearchUserModel;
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
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * A name searched on the search screen's user page lists the users that the
 * server finds; a name that no user has shows the empty result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SearchUserResultFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aNameSearchedOnTheUserPageListsTheUsersFoundOrTheEmptyResult() throws Exception {
        File data = folder.newFolder();
        File reply = new File(data, "http/RpcSearchService.SearchService/UserSearch.bin");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), UserSearchReply.newBuilder().setCode(200)
                .addData(UserSearchReplyData.newBuilder().setId("501").setIdx("501").setNickname("Samira"))
                .addData(UserSearchReplyData.newBuilder().setId("502").setIdx("502").setNickname("Samir K"))
                .build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());
        hall.findViewById(R.id.room_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewUtils.resetFastClick();
        hall.findViewById(R.id.iv_search_room).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        Fragment search = fragments.get(fragments.size() - 1);
        assertEquals(fragments.toString(), SearchFragment.class, search.getClass());
        ((ViewPager2) search.getView().findViewById(R.id.vp_pager)).setCurrentItem(1, false);

        // Waits for Samir K, the second reply entry, before both names are checked.
        String shown = search(search, "sam", "Samir K");
        assertTrue(shown, shown.contains("Samira") && shown.contains("Samir K"));

        // The stand-in reads the reply again for each request: the next name finds no one.
        Files.write(reply.toPath(), UserSearchReply.newBuilder().setCode(200).build().toByteArray());
        String empty = hall.getString(R.string.room_No_search_results);
        shown = search(search, "zed", empty);
        assertTrue(shown, shown.contains(empty));
        // The adapter's names are part of shown, so this also fails if the first result list is
        // still held after the empty search.
        assertFalse(shown, shown.contains("Samira"));
    }

    /** Searches word on the search screen; the user page's listed names and texts once wanted shows (or 15 s have passed). */
    private static String search(Fragment search, String word, String wanted) throws Exception {
        EditText field = search.getView().findViewById(R.id.edt_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-element array carries the latest text out of the lambda; it keeps the last value
        // read even when the wait times out, and that value becomes the failure message.
        String[] shown = {""};
        RoomOpen.waitFor(() -> {
            for (Fragment page : search.getChildFragmentManager().getFragments()) {
                if (page instanceof SearchUserResultFragment && page.getView() != null) {
                    StringBuilder names = new StringBuilder();
                    // Adapter nicknames are joined with '|' ahead of the view's texts, so the
                    // check sees the data even for rows that have no view.
                    for (SearchUserModel user : ((SearchUserResultFragment) page).getAdapter().getData()) {
                        names.append(user.getNickname()).append('|');
                    }
                    shown[0] = names + HallStart.texts(page.getView());
                }
            }
            return shown[0].contains(wanted);
        });
        return shown[0];
    }
}
