/*
 * Opens the coin shop from the hall with two canned replies: the subscription info, holding one
 * knight product, and the may-subscribe check, answering true. It switches to the privileges tab
 * and waits for the knight view's subscribe layout to carry a tag, then taps it. Finally it polls
 * the latest toast until its text contains the subscribe-failed string.
 */
package com.norrira.games.shop.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.shop.R;
import com.norrira.games.events.EventsTab;
import com.norrira.games.shop.ShopFragment;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * On the coin shop's privileges page, reached from the hall, the knight's subscribe button asks
 * the server whether the account may subscribe and then starts the store's subscription, which the billing
 * stand-in leaves unpaid: the page tells that the subscription failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class KnightDetailViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * The last fragment in the manager's list is taken as the page on top.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void theSubscribeButtonEndsUnpaid() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoVipRpcApi/GetVipSubscriptionInfo.json", "{\"status\":0,\"data\":{\"vipProductInfoList\":"
                        + "[{\"type\":1,\"name\":\"Knight\",\"spends\":\"4.99\",\"androidSubscribeProductId\":\"vip_knight_month\"}]}}",
                "http/api/LudoPayRpcApiProxy/VipIsCanBuyVerify.json", "{\"status\":0,\"data\":true}"));
        hall.findViewById(com.norrira.yallagames.R.id.rl_diamonds).performClick();
        EventsTab.waitFor(() -> top(hall) instanceof ShopFragment && top(hall).getView() != null);
        ShopFragment shop = (ShopFragment) top(hall);
        shop.getView().findViewById(R.id.fl_switch_privilege).performClick();
        // The tag is awaited as the sign that the subscription info has reached the knight view
        // before the tap.
        EventsTab.waitFor(() -> shop.privilegesView.knightDetailView.subscribeLayout.getTag() != null);
        assertNotNull(shop.privilegesView.knightDetailView.subscribeLayout.getTag());

        ViewUtils.resetFastClick();
        shop.privilegesView.knightDetailView.subscribeLayout.performClick();
        // Read from the app's resources so the check matches the text the page itself uses.
        String failed = hall.getString(R.string.subvip_fail);
        String told = "";
        // The store's earlier-purchase lookup may go unanswered: the page goes on after 15 s.
        for (int i = 0; i < 300 && !told.contains(failed); i++) {
            // 300 rounds of 100 ms looper time give 30 s on the looper clock, twice the 15 s wait;
            // the 20 ms real sleeps let other threads answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Empty while no toast has been shown, so contains stays false and the loop goes on.
            told = ShadowToast.getLatestToast() == null ? "" : HallStart.texts(ShadowToast.getLatestToast().getView());
        }
        assertTrue(told, told.contains(failed));
    }
}
