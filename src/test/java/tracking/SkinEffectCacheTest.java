/*
 * Checks under Robolectric that SkinEffectCache copies a URL's content into the app's cache
 * directory. After the context holder and a user session are set up, nine known bytes are written
 * under the temporary folder's http directory at the URL's path res/skin/effect.svga. LocalServer
 * serves that folder until the @After method stops it.
 */
package tracking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import localserver.LocalServer;

/** A skin effect is fetched from the (local) CDN through FileDownloader into the app's cache. */
@RunWith(RobolectricTestRunner.class)
public class SkinEffectCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void downloadsAMissingEffectIntoTheCache() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        byte[] effect = {'S', 'V', 'G', 'A', 1, 2, 3, 4, 5};
        File served = new File(folder.getRoot(), "http/res/skin/effect.svga");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), effect);
        LocalServer.start(folder.getRoot());

        String url = "https://cdn.example/res/skin/effect.svga";
        SkinEffectCache.downloadIfMissing(url);
        File cached = new File(SkinEffectCache.getCachePath(url));
        // The download is not awaited: the file is polled every 50 ms, at most 300 times (about 15
        // s), and if it never appears the asserts below fail.
        for (int i = 0; i < 300 && !cached.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(SkinEffectCache.isCached(url));
        assertArrayEquals(effect, Files.readAllBytes(cached.toPath()));
        assertTrue(cached.getParent().startsWith(RuntimeEnvironment.getApplication().getCacheDir().getPath()));
    }
}
