/*
 * Enters a room through RoomOpen with a folder holding the theme shop's reply, opens the theme
 * shop through the room view in ServiceRegistry, and checks the page that is shown. The reply
 * holds one category, Spring (id 3), with the themes Blossom and Rain. The wait takes the newest
 * fragment of the activity's manager on each turn. It stops once that fragment is a
 * RoomThemeFragment whose view lists Spring. The list is then scrolled to the category's themes.
 */
package com.norrira.ludochat.ui.frag;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.proto.NotAcquireThemeData;
import com.norrira.proto.NotAcquireThemeReply;
import com.norrira.proto.RoomThemeData;
import com.norrira.yallagames.HallStart;
import com.norrira.yallagames.ShadowBoundServices;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.game.ServiceRegistry;
import localserver.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * In a room, the theme shop that the room's theme actions open (the room view's theme shop entry)
 * lists the themes that the shop serves, under their category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = ShadowBoundServices.class)
public class RoomThemeFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        // LocalServer is reached statically, so it is stopped after each test rather than left
        // running for the next.
        LocalServer.stop();
    }

    @Test
    public void theThemeShopOpenedInARoomListsTheThemes() throws Exception {
        File data = folder.newFolder();
        File themes = new File(data, "http/RpcShopCenterService.RoomThemeService/GetNewNotAcquireRoomTheme.bin");
        themes.getParentFile().mkdirs();
        // The reply is written as protobuf bytes with code 200 before the room is entered.
        Files.write(themes.toPath(), NotAcquireThemeReply.newBuilder().setCode(200).addData(NotAcquireThemeData.newBuilder()
                .setClassificateId(3).setClassificateName("Spring")
                .addDataList(RoomThemeData.newBuilder().setShopName("Blossom"))
                .addDataList(RoomThemeData.newBuilder().setShopName("Rain"))).build().toByteArray());
        LiveRoomFragment room = RoomOpen.enter(data);

        // The shop is opened with the arguments "Room" and 0; the wait below looks for it in the
        // room activity's fragment manager.
        ServiceRegistry.getInstance().getRoomView().openRoomThemeShop("Room", 0);
        // A one-element array lets the lambda store the page, because Java lambdas capture only
        // effectively final locals.
        Fragment[] page = new Fragment[1];
        RoomOpen.waitFor(() -> {
            List<Fragment> fragments = room.requireActivity().getSupportFragmentManager().getFragments();
            page[0] = fragments.get(fragments.size() - 1);
            return page[0] instanceof RoomThemeFragment && page[0].getView() != null
                    && RoomOpen.listed(page[0].getView(), "Spring") != null;
        });
        // On failure, the messages print the page and the texts of its view.
        assertTrue(String.valueOf(page[0]), page[0] instanceof RoomThemeFragment);
        View category = RoomOpen.listed(page[0].requireView(), "Spring");
        assertNotNull(HallStart.texts(page[0].requireView()), category);
        // Each row fills the list: the category's themes show once the list scrolls to them.
        ((RecyclerView) category.getParent()).scrollToPosition(1);
        View row = RoomOpen.listed(page[0].requireView(), "Blossom");
        assertNotNull(HallStart.texts(page[0].requireView()), row);
        assertTrue(HallStart.texts(row), HallStart.texts(row).contains("Rain"));
    }
}
