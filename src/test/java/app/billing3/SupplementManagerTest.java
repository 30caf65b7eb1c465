package app.billing3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.norrira.games.events.EventsTab;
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

import app.game.chat.PurchaseOrder;
import app.session.UserManager;
import localserver.LocalServer;

import java.util.List;
import java.util.Map;

/**
 * A subscription that the store acknowledged but the server never heard of stays kept for the
 * account; when the hall's coin shop loads the account's VIP state and finds no running subscription, the
 * recovery reports the kept order again, and once the server accepts it the order is no longer kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SupplementManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static int kept() {
        List<PurchaseOrder> orders = UnfinishedOrderBase.loadUnfinishedOrders();
        return orders == null ? 0 : orders.size();
    }

    @Test
    public void theCoinShopReportsAKeptSubscriptionAgain() throws Exception {
        FragmentActivity hall = HallStart.open(folder.newFolder(), Map.of(
                "http/api/LudoVipRpcApi/GetVipSubscriptionInfo.json", "{\"status\":0,\"data\":{}}",
                "http/api/LudoPayRpcApiProxy/OrderGooglePayJudgment.json", "{\"status\":0,\"data\":{}}"));
        // Left by an earlier run whose report did not reach the server (the store had acknowledged it).
        UnfinishedOrderBase.saveUnfinishedOrder("vip_knight_month", UserManager.getInstance().getLoginInfo().getToken(),
                "sub-token-1", 1, true);
        assertEquals(1, kept());

        hall.findViewById(R.id.rl_diamonds).performClick();
        EventsTab.waitFor(() -> kept() == 0);
        assertTrue(String.valueOf(UnfinishedOrderBase.loadUnfinishedOrders()), kept() == 0);
    }
}
