package com.norrira.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.NorriraGame;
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

import app.audio.AppContainer;
import app.audio.agora.AgoraAudioEngine;
import app.audio.api.AudioChatEngine;
import app.audio.api.ChatEventListener;
import app.engine.EngineManager;
import app.session.UserManager;
import app.voice.zego.ZegoAudioEngine;
import localserver.LocalServer;

/**
 * In a game started from the hall, the game's voice join goes through the RTC engine of the voice
 * type it names (Agora, or Zego for voice type 2); the engine's join reaches the game controller, which asks the
 * game for its voice state, and the game's leave comes back to the game as levelGameRoom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class VoiceGameControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> calls = new CopyOnWriteArrayList<>();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theVoiceJoinRunsThroughTheEngineOfItsType() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The local game's buttons answer only a user who has recharged.
        UserManager.getInstance().getBasicInfo().setRecharged(true);
        // In place of the game engine (no script runtime here): it shows a view, reports itself loaded and
        // records the scripts and replies it is given.
        ChatEventListener[] listener = new ChatEventListener[1];
        EngineManager.getInstance().engine = (AudioChatEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AudioChatEngine.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setChatListener")) {
                        listener[0] = (ChatEventListener) args[0];
                    } else if (method.getName().equals("setupActivity")) {
                        listener[0].onLocalViewReady(new View(hall));
                        listener[0].onLeave();
                    } else if (method.getName().equals("setChannelKey")) {
                        calls.add((String) args[0]);
                    } else if (method.getName().equals("setJsonParameter")) {
                        calls.add((String) args[1]);
                    }
                    return null;
                });
        hall.findViewById(R.id.iv_ludo_local).performClick();
        idle();
        hall.findViewById(R.id.btn_local_play).performClick();
        idle();
        assertEquals(GameFragment.class, top(hall).getClass());

        // The script's Java side, as the runtime makes it.
        NorriraGame game = new NorriraGame();
        joinAndLeave(game, 1, AgoraAudioEngine.class, 1);
        joinAndLeave(game, 2, ZegoAudioEngine.class, 2);
    }

    private void joinAndLeave(NorriraGame game, int voiceType, Class<?> engine, int times) throws Exception {
        game.joinGameRoomWithToken(new JSONObject().put("token", "t" + voiceType).put("channelId", "game-7")
                .put("uId", 1001).put("roomId", 7).put("voiceType", voiceType).toString());
        idle();
        idle();
        assertEquals(engine, AppContainer.getInstance().getEffectsController().getClass());
        assertEquals(calls.toString(), times, calls.stream().filter("getVoiceState()"::equals).count());

        game.levelGameRoom();
        idle();
        assertEquals(calls.toString(), times, calls.stream().filter("levelGameRoom"::equals).count());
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
