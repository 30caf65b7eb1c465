/*
 * Checks the signature editor's failure path. A PlayerInfoSetResponse with FAILED and
 * CONTENT_OVER_LENGTH is written as the hall's PLAYER_SET reply, and the hall is opened on that
 * folder. An editor seeded with one signature then has new text typed in and saved. The test polls
 * until the latest toast's text contains the length_exceeds string. It then checks that the editor
 * is still showing and that its listener received nothing.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * When the hall refuses a new signature as too long, the editor stays open with the
 * text, the player is told why, and the profile keeps its old signature.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SignEditDialogTest {

    /**
     * Holds the data folder given to HallStart.open; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aSignatureTheHallRefusesIsNotTaken() throws Exception {
        File data = folder.newFolder();
        // The reply is stored as hall/<command>.bin under the PLAYER_SET command number.
        File reply = new File(data, "hall/" + HallProtobuf.Command.PLAYER_SET_VALUE + ".bin");
        reply.getParentFile().mkdirs();
        Files.write(reply.toPath(), HallProtobuf.PlayerInfoSetResponse.newBuilder()
                .setResult(HallProtobuf.OperateResult.FAILED)
                .setCode(HallProtobuf.ErrorCode.CONTENT_OVER_LENGTH).build().toByteArray());
        // No HTTP replies are needed here, so the map is empty.
        FragmentActivity hall = HallStart.open(data, Map.of());

        List<String> saved = new ArrayList<>();
        SignEditDialog editor = new SignEditDialog(hall);
        editor.setSignText("Plays every evening");
        // Collects every signature the listener is given; it must stay empty when the hall
        // refuses.
        editor.setListener(saved::add);
        editor.show();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.findViewById(com.norrira.yallagames.R.id.et_name)).setText("Back after dinner");
        editor.findViewById(com.norrira.yallagames.R.id.btn_save).performClick();
        String why = hall.getString(com.nortavo.arcade.R.string.length_exceeds);
        // Up to 100 rounds of 100 ms looper time plus a 100 ms sleep, about 10 seconds.
        for (int i = 0; i < 100 && !told().contains(why); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(told(), told().contains(why));
        assertTrue(editor.isShowing());
        assertEquals(List.of(), saved);
    }

    /** The text of the latest toast. */
    private static String told() {
        // Returns empty text when no toast has been shown, so contains fails until one appears;
        // otherwise it returns the texts that HallStart.texts gathers from the toast's view.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : HallStart.texts(toast.getView());
    }
}
