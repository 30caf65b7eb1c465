/*
 * Writes a minimal SVGA file under the app's cache folder: a zip holding only a movie.spec JSON
 * with a 120x80 view box, 20 fps, 3 frames, and no images or sprites. It then plays the file in a
 * LudoSVGAView and pumps the main looper until the view's drawable is an SVGADrawable. Finally it
 * checks that the drawable's video item is the very object SvgaCachePool holds for that file path.
 */
package app.svga.player;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.opensource.svgaplayer.SVGADrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util2.AppContextHolder;
import svga.cache.SvgaCachePool;

/**
 * A view plays an SVGA file from the app's cache folder; the parsed movie is bound as
 * the view's drawable and, for a source of the kept kinds (chat images here), cached in memory
 * for the next play of that source.
 */
@RunWith(RobolectricTestRunner.class)
public class SvgaPlayerDelegateTest {

    @Test
    public void cachedFilePlaysAndIsKeptInMemory() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextHolder.init(activity.getApplication());
        File file = new File(activity.getCacheDir(), "app/chat_img/heart.svga");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(("{\"movie\":{\"viewBox\":{\"width\":120,\"height\":80},\"fps\":20,\"frames\":3},"
                    + "\"images\":{},\"sprites\":[]}").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        LudoSVGAView view = new LudoSVGAView(activity);
        activity.setContentView(view);

        view.play(file.getPath());
        // Waits at most 30 seconds. Each turn advances the looper clock by 50 ms and sleeps 50 ms
        // of real time, so both background work and posted main-thread tasks get to run.
        long end = System.currentTimeMillis() + 30000;
        while (!(view.getDrawable() instanceof SVGADrawable) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        assertTrue(view.getDrawable() instanceof SVGADrawable);
        SVGADrawable drawable = (SVGADrawable) view.getDrawable();
        // assertSame checks identity: the view plays the same instance that the pool keeps, not an
        // equal copy.
        assertSame(drawable.getVideoItem(), SvgaCachePool.getInstance().getAnimation(file.getPath()));
    }
}
