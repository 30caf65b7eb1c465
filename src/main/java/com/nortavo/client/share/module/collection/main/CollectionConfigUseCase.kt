package com.nortavo.client.share.module.collection.main

import com.nortavo.client.share.di.IO
import com.nortavo.client.share.domian.UseCase
import com.nortavo.client.share.repository.CollectionRepository
import com.norrira.collectionbook.proto.GetCollectionBookConfigRequest
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse

/**
 * The dispatcher from IO is passed to UseCase; this class only forwards the request to the
 * repository.
 */
class CollectionConfigUseCase(private val repository: CollectionRepository)  :UseCase<GetCollectionBookConfigRequest, GetCollectionBookConfigResponse>(IO) {
    override suspend fun execute(parameters: GetCollectionBookConfigRequest): GetCollectionBookConfigResponse {
        return repository.getCollectionConfig(parameters) ?: throw Exception("No collection config")
    }
}
