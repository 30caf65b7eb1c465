/*
 * Opens the hall, taps the skin icon to reach the shop hub, taps the hub's first tile, and then
 * taps the SkinFragment's exchange frame. The test polls until a FragmentExchangeShopFragment with
 * a view is on top. It then sets the cached language index to 2 and checks that tapping the second
 * tab leaves that tab selected. The top helper returns the last fragment in the manager.
 */
package com.norrira.games.shop.exchange;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.skin.SkinFragment;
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

import app.util2.LocaleUtils;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.time.Duration;
import java.util.Map;

/**
 * From the hall, the shop hub's skin shop opens the fragment exchange shop through its
 * exchange button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class FragmentExchangeShopFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theSkinShopOpensTheExchangeShop() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of());
        // The skin icon opens the shop hub.
        hall.findViewById(R.id.iv_skin).performClick();
        // The hub's transaction and its list layout must run before the view holder is looked up.
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RLShopFragment hub = (RLShopFragment) top(hall);
        // Each tap is preceded by a reset, so the guard against repeated taps lets it through.
        ViewUtils.resetFastClick();
        hub.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewUtils.resetFastClick();
        ((SkinFragment) top(hall)).exchangeFrame.performClick();
        Fragment page = null;
        // Up to 150 rounds, ending once the exchange shop is on top with its view.
        for (int i = 0; i < 150 && !(page instanceof FragmentExchangeShopFragment && page.getView() != null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            page = top(hall);
        }
        assertTrue(String.valueOf(page), page instanceof FragmentExchangeShopFragment);

        // In Arabic, a tap on the token tab keeps the token tab selected.
        LocaleUtils.cachedLanguageIndex = 2;
        FragmentExchangeShopFragment shop = (FragmentExchangeShopFragment) page;
        // Index 1 in tabs is the token tab the check is about.
        shop.tabs.get(1).tabView.performClick();
        // Runs the work the tap posted before the selection is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Compares identity: selectedTab must be the very tab object that was tapped.
        assertSame(shop.tabs.get(1), shop.selectedTab);
    }

    /**
     * Last fragment in the manager. This throws if no fragment has been added.
     */
    private static Fragment top(FragmentActivity hall) {
        java.util.List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

}
