/*
 * Builds a gzipped skin list with one dice skin, id 42, and wraps it in a single-packet skin reply
 * for op 6. It saves that reply where the hall server answers the skin command. The test opens the
 * hub from the hall's skin button, taps its first tile, and polls until the top page is a skin
 * shop whose filtered list holds skin 42.
 */
package com.norrira.games.skin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.norrira.games.shop.rl.RLShopFragment;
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

import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * From the hall, the shop hub's first tile opens the skin shop, which lists the skins of the hall
 * server's zipped skin list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class SkinFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHubOpensTheSkinShopWithTheServersSkins() throws Exception {
        File data = folder.newFolder();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources writes the gzip trailer before the bytes are
        // read.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(HallProtobuf.SkinList.newBuilder().addSkin(HallProtobuf.SkinItem.newBuilder().setSkinId(42)
                    .setSkinType(HallProtobuf.SkinType.Dice).setSkinConfig(HallProtobuf.SkinConfig.newBuilder()
                            .setCurrencyPrice(1000).setDiamondPrice(100).setIsCanBuy(true).setCount(1))).build().toByteArray());
        }
        new File(data, "hall").mkdirs();
        // Packnum 1 with packno 0 makes this one packet the whole zipped list.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.SKIN_VALUE + ".bin").toPath(), HallProtobuf.SkinResponse
                .newBuilder().setOp(6).setShopType(10019).setPacknum(1).setPackno(0)
                .setZipData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(R.id.iv_skin).performClick();
        // A second of looper time lets the hub open and lay out its list;
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewUtils.resetFastClick();
        ((RLShopFragment) top(hall)).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Fragment page = null;
        // At most 150 rounds of 100 ms looper time; the cast in listed runs only once the page is
        // a skin shop.
        for (int i = 0; i < 150 && !(page instanceof SkinFragment && listed((SkinFragment) page)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            page = top(hall);
        }
        assertTrue(String.valueOf(page), page instanceof SkinFragment);
        assertTrue(listed((SkinFragment) page));
    }

    private static boolean listed(SkinFragment shop) {
        // Looks in the shop's filtered entities, not any other list, for id 42.
        return shop.filteredEntities.stream().anyMatch(skin -> skin.getId() == 42);
    }

    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
