package com.norrira.game.socket.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.battle.duel.DuelDisposeFragmentMatchTest;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.NorriraGame;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.audio.api.AudioChatEngine;
import app.codec.PacketCodec;
import app.engine.EngineManager;
import localserver.LocalServer;

/**
 * From the program's start: in a matched Ludo game, the game script asks for its
 * game server (the address that the match gave it, pointed at this machine by ServerOverride); the
 * game socket service connects there, sends the script's frames and hands the server's replies
 * back to the script through the game bridge. Jackaroo's frames go over the hall gateway instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameSocketServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> scripts = new CopyOnWriteArrayList<>();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theScriptsFramesGoToTheGameServerAndItsRepliesBackToTheScript() throws Exception {
        File data = folder.newFolder();
        DuelDisposeFragmentMatchTest.matchStarts(data);
        // The game server's answer to the game's command 7001: the script's frames are those that
        // GameSocketManager sends on the hall gateway for other games, so LocalServer answers them from tyr/.
        byte[] answer = {8, 1, 16, 2};
        new File(data, "tyr").mkdirs();
        Files.write(new File(data, "tyr/7001.bin").toPath(), answer);
        Files.write(new File(data, "tyr/100.bin").toPath(), answer);
        FragmentActivity hall = HallStart.open(data, Map.of());
        // The engine's side: the Laya runtime under the app's engine adapter, whose scripts are kept.
        AudioChatEngine laya = EngineManager.getInstance().engine;
        EngineManager.getInstance().engine = (AudioChatEngine) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AudioChatEngine.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setChannelKey")) {
                        scripts.add((String) args[0]);
                    }
                    try {
                        return method.invoke(laya, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });

        BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class).ludoView
                .findViewById(R.id.iv_ludo_2p).performClick();
        idle(1000);
        BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), GameLudoDisposeFragment.class)
                .getView().findViewById(R.id.bt_ludo).performClick();
        List<String> pages = DuelDisposeFragmentMatchTest.pagesUntilTheGame(hall);
        assertTrue(pages.toString(), pages.contains("GameFragment"));
        idle(500);
        // The script's Java side, as the runtime makes it; the script has loaded.
        NorriraGame game = new NorriraGame();
        game.gameLoadingProgress(200);
        await(() -> !scripts.isEmpty());
        String login = scripts.get(0);
        assertTrue(login, login.startsWith("onLogin("));
        JSONObject room = new JSONObject(login.substring("onLogin(".length(), login.length() - 1));

        // It asks for the match's game server, then sends its command 7001 there.
        game.connectSocket(new JSONObject().put("url", "ws://" + room.getString("host") + ":" + room.getInt("port"))
                .put("gameId", room.getInt("gameid")).put("connectType", 1).toString());
        await(() -> scripts.contains("onNetOpen({\"connectType\":1,\"gameId\":10019})"));
        assertTrue(scripts.toString(), scripts.indexOf("onNetConnecting()") > 0);
        game.sendNetMsg(new JSONArray(PacketCodec.encodePacket(7001, (byte) 4, null, new byte[]{8, 5})).toString());

        String reply = onNetMsg(7001, answer);
        await(() -> scripts.contains(reply));

        // Jackaroo's game rides the logged-in hall gateway instead, which carries its command 100.
        game.connectSocket(new JSONObject().put("url", "ws://" + room.getString("host") + ":" + room.getInt("port"))
                .put("gameId", 10023).put("connectType", 1).toString());
        await(() -> scripts.contains("onNetOpen({\"connectType\":1,\"gameId\":10023})"));
        game.sendNetMsg(new JSONArray(PacketCodec.encodePacket(100, (byte) 4, null, new byte[]{8, 5})).toString());
        String gatewayReply = onNetMsg(100, answer);
        await(() -> scripts.contains(gatewayReply));
    }

    /** The script call with the server's reply frame to the command. */
    private static String onNetMsg(int command, byte[] answer) throws JSONException {
        ByteBuffer reply = ByteBuffer.allocate(15 + answer.length).put((byte) 0x1a).putInt(10 + answer.length)
                .put((byte) 1).put((byte) 4).putInt(command).putInt(0).put(answer);
        return "onNetMsg(" + new JSONArray(reply.array()) + ")";
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue(scripts.toString(), condition.getAsBoolean());
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
