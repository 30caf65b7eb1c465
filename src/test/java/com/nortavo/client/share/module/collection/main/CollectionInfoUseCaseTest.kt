/*
 * Serves a GetCollectionBookHome reply from a temporary folder and calls CollectionInfoUseCase
 * with the shared repository for user 6901. The returned home and the companion's cached
 * collectionHome and starBalance must match that reply. A second reply with status 5 must give
 * null while the cached home keeps season 3.
 */
package com.nortavo.client.share.module.collection.main

import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.GetCollectionBookHomeResponse
import com.nortavo.client.share.di.repository
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The collection book's home (season, albums, star balance) comes from the server
 * through the shared unit's platform; a refused reply leaves the home already held.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionInfoUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        // Clears the companion's cached home so it cannot carry into another test.
        CollectionInfoUseCase.clearUserCollectionInfo()
        LocalServer.stop()
    }

    private fun answer(reply: GetCollectionBookHomeResponse) {
        // The server is stopped and restarted around each rewrite, so every call is answered with
        // the file just written.
        LocalServer.stop()
        val file = File(folder.root, "http/api/CollectionBookService/GetCollectionBookHome.bin")
        file.parentFile.mkdirs()
        file.writeBytes(reply.encode())
        LocalServer.start(folder.root)
    }

    @Test
    fun theHomeIsLoadedAndARefusalKeepsIt() = runBlocking {
        val useCase = CollectionInfoUseCase(repository)
        answer(GetCollectionBookHomeResponse(status = 0,
            home = CollectionBookHome(seasonId = 3, cardStarBalance = 120, albumCollectedCount = 7)))
        val home = useCase(6901L).getOrNull()

        assertEquals(3L, home?.seasonId)
        assertEquals(7, CollectionInfoUseCase.collectionHome?.albumCollectedCount)
        assertEquals(120L, CollectionInfoUseCase.starBalance)

        // Any non-zero status counts as a refusal here, even though the reply carries a home for
        // season 4.
        answer(GetCollectionBookHomeResponse(status = 5, home = CollectionBookHome(seasonId = 4)))
        assertNull(useCase(6901L).getOrNull())
        assertEquals(3L, CollectionInfoUseCase.collectionHome?.seasonId)
    }
}
