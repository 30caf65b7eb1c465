/*
 * Each gateway test starts a loopback HttpServer and points ServerOverride at its port. It then
 * calls getRoomGiftDialogInit for room 77. The handler decodes each hex request and records its
 * rid in seen. It answers the first `failures` requests with failCode, and the rest with a
 * hex-encoded reply of code 200. The tests count the entries in seen to tell how many attempts
 * reached the server. The hall test instead opens the program with a data folder of canned
 * replies, and stop clears every server and the override after each test.
 */
package com.norrira.ludochat.api

import app.util2.AppContextHolder
import com.norrira.games.common.manager.ServerOverride
import com.norrira.proto.RoomGiftDialogInitReply
import com.norrira.proto.RoomInitConfigRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import android.view.View
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ui.frag.RoomOpen
import com.norrira.proto.RoomHandleListDetailReply
import com.norrira.proto.RoomHandleListReply
import com.norrira.yallagames.HallStart
import com.norrira.yallagames.R
import com.norrira.yallagames.ShadowBoundServices
import java.io.File
import localserver.LocalServer
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A room gateway call goes out as protobuf to its route and its reply is read back
 * with its code; a server error (5xx) is retried on the next host, a client error (4xx) is not;
 * from the program's start, the hall's room tab logs in to the gateway and shows its route's reply.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGatewayProtoApiTest {

    @get:Rule
    val folder = TemporaryFolder()

    private var server: HttpServer? = null
    /**
     * Synchronized because the server's handler thread appends to it while the test thread reads
     * it.
     */
    private val seen = Collections.synchronizedList(ArrayList<Long>())
    /**
     * The number of leading requests answered with failCode; at the default 0, every request gets
     * the 200 reply.
     */
    private var failures = 0
    private var failCode = 502

    private fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server!!.createContext("/") { ex ->
            // The running app makes its own requests too; only this route is answered.
            if (!ex.requestURI.path.endsWith("/api.RoomCommunal/RoomGiftDialogInit")) {
                // A response length of -1 sends the headers with no body.
                ex.sendResponseHeaders(404, -1); ex.close(); return@createContext
            }
            // Gateway bodies travel as hex text both ways.
            val hex = String(ex.requestBody.readAllBytes())
            // Each pair of hex digits becomes one byte (for example "0a" becomes 10), and the
            // parsed request's rid is recorded.
            seen.add(RoomInitConfigRequest.parseFrom(ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }).rid)
            // With failures = 1, the first request (size 1) gets failCode and the second (size 2)
            // gets the 200 reply.
            if (seen.size <= failures) {
                ex.sendResponseHeaders(failCode, -1)
            } else {
                // %02x writes each byte as two lowercase digits, so a byte of -1 becomes "ff" and
                // the text is twice the proto's length.
                val answer = RoomGiftDialogInitReply.newBuilder().setCode(200).setMessage("ok").build().toByteArray().joinToString("") { "%02x".format(it) }.toByteArray()
                ex.sendResponseHeaders(200, answer.size.toLong())
                ex.responseBody.write(answer)
            }
            ex.close()
        }
        server!!.start()
        // Sends the repository's gateway requests to this server's loopback port.
        ServerOverride.set("127.0.0.1:" + server!!.address.port, null)
    }

    @After
    fun stop() {
        server?.stop(0)
        // Clearing the override keeps later tests from calling a server that has already stopped.
        ServerOverride.set(null, null)
        LocalServer.stop()
    }

    private fun ask() = runBlocking { RoomGatewayProtoRepository.getRoomGiftDialogInit(77) }

    @Test
    fun aServerErrorIsRetriedOnTheNextHost() {
        start()
        // Set after start, yet still in force, because the handler reads the field only when a
        // request arrives.
        failures = 1
        val reply = ask()
        // Both attempts reach this one server with rid 77, so the call was retried exactly once.
        assertEquals(listOf(77L, 77L), seen)
        assertEquals(200, reply.code)
        assertEquals("ok", reply.message)
    }

    @Test
    fun aClientErrorIsNotRetried() {
        start()
        failures = 1
        failCode = 403
        val reply = runCatching { ask() }
        assertEquals(listOf(77L), seen)
        // A refused call may either throw or return a non-200 code, and either outcome passes.
        assertEquals(true, reply.isFailure || reply.getOrNull()!!.code != 200)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-port-xhdpi", shadows = [ShadowBoundServices::class])
    fun theHallsRoomTabLogsInToTheGatewayAndShowsItsReply() {
        val data = folder.newFolder()
        File(data, "http/rpcroomlist.RoomList").mkdirs()
        // The canned room-list reply is filed under its route's folder and holds a single room,
        // 4242 "Gateway room".
        File(data, "http/rpcroomlist.RoomList/RpcRoomRecommendList.bin").writeBytes(RoomHandleListReply.newBuilder()
            .setCode(200).addData(RoomHandleListDetailReply.newBuilder().setBarId(4242).setBarName("Gateway room"))
            .build().toByteArray())
        val hall = HallStart.open(data, mapOf())
        hall.findViewById<View>(R.id.room_item)!!.performClick()
        RoomOpen.waitFor { RoomOpen.listed(hall.window.decorView, "Gateway room") != null }
        // The screen's texts are the failure message, showing what was listed instead.
        assertNotNull(HallStart.texts(hall.window.decorView), RoomOpen.listed(hall.window.decorView, "Gateway room"))
        // The login answer of the start's data folder.
        assertEquals("start-room-auth", AccountManager.getGatewayLoginModel()?.N_Authentication)
    }
}
