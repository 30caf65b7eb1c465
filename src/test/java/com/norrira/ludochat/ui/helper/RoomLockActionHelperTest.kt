/*
 * Signs user 6401 in, serves the gateway login reply and a GetUserCountryCode reply with code 1002
 * through LocalServer, and fetches the gateway. It then runs
 * RoomLockActionHelper.checkPurchaseAllowed off the test thread, waits for the call to finish and
 * expects false.
 */
package com.norrira.ludochat.ui.helper

import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.GetUserCountryCodeReply
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The room shop's lock entry opens the lock shop only when the room gateway allows a
 * purchase; a refusing answer gives no permission.
 */
@RunWith(RobolectricTestRunner::class)
class RoomLockActionHelperTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        // GatewayLoginOperate is reached statically, so it is reset along with the server to keep
        // this test's login out of the next test.
        LocalServer.stop()
        GatewayLoginOperate.logoutWithError()
        GatewayLoginOperate.resetToIdle()
    }

    @Test
    fun aRefusingGatewayAllowsNoLockPurchase() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6401; token = "t6401" })
        // The directories are made first, because writeText and writeBytes do not create them.
        File(folder.root, "http/rpcroomhandlelist.RoomHandleList").mkdirs()
        File(folder.root, "http/rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json")
            .writeText("""{"code":1000,"data":{"N_Authentication":"a6401","N_GatewayID":"g1"}}""")
        File(folder.root, "http/RpcShopUnitService.ShopUnitService").mkdirs()
        File(folder.root, "http/RpcShopUnitService.ShopUnitService/GetUserCountryCode.bin")
            .writeBytes(GetUserCountryCodeReply.newBuilder().setCode(1002).setMessage("not in this region").build().toByteArray())
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()

        // GlobalScope.async on Dispatchers.IO runs the check off the test thread; the suppression
        // covers the opt-in warning that this usage raises.
        @Suppress("OPT_IN_USAGE")
        val allowed = GlobalScope.async(Dispatchers.IO) { RoomLockActionHelper.checkPurchaseAllowed() }
        // getCompleted throws while the job is still running, so it is read only after isCompleted
        // turns true.
        RoomOpen.waitFor { allowed.isCompleted }
        assertEquals(false, allowed.getCompleted())
    }
}
