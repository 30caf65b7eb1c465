/*
 * Runs SearchResultViewModel.searchRooms against LocalServer, whose BarSearch answer is the
 * protobuf reply each test builds and writes before starting the server; the first value of the
 * returned flow is checked.
 */
package com.norrira.ludochat.view_model

import app.util2.AppContextHolder
import com.norrira.proto.BarSearchReply
import com.norrira.proto.BarSearchReplyData
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A room search goes to the gateway's bar search and its reply becomes the list of
 * rooms found, in the server's order; a refused search gives no rooms and keeps the server's code.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Writes the reply where the server looks for the BarSearch answer and only then starts the
     * server, so each test calls this once, before searching.
     */
    private fun answer(reply: BarSearchReply) {
        val file = File(folder.root, "http/RpcSearchService.SearchService/BarSearch.bin")
        file.parentFile!!.mkdirs()
        file.writeBytes(reply.toByteArray())
        LocalServer.start(folder.root)
    }

    private fun room(id: String, name: String) = BarSearchReplyData.newBuilder().setBarid(id).setBarname(name)

    @Test
    fun theRoomsFoundComeInTheServersOrder() {
        answer(BarSearchReply.newBuilder().setCode(200)
            .addData(room("77", "Tea room")).addData(room("12", "Tea and cards")).build())
        val found = runBlocking { SearchResultViewModel().searchRooms("tea").first() }
        // Room 77 is expected before room 12, so the list keeps the reply's order rather than
        // sorting by id.
        assertEquals(listOf("77" to "Tea room", "12" to "Tea and cards"), found.data!!.map { it.barid to it.barname })
    }

    @Test
    fun aRefusedSearchGivesNoRooms() {
        answer(BarSearchReply.newBuilder().setCode(503).setMessage("busy").build())
        val found = runBlocking { SearchResultViewModel().searchRooms("tea").first() }
        // Code 503 is not a success; the result carries that code and data that is null or empty,
        // so no rooms are listed.
        assertFalse(found.isSuccess)
        assertEquals(503, found.code)
        assertEquals(true, found.data.isNullOrEmpty())
    }
}
