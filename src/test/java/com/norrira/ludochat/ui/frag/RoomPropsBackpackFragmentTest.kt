/*
 * Uses a backpack prop as the room's host. The test writes the shop list, a props knapsack reply
 * with two items and a reply to the use call. It enters the room at position 1, opens the gift
 * dialog, its backpack and the Props tab, picks the first prop and presses send. The local
 * server's request log is checked twice: once for the props list request and once for the use
 * request after sending. The title and find helpers search view trees depth-first, by exact text
 * and by class.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.dialog.RoomBackpackDialog
import com.norrira.ludochat.view.PropsBackpackPanelView
import com.norrira.proto.GetKnapsackReplyData
import com.norrira.proto.GetKnaspsackRoomPropsListByUserReply
import com.norrira.proto.GetRoomKnapsackCommonReplyData
import com.norrira.proto.ShowRoomInternettrafficInfoReply
import com.norrira.proto.TagPropConfigDataReply
import com.norrira.proto.TagPropConfigListDetailReply
import com.norrira.proto.TagPropConfigListReply
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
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
 * The props tab: in a room entered from the hall by its host, the backpack's props tab lists the
 * props of the gateway's knapsack reply; a data card picked there is used through the gateway
 * (UseKnaspsackRoomPropsListByUser).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomPropsBackpackFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun aDataCardFromThePropsTabIsUsed() {
        val data = folder.newFolder()
        write(data, "http/RpcShopCenterService.ShopCenterService/GetTagPropConfigList.bin", TagPropConfigListReply.newBuilder()
            .setCode(200).addData(TagPropConfigDataReply.newBuilder().setTagEnName("Classic").addPropConfs(
                TagPropConfigListDetailReply.newBuilder().setPropId(7).setName("Rose").setPrice(1))).build().toByteArray())
        // Two props in reply order: "Data card" (room prop type 2, 2 held) and "PK card" (type 1,
        // 1 held); the names check below expects that order.
        write(data, "http/RpcKnapsackService.KnapsackService/GetKnaspsackRoomPropsListByUser.bin", GetKnaspsackRoomPropsListByUserReply
            .newBuilder().setCode(200).setData(GetKnapsackReplyData.newBuilder().setAdditionalData(1000)
                .addData(GetRoomKnapsackCommonReplyData.newBuilder().setShopId(21).setShopName("Data card").setShopNum(2)
                    .setExpirationTimeStamp(-1).setRoomPropType(2))
                .addData(GetRoomKnapsackCommonReplyData.newBuilder().setShopId(22).setShopName("PK card").setShopNum(1)
                    .setExpirationTimeStamp(-1).setRoomPropType(1))).build().toByteArray())
        // A bare code 200 reply is all the use call gets back.
        write(data, "http/RpcKnapsackService.KnapsackService/UseKnaspsackRoomPropsListByUser.bin",
            ShowRoomInternettrafficInfoReply.newBuilder().setCode(200).build().toByteArray())
        // Position 1 enters as the room's host, as RoomOpen documents.
        val room = RoomOpen.enter(data, 1)
        room.requireView().findViewById<View>(R.id.ivGift)!!.performClick()
        val dialog = room.getUiControllerMediator().findController(NewRoomBottomUiController::class.java)!!.getRoomGiftDialog()
        RoomOpen.waitFor { dialog.isShowing && dialog.container.findViewById<View>(R.id.ivBackpack) != null }
        dialog.container.findViewById<View>(R.id.ivBackpack)!!.performClick()
        var tab: View? = null
        RoomOpen.waitFor {
            // The title is looked up inside the backpack view, which exists only after the
            // backpack tap.
            tab = find(dialog.container, RoomBackpackDialog::class.java)?.let { title(it, "Props") }
            tab != null
        }
        // Climbs from the matched text to its enclosing CommonPagerTitleView, the view the tap is
        // made on.
        while (tab !is CommonPagerTitleView) tab = tab!!.parent as View
        tab!!.performClick()

        var panel: PropsBackpackPanelView? = null
        // Filled inside the lambda; the panel is ready once both props have cells.
        RoomOpen.waitFor {
            panel = find(dialog.container, PropsBackpackPanelView::class.java)
            (panel?.childCount ?: 0) >= 2
        }
        assertTrue(LocalServer.requests().toString(),
            LocalServer.requests().contains("POST /RpcKnapsackService.KnapsackService/GetKnaspsackRoomPropsListByUser"))
        val names = (0 until panel!!.childCount).map {
            panel!!.getChildAt(it).findViewById<TextView>(R.id.tvPropsName)!!.text.toString()
        }
        assertEquals(listOf("Data card", "PK card"), names)
        panel!!.getChildAt(0).findViewById<View>(R.id.civMagicCard)!!.performClick()
        // The panel's parent page holds the send button.
        val page = panel!!.parent as View
        val send = page.findViewById<View>(R.id.btnPropsPackSend)!!
        // Send must be enabled once a prop is picked.
        assertTrue(send.isEnabled)
        send.performClick()
        // Waits for the server to log the use request that the send tap triggers.
        RoomOpen.waitFor {
            LocalServer.requests().contains("POST /RpcKnapsackService.KnapsackService/UseKnaspsackRoomPropsListByUser")
        }
    }

    private fun write(data: File, path: String, bytes: ByteArray) {
        val file = File(data, path)
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    /**
     * Returns the first TextView, found depth-first, whose text equals the given text exactly, or
     * null.
     */
    private fun title(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) title(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Searches depth-first by class, the root included, and returns null when nothing matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
