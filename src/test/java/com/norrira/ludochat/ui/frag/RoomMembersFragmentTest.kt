/*
 * Shows the members page outside any room. The test sets up a logged-in session, writes a gateway
 * login answer and a member-list reply, starts the local server on the folder and fetches the
 * gateway. It then adds the page to a bare activity and calls onShow. It polls until the adapter
 * holds both members, lays the list out by hand, and checks the names in order and the count text.
 * The after-step stops the server and returns the gateway login to idle.
 */
package com.norrira.ludochat.ui.frag

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.BarMemberEntityRly
import com.norrira.proto.BarMemberPageListReply
import com.norrira.proto.MemberEntityRly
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

/**
 * The room's members page, once shown, lists the members of the gateway's
 * member-list reply and shows their count against the room's maximum.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMembersFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        LocalServer.stop()
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
    }

    private fun write(path: String, bytes: ByteArray) {
        // Every answer sits under http/ in the folder root, which is the folder the server is
        // started on below.
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    @Test
    fun theMembersPageListsTheMembersOfTheReply() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6104; token = "t6104" })
        // The login answer is JSON with code 1000, while the member reply below is protobuf with
        // code 200.
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"data":{"N_Authentication":"a6104","N_GatewayID":"g1"}}""".toByteArray())
        // Count 2 and maximum 50 are the figures the header's "2/50" text is checked for.
        val page = BarMemberEntityRly.newBuilder().setMemberCount(2).setMaxcount(50).setLastScore(870)
            .addList(MemberEntityRly.newBuilder().setUserId(501).setNickName("Amal").setPositionId(1))
            .addList(MemberEntityRly.newBuilder().setUserId(502).setNickName("Badr").setPositionId(3))
        write("rpcroommembercenter.RoomMemberCenter/BarMemberPageList.bin",
            BarMemberPageListReply.newBuilder().setCode(200).setData(page).build().toByteArray())
        LocalServer.start(folder.root)
        // Fetched only once the answers are written and the server is up.
        GatewayLoginOperate.fetchGateWay()

        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        val members = RoomMembersFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, members).commitNow()
        members.onShow()

        val list = members.view!!.findViewById<RecyclerView>(R.id.rv_Member)!!
        // Polls for up to 10 s, idling the main looper so posted work runs and sleeping 10 ms
        // between rounds.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && (list.adapter as RoomMembersFragment.RoomMemberAdapter).data.size < 2) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs work posted during the final round.
        shadowOf(Looper.getMainLooper()).idle()
        // An exact, tall size makes the RecyclerView create rows for the header and both members
        // before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Child 0 is the header, which has no tvName, so mapNotNull leaves only the member names.
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvName)?.text?.toString() }
        assertEquals(listOf("Amal", "Badr"), names)
        val count = list.getChildAt(0).findViewById<TextView>(R.id.tv_MemberNumber)!!.text.toString()
        assertEquals(true, count.contains("2/50"))
    }
}
