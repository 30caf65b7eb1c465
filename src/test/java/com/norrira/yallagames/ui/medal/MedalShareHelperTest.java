package com.norrira.yallagames.ui.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;

import com.norrira.games.common.entity.Medal;
import com.norrira.yallagames.main.TempActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import app.game.ServiceRegistry;
import app.user.UserSessionInfo;
import app.util2.AppContextHolder;
import app.collection.view.CollectionView;

/**
 * Sharing a medal tier draws its share card and saves it as a PNG named after the medal and tier
 * before the share goes on; a tier that does not exist goes on without a card.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalShareHelperTest {

    private Medal medal;
    private int done;

    @Before
    public void start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ServiceRegistry.getInstance().setUserSession(new UserSessionInfo());
        Activity activity = Robolectric.buildActivity(TempActivity.class).setup().get();
        // In place of the hall's view: it hands out the test's activity, every other answer is its default.
        ServiceRegistry.getInstance().setPreferences((CollectionView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CollectionView.class},
                (proxy, method, args) -> method.getName().equals("getActivity") ? activity
                        : method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == int.class ? 0
                        : method.getReturnType() == String.class ? "" : null));
        medal = new Medal();
        medal.setFMedalId(31);
        medal.setFName("Winner");
        medal.setFEnglishName("Winner");
    }

    @Test
    public void theCardOfTheChosenTierIsSaved() {
        new MedalShareHelper().shareMedal(medal, 2, () -> done++);
        assertEquals(1, done);
        // The PNG is staged in the cache and handed to the album, which leaves the cache copy removed.
        List<ShadowContentResolver.InsertStatement> saved =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        assertEquals(1, saved.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(0).getUri());
        assertEquals("image/png", saved.get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "NorriraLudo_Badge_Winner_2.png").exists());
    }

    @Test
    public void anUnknownTierGoesOnWithoutACard() {
        new MedalShareHelper().shareMedal(medal, 4, () -> done++);
        assertEquals(1, done);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().isEmpty());
    }
}
