/*
 * Walks the hall from play-with-friends to the quick top-up dialog. It writes two hall replies: a
 * failed private match with the no-money code, and a goods list with one gold item. It opens the
 * hall over that data and taps the friends entry, then the create-room button. It waits for the
 * insufficient-currency dialog, taps its button and waits for FastPayDialog. It then polls the
 * dialog's text until the price appears, and finally checks that the top-most fragment is
 * FastPayTempFragment.
 */
package app.shop.fastpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norrira.games.common.dialog.InsufficientCurrencyDialog;
import com.norrira.games.shop.fastpay.FastPayTempFragment;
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
 * From the battle page's play-with-friends, a private room that the server refuses
 * for lack of gold brings the gold prompt, whose button opens the quick top-up with the server's
 * gold goods (amount and price).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class FastPayDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /**
     * Each step advances the main looper by 100 ms and sleeps 20 ms of real time so background
     * work can post its results.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void lackingGoldForARoomOpensTheQuickTopUp() throws Exception {
        File data = folder.newFolder();
        File reply = new File(data, "hall/" + HallProtobuf.Command.MATCH_GAME_VALUE + ".bin");
        reply.getParentFile().mkdirs();
        // The match reply fails with the no-money code for a private room, which is what should
        // raise the gold prompt.
        Files.write(reply.toPath(), HallProtobuf.MatchGameResponse.newBuilder().setResult(HallProtobuf.OperateResult.FAILED)
                .setIsPrivate(1).setCode(HallProtobuf.ErrorCode.NO_MONEY).build().toByteArray());
        // The hall directory already exists from the first reply. The only goods entry is type 1
        // with price 99 and num 5000.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.GOODS_LIST_VALUE + ".bin").toPath(),
                HallProtobuf.GoodsListResponse.newBuilder().addGoods(HallProtobuf.Goods.newBuilder()
                        .setType(HallProtobuf.ActiveRewardType.forNumber(1)).setAndroidId("coins_5000").setId(5)
                        .setName("Bag of 5000").setPrice(99).setNum(5000)).build().toByteArray());
        // Opens the hall over the data folder with no extra entries.
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(R.id.iv_ludo_friends).performClick();
        idle(20);
        // The create button ignores a tap within 500 ms of the app's last counted tap.
        Thread.sleep(600);
        hall.getWindow().getDecorView().findViewById(R.id.bt_create_room).performClick();
        InsufficientCurrencyDialog prompt = null;
        // Waits up to 100 idle steps for the prompt to be showing.
        for (int i = 0; i < 100 && prompt == null; i++) {
            idle(1);
            prompt = HallStart.showing(InsufficientCurrencyDialog.class);
        }
        assertNotNull(prompt);
        prompt.findViewById(R.id.btn_go).performClick();
        FastPayDialog topUp = null;
        for (int i = 0; i < 100 && topUp == null; i++) {
            idle(1);
            topUp = HallStart.showing(FastPayDialog.class);
        }
        assertNotNull(topUp);
        String shown = "";
        // Polls until the price text appears, up to 100 steps.
        for (int i = 0; i < 100 && !shown.contains("0.99"); i++) {
            idle(1);
            shown = HallStart.texts(topUp.getWindow().getDecorView());
        }
        // The amount 5000 is shown with grouping as 5,000, and price 99 is shown as 0.99. The
        // message on failure is the dialog's full text.
        assertTrue(shown, shown.contains("5,000") && shown.contains("0.99"));
        List<Fragment> pages = hall.getSupportFragmentManager().getFragments();
        // The last fragment in the hall's manager must be FastPayTempFragment.
        assertEquals(FastPayTempFragment.class, pages.get(pages.size() - 1).getClass());
    }
}
