/*
 * Follows a real matched Ludo game from the app's start to the security engine's log file. The
 * hall opens against a local server whose replies announce config type 10 at version 1, return a
 * common config with openStat true and answer the log upload with code 503. matchStarts prepares
 * the same folder first. After the first detector run, adb is set on and Detector runs again, and
 * the test waits for sp_game_touch_enable to read true. It then picks two-player Ludo, starts the
 * match, sends 15 down/up pairs to the activity and polls the sec directory, flushing the engine
 * each round, until a touchEvents entry appears.
 */
package com.norrira.yallagames.security;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.common.support.apm.Sailfish;
import com.common.support.apm.SailfishEngine;
import com.common.support.apm.base.Env;
import com.common.support.apm.xlog.FileLogConfig;
import com.common.support.atd.Detector;
import com.example.battle.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.BattleFragmentTest;
import com.norrira.games.battle.duel.DuelDisposeFragmentMatchTest;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the program's start: with the server's config 10 switching the touch log on, on a device with
 * adb on, a matched (public) Ludo game's touches end, after 30 pointers, in the security engine's touch log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GameTouchStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aPublicGamesTouchesAreWrittenToTheSecurityLog() throws Exception {
        File data = folder.newFolder();
        // Called before HallStart.open, so whatever it sets up in the data folder is in place when
        // the hall starts.
        DuelDisposeFragmentMatchTest.matchStarts(data);
        // Each key names a server path together with the JSON it answers. The common config's data
        // field is itself a JSON string, hence the doubled escaping.
        FragmentActivity hall = HallStart.open(data, Map.of(
                "http/api/LudoSundryRpcApiProxy/GetConfigNamesAndVersion.json",
                "{\"status\":0,\"data\":[{\"configType\":10,\"version\":1}]}",
                "http/api/LudoSundryRpcApiProxy/GetCommonConfig.json",
                "{\"status\":0,\"data\":\"{\\\"openStat\\\":true}\"}",
                "http/sailfish_sysservice/log/v1/upload.json", "{\"code\":503,\"success\":false}"));
        Application app = RuntimeEnvironment.getApplication();
        // The device shows adb: the start's own detector run has finished, so the one below decides.
        for (int i = 0; i < 100 && NavigationController.getInstance().secModel == null; i++) {
            idle(100);
        }
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Detector.start(app);
        // Polls the stored switch for about 10 s so the game below does not start before it reads
        // true. A timeout is not reported here.
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(Sputils.getValue("sp_game_touch_enable", false)); i++) {
            idle(100);
        }

        // find picks the BattleFragment among the hall's fragments. The click on the two-player
        // tile is followed by a second of idling before its dispose fragment is looked up.
        BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(), BattleFragment.class).ludoView
                .findViewById(R.id.iv_ludo_2p).performClick();
        idle(1000);
        GameLudoDisposeFragment twoPlayers = BattleFragmentTest.find(hall.getSupportFragmentManager().getFragments(),
                GameLudoDisposeFragment.class);
        twoPlayers.getView().findViewById(R.id.bt_ludo).performClick();
        // The page names are also the failure message if GameFragment is not among them.
        List<String> pages = DuelDisposeFragmentMatchTest.pagesUntilTheGame(hall);
        assertTrue(pages.toString(), pages.contains("GameFragment"));
        idle(500);

        // Each pair gets a fresh uptime and x = 100 + i, so the last pair lands at x 114, y 300,
        // the point the log check looks for.
        for (int i = 0; i < 15; i++) {
            long now = SystemClock.uptimeMillis();
            hall.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f + i, 300f, 0));
            hall.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100f + i, 300f, 0));
        }
        // The same app id both looks up the registered Sailfish engine and names its log
        // directory.
        String appId = NavigationController.getInstance().getInputText();
        SailfishEngine engine = Sailfish.INSTANCE.getInstanceOrNull(appId);
        assertNotNull("the start registers the security log's engine", engine);
        // Fat when the build is debuggable, pro otherwise. The env is one of the inputs
        // parentLogDir uses to name the directory, so it has to match the one the app registered.
        Env env = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? Env.fat : Env.pro;
        File secDir = new File(FileLogConfig.Companion.parentLogDir(appId, env, app.getFilesDir().getAbsolutePath()), "sec");
        String log = "";
        // Each of up to 100 rounds idles 200 ms, asks the engine to flush its security log, then
        // rereads every file. The loop stops as soon as touchEvents appears.
        for (int i = 0; i < 100 && !log.contains("touchEvents"); i++) {
            idle(200);
            engine.flushSecLog();
            log = read(secDir);
        }
        // The log must name gameId 10019 and hold a point at x 114, y 300, the last pair's
        // position. The whole log text is the failure message.
        assertTrue(log, log.contains("\"gameId\":\"10019\"") && log.contains("{\"x\":114,\"y\":300,\"p\":0,\"e\":1,"));
    }

    private static String read(File dir) throws Exception {
        StringBuilder text = new StringBuilder();
        // listFiles gives null while the directory does not exist yet. That case is read as no
        // files, so the polling continues instead of throwing.
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Decodes with the platform default charset; the substrings checked are plain ASCII.
            text.append(new String(Files.readAllBytes(file.toPath())));
        }
        return text.toString();
    }

    private static void idle(long millis) throws InterruptedException {
        // Counted in real time. Each step advances the main looper's clock by 50 ms and then
        // sleeps 50 ms so other threads can run, so idle(1000) takes about a second of both.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
