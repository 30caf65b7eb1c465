/*
 * Drives ShopViewModel.getRoomThemeList against LocalServer, with a user logged in and the theme
 * answer written in setup, so each test changes only the gateway login answer. login writes that
 * answer with the given code, starts the server and fetches the gateway before the view model is
 * asked. The first value of the view model's flow is checked. The theme answer is present in both
 * tests, so the refused case shows that a failed gateway login stops the listing before themes are
 * read.
 */
package com.norrira.ludochat.view_model

import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.NotAcquireThemeData
import com.norrira.proto.NotAcquireThemeReply
import com.norrira.proto.RoomThemeData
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
 * The theme shop waits for the room gateway login, then lists the themes of a shop
 * level by category with each category's themes in order; a refused gateway login lists nothing
 * and answers with the login's code.
 */
@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6102; token = "t6102" })
        // One category, id 3 named Spring, holding Blossom then Rain; the first test expects that
        // order back.
        val themes = NotAcquireThemeReply.newBuilder().setCode(200).addData(NotAcquireThemeData.newBuilder()
            .setClassificateId(3).setClassificateName("Spring")
            .addDataList(RoomThemeData.newBuilder().setShopName("Blossom"))
            .addDataList(RoomThemeData.newBuilder().setShopName("Rain"))).build()
        write("RpcShopCenterService.RoomThemeService/GetNewNotAcquireRoomTheme.bin", themes.toByteArray())
    }

    @After
    fun stop() {
        LocalServer.stop()
        // The gateway login outlives the test: the next one logs in again.
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
    }

    private fun write(path: String, bytes: ByteArray) {
        val file = File(folder.root, "http/$path")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
    }

    /**
     * The code goes into the JSON answer of the gateway login: 1000 lets the listing go on and
     * 1020 is the refused case.
     */
    private fun login(code: Int) {
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":$code,"message":"","data":{"N_Authentication":"a6102","N_GatewayID":"g1"}}""".toByteArray())
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()
    }

    @Test
    fun themesAreListedByCategory() {
        login(1000)
        // first() takes the flow's first value, blocking the test thread until it comes.
        val list = runBlocking { ShopViewModel().getRoomThemeList(1).first() }
        assertEquals(200, list.code)
        assertEquals(listOf("Spring"), list.data!!.map { it.classificateName })
        assertEquals(listOf("Blossom", "Rain"), list.data!![0].dataList!!.map { it.shopName })
    }

    @Test
    fun aRefusedGatewayLoginListsNothing() {
        login(1020)
        val list = runBlocking { ShopViewModel().getRoomThemeList(1).first() }
        // The result carries the gateway login's 1020, not the theme reply's 200, and no data.
        assertEquals(1020, list.code)
        assertEquals(null, list.data)
    }
}
