/*
 * Drives the room's web panel without any socket script. The controller loads a URL with a close
 * callback. The test then takes the object registered under "android" from the web view's shadow
 * and calls its methods as the page would. Values set on the controller come back through the
 * bridge as JSON strings, which shows that the two share state. The close call must reach the
 * callback exactly once.
 */
package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler;
import com.norrira.ludochat.view.h5.RoomWebViewWrapper;
import com.norrira.yallagames.ShadowBoundServices;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/**
 * The room's game panel gives its page the bridge; the page's "loaded" call lifts
 * the loading cover, it reads back the gift receiver and stall, and its "close" call hides the panel and tells the
 * opener the page closed it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomFunCenterUIControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void thePageShowsReadsAndClosesThePanelThroughItsBridge() throws Exception {
        LiveRoomFragment fragment = RoomOpen.enter(folder.newFolder());
        // The controller comes from the fragment's mediator, so the test works on the same
        // instance the room uses.
        RoomFunCenterUIController controller = fragment.getUiControllerMediator().findController(RoomFunCenterUIController.class);
        RoomWebViewWrapper panel = fragment.getRoomBinding().roomWebViewWrapper;
        BaseBusinessWebView page = panel.getBind().roomWebGame;

        List<Boolean> closes = new ArrayList<>();
        // The callback records every close so the test can check both the count and the flag.
        // Returning Unit satisfies the Kotlin function type.
        controller.loadGameUrl("http://localhost/game", closedByApp -> {
            closes.add(closedByApp);
            return Unit.INSTANCE;
        });
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, panel.getBind().roomWebGameLoading.getVisibility());
        // Until the page reports that it has loaded, the cover stays shown and the web view stays
        // hidden.
        assertNotEquals(View.VISIBLE, page.getVisibility());

        // Robolectric's web view shadow keeps each added JavaScript interface by name, which gives
        // the test the same object the page would call.
        H5GameJavaScriptHandler bridge = (H5GameJavaScriptHandler) shadowOf(page).getJavascriptInterface("android");
        bridge.successload(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertNotEquals(View.VISIBLE, panel.getBind().roomWebGameLoading.getVisibility());

        // The receiver and the upgrade stall that the gift panel hands on are what the page reads back.
        controller.setGiftReceiver(new JSONObject().put("userId", "77").put("giftNum", 3));
        controller.setUpgradeGiftStallInfo(new JSONObject().put("stall", 2));

        JSONObject receiver = new JSONObject(bridge.getGiftReceiver());
        assertEquals("77", receiver.getString("userId"));
        assertEquals(3, receiver.getInt("giftNum"));
        assertEquals(2, new JSONObject(bridge.getUpgradeGiftInfo()).getInt("stall"));

        bridge.closeWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closes.size());
        // closedByApp comes back false because the close went through the page's bridge call.
        assertEquals(Boolean.FALSE, closes.get(0));
        assertNotEquals(View.VISIBLE, panel.getVisibility());
    }
}
