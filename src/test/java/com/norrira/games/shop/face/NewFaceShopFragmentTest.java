/*
 * Builds the hall server's face reply with two themes, only the first of which is marked for the
 * mall, gzips it, and wraps it in a single-pack response. The test opens the hall and reaches the
 * shop hub, then finds the laid-out tile whose entity id is 8. It checks that this tile sits
 * inside the list, taps it, and polls until the face shop has rows. Exactly one whole-face row
 * must result, and it must hold theme 1.
 */
package com.norrira.games.shop.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.norrira.games.shop.bean.FaceShopModel;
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
 * From the hall, the shop hub's face tile opens the face shop, which lists the hall server's face
 * themes that are meant for the shop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class NewFaceShopFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theHubsFaceTileOpensTheShopsThemes() throws Exception {
        File data = folder.newFolder();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer before zipped is copied into the response.
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            // Theme 1 has isDisplayMall 1 and theme 2 has 0, so only theme 1 should reach the
            // shop.
            out.write(HallProtobuf.EmojiResponse.newBuilder().setResult(HallProtobuf.OperateResult.SUCCESS)
                    .addEmojiTheme(HallProtobuf.EmojiThemeConf.newBuilder().setId(1).setSort(1).setIsDisplayMall(1))
                    .addEmojiTheme(HallProtobuf.EmojiThemeConf.newBuilder().setId(2).setSort(2).setIsDisplayMall(0))
                    .build().toByteArray());
        }
        new File(data, "hall").mkdirs();
        // The reply file is named after the emoji command's number; pack 0 of 1 carries all the
        // data.
        Files.write(new File(data, "hall/" + HallProtobuf.Command.EMOJI_VALUE + ".bin").toPath(), HallProtobuf.EmojiResponse
                .newBuilder().setPacknum(1).setPackno(0).setZipData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        hall.findViewById(R.id.iv_skin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RLShopFragment hub = (RLShopFragment) top(hall);
        // The face tile as the hub shows it: among the list's laid-out tiles, inside the list's bounds.
        View tile = null;
        // Only children that are laid out are scanned, so a tile scrolled out of view is not
        // found. If several match, the last match wins.
        for (int i = 0; i < hub.recyclerView.getChildCount(); i++) {
            View child = hub.recyclerView.getChildAt(i);
            // getChildAdapterPosition maps the child view back to its index in the hub's entities.
            if (hub.entities.get(hub.recyclerView.getChildAdapterPosition(child)).getId() == 8) {
                tile = child;
            }
        }
        assertNotNull(tile);
        // The tile's bottom edge lies within the list's height, so it is not cut off below.
        assertTrue(tile.getBottom() <= hub.recyclerView.getHeight());
        ViewUtils.resetFastClick();
        tile.performClick();
        Fragment page = null;
        // Up to 150 rounds of 100 ms looper time and 20 ms real time, ending once the face shop
        // has loaded its rows.
        for (int i = 0; i < 150 && !(page instanceof NewFaceShopFragment && !((NewFaceShopFragment) page).faceModels.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            page = top(hall);
        }
        assertTrue(String.valueOf(page), page instanceof NewFaceShopFragment);
        List<FaceShopModel> rows = ((NewFaceShopFragment) page).faceModels;
        // A count of 1 rather than 2 shows that theme 2, not meant for the mall, was left out.
        assertEquals(1, rows.stream().filter(row -> row.viewType == FaceShopModel.WHOLE_FACE).count());
        assertEquals(1, rows.stream().filter(row -> row.viewType == FaceShopModel.WHOLE_FACE).findFirst().get().wholeTypeFaceItem.getId());
    }

    /**
     * Last fragment in the manager. This throws if none has been added.
     */
    private static Fragment top(FragmentActivity hall) {
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
