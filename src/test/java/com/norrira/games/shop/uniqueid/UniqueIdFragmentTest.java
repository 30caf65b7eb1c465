/*
 * Opens the shop hub from the hall's skin button, finds the hub entity with id 2 and the list row
 * whose texts contain its name, then taps that row. The list is scrolled, then measured and laid
 * out by hand at 1000 by 4000 pixels so the row exists as a child. A polling loop waits for the
 * unique id page to be on top with a view, then checks its own id card and its list adapter.
 */
package com.norrira.games.shop.uniqueid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.shop.bean.RLShopEntity;
import com.norrira.games.shop.rl.RLShopFragment;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * From the hall, the shop hub's unique id entry opens the unique id shop with its
 * own card of the player's id and its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class UniqueIdFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHubOpensTheUniqueIdShop() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        hall.findViewById(R.id.iv_skin).performClick();
        // One second of main-looper time lets the hub's fragment commit before the cast below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RLShopFragment hub = (RLShopFragment) top(hall);
        ViewUtils.resetFastClick();
        // findFirst().get() throws NoSuchElementException if the hub has no entity with id 2.
        RLShopEntity unique = hub.entities.stream().filter(entity -> entity.getId() == 2).findFirst().get();
        String name = unique.getName();
        hub.recyclerView.scrollToPosition(hub.entities.indexOf(unique));
        // Forces a layout pass after scrollToPosition, which otherwise only takes effect at the
        // next layout, so the target row becomes a child of the list.
        hub.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        hub.recyclerView.layout(0, 0, 1000, 4000);
        View entry = null;
        // Keeps the last child whose texts contain the name.
        for (int i = 0; i < hub.recyclerView.getChildCount(); i++) {
            if (HallStart.texts(hub.recyclerView.getChildAt(i)).contains(name)) {
                entry = hub.recyclerView.getChildAt(i);
            }
        }
        // On failure, the message lists every text in the hub's list.
        assertNotNull(HallStart.texts(hub.recyclerView), entry);
        entry.performClick();
        Fragment page = null;
        // At most 150 rounds of 100 ms looper time plus 50 ms real sleep, 15 s on the looper
        // clock; the loop ends once the page is a unique id page with a view.
        for (int i = 0; i < 150 && !(page instanceof UniqueIdFragment && page.getView() != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            page = top(hall);
        }
        assertTrue(String.valueOf(page), page instanceof UniqueIdFragment);
        assertNotNull(((UniqueIdFragment) page).myUniqueIdView);
        assertNotNull(((UniqueIdFragment) page).listView.getAdapter());
    }

    private static Fragment top(FragmentActivity hall) {
        java.util.List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

}
