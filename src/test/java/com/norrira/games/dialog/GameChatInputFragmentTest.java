package com.norrira.games.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.GameFragment;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * In a game started from the hall, the game's call to open the chat input opens the input page with
 * the game's draft; a typed line sent there goes back to the game script as a sent text message and the field is
 * emptied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameChatInputFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aSentLineGoesBackToTheGame() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The local game's buttons answer only a user who has recharged.
        UserManager.getInstance().getBasicInfo().setRecharged(true);
        // In place of the game engine (no script runtime here): it shows a view, reports itself loaded and
        // records the scripts it is given.
        List<String> scripts = new CopyOnWriteArrayList<>();
        ChatEventListener[] listener = new ChatEventListener[1];
        EngineManager.getInstance().engine = (AudioChatEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AudioChatEngine.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setChatListener")) {
                        listener[0] = (ChatEventListener) args[0];
                    } else if (method.getName().equals("setupActivity")) {
                        listener[0].onLocalViewReady(new View(hall));
                        listener[0].onLeave();
                    } else if (method.getName().equals("setChannelKey")) {
                        scripts.add((String) args[0]);
                    }
                    return null;
                });
        hall.findViewById(R.id.iv_ludo_local).performClick();
        idle();
        hall.findViewById(R.id.btn_local_play).performClick();
        idle();
        assertEquals(GameFragment.class, top(hall).getClass());

        NorriraGameBridge.getInstance().openChatInput(null, "{\"type\":1,\"msg\":\"gg \"}");
        idle();
        GameChatInputFragment page = (GameChatInputFragment) top(hall);
        assertEquals("gg ", page.chatBottomView.getEditText().getText().toString());

        page.chatBottomView.getEditText().append("well played");
        page.getView().findViewById(com.example.game.R.id.iv_send).performClick();
        idle();

        // The line goes out once, as sent; what follows is at most the (now empty) draft kept in step.
        assertEquals(scripts.toString(), 1, scripts.stream().filter(js -> js.contains("\"isSend\":true")).count());
        String script = scripts.stream().filter(js -> js.contains("\"isSend\":true")).findFirst().get();
        JSONObject input = new JSONObject(script.substring("onNativeInput(".length(), script.length() - 1));
        assertEquals(1, input.getInt("type"));
        assertEquals("gg well played", input.getString("msg"));
        assertEquals(true, input.getBoolean("isSend"));
        assertEquals("", page.chatBottomView.getEditText().getText().toString());
    }

    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
