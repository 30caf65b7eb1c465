package com.norrira.ludochat.ui.dialog

import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.Message10026
import com.norrira.proto.RoomInfoReply
import com.norrira.proto.RoomInfoReplyData
import com.norrira.proto.RoomLangDetailData
import com.norrira.proto.UserModel
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * In a room entered from the hall, a tap on the room's picture in the top bar opens
 * the room's info sheet; its join button opens the join sheet, whose join goes out on the room
 * socket, and the room's reply makes the viewer a member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class JoinRoomDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun theInfoSheetJoinsTheViewerAsAMember() {
        val data = folder.newFolder()
        File(data, "room").mkdirs()
        File(data, "room/10026.bin").writeBytes(Message10026.newBuilder().setCode(1000)
            .setUser(UserModel.newBuilder().setUserid(100001).setName("Tourist 100001")).build().toByteArray())
        // The room's profile, which the room loads as it logs in, names one language.
        File(data, "http/RpcRoomCenterService.RoomService").mkdirs()
        File(data, "http/RpcRoomCenterService.RoomService/RoomInfo.bin").writeBytes(RoomInfoReply.newBuilder().setCode(200)
            .setData(RoomInfoReplyData.newBuilder().setBarid(4242).addLangData(RoomLangDetailData.getDefaultInstance()))
            .build().toByteArray())
        val room = RoomOpen.enter(data)
        val screen = room.requireActivity().supportFragmentManager

        room.requireView().findViewById<View>(R.id.rivRoomTopHeader)!!.performClick()
        var info: RoomInfoBottomDialog? = null
        RoomOpen.waitFor {
            info = screen.findFragmentByTag("RoomInfoBottomDialog") as? RoomInfoBottomDialog
            info?.view?.findViewById<View>(R.id.viewJoinBg) != null
        }
        info!!.requireView().findViewById<View>(R.id.viewJoinBg)!!.performClick()
        var join: JoinRoomDialog? = null
        RoomOpen.waitFor {
            join = screen.findFragmentByTag("JoinRoomDialog") as? JoinRoomDialog
            join?.view != null
        }
        assertNotNull(join)
        join!!.requireView().findViewById<View>(R.id.bt_room_join)!!.performClick()

        RoomOpen.waitFor { RoomStateStore.rankLive.value == 3 }
        assertEquals(3, RoomStateStore.rankLive.value)
    }
}
