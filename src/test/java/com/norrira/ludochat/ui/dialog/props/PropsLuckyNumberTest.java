/*
 * Checks that using a lucky number prop from the props centre sends a request over the room
 * socket. The temporary folder holds the props the test serves, and the room is entered on it. The
 * account's diamond and gold balances are set after entry and before the prop opens, and
 * stopServer shuts the local server after each test. The number list is found by polling the
 * latest dialog, and the request's number type is parsed back from what the local server recorded
 * under head 10044.
 */
package com.norrira.ludochat.ui.dialog.props;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.AccountManager;
import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomOpen;
import com.norrira.proto.GetRoomPropGroupCenterListReplyDataChildren;
import com.norrira.proto.PropCenterLuckNumberRequest;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import localserver.LocalServer;

import java.io.File;

/**
 * In a room entered from the hall as its host, the props centre's lucky-number prop lists its numbers; a used
 * number, priced in diamonds, goes out over the room socket when the diamonds cover its price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class PropsLuckyNumberTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aUsedNumberIsPaidWithDiamonds() throws Exception {
        File data = folder.newFolder();
        // The one child carries a price of 100, setIsUsed(true) and sub class 1; that sub class is
        // the value the final assertion expects as the request's number type.
        PropsCentre.serve(data, GetRoomPropGroupCenterListReplyDataChildren.newBuilder().setShopId(51)
                .setShopName("Lucky number").setShopType(5).addChildren(GetRoomPropGroupCenterListReplyDataChildren
                        .newBuilder().setShopId(52).setShopSubClass(1).setShopType(5).setPrice(100).setIsUsed(true)));
        LiveRoomFragment room = RoomOpen.enter(data, 1);
        // Set after entering the room: 500 diamonds cover the child's price of 100, while gold is
        // 0.
        AccountManager.INSTANCE.getSelfDiamondLive().setValue(500L);
        AccountManager.INSTANCE.getSelfGoldLive().setValue(0L);
        PropsCentre.open(room, "Lucky number").performClick();
        // A one-element array lets the polling lambda hand the found list out, since a lambda can
        // only read effectively final locals.
        RecyclerView[] numbers = new RecyclerView[1];
        // The numbers' list is laid out and looked at until it shows a number.
        RoomOpen.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A missing or closed dialog leaves the slot null, so the poll keeps going instead of
            // using a list from a dialog no longer showing.
            numbers[0] = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.rv_fun_center);
            return numbers[0] != null && RoomOpen.listed(numbers[0], "") != null;
        });
        // The served prop has one child, so the first row is the number to use.
        numbers[0].getChildAt(0).findViewById(R.id.img).performClick();
        RoomOpen.waitFor(() -> !LocalServer.roomRequests(10044).isEmpty());
        // parseFrom reads the first recorded body for head 10044; the wait above guarantees there
        // is one.
        assertEquals(1, PropCenterLuckNumberRequest.parseFrom(LocalServer.roomRequests(10044).get(0)).getNumbertype());
    }
}
