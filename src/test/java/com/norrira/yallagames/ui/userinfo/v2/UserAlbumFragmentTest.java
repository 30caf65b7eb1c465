/*
 * Opens the player's own profile from the hall avatar, clicks its album entry, and polls until the
 * album list has four items. The test then checks each item's visible control and the like count.
 * Two private helpers serve the polling: top takes the last fragment the manager lists, and idle
 * advances the main looper step by step.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The hall avatar opens the own profile, whose album entry opens the album page; it shows the
 * server's two pictures (each with its delete button), the royal level's free slot to add one and the next
 * level's locked slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class UserAlbumFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theProfileOpensTheAlbumWithTheServersPictures() throws Exception {
        // The profile reply has royal level 3, and the album reply has two pictures at positions 1
        // and 2 with 5 likes.
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoAccountGRpcApiProxy/AccountProfileInfo.json",
                "{\"status\":0,\"data\":{\"baseInfo\":{\"name\":\"Tourist\",\"royalLevel\":3},\"gameInfo\":{}}}",
                "http/api/RoyalalbumService/listAlbums.json", "{\"code\":0,\"likeCount\":5,\"albums\":["
                        + "{\"id\":11,\"imgUrl\":\"a.png\",\"position\":1},{\"id\":12,\"imgUrl\":\"b.png\",\"position\":2}]}"));
        hall.findViewById(R.id.user_head_view).performClick();
        // About 2 s of looper time for the profile to open before its album entry is clicked.
        idle(20);
        ViewUtils.resetFastClick();
        top(hall).getView().findViewById(R.id.cl_album).performClick();
        RecyclerView album = null;
        for (int i = 0; i < 100 && (album == null || album.getChildCount() < 4); i++) {
            idle(1);
            if (top(hall) instanceof UserAlbumFragment) {
                album = top(hall).getView().findViewById(R.id.rv_album);
                // RecyclerView adds its child views only during layout, so each round measures and
                // lays it out by hand. Without this the child count would stay 0.
                album.measure(0, 0);
                album.layout(0, 0, 1000, 2000);
            }
        }
        // Four items, in this order: the two pictures, then the free slot, then the locked slot.
        assertEquals(4, album.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, album.getChildAt(i).findViewById(R.id.iv_del).getVisibility());
        }
        assertEquals(View.VISIBLE, album.getChildAt(2).findViewById(R.id.rl_add).getVisibility());
        assertEquals(View.VISIBLE, album.getChildAt(3).findViewById(R.id.rl_unlock).getVisibility());
        assertTrue(HallStart.texts(top(hall).getView()).contains("5"));
    }

    /**
     * Takes the last fragment the manager lists as the one on top. An empty list would throw.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Each step moves the main looper's clock 100 ms and sleeps 100 ms, so 20 steps give about 2
     * s.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
