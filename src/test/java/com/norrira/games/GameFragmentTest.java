package com.norrira.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.audio.api.AudioChatEngine;
import app.audio.api.ChatEventListener;
import app.engine.EngineManager;
import app.session.UserManager;
import localserver.LocalServer;

/**
 * From the hall, the battle page's local Ludo tile and its Play button open the game page, which
 * puts the engine's view on screen and, once the engine has loaded, starts the offline game in the game script
 * (onOffGame with the room and its two players, the user first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> scripts = new CopyOnWriteArrayList<>();
    private final View[] engineView = new View[1];

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theLocalPlayButtonStartsTheGameInTheEngine() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The local game's buttons answer only a user who has recharged.
        UserManager.getInstance().getBasicInfo().setRecharged(true);
        // In place of the game engine (no script runtime here): it shows a view, reports itself loaded
        // when the game page attaches it, and records the scripts it is given.
        ChatEventListener[] listener = new ChatEventListener[1];
        EngineManager.getInstance().engine = (AudioChatEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AudioChatEngine.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setChatListener":
                            listener[0] = (ChatEventListener) args[0];
                            break;
                        case "setupActivity":
                            engineView[0] = new View(hall);
                            listener[0].onLocalViewReady(engineView[0]);
                            listener[0].onLeave();
                            break;
                        case "setChannelKey":
                            scripts.add((String) args[0]);
                            break;
                        default:
                    }
                    return null;
                });

        hall.findViewById(R.id.iv_ludo_local).performClick();
        idle();
        hall.findViewById(R.id.btn_local_play).performClick();
        for (int i = 0; i < 50 && scripts.isEmpty(); i++) {
            idle();
        }

        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        assertEquals(GameFragment.class, fragments.get(fragments.size() - 1).getClass());
        assertTrue(engineView[0].isAttachedToWindow());
        assertEquals(scripts.toString(), 1, scripts.size());
        String script = scripts.get(0);
        assertTrue(script, script.startsWith("onOffGame(") && script.endsWith(")"));
        JSONObject room = new JSONObject(script.substring("onOffGame(".length(), script.length() - 1));
        JSONArray players = room.getJSONObject("player").getJSONArray("player");
        assertEquals(2, players.length());
        assertEquals(UserManager.getInstance().getBasicInfo().getIdx(),
                players.getJSONObject(0).getJSONObject("fPlayerInfo").getInt("idx"));
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
