package com.norrira.ludochat.ui.dialog

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.UserModel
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

/**
 * In a room entered from the hall, the user card of a seated user offers a report, which
 * opens with the eight user reasons; a report without a description keeps the dialog open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
class ReportDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun aUserReportWithoutADescriptionIsNotSent() {
        val other = UserModel.newBuilder().setUserid(6102).setName("Other one").setHasmic(2).build()
        val room = RoomOpen.enter(folder.newFolder(), other).requireView()
        // The system shows the window (Robolectric leaves its visibility GONE), so the seats follow their data.
        room.rootView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val seat = room.findViewById<RecyclerView>(R.id.rvRoomMic)!!.getChildAt(1)
        seat.findViewById<View>(R.id.room_mic_item_head)!!.performClick()
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.uiReport) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.uiReport)!!.performClick()
        RoomOpen.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.report_type_layout) != null }
        val dialog = ShadowDialog.getLatestDialog()

        val reasons = dialog.findViewById<RecyclerView>(R.id.report_type_layout)!!.adapter as BaseQuickAdapter<*, *>
        assertEquals(8, reasons.data.size)
        // a reason is picked (fraud, the third for a user), but no description is written
        reasons.onItemClickListener!!.onItemClick(reasons, null, 2)
        dialog.findViewById<View>(R.id.tv_report_submit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
    }
}
