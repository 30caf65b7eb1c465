package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norrira.game.base.utils.Sputils;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.util.Map;

/**
 * The device id made on first use is stored and read back the same after a restart; the
 * program's start makes and keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class DeviceInfo2Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
        // The next test starts as a new process, with only the stored copy.
        DeviceInfo2.deviceId = null;
    }

    @Test
    public void theStartMakesAndKeepsTheDeviceId() throws Exception {
        HallStart.open(folder.newFolder(), Map.of());
        String kept = (String) Sputils.getValue("deviceId", "");
        assertFalse(kept.isEmpty());
        assertEquals(kept, DeviceInfo2.deviceId);
    }

    @Test
    public void deviceIdSurvivesARestart() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        DeviceInfo2.deviceId = null;
        String id = DeviceInfo2.getDeviceId();
        assertFalse(id.isEmpty());
        // A new process keeps only the stored copy.
        DeviceInfo2.deviceId = null;
        assertEquals(id, DeviceInfo2.loadDeviceId());
        DeviceInfo2.deviceId = null;
        assertEquals(id, DeviceInfo2.getDeviceId());
    }
}
