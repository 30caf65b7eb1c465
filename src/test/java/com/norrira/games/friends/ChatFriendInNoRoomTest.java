package com.norrira.games.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.time.Duration;

/**
 * The chat page with a friend asks the room gateway which room the friend is in; while the lookup
 * answers that the friend is in no room (code 1200), its enter-room button stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ChatFriendInNoRoomTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theEnterRoomButtonStaysHiddenWhenTheLookupFindsTheFriendInNoRoom() throws Exception {
        FragmentActivity hall = ChatFollowRoomTest.openChat(folder, 1200);
        RoomOpen.waitFor(() -> LocalServer.requests().contains("POST /api.RoomCommunal/GetInquireUserInRoom"));
        assertTrue(LocalServer.requests().contains("POST /api.RoomCommunal/GetInquireUserInRoom"));
        for (int i = 0; i < 10; i++) { // the reply comes on the network's thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertEquals(View.GONE, ((ChatFragment) ChatFollowRoomTest.top(hall)).enterRoomButton.getVisibility());
    }
}
