/*
 * LocalServer answers from reply files written under the temporary folder's http directory. start
 * logs user 6102 in and writes the gateway login, a home list that answers 503 and an insured list
 * that answers 200 with the message "insured". It then starts the server and fetches the gateway.
 * Each test calls refreshHotRoomList and takes its first emission.
 */
package com.norrira.ludochat.view_model

import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.RoomHandleListDetailReply
import com.norrira.proto.RoomHandleListReply
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hot room list is refreshed from the gateway's home list; after two server
 * errors (503) in a row the next refresh falls back to the insured room list; a healthy home
 * list gives its rooms.
 */
@RunWith(RobolectricTestRunner::class)
class HotViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6102; token = "t6102" })
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"data":{"N_Authentication":"a6102","N_GatewayID":"g1"}}""".toByteArray())
        // The home list fails with 503 unless a test writes over it.
        write("rpcroomlist.RoomList/RpcBarHomePageList.bin",
            RoomHandleListReply.newBuilder().setCode(503).setMessage("busy").build().toByteArray())
        // The message "insured" marks which list an answer came from.
        write("room.gw.business.service.NavigationBus/InsuredRoomList.bin",
            RoomHandleListReply.newBuilder().setCode(200).setMessage("insured").build().toByteArray())
        // The replies are written and the server is started before the gateway is fetched, so the
        // login reply is served.
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()
    }

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Writing the same path again replaces its reply. The second test does this after the server
     * has started and expects the new reply to be served.
     */
    private fun write(path: String, bytes: ByteArray) {
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    @Test
    fun twoServerErrorsFallBackToTheInsuredList() {
        val hot = HotViewModel()
        // All three refreshes use the same view model, so the error count carries over between
        // them. Traced: 503, then 503, then the third refresh goes to the insured list and gives
        // 200 "insured".
        val answers = (1..3).map { runBlocking { hot.refreshHotRoomList(false, 1, 12).first() } }
        assertEquals(listOf(503, 503, 200), answers.map { it.code })
        assertEquals("insured", answers[2].message)
    }

    @Test
    fun theHomeListGivesItsRooms() {
        // Bar 8 has no online count. Only bar 7's is checked.
        write("rpcroomlist.RoomList/RpcBarHomePageList.bin", RoomHandleListReply.newBuilder().setCode(200)
            .addData(RoomHandleListDetailReply.newBuilder().setBarId(7).setBarName("Seven").setOnlineNum(3))
            .addData(RoomHandleListDetailReply.newBuilder().setBarId(8).setBarName("Eight"))
            .build().toByteArray())
        val answer = runBlocking { HotViewModel().refreshHotRoomList(false, 1, 12).first() }
        assertEquals(true, answer.isHealthy)
        // The numeric bar ids come back as strings, so 7 becomes "7", and the online count 3
        // becomes "3".
        assertEquals(listOf("7" to "Seven", "8" to "Eight"), answer.data!!.map { it.barid to it.barname })
        assertEquals("3", answer.data!![0].onlinenum)
    }
}
