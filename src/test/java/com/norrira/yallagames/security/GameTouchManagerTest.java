/*
 * Checks, without the full hall, that game-page touches and sensor events are gathered while a
 * game plays and reported when it stops. The test registers four shadow sensors and waits for the
 * start's detector run to publish its model. It then sets adb on, reruns Detector, enables the
 * touch switch in stored preferences and sets a game detail with room 77. Marking the primary
 * handler as playing must register sensor listeners. Touches then go through
 * GameFragment.dispatchTouchEvent, and one event per sensor goes to the listeners. Stopping play
 * must log exactly one report line under the GameTouchManager tag and leave no listener
 * registered.
 */
package com.norrira.yallagames.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;

import com.common.support.atd.Detector;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.NorriraGameBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.game.ServiceRegistry;
import app.util2.Logger2;

/**
 * While a public game plays on a device with adb on, the game page's down/up touches and the
 * sensor readings paired by the accelerometer are collected, and the end of the game reports them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTouchManagerTest {

    /**
     * One shadow sensor of each type is added before play starts, and each gets exactly one event
     * below.
     */
    private static final int[] TYPES = {Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GRAVITY,
            Sensor.TYPE_ACCELEROMETER};

    @After
    public void quiet() {
        // Logger2.enabled is a static flag that the test turns on, so without this it would stay
        // on for every later test in the same JVM.
        Logger2.enabled = false;
    }

    @Test
    public void gameTouchesAndSensorsAreReportedAtTheGamesEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Logger2.enabled = true;
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        List<Sensor> added = new ArrayList<>();
        for (int type : TYPES) {
            Sensor sensor = ShadowSensor.newInstance(type);
            sensors.addSensor(sensor);
            added.add(sensor);
        }
        // The start's own detector run finishes first, so the one below decides.
        waitFor(() -> NavigationController.getInstance().secModel != null);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Detector.start(app);
        // The switch is written directly here, whereas GameTouchStartTest waits for the same key
        // to become true after the server's config.
        Sputils.putEncodedApply("sp_game_touch_enable", true);
        GamePlayDetailInfo detail = new GamePlayDetailInfo();
        detail.setRoomId(77L);
        NorriraGameBridge.getInstance().setGamePlayDetail(detail);

        // The fragment is constructed but never attached to an activity; only its
        // dispatchTouchEvent is used.
        GameFragment page = new GameFragment();
        // The wait below passes once any sensor listener is registered. It returns silently after
        // 500 rounds, leaving the later assertions to fail.
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
        waitFor(() -> !sensors.getListeners().isEmpty());

        // ACTION_MOVE is dispatched as well, between the down and the up, with the same time and
        // point.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 120.5f, 300f, 0));
        }
        // Each reading has values 1, 2, 3 and a timestamp of 5_000_000_000, which is 5 s since
        // SensorEvent timestamps are in nanoseconds.
        for (Sensor sensor : added) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setValues(new float[]{1f, 2f, 3f}).setTimestamp(5_000_000_000L).build());
        }

        // Clearing here drops any report line written before play stops, so the exact-list check
        // below counts only the end-of-game report.
        ShadowLog.clear();
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        String report = "调用SDK上报，1 1 1 1 2";
        // waitFor returns once the line appears. The equality after it then requires that the line
        // was logged exactly once.
        waitFor(() -> reportLines().contains(report));
        assertEquals(List.of(report), reportLines());
        assertTrue(sensors.getListeners().isEmpty());
    }

    /**
     * Keeps, in log order, only the GameTouchManager messages that begin with the report prefix;
     * other messages under that tag are ignored.
     */
    private static List<String> reportLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameTouchManager")) {
            if (item.msg.startsWith("调用SDK上报")) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    /** Idles the main looper and waits, for at most 10 s, for the app's threads to get there. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of the 500 rounds idles the main looper and then sleeps 20 ms of real time, so
        // other threads can progress. It returns without failing when the rounds run out; callers
        // assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs any main-looper work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
