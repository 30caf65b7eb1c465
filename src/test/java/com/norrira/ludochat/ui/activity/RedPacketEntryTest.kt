package com.norrira.ludochat.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState2
import com.norrira.ludochat.ui.adapter.RedPacketGalleryAdapter
import com.norrira.ludochat.ui.dialog.RedPacketGalleryDialog
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.GiftPacketDetail
import com.norrira.proto.GiftPacketGift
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The room's red packet entry: countdown packets that another user sends (the room's GiftPacketSend broadcasts)
 * show on the entry with their count and countdown; its tap opens their gallery, whose grab goes out over the room
 * socket, and the room's grab reply puts the packet in waiting for its result; the room's result naming the user
 * opens the gallery on it by itself once the gallery is closed, while a result for a packet never grabbed opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RedPacketEntryTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    private fun packet(operate: GiftPacketOperate, id: Long, winner: Long = 0) = Message10112.newBuilder().setCode(1000)
        .setOperate(operate).setPacket(GiftPacketDetail.newBuilder().setId(id).setType(2).setAmount(300).setTotalNum(5)
            .setLefttime(300).setUser(GiftPacketUser.newBuilder().setId(200002).setName("Mona")).apply {
                if (winner > 0) addUsers(GiftPacketUser.newBuilder().setId(winner).setGift(GiftPacketGift.newBuilder().setId(7).setNum(2)))
            }).build().toByteArray()

    @Test
    fun anotherUsersPacketsShowOnTheEntryWhoseTapOpensTheirGrabAndAWonResultOpensByItself() {
        val data = folder.newFolder()
        // Two broadcasts reach the room as it is entered: after its login and after its user list.
        File(data, "room/10000").mkdirs()
        File(data, "room/10000/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketSend, 601))
        File(data, "room/10002").mkdirs()
        File(data, "room/10002/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketSend, 602))
        File(data, "room/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketGrab, 602))
        // After the grab's reply, the room's result for 601, which the user never grabbed, names another user.
        File(data, "room/10112").mkdirs()
        File(data, "room/10112/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketResult, 601, 200003))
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
        RoomOpen.waitFor { room.roomVM.redPacketManager!!.redPacketsState.value.none { it.id == 601L } }
        gallery.findViewById<View>(R.id.iv_close)!!.performClick()
        RoomOpen.waitFor { HallStart.showing(RedPacketGalleryDialog::class.java) == null }

        // After the user's next chat line, the room's result for 602 names the user a winner of 2 gifts.
        File(data, "room/10005").mkdirs()
        File(data, "room/10005/10112.bin").writeBytes(packet(GiftPacketOperate.GiftPacketResult, 602, 100001))
        Thread.sleep(700)
        val view = room.requireView()
        view.findViewById<View>(R.id.chronometerStaticInputEnter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<EditText>(R.id.etInputMessage).setText("hi")
        view.findViewById<View>(R.id.ivSend).performClick()
        RoomOpen.waitFor { HallStart.showing(RedPacketGalleryDialog::class.java) != null }
        val result = HallStart.showing(RedPacketGalleryDialog::class.java)!!.findViewById<ViewPager2>(R.id.vp_gallery)!!
        val card = result.getChildAt(0) as RecyclerView
        RoomOpen.waitFor { card.findViewHolderForAdapterPosition(0) != null }
        val won = (card.findViewHolderForAdapterPosition(0) as RedPacketGalleryAdapter.CardViewHolder).boundState
        assertEquals(602L, (won as RedPacketUiState.OpenedRedPacket).model.id)
        assertEquals(2, won.won!!.num)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is RedPacketGalleryDialog && it.isShowing })
    }
}
