/*
 * Checks that clearUserData(7) on a DataCache removes the friends list, user 7's head frame list
 * and the room audio-permission flag, while user 8's frames and the game config stay.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging a user out drops that user's caches only. */
@RunWith(RobolectricTestRunner.class)
public class DataCacheTest {

    @Test
    public void clearUserDataDropsTheUserCachesAndKeepsTheRest() {
        // Keys ending in 7 belong to the user cleared below; the entry ending in 8 and the game
        // config show what must survive.
        DataCache cache = new DataCache();
        cache.put("friends_list", "friends");
        cache.put("head_frame_list_7", "frames of 7");
        cache.put("head_frame_list_8", "frames of 8");
        cache.put("show_audio_permission_room1", true);
        cache.put("game_config", "config");

        cache.clearUserData(7);

        assertNull(cache.get("friends_list"));
        assertNull(cache.get("head_frame_list_7"));
        assertNull(cache.get("show_audio_permission_room1"));
        assertEquals("frames of 8", cache.get("head_frame_list_8"));
        assertEquals("config", cache.get("game_config"));
    }
}
