/*
 * A JDK HttpServer on a free loopback port stands in for the gateway, and ServerOverride points
 * the app at it. Every request, on any path, gets the current answer bytes as hex text, so a test
 * sets answer before calling the view model. stop shuts the server and clears the override.
 */
package com.norrira.ludochat.view_model

import app.util2.AppContextHolder
import com.norrira.games.common.manager.ServerOverride
import com.norrira.proto.GiftBroadcast
import com.norrira.proto.GiftBroadcastListReply
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gift broadcast list page reads the broadcasts (room, count) and the room
 * socket address from the gateway reply.
 */
@RunWith(RobolectricTestRunner::class)
class GiftBroadcastViewModelTest {

    private lateinit var server: HttpServer
    /**
     * Empty by default. An empty answer is sent with no body at all.
     */
    private var answer = ByteArray(0)

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port, which is read back when the override is set.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The request body is read in full before the reply is sent.
        server.createContext("/") { ex ->
            ex.requestBody.readAllBytes()
            // Gateway bodies travel as hex text.
            val hex = answer.joinToString("") { "%02x".format(it) }.toByteArray()
            // A length of -1 means no response body. Otherwise the length is the hex size, for
            // example bytes 0x0a 0xff go out as "0aff", which is 4 bytes.
            ex.sendResponseHeaders(200, if (hex.isEmpty()) -1 else hex.size.toLong())
            if (hex.isNotEmpty()) ex.responseBody.write(hex)
            ex.close()
        }
        server.start()
        ServerOverride.set("127.0.0.1:" + server.address.port, null)
    }

    @After
    fun stop() {
        server.stop(0)
        // Clearing the override leaves later tests on the app's normal servers.
        ServerOverride.set(null, null)
    }

    @Test
    fun broadcastsAndSocketComeFromTheReply() {
        answer = GiftBroadcastListReply.newBuilder().setRoomWebSocket("ws://room")
            .addGifts(GiftBroadcast.newBuilder().setRoomid(11).setGiftNum(3))
            .addGifts(GiftBroadcast.newBuilder().setRoomid(12).setGiftNum(1)).build().toByteArray()
        val vm = GiftBroadcastViewModel()
        // giftBroadcasts is a suspend call, so it is run blocking on the test thread.
        val page = runBlocking { vm.giftBroadcasts(1) }
        assertEquals(listOf(11L, 12L), page.data!!.map { it.roomid })
        assertEquals(3, page.data!![0].giftNum)
        assertEquals("ws://room", vm.roomWebSocket)
    }
}
