/*
 * Writes a hall push message holding two reward pop-ups into a temporary folder, opens the hall
 * through HallStart with that folder, and polls until HallStart reports a showing reward dialog.
 * It then checks that the dialog got both pop-ups and that the first one's title and text appear
 * among the texts of the dialog's views. The After method stops the local server used by the hall.
 */
package com.norrira.yallagames.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;
import com.norrira.yallagames.ui.dialog.CommonMessageRewardDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

/**
 * Reward pop-ups that the hall gateway pushes to the open hall show at once in the reward dialog,
 * the first one's title and text on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class CommonPopUpStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void pushedPopUpsShowOverTheHall() throws Exception {
        File root = folder.newFolder();
        // The push file is named by the command's numeric value taken from the protobuf enum, so
        // the name follows the enum rather than a fixed number.
        File push = new File(root, "tyr/513/" + HallProtobuf.Command.HALL_COMMON_POPUP_MESSAGE_VALUE + ".bin");
        // mkdirs creates the nested folders the path needs inside the fresh temporary folder.
        push.getParentFile().mkdirs();
        Files.write(push.toPath(), HallProtobuf.HallCommonPopUpMessage.newBuilder()
                .addPopUp(HallProtobuf.HallCommonPopUpData.newBuilder().setConfigId(31)
                        .setEnglishTitle("Weekly gift").setEnglishContent("Thanks for playing").setCount(50))
                .addPopUp(HallProtobuf.HallCommonPopUpData.newBuilder().setConfigId(32).setEnglishTitle("Bonus"))
                .build().toByteArray());
        HallStart.open(root, Map.of());

        CommonMessageRewardDialog dialog = null;
        // At most 600 rounds, each advancing the main looper's clock 100 ms and sleeping 50 ms of
        // real time, so about 30 s of wall time. If no dialog appears, dialog stays null and the
        // assertions below fail.
        for (int i = 0; i < 600 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            dialog = HallStart.showing(CommonMessageRewardDialog.class);
        }
        assertEquals(2, dialog.popUpList.size());
        String texts = HallStart.texts(dialog.getWindow().getDecorView());
        // Matching with the trailing bar ties each check to the end of a text in the joined
        // string, not to a prefix of a longer text.
        assertTrue(texts, texts.contains("Weekly gift|") && texts.contains("Thanks for playing|"));
    }
}
