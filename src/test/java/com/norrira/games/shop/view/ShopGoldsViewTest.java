/*
 * Writes the hall's goods list reply into the data folder with one gold good: 5000 coins at price
 * 99. The test opens the hall and taps the diamonds header. It polls the top fragment's gold view
 * texts until they contain 0.99, then checks that the page is the coin shop and shows both the
 * amount and the price.
 */
package com.norrira.games.shop.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.shop.ShopFragment;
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

import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * From the hall, the header's diamonds open the coin shop, which shows the hall server's gold goods
 * with their amount and price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class ShopGoldsViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHeaderOpensTheShopWithTheServersGoldGoods() throws Exception {
        File data = folder.newFolder();
        // The goods list reply is stored under hall/, named by the goods list command's value.
        new File(data, "hall").mkdirs();
        Files.write(new File(data, "hall/" + HallProtobuf.Command.GOODS_LIST_VALUE + ".bin").toPath(),
                HallProtobuf.GoodsListResponse.newBuilder().addGoods(HallProtobuf.Goods.newBuilder()
                        .setType(HallProtobuf.ActiveRewardType.forNumber(1)).setAndroidId("coins_5000").setId(5)
                        .setName("Bag of 5000").setPrice(99).setNum(5000)).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(R.id.rl_diamonds).performClick();
        Fragment page = null;
        String shown = "";
        // The price 99 is expected on screen as 0.99 and the amount 5000 as 5,000; the loop stops
        // at the first sight of 0.99, after at most 150 rounds or 15 s of looper time.
        for (int i = 0; i < 150 && !shown.contains("0.99"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
            page = fragments.get(fragments.size() - 1);
            // Reads nothing until the page has a view, so early rounds leave shown empty.
            shown = page.getView() == null ? "" : HallStart.texts(((ShopFragment) page).goldsView);
        }
        assertTrue(String.valueOf(page), page instanceof ShopFragment);
        assertTrue(shown, shown.contains("5,000") && shown.contains("0.99"));
    }
}
