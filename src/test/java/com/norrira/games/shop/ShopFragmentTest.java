/*
 * Opens the hall, taps the header's diamonds, then taps the privilege switch on the ShopFragment
 * on top. The test polls until the top fragment is a ShopFragment with a view and checks that its
 * goods pager sits on page index 2. The top helper supplies the last fragment in the activity's
 * fragment manager.
 */
package com.norrira.games.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * From the hall, the header's diamonds open the shop, whose privileges switch shows the VIP
 * page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ShopFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHeaderOpensTheShopsVipPage() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        hall.findViewById(R.id.rl_diamonds).performClick();
        // One second of looper time lets the shop's fragment transaction run before its view is
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears the guard against repeated taps, so the second tap is not dropped as coming too
        // soon after the first.
        ViewUtils.resetFastClick();
        ((ShopFragment) top(hall)).getView().findViewById(R.id.fl_switch_privilege).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment page = null;
        // Up to 150 rounds, ending once a ShopFragment is on top and has its view.
        for (int i = 0; i < 150 && !(page instanceof ShopFragment && page.getView() != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            page = top(hall);
        }
        assertTrue(String.valueOf(page), page instanceof ShopFragment);
        // Pager index 2 is the page the privilege switch must select.
        assertEquals(2, ((ShopFragment) page).goodsPager.getCurrentItem());
    }

    /**
     * Returns the last fragment added. An empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    private static Fragment top(FragmentActivity hall) {
        java.util.List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

}
