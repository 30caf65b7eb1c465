/*
 * Checks under Robolectric that the events tab's chest entry becomes visible from two hall replies
 * and that a tap on it opens the chest fragment. The reply helper writes each protobuf body as a
 * file in a temporary data folder, and EventsTab.open receives that folder. The entry loads
 * asynchronously, so the test polls with EventsTab.waitFor before each assertion. LocalServer is
 * stopped after every test.
 */
package app.chest.buypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.events.EventsTab;
import com.norrira.games.events.events.activitychest.ActivityChestFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * The events tab shows the chest entry when the hall says the chest tower is on, and a tap opens
 * the chest tower page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ChestEntryViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * The file path is keyed by the command's protobuf enum number, as hall/<number>.bin. mkdirs
     * creates the hall directory on the first call and finds it already there on later calls.
     */
    private static void reply(File data, HallProtobuf.Command command, byte[] body) throws Exception {
        File file = new File(data, "hall/" + command.getNumber() + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    @Test
    public void theEntryOpensTheChestTower() throws Exception {
        File data = folder.newFolder();
        // setIsShowTreasure(true) is the switch the visibility assertion below depends on.
        reply(data, HallProtobuf.Command.ACTIVITY_TREASURE_CONFIG,
                HallProtobuf.ActivityTreasureConfigResponse.newBuilder().setIsShowTreasure(true).build().toByteArray());
        // The wait below also requires entry.max > 0, which shows that this activity reply was
        // applied and not only the config reply.
        reply(data, HallProtobuf.Command.QUERY_ACTIVE_TREASURE, HallProtobuf.QueryActivityInfoResponse.newBuilder()
                .setCurrentActivity(35).setActivityRecordId(77)
                .addActivityChest(HallProtobuf.ActivityChestInfo.newBuilder().setChestId(1).setActivity(10).setIsReceived(true))
                .addActivityChest(HallProtobuf.ActivityChestInfo.newBuilder().setChestId(2).setActivity(60)).build().toByteArray());
        ChestEntryView entry = EventsTab.open(data, 15, ChestEntryView.class, Map.of());
        EventsTab.waitFor(() -> entry.rootView.getVisibility() == View.VISIBLE && entry.max > 0);
        assertEquals(View.VISIBLE, entry.rootView.getVisibility());

        entry.rootView.performClick();
        FragmentActivity hall = (FragmentActivity) entry.rootView.getContext();
        // The one-element array lets the lambda keep the last fragment it saw, so the failure
        // message can name it.
        Fragment[] top = new Fragment[1];
        EventsTab.waitFor(() -> {
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            // Only the topmost fragment counts: the chest page must be the one the click added
            // last.
            top[0] = fragments.get(fragments.size() - 1);
            return top[0] instanceof ActivityChestFragment;
        });
        assertTrue(String.valueOf(top[0]), top[0] instanceof ActivityChestFragment);
    }
}
