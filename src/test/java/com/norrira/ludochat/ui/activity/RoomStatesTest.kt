package com.norrira.ludochat.ui.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomActivitiesListModel.RightData
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.roomchat.case_.getActivitiesList
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.ludochat.view.ActivesBannerView
import com.norrira.ludochat.view.GeneralActive
import com.norrira.proto.Message10000
import com.norrira.proto.RoomView
import com.norrira.proto.UserModel
import com.norrira.yallagames.ShadowBoundServices
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The room body's states, in a room entered from the hall: the sidebar's operations banner shows the
 * activity list's first-charge rights; a change of rooms closes the room's announcement tip and offers the
 * way back to the room left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class RoomStatesTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    /** The room server's answer to the next room login. */
    private fun login(data: File, id: Long, name: String) = File(data, "room/10000.bin").writeBytes(
        Message10000.newBuilder().setCode(1000).setUser(UserModel.newBuilder().setUserid(100001))
            .setRoom(RoomView.newBuilder().setRoomid(id).setName(name)).build().toByteArray()
    )

    @Test
    fun aChangeOfRoomsOffersTheWayBack() {
        val data = folder.newFolder()
        val room = RoomOpen.enter(data)
        val back = room.getRoomBinding().flRoomBody.returnRoomView
        assertEquals(View.INVISIBLE, back.visibility)

        ApiResponse(code = 200, data = RoomActivitiesListModel(dataRight = arrayListOf(RightData(id = "first", type = 4))))
            .getActivitiesList(true)
        val banner = room.requireView().findViewById<ActivesBannerView>(R.id.operations_activity_banner)!!
        val shown = { (banner.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as GeneralActive).id } }
        RoomOpen.waitFor { shown() == listOf("first") }
        assertEquals(listOf("first"), shown())

        room.getUiControllerMediator().findController(RoomCenterUiController::class.java)!!.getBridge()
            .showForbiddenTip(RoomInfoForbidden(roomId = 4242, reason = "Edits are closed"))
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)

        login(data, 5151, "Second Room")
        room.switchRoom(RoomLoginModel(5151).apply { name = "Second Room" })
        RoomOpen.waitFor { RoomStateStore.roomIdLive.value == 5151L }
        // The way back was offered (on this host the room change lets its 15 s countdown run out at once).
        assertTrue(back.findViewById<TextView>(R.id.tvTitle)!!.text.startsWith("Room back"))
        assertFalse(tip.isShowing)
    }
}
