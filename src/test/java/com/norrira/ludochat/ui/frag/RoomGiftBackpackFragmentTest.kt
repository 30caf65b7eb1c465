/*
 * Sends a backpack gift through the room's real views. The test writes the shop list, the bag
 * knapsack reply, the room's user list and the socket broadcast into the data folder. It then
 * enters the room, opens the gift dialog and its backpack, picks the one bag item, chooses Guest
 * as receiver and sends. It passes when the chat list shows the broadcast's giver and receiver
 * names and the request log holds the knapsack call. The write and find helpers create reply files
 * with their folders and search view trees by class.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.dialog.RoomBackpackDialog
import com.norrira.ludochat.view.GiftBackpackPanelView
import com.norrira.proto.DiamondView
import com.norrira.proto.GetKnapsackPropListByUserReply
import com.norrira.proto.GetKnapsackReplyData
import com.norrira.proto.GetRoomKnapsackCommonReplyData
import com.norrira.proto.Message10002
import com.norrira.proto.Message10008
import com.norrira.proto.RoomView
import com.norrira.proto.TagPropConfigDataReply
import com.norrira.proto.TagPropConfigListDetailReply
import com.norrira.proto.TagPropConfigListReply
import com.norrira.proto.UserModel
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
 * The gift tab: in a room entered from the hall, the gift panel's backpack entry opens the
 * backpack with the gifts of the gateway's knapsack reply; one picked there goes to the room's other user over
 * the room socket (head 10062), whose broadcast of it shows in the room's chat list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomGiftBackpackFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun aBagGiftIsSentToTheRoomsOtherUser() {
        val data = folder.newFolder()
        // The shop list names prop 7 "Rose" at price 1; the bag item below uses the same id 7, and
        // so does the broadcast's diamond view.
        write(data, "http/RpcShopCenterService.ShopCenterService/GetTagPropConfigList.bin", TagPropConfigListReply.newBuilder()
            .setCode(200).addData(TagPropConfigDataReply.newBuilder().setTagEnName("Classic").addPropConfs(
                TagPropConfigListDetailReply.newBuilder().setPropId(7).setName("Rose").setPrice(1))).build().toByteArray())
        // One bag item, 3 held, with expiration -1 and prop type 2; its shop name "Bag rose" is
        // what the grid's first cell must show.
        write(data, "http/RpcKnapsackService.KnapsackService/GetKnapsackPropListByUser.bin", GetKnapsackPropListByUserReply
            .newBuilder().setCode(200).setData(GetKnapsackReplyData.newBuilder().setAdditionalData(1000).addData(
                GetRoomKnapsackCommonReplyData.newBuilder().setShopId(7).setShopName("Bag rose").setShopNum(3)
                    .setExpirationTimeStamp(-1).setPropType(2))).build().toByteArray())
        // The room's user list holds user 100002 "Guest", the row the receiver picker must offer.
        write(data, "room/10002.bin", Message10002.newBuilder().setCode(1000)
            .addUsers(UserModel.newBuilder().setUserid(100002).setName("Guest")).build().toByteArray())
        // The room socket answers a bag gift's send (head 10062) with its broadcast.
        write(data, "room/10062.bin", Message10008.newBuilder().setCode(1000)
            .setUser(UserModel.newBuilder().setUserid(100001).setName("Bag giver"))
            .setTouser(UserModel.newBuilder().setUserid(100002).setName("Guest"))
            .setDiamondview(DiamondView.newBuilder().setId(7).setName("Rose").setPrice(1).setNum(1))
            .setRoom(RoomView.newBuilder().setRoomid(4242)).build().toByteArray())
        // With no position and no seats given, the user enters at position 0.
        val room = RoomOpen.enter(data)
        room.requireView().findViewById<View>(R.id.ivGift)!!.performClick()
        val dialog = room.getUiControllerMediator().findController(NewRoomBottomUiController::class.java)!!.getRoomGiftDialog()
        // Both conditions must hold before the tap below, which would throw on a null icon.
        RoomOpen.waitFor { dialog.isShowing && dialog.container.findViewById<View>(R.id.ivBackpack) != null }
        dialog.container.findViewById<View>(R.id.ivBackpack)!!.performClick()

        // Filled inside the lambda; the grid counts as loaded once it has any cell.
        var grid: GiftBackpackPanelView? = null
        RoomOpen.waitFor {
            grid = find(dialog.container, GiftBackpackPanelView::class.java)
            (grid?.childCount ?: 0) > 0
        }
        assertTrue(find(dialog.container, RoomBackpackDialog::class.java)!!.visibility == View.VISIBLE)
        // The whole request log is the failure message, so a miss shows what was requested
        // instead.
        assertTrue(LocalServer.requests().toString(),
            LocalServer.requests().contains("POST /RpcKnapsackService.KnapsackService/GetKnapsackPropListByUser"))
        assertEquals("Bag rose", grid!!.getChildAt(0).findViewById<TextView>(R.id.tvGiftBackName)!!.text.toString())
        grid!!.getChildAt(0).findViewById<View>(R.id.itemView)!!.performClick()

        // The grid's parent page holds the receiver field and the send button.
        val page = grid!!.parent as View
        // Taken before the receiver tap, so the 700 ms wait below puts the send tap past the
        // page's one-tap window with 100 ms to spare.
        val started = System.currentTimeMillis()
        page.findViewById<View>(R.id.tvUserName)!!.performClick()
        // single() fails unless exactly one backpack fragment is attached to the room.
        val fragment = room.childFragmentManager.fragments.filterIsInstance<RoomGiftBackpackFragment>().single()
        // The picker's user list is the first child of its refresh layout.
        val users = fragment.userPicker.refreshLayout.getChildAt(0) as RecyclerView
        var guest: View? = null
        RoomOpen.waitFor {
            // Any row whose texts contain "Guest" matches; rows exist only once the picker's list
            // has loaded.
            guest = (0 until users.childCount).map { users.getChildAt(it) }.firstOrNull { HallStart.texts(it).contains("Guest") }
            guest != null
        }
        guest!!.performClick()
        assertEquals("Guest", page.findViewById<TextView>(R.id.tvUserName)!!.text.toString())
        // The page takes one tap in 600 ms.
        RoomOpen.waitFor { System.currentTimeMillis() - started > 700 }
        page.findViewById<View>(R.id.tvSend)!!.performClick()
        // "Bag giver" occurs only in the 10062 broadcast, so its appearance shows the socket
        // answered the send.
        RoomOpen.waitFor { HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat)).contains("Bag giver") }
        val chat = HallStart.texts(room.requireView().findViewById(R.id.rvRoomChat))
        assertTrue(chat, chat.contains("Bag giver") && chat.contains("Guest"))
    }

    /**
     * Creates the parent folders first, because writeBytes does not.
     */
    private fun write(data: File, path: String, bytes: ByteArray) {
        val file = File(data, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    /**
     * Searches depth-first, the root included, and returns the first view of the class, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
