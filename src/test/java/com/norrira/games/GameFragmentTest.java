package com.norrira.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.audio.api.AudioChatEngine;
import app.audio.api.ChatEventListener;
import app.engine.EngineManager;
import localserver.LocalServer;

/**
 * J-GAME-PLAY: in the hall reached by the tourist start, a matched game's start opens the game page, which
 * puts the engine's view on screen and, once the engine has loaded, logs the game script in to the
 * matched room (onLogin with the room, the player list and the gateway signature data).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameFragmentTest {

    private final List<String> scripts = new CopyOnWriteArrayList<>();
    private final View engineView[] = new View[1];

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aStartedGameLogsTheScriptInToItsRoom() throws Exception {
        LocalServer.start(new File("src/test/resources/start/tourist"));
        // The start as the launcher runs it (StartProgram, the test launcher of the program's start).
        Class<?> start = Class.forName("com.norrira.yallagames.StartProgram");
        Method run = start.getDeclaredMethod("runStart", long.class, File.class);
        run.setAccessible(true);
        List<?> reached = (List<?>) run.invoke(null, 60L, null);
        assertTrue(reached.toString(), reached.contains("MainFragment"));
        Activity activity = (Activity) field(start, "started");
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
                            engineView[0] = new View(activity);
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

        GamePlayDetailInfo play = new GamePlayDetailInfo();
        play.setNumbers(2);
        play.setMoney(500);
        GameFragment.startGameWithFlag(false, activity, "{\"roomid\":880,\"token\":\"tok\",\"idx\":1,"
                + "\"host\":\"game.invalid\",\"port\":9100,\"gameid\":1}", play);
        for (int i = 0; i < 50 && scripts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        List<?> screens = (List<?>) field(start, "screens");
        assertEquals(screens.toString(), "GameFragment", screens.get(screens.size() - 1));
        assertTrue(engineView[0].isAttachedToWindow());
        assertEquals(scripts.toString(), 1, scripts.size());
        String script = scripts.get(0);
        assertTrue(script, script.startsWith("onLogin(") && script.endsWith(")"));
        JSONObject room = new JSONObject(script.substring("onLogin(".length(), script.length() - 1));
        assertEquals(880, room.getLong("roomid"));
        assertEquals("tok", room.getString("token"));
        assertEquals(0, room.getInt("isPrivate"));
        assertEquals(0, room.getJSONArray("playerList").length());
        assertTrue(room.toString(), room.getJSONObject("gateWay").has("sign"));
    }

    private static Object field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
