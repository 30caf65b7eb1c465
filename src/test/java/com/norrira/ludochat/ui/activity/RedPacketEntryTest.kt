package com.norrira.ludochat.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import com.norrira.ludochat.ui.dialog.RedPacketGalleryDialog
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.GiftPacketDetail
import com.norrira.proto.GiftPacketOperate
import com.norrira.proto.GiftPacketRequest
import com.norrira.proto.GiftPacketUser
import com.norrira.proto.Message10112
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The room's red packet entry: countdown packets that another user sends (the room's GiftPacketSend broadcasts)
 * show on the entry with their count and countdown; its tap opens their gallery, whose grab goes out over the room
 * socket, and the room's grab reply puts the packet in waiting for its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RedPacketEntryTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    private fun packet(operate: GiftPacketOperate, id: Long) = Message10112.newBuilder().setCode(1000).setOperate(operate)
        .setPacket(GiftPacketDetail.newBuilder().setId(id).setType(2).setAmount(300).setTotalNum(5).setLefttime(300)
            .setUser(GiftPacketUser.newBuilder().setId(200002).setName("Mona"))).build().toByteArray()

    @Test
    fun anotherUsersPacketsShowOnTheEntryWhoseTapOpensTheirGrab() {
        val data = folder.newFolder()
        // Two broadcasts reach the room as it is entered: after its login and after its user list.
        File(data, "room/10000").mkdirs()
        File(data, "room/10000/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketSend, 601))
        File(data, "room/10002").mkdirs()
        File(data, "room/10002/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketSend, 602))
        File(data, "room/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketGrab, 602))
        val room = RoomOpen.enter(data)
        val entry = room.getRoomBinding().redPacketEntryView
        RoomOpen.waitFor { entry.binding.tvCountBadge.text == "2" }
        assertEquals(View.VISIBLE, entry.visibility)
        assertEquals("2", entry.binding.tvCountBadge.text.toString())
        assertEquals(View.VISIBLE, entry.binding.scRedCountdown.visibility)

        entry.performClick()
        RoomOpen.waitFor { HallStart.showing(RedPacketGalleryDialog::class.java) != null }
        val gallery = HallStart.showing(RedPacketGalleryDialog::class.java)!!
        val cards = gallery.findViewById<ViewPager2>(R.id.vp_gallery)!!.getChildAt(0) as RecyclerView
        assertEquals(2, cards.adapter!!.itemCount)
        RoomOpen.waitFor { cards.findViewHolderForAdapterPosition(0) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_grab_btn).performClick()
        RoomOpen.waitFor { LocalServer.roomRequests(10112).isNotEmpty() }
        val grab = GiftPacketRequest.parseFrom(LocalServer.roomRequests(10112)[0])
        assertEquals(GiftPacketOperate.GiftPacketGrab, grab.operate)
        assertEquals(602L, grab.packetId)
        val details = room.roomVM.redPacketManager!!.detailsState
        RoomOpen.waitFor { details.value[602L] is RedPacketUiState2.WaitingState.WaitingResult }
        assertTrue(details.value[602L].toString(), details.value[602L] is RedPacketUiState2.WaitingState.WaitingResult)
    }
}
