/*
 * Lays out a LudoSVGAView in a 100×100 root and asks it to show an asset path that does not exist,
 * with a platform drawable as fallback. The test then polls until the view has a drawable.
 */
package com.norrira.games.common.view.svga;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An image that fails to load is replaced by the fallback resource given with it. */
@RunWith(RobolectricTestRunner.class)
public class LudoSVGAViewTest {

    @Test
    public void failedImageShowsTheFallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        LudoSVGAView view = new LudoSVGAView(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        root.measure(0, 0);
        root.layout(0, 0, 100, 100);

        view.showImage("file:///android_asset/missing_static.png", android.R.drawable.ic_delete);
        // The result is not there at once, so the loop sleeps 50 ms and then idles the main looper
        // each round, for up to 100 rounds, about 5 s.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A drawable must have been set once the image failed to load.
        assertNotNull(view.getDrawable());
    }
}
