package app.room.trace

import app.game.ServiceRegistry
import app.session.UserManager
import app.user.UserSessionInfo
import app.util2.AppContextHolder
import com.norrira.games.user.data.LoginInfo
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.proto.InitConfigReply
import com.norrira.proto.InitConfigReplyData
import java.io.File
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With the tracer switched on by the room's parameter config, a room entry is one trace: the socket
 * connect and the login spans carry that trace's id in their traceparent, and a failed login ends the entry's
 * trace (no later span joins it).
 */
@RunWith(RobolectricTestRunner::class)
class EnterRoomTracer2Test {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        EnterRoomTracer2.cancelEnterRoom()
        LocalServer.stop()
    }

    private fun write(path: String, bytes: ByteArray) {
        File(folder.root, "http/$path").apply { parentFile!!.mkdirs() }.writeBytes(bytes)
    }

    private fun traceId(traceParent: String?): String {
        assertTrue(traceParent.orEmpty(), traceParent.orEmpty().matches(Regex("00-[0-9a-f]{32}-[0-9a-f]{16}-0[01]")))
        return traceParent!!.split("-")[1]
    }

    @Test
    fun aRoomEntryIsOneTraceUntilItsLoginFails() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        ServiceRegistry.getInstance().setUserSession(UserSessionInfo())
        UserManager.getInstance().login(LoginInfo().apply { id = 6601; token = "t6601" })
        write("rpcroomhandlelist.RoomHandleList/LudoRoomLogin.json",
            """{"code":1000,"data":{"N_Authentication":"a6601","N_GatewayID":"g1"}}""".toByteArray())
        // The room's parameter config turns the tracer on (feature bit 0x10).
        write("RpcResourceService.ResourceService/InitConfig.bin", InitConfigReply.newBuilder().setCode(200)
            .setData(InitConfigReplyData.newBuilder().setFeatureCode(0x10)).build().toByteArray())
        LocalServer.start(folder.root)
        GatewayLoginOperate.fetchGateWay()
        runBlocking { ParamConfigReader.readHotRegionFilterEnabled() }
        assertTrue(ParamConfigReader.readSailfishTracerEnabled())

        // The APM engine is the one that GameApplication registers under the app's id.
        EnterRoomTracer2.startEnterRoom(77, false)
        EnterRoomTracer2.startSocketConnect(77, false, false, "idle", "wss://room.example/ws")
        val trace = traceId(EnterRoomTracer2.getTraceInfo())
        EnterRoomTracer2.endSocketConnect(true)
        assertNull("the connect span is closed", EnterRoomTracer2.getTraceInfo())

        assertEquals(trace, traceId(EnterRoomTracer2.startLogin(77, false, false)))
        EnterRoomTracer2.endLogin(false, 5)
        assertTrue(EnterRoomTracer2.enterDuration.value >= 0)
        assertNull("a failed login ends the trace", EnterRoomTracer2.startLogin(77, false, false))

        EnterRoomTracer2.startEnterRoom(78, false)
        val next = EnterRoomTracer2.startLogin(78, false, false)
        assertNotNull(next)
        assertTrue("a new entry is a new trace", traceId(next) != trace)
    }
}
