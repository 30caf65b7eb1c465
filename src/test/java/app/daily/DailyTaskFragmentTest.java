/*
 * Drives the events tab's daily-task entry from one DailyTaskResponse written as a hall reply
 * file, then follows a tap into the task dialog. The test waits for the entry's taskResult and
 * checks the parsed task list, the claimable count and the entry's state. It then clicks the
 * entry's layout and polls until HallStart.showing finds a TaskDialog with rendered rows.
 */
package app.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norrira.games.events.EventsTab;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.signin.TaskDialog;
import localserver.LocalServer;

/**
 * The events tab's daily-task entry asks the hall for the user's tasks, shows the number of
 * tasks whose reward can be claimed, and a tap opens the task dialog listing the tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class DailyTaskFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    /**
     * Builds a task with target count 3, whose completed count is 1 when state is 0 and 3
     * otherwise. Its language config has "ar" under LanguageId 2 and "Play <id>" under LanguageId
     * 1. The assertions expect the task name to come out as the LanguageId 1 text, e.g. "Play 11".
     */
    private static HallProtobuf.DailyTask task(int id, int state) {
        return HallProtobuf.DailyTask.newBuilder().setTaskId(id).setState(state).setNum(3).setCompNum(state == 0 ? 1 : 3)
                .setLanguageConfig("[{\"LanguageId\":2,\"Content\":\"ar\"},{\"LanguageId\":1,\"Content\":\"Play " + id + "\"}]")
                .build();
    }

    @Test
    public void theTasksAreCountedAndListed() throws Exception {
        // Two tasks done and not yet claimed (state 1), one claimed (2), one under way (0).
        HallProtobuf.DailyTaskResponse reply = HallProtobuf.DailyTaskResponse.newBuilder()
                .setOp(1).setResult(HallProtobuf.OperateResult.SUCCESS)
                .addTask(task(11, 1)).addTask(task(12, 2)).addTask(task(13, 1)).addTask(task(14, 0)).build();
        File data = folder.newFolder();
        // The reply goes under hall/<DAILY_TASK_VALUE>.bin in the data folder that EventsTab.open
        // is given.
        File file = new File(data, "hall/" + HallProtobuf.Command.DAILY_TASK_VALUE + ".bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.toByteArray());
        DailyTaskFragment entry = EventsTab.open(data, 6200, DailyTaskFragment.class, Map.of());
        // taskResult is non-null once the reply has been handled, which is the signal to start
        // asserting.
        EventsTab.waitFor(() -> entry.taskResult != null);

        assertEquals(4, entry.taskResult.getTaskDataList().size());
        assertEquals("Play 11", entry.taskResult.getTaskDataList().get(0).getTaskName());
        // A rewardCount of 2 matches the two state-1 tasks, 11 and 13. The claimed task 12 and the
        // unfinished task 14 are listed but not counted.
        assertEquals(2, entry.rewardCount);
        assertEquals(View.VISIBLE, entry.receiveLayout.getVisibility());
        assertTrue(entry.isAvailable());

        // The wait needs the dialog to be showing, its adapter to hold all four tasks, and the
        // list to have laid out at least one child. Only then does the text check below see
        // rendered rows.
        entry.rootView.findViewById(R.id.rl_daily_tasks).performClick();
        TaskDialog[] dialog = new TaskDialog[1];
        EventsTab.waitFor(() -> (dialog[0] = HallStart.showing(TaskDialog.class)) != null
                && dialog[0].taskAdapter.getItemCount() == 4 && dialog[0].taskList.getChildCount() > 0);
        // On failure, the message lists every dialog Robolectric has shown, to tell a missing
        // dialog from a different one.
        assertNotNull(String.valueOf(ShadowDialog.getShownDialogs()), dialog[0]);
        assertTrue(HallStart.texts(dialog[0].taskList), HallStart.texts(dialog[0].taskList).contains("Play 11"));
        assertEquals(4, dialog[0].taskAdapter.getItemCount());
    }
}
