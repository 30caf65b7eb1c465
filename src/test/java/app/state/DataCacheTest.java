package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import app.session.UserManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.util.Map;

/**
 * J-STORE-PREFS: cached values come back by key, logging a user out drops that user's caches only, and
 * the start keeps the login in the encoded prefs file, from which it reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class DataCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theStartKeepsTheLoginEncodedAndReadsItBack() throws Exception {
        HallStart.open(folder.newFolder(), Map.of());
        LoginInfo login = UserManager.getInstance().getLoginInfo();
        assertNotNull(login);

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("flygame_data", Context.MODE_PRIVATE);
        String kept = prefs.getString("loginInfo_encode_yallaludo", "");
        assertFalse(kept.isEmpty());
        assertFalse(kept, kept.contains(login.getToken()));

        UserManager.getInstance().loginInfo = null;
        assertEquals(login.getId(), UserManager.getInstance().getLoginInfo().getId());
        assertEquals(login.getToken(), UserManager.getInstance().getLoginInfo().getToken());
    }

    @Test
    public void clearUserDataDropsTheUserCachesAndKeepsTheRest() {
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

    @Test
    public void puttingNullRemovesTheKey() {
        DataCache cache = new DataCache();
        cache.put("vip_sub", 3);
        assertEquals(Integer.valueOf(3), cache.get("vip_sub"));
        cache.put("vip_sub", null);
        assertNull(cache.get("vip_sub"));
    }
}
