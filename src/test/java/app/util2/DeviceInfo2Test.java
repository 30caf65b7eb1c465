package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J-SEC-DEVICEID: the device id made on first use is stored and read back the same after a restart. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfo2Test {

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
