/*
 * Sends a grant-and-open card pack request through the collection repository on the given
 * dispatcher and returns each pack's open result.
 */
package com.nortavo.client.share.module.collection.dialog.packet

import com.nortavo.client.share.domian.UseCase
import com.nortavo.client.share.repository.CollectionRepository
import com.norrira.collectionbook.proto.GrantAndOpenCardPackRequest
import com.norrira.collectionbook.proto.PackOpenResult
import kotlinx.coroutines.CoroutineDispatcher

/**
 * 开包
 */
class OpenPacketUseCase(coroutineDispatcher: CoroutineDispatcher, private val repository: CollectionRepository) : UseCase<GrantAndOpenCardPackRequest, List<PackOpenResult>>(coroutineDispatcher) {

    override suspend fun execute(parameters: GrantAndOpenCardPackRequest): List<PackOpenResult> {
        // A missing response and a non-zero status both become exceptions, so a returned list
        // always comes from a status-0 response.
        val resp = repository.openCardPack(parameters) ?: throw Exception("Open packet failed: no response")
        if (resp.status != 0) {
            throw Exception("Open packet failed with status: ${resp.status}")
        }
        return resp.packResults
    }
}
