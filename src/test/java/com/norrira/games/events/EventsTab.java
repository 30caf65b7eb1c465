package com.norrira.games.events;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.main.MainFragment;

import app.util2.ViewUtils;
import ui.activity.ActivityView;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * For tests of the events tab's entries: starts the program with the server listing one local event of
 * the given type (id 20, shown for the next hour), opens the hall's events tab and waits for its entry.
 */
public final class EventsTab {

    private EventsTab() {
    }

    /** The entry of the given class that the events tab shows; files are more answers of the data folder. */
    public static <T extends ActivityView> T open(File data, int type, Class<T> entry, Map<String, String> files)
            throws Exception {
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> all = new HashMap<>(files);
        all.put("http/YallaGame/V2/Activity/ActivityModelsGet.json", "{\"resultCode\":200,\"data\":[{\"id\":20,\"type\":"
                + type + ",\"sort\":1,\"isLocal\":true,\"showStartTimeSpan\":" + (now - 60) + ",\"showEndTimeSpan\":"
                + (now + 3600) + "}]}");
        FragmentActivity hall = HallStart.open(data, all);
        hall.findViewById(com.norrira.yallagames.R.id.events_item).performClick();
        MainFragment main = (MainFragment) hall.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        EventsFragment events = main.getEventsFragment();
        Object[] found = new Object[1];
        waitFor(() -> {
            for (ActivityView view : ActivityEventManager.getInstance().events) {
                View root = view.createView(hall);
                if (entry.isInstance(view) && root.getParent() == events.containerLayout) {
                    found[0] = view;
                }
            }
            return found[0] != null;
        });
        assertNotNull(HallStart.texts(events.containerLayout), found[0]);
        ViewUtils.resetFastClick();
        return entry.cast(found[0]);
    }

    /** Idles the main looper until the condition holds, for at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
