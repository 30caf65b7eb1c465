/*
 * Builds a ChestProgressView in a plain Robolectric activity and gives it progress 5 with an empty
 * threshold list. The test then checks that the bar is INVISIBLE, which keeps its space in the
 * layout, rather than GONE.
 */
package com.norrira.games.events.events.activitychest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Progress with no chest thresholds shows no bar. */
@RunWith(RobolectricTestRunner.class)
public class ChestProgressViewTest {

    @Test
    public void progressWithoutThresholdsHidesTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChestProgressView view = new ChestProgressView(activity);

        // A progress value of 5 with no threshold to measure it against.
        view.setCheckInfo(5, new ArrayList<>());

        assertEquals(View.INVISIBLE, view.progressView.getVisibility());
    }
}
