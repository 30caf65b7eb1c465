/*
 * Reaches the royal store through the royal level page, using the royal test's open helper. An
 * extra canned wealth reply holds 1200 coins and one item with shop id 9. The test scans the level
 * cards in the page's switch list for one whose store block is visible and taps that block. It
 * then waits until the store is on top and shows the 1200 coins, and checks its coin text and that
 * item among its store items.
 */
package com.norrira.games.shop.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norrira.games.events.EventsTab;
import com.norrira.games.shop.royal.RoyalLevelFragment;
import com.norrira.games.shop.royal.RoyalLevelFragmentTest;
import com.norrira.games.shop.view.RoyalLevelItemView;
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

import java.util.Map;

/**
 * On the royal level page reached from the hall's coin shop, the level card shows the royal
 * store's block for a royal account, and a tap on it opens the royal store with the server's goods and coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class NormeTorFragmentTest {

    /**
     * Fresh data folder per test for the canned replies.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theLevelCardsStoreBlockOpensTheRoyalStore() throws Exception {
        // The wealth reply is passed as an extra file; open adds the royal level reply beside it.
        RoyalLevelFragment page = RoyalLevelFragmentTest.open(folder.newFolder(), Map.of(
                "http/api/LudoRoyalWealthGRpcApiProxy/GetRoyalWealthItems.json", "{\"status\":0,\"data\":{\"wealthCoin\":1200,"
                        + "\"nowYearWealthCoin\":300,\"items\":[{\"shopId\":9,\"enName\":\"Crown\",\"arName\":\"Crown\","
                        + "\"timeType\":2,\"monthBuyCount\":3,\"price\":100,\"sort\":1,\"rewardType\":1}]}}"));
        // One-slot array so the wait lambda can store the block it finds; a later matching card
        // overwrites an earlier one.
        View[] block = new View[1];
        EventsTab.waitFor(() -> {
            for (int i = 0; i < page.switchRecycler.getChildCount(); i++) {
                View card = page.switchRecycler.getChildAt(i);
                if (card instanceof RoyalLevelItemView
                        && ((RoyalLevelItemView) card).normeTorLayout.getVisibility() == View.VISIBLE) {
                    block[0] = ((RoyalLevelItemView) card).normeTorLayout;
                }
            }
            return block[0] != null;
        });
        // Fails with a message if no card showed its store block before the wait ended.
        assertTrue("no store block on the level cards", block[0] != null);

        ViewUtils.resetFastClick();
        block[0].performClick();
        FragmentActivity hall = page.getActivity();
        // Waits for the coin text as well as the page, because the store can be on top before the
        // wealth reply fills it.
        EventsTab.waitFor(() -> RoyalLevelFragmentTest.top(hall) instanceof NormeTorFragment
                && "1200".contentEquals(((NormeTorFragment) RoyalLevelFragmentTest.top(hall)).coinText.getText()));
        assertTrue(String.valueOf(RoyalLevelFragmentTest.top(hall)), RoyalLevelFragmentTest.top(hall) instanceof NormeTorFragment);
        NormeTorFragment store = (NormeTorFragment) RoyalLevelFragmentTest.top(hall);
        assertEquals("1200", store.coinText.getText().toString());
        // The item must appear with view type 1 and shop id 9, matching the shopId in the canned
        // reply.
        assertTrue(store.storeItems.stream().anyMatch(item -> item.viewType == 1 && item.commonStoreItem.getShopId() == 9));
    }
}
