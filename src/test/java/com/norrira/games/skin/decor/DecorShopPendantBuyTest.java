/*
 * Opens the hall with a gzipped pendant list, op 4, holding one locked pendant with id 77, then
 * navigates to the decor shop through the preferences service. Once the pendant is listed, the
 * test replaces the pendant reply file with a successful op 1 reply that carries an expiry time.
 * It taps the pendant's row, taps buy in the skin dialog that opens, and waits for the shown
 * entity to become unlocked with that expiry.
 */
package com.norrira.games.skin.decor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.norrira.games.skin.data.SkinEntity;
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
import org.robolectric.shadows.ShadowDialog;

import app.game.ServiceRegistry;
import app.skin.shop.SkinDialog;
import app.util2.ViewUtils;
import localserver.LocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

/**
 * The decor shop (opened as the user card opens it) lists the hall server's pendants; buying a locked
 * one from its skin dialog sends the pendant request (op 1) and unlocks it with the expiry time of the reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class DecorShopPendantBuyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aLockedPendantIsBoughtWithThePendantRequest() throws Exception {
        File data = folder.newFolder();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(HallProtobuf.PendantResponse.newBuilder().addPendant(HallProtobuf.PendantItem.newBuilder()
                    .setId(77).setType(0).setStatus(0).setCurrencyType(1).setPrice(10).setDiscountPrice(10)
                    .setEngName("Frame").setArabicName("Frame")).build().toByteArray());
        }
        File pendantReply = new File(data, "hall/" + HallProtobuf.Command.PENDANT_VALUE + ".bin");
        pendantReply.getParentFile().mkdirs();
        // The first reply, op 4, carries the whole list in one packet: packnum 1, packno 0.
        Files.write(pendantReply.toPath(), HallProtobuf.PendantResponse.newBuilder().setOp(4).setPacknum(1)
                .setPackno(0).setZipData(ByteString.copyFrom(zipped.toByteArray())).build().toByteArray());
        FragmentActivity hall = HallStart.open(data, Map.of());

        // The page and its pendant appear later, so the next line polls for both.
        ServiceRegistry.getInstance().getPreferences().navigateTo(DecorShopFragment.class);
        waitFor(() -> top(hall) instanceof DecorShopFragment && pendant((DecorShopFragment) top(hall)) != null);
        DecorShopFragment shop = (DecorShopFragment) top(hall);
        SkinEntity pendant = pendant(shop);

        // Overwritten only after the list is shown, so the list request got op 4 and the buy
        // request gets this op 1 reply with result SUCCESS and expiry 1_900_000_000.
        Files.write(pendantReply.toPath(), HallProtobuf.PendantResponse.newBuilder().setOp(1)
                .setResult(HallProtobuf.OperateResult.SUCCESS).setPendantExpiredTime(1_900_000_000L).build().toByteArray());
        RecyclerView list = shop.skinList;
        // The row position is the pendant's index in filteredEntities; the view holder is null if
        // that row is not laid out.
        list.findViewHolderForAdapterPosition(shop.filteredEntities.indexOf(pendant)).itemView.performClick();
        // Runs queued main-looper work so the dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        SkinDialog dialog = (SkinDialog) ShadowDialog.getLatestDialog();
        // The entity on the dialog's current page, whose unlock state the test then watches.
        SkinEntity shown = dialog.skins.get(dialog.currentIndex);
        ViewUtils.resetFastClick();
        // Holders are keyed by the string holder plus the index, for example holder0 for index 0.
        dialog.adapter.holders.get("holder" + dialog.currentIndex).buyButton.performClick();
        // Waits on the same entity object the dialog holds, which the reply must change for the
        // wait to end.
        waitFor(shown::isUnlock);

        assertTrue(shown.isUnlock());
        assertEquals(1_900_000_000L, shown.getExpiredTime());
    }

    private static SkinEntity pendant(DecorShopFragment shop) {
        // Returns null while the shop has no entity with id 77, which keeps the wait going.
        return shop.filteredEntities.stream().filter(entity -> entity.getId() == 77).findFirst().orElse(null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 150 rounds of 100 ms looper time and 20 ms sleep; when time runs out it returns
        // without failing and leaves the asserts to report.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Fragment top(FragmentActivity hall) {
        // The last fragment in the manager's list is taken as the page on top; an empty list
        // throws IndexOutOfBoundsException.
        List<Fragment> fragments = hall.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
