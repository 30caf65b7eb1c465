/*
 * Fetches the collection book home through the repository on the IO dispatcher and, when status is
 * 0 and a home is present, caches it and its star balance in companion state shared by every
 * instance. Readers get the cached home with cardStarBalance replaced by the current balance, so
 * setStar shows up without refetching.
 */
package com.nortavo.client.share.module.collection.main

import com.nortavo.client.share.di.IO
import com.nortavo.client.share.domian.UseCase
import com.nortavo.client.share.repository.CollectionRepository
import com.norrira.collectionbook.proto.CollectionBookHome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class CollectionInfoUseCase(private val repository: CollectionRepository) : UseCase<Long,CollectionBookHome?>(IO) {
    override suspend fun execute(parameters: Long): CollectionBookHome?{
        // A null response, a nonzero status or a missing home all return null and leave the cached
        // state unchanged.
        val resp = repository.getCollectionBookHome(parameters) ?: return null
        return if (resp.status == 0) {
            val home = resp.home
            if (home != null) {
                _starBalance.value = home.cardStarBalance
                _collectionHome.value = home
                return home
            } else{
                null
            }
        } else {
            null
        }
    }

    companion object {
        private val _collectionHome = MutableStateFlow<CollectionBookHome?>(null)
        val collectionHome: CollectionBookHome?
            get() = _collectionHome.value?.copy(cardStarBalance = starBalance)

        /**
         * Emits again only when the home changes; calling setStar alone produces no new value
         * here.
         */
        val collectionHomeFlow: Flow<CollectionBookHome?>
            get() = _collectionHome.map { home ->
                home?.copy(cardStarBalance = starBalance)
            }

        private val _starBalance = MutableStateFlow(0L)
        val starBalance: Long
            get() = _starBalance.value

        fun setStar(starNum: Long) {
            // Compares against the value it just read, so if another thread changes the balance in
            // between, this update is dropped.
            _starBalance.compareAndSet(_starBalance.value, starNum)
        }

        val starBalanceFlow: StateFlow<Long> get() = _starBalance

        fun clearUserCollectionInfo() {
            _collectionHome.value = null
        }
    }
}
