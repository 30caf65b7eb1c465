/*
 * Fills a temporary data folder with a goods-list reply for the local server, opens the hall
 * through HallStart.open and clicks the diamonds entry to reach the coin shop. The test polls the
 * newest fragment until the shop's gold list shows the goods price, which is set to 99 and
 * expected on screen as text containing "0.99". It then waits out the tap guard, finds the first
 * list row tagged with a Goods object, taps it, and polls the latest toast for the shop's
 * payment-failed string.
 */
package app.billing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.view.ShopGoldsView;
import com.norrira.protobuf.HallProtobuf;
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
import org.robolectric.shadows.ShadowToast;

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * From the hall's coin shop, a tap on a gold goods row starts the store purchase, which the billing
 * stand-in leaves unpaid: the shop tells that the payment failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class GooglePayManagerTest {

    /**
     * Gives each run an empty folder, so the reply files written here are the only ones the local
     * server reads.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // Stops the local server that HallStart.open serves, so it does not keep running into the
        // next test.
        LocalServer.stop();
    }

    @Test
    public void aTappedGoodsRowEndsUnpaid() throws Exception {
        File data = folder.newFolder();
        new File(data, "hall").mkdirs();
        // The reply file is named after the goods-list command's number under "hall/", with one
        // gold goods row: store id coins_5000, price 99 and quantity 5000.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.GOODS_LIST_VALUE + ".bin").toPath(),
                HallProtobuf.GoodsListResponse.newBuilder().addGoods(HallProtobuf.Goods.newBuilder()
                        .setType(HallProtobuf.ActiveRewardType.forNumber(1)).setAndroidId("coins_5000").setId(5)
                        .setName("Bag of 5000").setPrice(99).setNum(5000)).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(R.id.rl_diamonds).performClick();
        Fragment page = null;
        String shown = "";
        // Each pass runs 100 ms of main-looper time and sleeps 20 ms for background work, so the
        // price has up to 150 passes to appear.
        for (int i = 0; i < 150 && !shown.contains("0.99"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            // The newest fragment on the stack is taken as the shop page once the diamonds click
            // has opened it.
            page = fragments.get(fragments.size() - 1);
            // Until the page's view is created there is nothing to read, so the text stays empty
            // and the loop goes on.
            shown = page.getView() == null ? "" : HallStart.texts(((ShopFragment) page).goldsView);
        }
        assertTrue(shown, shown.contains("0.99"));

        // A goods row ignores a tap within 2 s of the app's last counted tap.
        ViewUtils.resetFastClick();
        // Sleeps 2100 ms, just past the 2 s window, so the row's own click is counted and not
        // ignored.
        Thread.sleep(2100);
        ShopGoldsView golds = ((ShopFragment) page).goldsView;
        View row = null;
        // This loop has no upper bound and relies on a Goods-tagged row being laid out; a position
        // with no view holder ends the test with an exception.
        for (int i = 0; row == null; i++) {
            View view = golds.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            // Rows whose tag is not a Goods object are skipped, and the search moves on to the
            // next adapter position.
            row = view.getTag() instanceof Goods ? view : null;
        }
        row.performClick();
        String told = null;
        for (int i = 0; i < 150 && told == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            told = ShadowToast.getLatestToast() == null ? null : HallStart.texts(ShadowToast.getLatestToast().getView());
        }
        // The payment-failed text comes from the shop module's resources, not from the app's R.
        assertTrue(told, told.contains(hall.getString(com.example.shop.R.string.payment_fail)));
    }
}
