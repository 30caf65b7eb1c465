/*
 * Robolectric tests that serve canned gateway replies from files under a temporary folder, then
 * attach ActivityDetailFragment to a TempActivity and read its views. Before each test the user
 * session is set up and the LudoRoomLogin reply is written. open then writes the activity-details
 * reply, starts LocalServer on the folder and fetches the gateway, and only after that builds the
 * screen, so the fragment's request finds a served file. open polls the main looper until either
 * the room name or the error text is filled or ten seconds pass. The teardown stops the server and
 * returns the gateway login to idle.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.view.adapter.PageStatusView
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.ActivityNoticeBasicOutputRly
import com.norrira.proto.ActivityNoticeParticularsOutputRly
import com.norrira.proto.ActivityNoticeParticularsReply
import com.norrira.yallagames.main.TempActivity
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The activity page loads the activity named in its arguments from the gateway
 * and shows its room, description and subscriber count; an activity the server no longer has
 * (code 4035) shows the error page and no content.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailFragmentTest {

    /**
     * Each test gets a fresh root; write puts the reply files under it, and open hands it to
     * LocalServer.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Set by open; text() and status() read it, so they only work after open.
     */
    private lateinit var page: ActivityDetailFragment

    /**
     * Runs in this order before each test: app context, an empty user session, a login as user
     * 6102 with token t6102, then the room login reply.
     */
    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6102; token = "t6102" })
        // This reply is JSON text, unlike the protobuf bytes that open writes.
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"data":{"N_Authentication":"a6102","N_GatewayID":"g1"}}""".toByteArray())
    }

    @After
    fun stop() {
        // Stopping the server comes before the gateway reset.
        LocalServer.stop()
        // The gateway login outlives the test: the next one logs in again.
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
    }

    /**
     * Paths are relative to the folder's http/ directory: "a/b.json" lands at root/http/a/b.json.
     * mkdirs creates missing parents, and writeBytes replaces an earlier file at the same path.
     */
    private fun write(path: String, bytes: ByteArray) {
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    private fun open(reply: ActivityNoticeParticularsReply) {
        // The reply is written as its protobuf bytes.
        write("rpcroomnoticeactivity.RoomNoticeActivity/GetRoomActivityNoticeParticulars.bin", reply.toByteArray())
        // Started only once both reply files exist.
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()
        val screen = Robolectric.buildActivity(TempActivity::class.java).setup().get()
        // Argument "ActivityDetail" carries the id 31, the same id the first test's reply gives
        // with setFid(31).
        page = ActivityDetailFragment().apply { arguments = Bundle().apply { putLong("ActivityDetail", 31L) } }
        // commitNow attaches the fragment at once, so page.view exists for the polling loop.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val end = System.currentTimeMillis() + 10_000
        // Idling runs the work posted to the main thread, and the sleep gives other threads time
        // to answer. Reaching the deadline ends the loop without failing; the test's asserts then
        // fail.
        while (text(R.id.tvRoomName).isEmpty() && status().errorText.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs work posted while the final reply was handled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = page.view!!.findViewById<TextView>(id)!!.text.toString()
    private fun status() = page.view!!.findViewById<PageStatusView>(R.id.pageStatus)!!

    @Test
    fun theActivityIsShownWithItsRoom() {
        // The room id 4077 is expected as the text "4077", and the subscriber count 12 as "12".
        open(ActivityNoticeParticularsReply.newBuilder().setCode(200).setData(ActivityNoticeParticularsOutputRly.newBuilder()
            .setActivityNoticeBasic(ActivityNoticeBasicOutputRly.newBuilder().setFid(31).setFRoomName("Tea room")
                .setFRoomXID(4077).setFDesc("Quiz night").setFSubscribeNum(12))).build())
        assertEquals("Tea room", text(R.id.tvRoomName))
        assertEquals("4077", text(R.id.tvRoomId))
        assertEquals("Quiz night", text(R.id.tvContent))
        assertEquals("12", text(R.id.tvNum))
    }

    @Test
    fun anActivityTheServerNoLongerHasShowsTheErrorPage() {
        // The expected error text is the C_1380_074 resource, not the reply's message "gone".
        open(ActivityNoticeParticularsReply.newBuilder().setCode(4035).setMessage("gone").build())
        assertEquals(getString3(R.string.C_1380_074), status().errorText)
        assertEquals("", text(R.id.tvRoomName))
        // Both INVISIBLE and GONE pass this check.
        assertNotEquals(View.VISIBLE, page.view!!.findViewById<View>(R.id.scrollView)!!.visibility)
    }
}
