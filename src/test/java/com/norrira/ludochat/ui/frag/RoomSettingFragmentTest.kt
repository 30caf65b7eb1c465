/*
 * Drives RoomSettingFragment inside a Robolectric activity against LocalServer, which is started
 * on a temporary folder holding the gateway login reply. openPage signs a user in, starts the
 * server, fetches the gateway and fills RoomStateStore before the page is added, so the page has
 * its room state from the start; both tests build on it. The rename test types into the name
 * dialog and polls until the header shows the edit. The fee test lays the settings list out until
 * the fee row has a view holder. stop undoes the server, gateway and room-id state that openPage
 * sets.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.yallagames.main.TempActivity
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The owner's room settings page (opened by class name, as the room's routing
 * does) shows the room's name and announcement from the room state; renaming through its name
 * dialog sends the edit to the room gateway and the page then shows the new name; its rows stand
 * in groups, and tapping the membership fee row opens the fee dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSettingFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        // The server, the gateway session and the room id are reached statically, so their state
        // would carry over into the next test unless it is reset here.
        LocalServer.stop()
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
        RoomStateStore.roomIdLive.value = null
    }

    private fun openPage(): Fragment {
        // The application context, user session and login come first, so the gateway fetch below
        // runs as user 6301 with token t6301.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6301; token = "t6301" })
        // The login reply is written before LocalServer.start, so the file is already in the
        // folder when the server starts; parentFile is created first because writeText does not
        // create directories.
        File(folder.root, "http/rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json").apply {
            parentFile!!.mkdirs()
            writeText("""{"code":1000,"data":{"N_Authentication":"a6301","N_GatewayID":"g1"}}""")
        }
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()
        // Room state is set before the page exists: the asserts expect the shown name and
        // announcement to come from these values, with room id 7301 and an empty title.
        RoomStateStore.roomIdLive.value = 7301L
        RoomStateStore.roomNameLive.value = "Night Owls"
        RoomStateStore.roomNoticeLive.value = "Be kind"
        RoomStateStore.roomTitleLive.value = ""

        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        // newInstance needs a no-argument constructor, and the cast throws ClassCastException if
        // the class is not a Fragment.
        val page = Class.forName("com.norrira.ludochat.ui.frag.RoomSettingFragment")
            .getDeclaredConstructor().newInstance() as Fragment
        page.arguments = Bundle().apply { putInt("KEY_ENTER_IDENTITY", 1) }
        // commitNow attaches the page synchronously; idling the main looper then runs the work the
        // page posted while it was being set up.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun showsTheRoomAndRenamesItThroughTheGateway() {
        val page = openPage()
        val list = page.view!!.findViewById<RecyclerView>(R.id.rvSetting)!!
        // The room name, the announcement and the name row live in the adapter's header layout,
        // not in its rows.
        val head = (list.adapter as BaseQuickAdapter<*, *>).headerLayout
        val name = head.findViewById<TextView>(R.id.tv_room_name)!!
        assertEquals("Night Owls", name.text.toString())
        assertEquals("Be kind", head.findViewById<TextView>(R.id.et_room_announcement)!!.text.toString())

        // Opens the name dialog; idling lets it show before ShadowDialog.getLatestDialog picks it
        // up.
        head.findViewById<View>(R.id.fl_room_name)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etRoomName)!!.setText("Early Birds")
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()

        // Polls for up to 10 s of wall time, advancing the main looper 50 ms per turn, since the
        // gateway reply arrives asynchronously; on a timeout the assert below reports the wrong
        // name.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && name.text.toString() != "Early Birds") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertEquals("Early Birds", name.text.toString())

        // Spaces around a typed name are trimmed before it is sent; the page shows the trimmed name.
        head.findViewById<View>(R.id.fl_room_name)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(R.id.etRoomName)!!.setText("  Late Larks  ")
        again.findViewById<View>(R.id.btnPositive)!!.performClick()
        val end2 = System.currentTimeMillis() + 10_000
        // The loop ends on the trimmed text, but the assert below compares exactly, so a name
        // still shown with its spaces fails.
        while (System.currentTimeMillis() < end2 && name.text.toString().trim() != "Late Larks") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertEquals("Late Larks", name.text.toString())
    }

    @Test
    fun feeRowOpensTheMembershipFeeDialog() {
        // The settings list holds one nested RecyclerView per group; the fee row sits in one of
        // them.
        val list = openPage().view!!.findViewById<RecyclerView>(R.id.rvSetting)!!
        var feeRow: View? = null
        val end = System.currentTimeMillis() + 10_000
        while (feeRow == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Each turn lays the list out at 1080 by 20000 px so that groups below the first
            // screen also get views, since findViewHolderForAdapterPosition returns null for rows
            // without one.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20_000)
            for (group in (0 until list.childCount).map(list::getChildAt).filterIsInstance<RecyclerView>()) {
                // Groups whose adapter is not a RoomSettingAdapter are skipped; at is the fee
                // row's position within the group, or -1 when the group has none.
                val rows = (group.adapter as? RoomSettingAdapter)?.data ?: continue
                val at = rows.indexOfFirst { it.type == SettingItemType.RoomMembershipFee }
                if (at >= 0) feeRow = group.findViewHolderForAdapterPosition(at)?.itemView
            }
        }
        // If no fee row appeared within 10 s, feeRow!! throws here.
        feeRow!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fee dialog is recognised by its et_member_fee field.
        assertEquals(true, ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_member_fee) != null)
    }
}
