/*
 * Checks what the program start leaves behind in the joint-operation SDK and how its two update
 * checks answer through the local server. After HallStart opens the hall, the SDK's preferences
 * must hold init_tag set to initialized and an ApkInstallReceiver must be registered. The service
 * check must post to checkApkVer, report no new version and store service_installed as false. The
 * app's own check must post to selfUpdate and pass a null info. Both answers arrive later, so
 * idleUntil alternates sleeping and idling until each listener has an answer.
 */
package com.hihonor.gamecenter.gcjointoperationsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.gamecenter.gcjointoperationsdk.bean.ApkDownloadInfoBean;
import com.hihonor.gamecenter.gcjointoperationsdk.bean.AppInfoBtoBean;
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnHonorServiceCheckListener;
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnSelfCheckListener;
import com.hihonor.gamecenter.gcjointoperationsdk.receiver.ApkInstallReceiver;
import com.norrira.yallagames.HallStart;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowApplication;

/**
 * From the program's start: the Application's start initialises the Honor joint-operation SDK, which
 * registers its install receiver, marks its first launch and asks the game center server (the local server here)
 * for the HONOR ID service, which isn't installed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = com.norrira.yallagames.ShadowBoundServices.class)
public class JointOperationStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Up to 200 rounds of a 50 ms sleep plus 50 ms of looper time, about 10 seconds of wall clock;
     * the sleep gives background work time, and the idle runs what reached the main looper. It
     * returns quietly on timeout, leaving the asserts after it to catch a missing answer.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void theStartInitsTheSdkWhichChecksTheHonorServiceWithTheServer() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        Application app = RuntimeEnvironment.getApplication();

        assertEquals("initialized", app.getSharedPreferences("gc_sdk_sp_name", Context.MODE_PRIVATE).getString("init_tag", ""));
        boolean installReceiver = false;
        // The receiver is found by type among every receiver registered on the application, so the
        // action it listens for plays no part.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            installReceiver |= receiver instanceof ApkInstallReceiver;
        }
        assertTrue("the SDK listens for the HONOR ID service's install", installReceiver);

        List<Object> answer = new ArrayList<>();
        // Both callbacks add to the same list, so a failure shows up as its code and fails the
        // equality below with a readable difference.
        GCJointOperation.Companion.get().updateHonorService(hall, false, new OnHonorServiceCheckListener() {
            @Override
            public void onSuccess(boolean isNewVersion, ApkDownloadInfoBean info) {
                answer.add(isNewVersion);
            }

            @Override
            public void onFail(int code, String message) {
                answer.add(code);
            }
        });
        idleUntil(() -> !answer.isEmpty());
        // The whole request log is the failure message, so a miss shows what was sent instead.
        assertTrue(LocalServer.requests().toString(), LocalServer.requests().contains("POST /gcjointsdk/checkApkVer"));
        assertEquals("no new service version offered", List.of(false), answer);
        assertFalse("the HONOR ID service is not installed",
                app.getSharedPreferences("gc_sdk_sp_name", Context.MODE_PRIVATE).getBoolean("service_installed", true));

        // The app's own update check: the server's reply holds no app list, so no update is offered.
        List<Object> selfAnswer = new ArrayList<>();
        GCJointOperation.Companion.get().updateCPSelf(new OnSelfCheckListener() {
            @Override
            public void onSuccess(AppInfoBtoBean info) {
                // String.valueOf turns a null info into the text null, which is what the assertion
                // below expects.
                selfAnswer.add(String.valueOf(info));
            }

            @Override
            public void onFail(int code, String message) {
                selfAnswer.add(code);
            }
        });
        idleUntil(() -> !selfAnswer.isEmpty());
        assertTrue(LocalServer.requests().toString(), LocalServer.requests().contains("POST /gcjointsdk/selfUpdate"));
        assertEquals("no update of the app offered", List.of("null"), selfAnswer);
    }
}
