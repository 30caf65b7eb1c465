/*
 * Starts the local server with an encoded pack-opening reply and runs the open-packet use case on
 * the main dispatcher. It then polls the main looper until the result arrives. A success reply
 * yields its pack results, and a refusing reply yields a failed Result.
 */
package com.nortavo.client.share.module.collection.dialog.packet

import android.os.Looper
import com.norrira.collectionbook.proto.GrantAndOpenCardPackRequest
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse
import com.norrira.collectionbook.proto.PackInfo
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.SourceType
import com.nortavo.client.share.di.openPacketUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Opening a card pack goes to the server through the shared unit's platform; the
 * opened packs come back, and a refused opening is a failure, not an empty result.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPacketUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() {
        LocalServer.stop()
    }

    /**
     * Restarts the server on each call, so each reply written here is what that call's request
     * receives.
     */
    private fun open(reply: GrantAndOpenCardPackResponse): Result<List<PackOpenResult>> {
        LocalServer.stop()
        val file = File(folder.root, "http/api/CollectionBookService/GrantAndOpenCardPack.bin")
        file.parentFile.mkdirs()
        // The reply is the protobuf encoding of the message, written to a .bin file under the
        // request path.
        file.writeBytes(reply.encode())
        LocalServer.start(folder.root)
        var result: Result<List<PackOpenResult>>? = null
        // The use case runs on the main thread, as the pack dialog starts it.
        CoroutineScope(Dispatchers.Main).launch {
            result = openPacketUseCase()(GrantAndOpenCardPackRequest(keyId = "k1", sourceType = SourceType.FIRST_LOGIN_PACK,
                accountId = 7101, packInfo = listOf(PackInfo(packId = 5, quantity = 1))))
        }
        // Waits up to 20 s of real time. result!! throws if the use case has not finished by then.
        val end = System.currentTimeMillis() + 20000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return result!!
    }

    @Test
    fun theOpenedPacksComeBackAndARefusalFails() {
        val opened = open(GrantAndOpenCardPackResponse(status = 0, packResults = listOf(PackOpenResult(packId = 5))))
        assertEquals(5L, opened.getOrThrow().single().packId)

        // A status 3 reply gives a failed Result rather than a success with an empty list.
        assertTrue(open(GrantAndOpenCardPackResponse(status = 3)).isFailure)
    }
}
