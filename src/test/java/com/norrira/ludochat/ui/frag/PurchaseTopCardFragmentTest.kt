package com.norrira.ludochat.ui.frag

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norrira.ludochat.R
import com.google.protobuf.ByteString
import com.norrira.proto.GetRoomSetTopListReply
import com.norrira.proto.GetRoomSetTopListReplyItem
import com.norrira.proto.GetRoomSetTopListReplyItem1
import com.norrira.proto.Message10060
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * In a room entered from the hall, the room's notice that the player's region has a top card on
 * offer shows the floating top card; tapping it opens the top card page, which lists the cards from the server
 * with their current bidder; a player with no room of his own gets no bid dialog, but the error tip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class PurchaseTopCardFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theFloatingCardOpensTheTopCardList() {
        val data = folder.newFolder()
        // After the room login: the top card notice for this player (100001, no country, English).
        File(data, "room/10000").mkdirs()
        File(data, "room/10000/10060.bin").writeBytes(Message10060.newBuilder().setHead(50012)
            .setBody(ByteString.copyFromUtf8("{\"UserId\":100001,\"CountryId\":0,\"Region\":1}")).build().toByteArray())
        File(data, "http/RpcNewRoomSetTopService.NewRoomSetTopService").mkdirs()
        File(data, "http/RpcNewRoomSetTopService.NewRoomSetTopService/GetRoomSetTopList.bin").writeBytes(
            GetRoomSetTopListReply.newBuilder().setCode(200).setData(GetRoomSetTopListReplyItem.newBuilder()
                .addData(GetRoomSetTopListReplyItem1.newBuilder().setSetTopId(7).setPrice(2000).setPurchaseState(1)
                    .setBiddingState(1).setNickName("Hana").setIdx(3303).setExpiryTime(60_000)))
                .build().toByteArray())
        val room = RoomOpen.enter(data)
        val hall = room.requireActivity() as FragmentActivity
        RoomOpen.waitFor { room.topCardView != null }
        assertNotNull(room.topCardView)

        room.topCardView!!.performClick()
        var page: PurchaseTopCardFragment? = null
        RoomOpen.waitFor {
            page = hall.supportFragmentManager.fragments.lastOrNull() as? PurchaseTopCardFragment
            page?.view?.let { RoomOpen.listed(it, "Hana") } != null
        }
        assertNotNull(hall.supportFragmentManager.fragments.toString(), page?.view)
        val row = RoomOpen.listed(page!!.requireView(), "Hana")!!

        // A bid needs a room of the player's own to put on top; the tourist has none.
        row.findViewById<View>(R.id.llBuy)!!.performClick()
        val tip = page!!.getString(R.string.unknow_error)
        RoomOpen.waitFor { ShadowToast.showedToast(tip) || told().contains(tip) }
        assertTrue(told(), ShadowToast.showedToast(tip) || told().contains(tip))
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.bt_buy))
    }

    /** The texts of the toasts shown (the room shows toasts of its own too). */
    private fun told(): String = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.joinToString("|") {
        it.view?.let(HallStart::texts) ?: ""
    }
}
