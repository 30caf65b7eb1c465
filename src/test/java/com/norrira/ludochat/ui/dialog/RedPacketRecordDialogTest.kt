/*
 * Opens the red packet send dialog in a room entered as its host, then follows its menu to the
 * send record, which loads from a recorded gateway reply in a temporary folder. The reply holds
 * two packets: the first has a returned count and packet info with one gift, and the second has
 * neither. The test waits for the second row to render, then checks that only the first row shows
 * a gift card. Rows are found through RoomOpen.listed by their room name.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.redpacket.GiftPacketConfigModel
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.ExRedPacketGift
import com.norrira.proto.ExRedPacketInfo
import com.norrira.proto.GetGiftRedPacketListByUserData
import com.norrira.proto.GetGiftRedPacketListByUserReply
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The red packet send record: in a room entered from the hall as its host, the send screen's menu
 * opens the record, which lists the user's sent packets from the room gateway's reply, a packet
 * with returned gifts with its gift card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RedPacketRecordDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theRecordListsTheSentPacketsFromTheGateway() {
        val data = folder.newFolder()
        File(data, "http/RpcUserService.UserService").mkdirs()
        // The reply file sits under http, in a folder named for the service with a file named for
        // the method, the same layout the other gateway replies in these tests use.
        File(data, "http/RpcUserService.UserService/GetGiftRedPacketListByUser.bin").writeBytes(
            GetGiftRedPacketListByUserReply.newBuilder().setCode(200)
                .addData(GetGiftRedPacketListByUserData.newBuilder().setRedPacketId(7).setRoomName("Quiet Corner")
                    .setSendTime(1_700_000_000).setGiftPrice(500).setGiftNum(10).setReturnedNum(3)
                    .setERedPacketInfo(ExRedPacketInfo.newBuilder().setId(7).setAmount(150)
                        .addGifts(ExRedPacketGift.newBuilder().setId(11).setNum(3).setUrl("").setEnName("Rose"))))
                .addData(GetGiftRedPacketListByUserData.newBuilder().setRedPacketId(8).setRoomName("Sunny Hall")
                    .setSendTime(1_700_000_100).setGiftPrice(200).setGiftNum(4))
                .build().toByteArray()
        )
        val room = RoomOpen.enter(data, 1)

        // Passes one config, GiftPacketConfigModel(1, 100, emptyList()). showDialog returns a
        // nullable dialog, and the !! fails the test if none comes back.
        val send = RedPacketSendDialog.showDialog(room, listOf(GiftPacketConfigModel(1, 100, emptyList())))!!
        RoomOpen.waitFor { send.isShowing }
        send.findViewById<View>(R.id.ivMenu)!!.performClick()
        // The menu is a popup window, not a dialog, so it is taken as the latest popup that
        // Robolectric recorded for the application.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        menu.contentView.findViewById<View>(R.id.llSendRecordItem).performClick()
        // The record is itself a dialog, so once the menu item is tapped it becomes the latest
        // dialog.
        RoomOpen.waitFor { ShadowDialog.getLatestDialog() is RedPacketRecordDialog }
        val record = ShadowDialog.getLatestDialog() as RedPacketRecordDialog
        val content = record.window!!.decorView
        // The wait is on the second packet's row, Sunny Hall; both rows come from the same reply.
        RoomOpen.waitFor { RoomOpen.listed(content, "Sunny Hall") != null }

        val returned = RoomOpen.listed(content, "Quiet Corner")
        assertNotNull(returned)
        // Quiet Corner has a returned count of 3 and a gift list, so its gift card is visible.
        // Sunny Hall has neither, so its card is gone.
        assertEquals(View.VISIBLE, returned!!.findViewById<View>(R.id.llGiftCard).visibility)
        val kept = RoomOpen.listed(content, "Sunny Hall")
        assertNotNull(kept)
        assertEquals(View.GONE, kept!!.findViewById<View>(R.id.llGiftCard).visibility)
    }
}
