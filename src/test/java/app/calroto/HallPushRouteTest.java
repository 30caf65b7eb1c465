package app.calroto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * J-HALL-PUSHROUTE: a push that the hall gateway sends after the hall's message-envelope request (513) reaches
 * the hall's listeners: an out-game push for maintenance shows the maintenance note over the hall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class HallPushRouteTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void aPushAfterTheEnvelopeRequestShowsItsNote() throws Exception {
        File root = folder.newFolder();
        File push = new File(root, "tyr/513/" + HallProtobuf.Command.OUT_GAME_VALUE + ".bin");
        push.getParentFile().mkdirs();
        Files.write(push.toPath(), HallProtobuf.OutGameResponse.newBuilder()
                .setReason(HallProtobuf.OutReason.OUT_REASON_2).build().toByteArray());
        HallStart.open(root, Map.of());

        String tips = RuntimeEnvironment.getApplication().getString(R.string.maintenance_tips);
        String shown = null;
        for (int i = 0; i < 200 && !tips.equals(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof NoteDialog) {
                    shown = ((NoteDialog) dialog).contentView.getText().toString();
                }
            }
        }
        assertEquals(tips, shown);
    }
}
