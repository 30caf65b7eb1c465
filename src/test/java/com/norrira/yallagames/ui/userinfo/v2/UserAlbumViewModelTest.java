/*
 * Writes a listAlbums reply where the local server serves it, logs in as user 6801, and loads the
 * album through the view model for the owner and for another user. The helper load starts the
 * request and polls the main looper until the albums value is set. The tests check the slot list
 * it returns.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.entity.UserAlbumItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserManager;
import localserver.LocalServer;

/**
 * The photo album loads the user's pictures from the server into the slots of the
 * royal level: the owner also sees the next level's slots locked and the newly opened ones tagged
 * new, another user sees only the level's slots.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAlbumViewModelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        // The file's path under the server root is the path this reply is served for.
        File file = new File(folder.getRoot(), "http/api/RoyalalbumService/listAlbums.json");
        file.getParentFile().mkdirs();
        // Picture 12 lies beyond the level's slots.
        Files.write(file.toPath(), ("{\"code\":0,\"likeCount\":5,\"currentAlbumLikeCount\":2,\"albums\":["
                + "{\"id\":11,\"imgUrl\":\"a.png\",\"position\":1},{\"id\":12,\"imgUrl\":\"b.png\",\"position\":9}]}")
                .getBytes(StandardCharsets.UTF_8));
        LocalServer.start(folder.getRoot());
        LoginInfo login = new LoginInfo();
        login.setId(6801);
        login.setLoginType(LoginInfo.LOGIN_TYPE_TOURIST);
        login.setToken("t6801");
        // The logged-in id 6801 is what makes the first test's load the owner's view. The 777 in
        // the second test is another user.
        UserManager.getInstance().login(login);
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    private static List<UserAlbumItem> load(UserAlbumViewModel album, int idx) throws InterruptedException {
        // Royal level 3 opens 3 slots, the last of them new.
        album.loadAlbums(idx, 3, false, 1);
        // Polls for up to 20 s of real time. On timeout the value is still null and the tests fail
        // on it.
        for (long end = System.currentTimeMillis() + 20000; album.getAlbums().getValue() == null
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return album.getAlbums().getValue();
    }

    @Test
    public void theOwnerSeesHisPicturesTheNewSlotAndTheNextLevelsLockedSlot() throws Exception {
        UserAlbumViewModel album = new UserAlbumViewModel();
        List<UserAlbumItem> slots = load(album, 6801);

        // Picture 11 fills slot 1, slot 2 is empty (id -1), and slot 3 carries the new tag. The
        // fourth item is the locked slot that unlocks at level 4. Picture 12, at position 9, is
        // not among them.
        assertEquals(4, slots.size());
        assertEquals(11, slots.get(0).getId());
        assertEquals(-1, slots.get(1).getId());
        assertFalse(slots.get(1).getShowNewTag());
        assertTrue(slots.get(2).getShowNewTag());
        assertEquals(4, slots.get(3).getUnlockLevel());
        // The like count comes from likeCount (5), not currentAlbumLikeCount (2).
        assertEquals(5, (int) album.getLikeCount().getValue());
    }

    @Test
    public void anotherUserSeesOnlyTheLevelsSlots() throws Exception {
        List<UserAlbumItem> slots = load(new UserAlbumViewModel(), 777);

        assertEquals(3, slots.size());
        assertEquals(11, slots.get(0).getId());
        assertFalse(slots.get(2).getShowNewTag());
        assertEquals(0, slots.get(2).getUnlockLevel());
    }
}
