package app.room.trace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.InitConfigReply;
import com.norrira.proto.InitConfigReplyData;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the program's start: with the tracer switched on by the room's parameter config, a room entered
 * from the hall is traced, and the room socket's connect carries the entry's trace parent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomEntryTraceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void theRoomSocketConnectCarriesTheEntrysTrace() throws Exception {
        File data = folder.newFolder();
        // The room's parameter config turns the tracer on (feature bit 0x10).
        File config = new File(data, "http/RpcResourceService.ResourceService/InitConfig.bin");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), InitConfigReply.newBuilder().setCode(200)
                .setData(InitConfigReplyData.newBuilder().setFeatureCode(0x10)).build().toByteArray());

        RoomOpen.enter(data);

        assertFalse("no traced room socket connect", LocalServer.traceParents().isEmpty());
        String traceParent = LocalServer.traceParents().get(0);
        assertTrue(traceParent, traceParent.matches("00-[0-9a-f]{32}-[0-9a-f]{16}-0[01]"));
    }
}
