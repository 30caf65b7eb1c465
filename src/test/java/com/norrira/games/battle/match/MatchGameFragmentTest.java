package com.norrira.games.battle.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.battle.R;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * J-GAME-LUDO-MATCH, from the hall: the two-player online page's start button opens the match page, which
 * asks the hall socket for a match; once the server has started the game, the match page hands over to the
 * game page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class MatchGameFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aStartedMatchOpensTheGame() throws Exception {
        Path tourist = Paths.get("src/test/resources/start/tourist");
        try (Stream<Path> files = Files.walk(tourist)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path copy = folder.getRoot().toPath().resolve(tourist.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy);
            }
        }
        File started = new File(folder.getRoot(), "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + "/"
                + HallProtobuf.Command.MATCH_GAME_START_VALUE + ".bin");
        started.getParentFile().mkdirs();
        Files.write(new File(folder.getRoot(), "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + ".bin").toPath(),
                HallProtobuf.MatchGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS).build().toByteArray());
        Files.write(started.toPath(), HallProtobuf.MatchGameStartResponse.newBuilder().setGameId(1).setRoomid(5150L)
                .setToken("room-tok").setHost("game.invalid").setPort(9300).build().toByteArray());
        LocalServer.start(folder.getRoot());
        // The start as the launcher runs it (StartProgram, the test launcher of the program's start).
        Class<?> start = Class.forName("com.norrira.yallagames.StartProgram");
        Method run = start.getDeclaredMethod("runStart", long.class, File.class);
        run.setAccessible(true);
        List<?> reached = (List<?>) run.invoke(null, 60L, null);
        assertTrue(reached.toString(), reached.contains("BattleFragment"));
        FragmentActivity activity = (FragmentActivity) field(start, "started");

        find(activity.getSupportFragmentManager().getFragments(), BattleFragment.class).ludoView
                .findViewById(R.id.iv_ludo_2p).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GameLudoDisposeFragment twoPlayers = find(activity.getSupportFragmentManager().getFragments(),
                GameLudoDisposeFragment.class);
        assertNotNull(twoPlayers);
        // Past the guard against repeated taps, which counts real time.
        long later = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < later) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        twoPlayers.getView().findViewById(R.id.bt_ludo).performClick();
        List<?> screens = (List<?>) field(start, "screens");
        for (int i = 0; i < 100 && !screens.contains("GameFragment"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertTrue(screens.toString(), screens.contains("MatchGameFragment"));
        assertEquals(screens.toString(), "GameFragment", screens.get(screens.size() - 1));
    }

    private static Object field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            T found = type.isInstance(fragment) ? type.cast(fragment)
                    : find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
