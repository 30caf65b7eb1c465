/*
 * A JDK HttpServer on a free loopback port stands in for the gateway, and ServerOverride points
 * the app at it. It answers only paths under /api.RoomCommunal/, sending reply as hex text and
 * counting each request in calls. A test sets reply before the view model fetches, then takes the
 * first value of roomGiftDialogInitFlow.
 */
package com.norrira.ludochat.view_model

import app.util2.AppContextHolder
import com.norrira.games.common.manager.ServerOverride
import com.norrira.proto.GiftExtendReply
import com.norrira.proto.RankingReply
import com.norrira.proto.RoomGiftDialogInitDataReply
import com.norrira.proto.RoomGiftDialogInitReply
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The room gift dialog fetches the gift rankings from the gateway and files them by
 * gift id (the last entry wins for a repeated id); a refused fetch leaves no rankings.
 */
@RunWith(RobolectricTestRunner::class)
class GiftViewModelTest {

    private lateinit var server: HttpServer
    private var reply: RoomGiftDialogInitReply? = null
    /**
     * Atomic, because the handler runs on the server's thread while the test reads the count on
     * its own thread.
     */
    private val calls = AtomicInteger()

    /**
     * Builds a gift's ranking entry with one ranking per given user id, in order.
     */
    private fun top(gift: Int, vararg users: Long) = GiftExtendReply.newBuilder().setGiftId(gift)
        .addAllRankings(users.map { RankingReply.newBuilder().setUserid(it).build() }).build()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api.RoomCommunal/") { ex ->
            ex.requestBody.readAllBytes()
            // The request is counted before the reply is built.
            calls.incrementAndGet()
            // Gateway bodies travel as hex text.
            val answer = reply!!.toByteArray().joinToString("") { "%02x".format(it) }.toByteArray()
            ex.sendResponseHeaders(200, if (answer.isEmpty()) -1 else answer.size.toLong())
            ex.responseBody.write(answer)
            ex.close()
        }
        server.start()
        ServerOverride.set("127.0.0.1:" + server.address.port, null)
    }

    @After
    fun stop() {
        server.stop(0)
        ServerOverride.set(null, null)
    }

    @Test
    fun rankingsAreFiledByGiftId() {
        // Traced: the tops are 7 with users [1, 2], then 9 with [3], then 7 again with [4]. The
        // keys are {7, 9}, and 7 maps to [4] because the later entry replaces the earlier one.
        reply = RoomGiftDialogInitReply.newBuilder().setCode(200).setData(RoomGiftDialogInitDataReply.newBuilder()
            .addTops(top(7, 1L, 2L)).addTops(top(9, 3L)).addTops(top(7, 4L))).build()
        val vm = GiftViewModel()
        val byGift = runBlocking { vm.roomGiftDialogInitFlow().first() }
        assertEquals(setOf(7, 9), byGift.keys)
        assertEquals(listOf(4L), byGift[7]!!.map { it.userid })
        assertEquals(listOf(3L), byGift[9]!!.map { it.userid })
        // The view model's rankingsByType holds the same map that the flow emitted.
        assertEquals(byGift, vm.rankingsByType.value)
    }

    @Test
    fun aRefusedFetchLeavesNoRankings() {
        reply = RoomGiftDialogInitReply.newBuilder().setCode(500).setMessage("busy").build()
        val vm = GiftViewModel()
        val byGift = runBlocking { vm.roomGiftDialogInitFlow().first() }
        assertTrue(byGift.isEmpty())
        assertTrue(vm.rankingsByType.value.isEmpty())
        // At least one request reached the server, so the empty result comes from the refused
        // reply.
        assertTrue(calls.get() >= 1)
    }
}
