/*
 * Drives a room host from the props centre to a web game and checks the room's game panel. The
 * temporary folder rule gives each run a fresh data folder. The test fills that folder through
 * PropsCentre.serve before RoomOpen.enter opens the room on it, and stopServer shuts the local
 * server after each test. The web view's visibility is checked twice: hidden while the page loads,
 * then shown once the view's JavaScript handler reports a successful load and the main looper has
 * run.
 */
package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler;
import com.norrira.ludochat.view.h5.RoomWebViewWrapper;

import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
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

/**
 * In a room entered from the hall as its host, the props centre's XO chess prop opens its page
 * (at the local server) in the room's game panel, which shows the page once the page reports it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsH5GameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void theXoChessPropOpensItsPageInTheGamePanel() throws Exception {
        File data = folder.newFolder();
        // The link is built from the server.http system property so the prop points at the local
        // server; the later check matches only the path, so the host part can differ.
        String page = "http://" + System.getProperty("server.http") + "/h5/xo-chess.html";
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(34)
                .setShopName("XO chess").setShopType(23).setLinkUrl(page));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        PropsCentre.open(room, "XO chess").performClick();
        RoomWebViewWrapper panel = room.requireView().findViewById(R.id.roomWebViewWrapper);
        // Polls until the panel's web view has loaded any address at all; the next assertion then
        // puts that address in its failure message if the path is wrong.
        RoomOpen.waitFor(() -> shadowOf(panel.getBind().roomWebGame).getLastLoadedUrl() != null);
        assertTrue(shadowOf(panel.getBind().roomWebGame).getLastLoadedUrl(),
                shadowOf(panel.getBind().roomWebGame).getLastLoadedUrl().contains("/h5/xo-chess.html"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel itself is already visible here while its web view is not, so the two
        // visibilities are read separately.
        assertNotEquals(View.VISIBLE, panel.getBind().roomWebGame.getVisibility());
        ((H5GameJavaScriptHandler) shadowOf(panel.getBind().roomWebGame).getJavascriptInterface("android")).successload(1000);
        // Runs the main looper's queued work so that whatever the load report posts is done before
        // the web view's visibility is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getBind().roomWebGame.getVisibility());
    }
}
