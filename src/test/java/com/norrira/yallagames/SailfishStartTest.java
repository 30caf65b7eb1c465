/*
 * Starts the program into the hall with a visitor login whose host list gives the APM host, while
 * the server refuses the log upload. It then writes one custom log through the engine the start
 * registered and waits for the log file. Next it takes the refusal answer away, flushes again and
 * waits for the file to disappear. The file is found by searching the log folder for the message
 * text.
 */
package com.norrira.yallagames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.game.ServiceRegistry;
import com.common.support.apm.Sailfish;
import com.common.support.apm.SailfishEngine;
import com.common.support.apm.base.Env;
import com.common.support.apm.xlog.FileLogConfig;
import com.common.support.sailfish_commons.logmodels.CustomLogModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;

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
 * From the program's start: the start registers the app's engine, whose log is written to its file
 * and kept there until the server takes its upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SailfishStartTest {

    /**
     * The upload's answer in the data folder; while it exists, the server answers the upload with
     * code 503 and success false.
     */
    private static final String UPLOAD = "http/sailfish_sysservice/log/v1/upload.json";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Returns the first file in dir whose text contains the given text, or null; listFiles gives
     * null while the folder does not exist yet, which is treated as empty.
     */
    private static File logFile(File dir, String text) throws Exception {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (new String(Files.readAllBytes(file.toPath())).contains(text)) {
                return file;
            }
        }
        return null;
    }

    @Test
    public void theStartsEngineKeepsALogUntilTheServerTakesIt() throws Exception {
        File data = folder.newFolder();
        // The login's host list names the APM host (biz type 5003).
        HallStart.open(data, Map.of(UPLOAD, "{\"code\":503,\"success\":false}",
                "http/api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin.json",
                "{\"status\":0,\"data\":{\"id\":100001,\"name\":\"Tourist 100001\",\"token\":\"start-token\","
                        + "\"deviceId\":\"start-device\",\"loginType\":2,\"zkModel\":{\"type\":1},\"hostConfig\":["
                        + "{\"type\":1,\"hostUrl\":\"wss://hall.tablehost.example\",\"version\":1,\"bizType\":1008},"
                        + "{\"type\":1,\"hostUrl\":\"https://apm.tablehost.example\",\"version\":1,\"bizType\":5003}]}}"));
        Application app = RuntimeEnvironment.getApplication();
        // The engine's external domains come from the host config entry with bizType 5003, not the
        // 1008 entry.
        assertEquals("the engine sends to the login's APM host", Set.of("https://apm.tablehost.example"),
                app.getSharedPreferences("sailfish_config", Context.MODE_PRIVATE).getStringSet("external_domains", null));
        String appId = ServiceRegistry.getInstance().getPreferences().getSailfishAppId();
        SailfishEngine engine = Sailfish.INSTANCE.getInstanceOrNull(appId);
        assertNotNull("the start registers the app's engine", engine);
        assertTrue(engine.isMainApp());

        CustomLogModel log = new CustomLogModel();
        log.setMessage("hello sailfish");
        engine.writeCustomLog(null, log, 2);
        engine.flushCustomLog();
        // The log folder depends on the environment, chosen from the debuggable flag, so this path
        // matches where the engine writes in this build.
        Env env = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? Env.fat : Env.pro;
        File streamDir = new File(FileLogConfig.Companion.parentLogDir(appId, env, app.getFilesDir().getAbsolutePath()), "log");
        File file = null;
        // Polls up to 200 times at 100 ms, about 20 seconds, for the flushed log to appear.
        for (int i = 0; i < 200 && file == null; i++) {
            Thread.sleep(100);
            file = logFile(streamDir, "hello sailfish");
        }
        assertNotNull("the refused upload keeps the log file", file);

        // Deleting the refusal answer, and asserting that it existed, changes how the next flush's
        // upload is answered; the second poll then waits up to 20 seconds for the engine to remove
        // the file.
        assertTrue(new File(data, UPLOAD).delete());
        engine.flushCustomLog();
        for (int i = 0; i < 200 && file.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse("the taken upload removes the log file", file.exists());
    }
}
