package com.norrira.ludochat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.view.h5.H5GameJavaScriptHandler;
import com.norrira.ludochat.view.h5.RoomWebViewWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * J-ROOM-H5GAMES: the room's game panel gives its page the bridge; the page's "loaded" call lifts
 * the loading cover, and its "close" call hides the panel and tells the opener the page closed it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFunCenterUIControllerTest {

    @Test
    public void thePageShowsAndClosesThePanelThroughItsBridge() {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomFragment fragment = new LiveRoomFragment();
        fragment._binding = RoomLayoutRoomBinding.inflate(LayoutInflater.from(room));
        room.setContentView(fragment.getRoomBinding().getRoot());
        RoomFunCenterUIController controller = new RoomFunCenterUIController(fragment);
        controller.initView();
        RoomWebViewWrapper panel = fragment.getRoomBinding().roomWebViewWrapper;
        BaseBusinessWebView page = panel.getBind().roomWebGame;

        List<Boolean> closes = new ArrayList<>();
        controller.loadGameUrl("http://localhost/game", closedByApp -> {
            closes.add(closedByApp);
            return Unit.INSTANCE;
        });
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, panel.getBind().roomWebGameLoading.getVisibility());
        assertNotEquals(View.VISIBLE, page.getVisibility());

        H5GameJavaScriptHandler bridge = (H5GameJavaScriptHandler) shadowOf(page).getJavascriptInterface("android");
        bridge.successload(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.getVisibility());
        assertNotEquals(View.VISIBLE, panel.getBind().roomWebGameLoading.getVisibility());

        bridge.closeWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closes.size());
        assertEquals(Boolean.FALSE, closes.get(0));
        assertNotEquals(View.VISIBLE, panel.getVisibility());
    }

    /**
     * J-ROOM-H5GAMES: the receiver and the upgrade stall that the gift panel hands the game panel
     * are what the page reads back through its bridge.
     */
    @Test
    public void thePageReadsTheGiftReceiverAndStallTheGiftPanelHandsOn() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomFragment fragment = new LiveRoomFragment();
        fragment._binding = RoomLayoutRoomBinding.inflate(LayoutInflater.from(room));
        room.setContentView(fragment.getRoomBinding().getRoot());
        RoomFunCenterUIController controller = new RoomFunCenterUIController(fragment);
        controller.initView();
        BaseBusinessWebView page = fragment.getRoomBinding().roomWebViewWrapper.getBind().roomWebGame;
        H5GameJavaScriptHandler bridge = (H5GameJavaScriptHandler) shadowOf(page).getJavascriptInterface("android");

        controller.setGiftReceiver(new JSONObject().put("userId", "77").put("giftNum", 3));
        controller.setUpgradeGiftStallInfo(new JSONObject().put("stall", 2));

        JSONObject receiver = new JSONObject(bridge.getGiftReceiver());
        assertEquals("77", receiver.getString("userId"));
        assertEquals(3, receiver.getInt("giftNum"));
        assertEquals(2, new JSONObject(bridge.getUpgradeGiftInfo()).getInt("stall"));
    }
}
