/*
 * Caches private-chat gift groups in a state flow and fills it from the network on demand. Callers
 * observe getGiftGroups while requestGiftList fetches through syncPremiseGateway, and
 * handleResponse publishes non-empty results and clears CachePrefs.isUpdateGift.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.jalmerio.GiftPrefix
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.domain.config.CachePrefs

class PChatGiftManager {
    private val mutableGiftGroups = MutableStateFlow<List<GiftGroupModel<PChatGiftModel>>>(emptyList())
    private val giftGroups: StateFlow<List<GiftGroupModel<PChatGiftModel>>> = mutableGiftGroups.asStateFlow()

    /**
     * Holding this lock makes the cache check and the fetch one step, so concurrent callers wait
     * and then usually find the list already filled.
     */
    private val requestMutex = Mutex()

    fun getGiftGroups(): StateFlow<List<GiftGroupModel<PChatGiftModel>>> = giftGroups

    suspend fun requestGiftList() {
        requestMutex.withLock {
            // Only hit the network when nothing is cached yet or a refresh was requested
            if (mutableGiftGroups.value.isEmpty() || CachePrefs.isUpdateGift) {
                try {
                    val response = syncPremiseGateway {
                        RoomGatewayProtoRepository.getPrivateTagPropConfigList()
                    }
                    response.handleResponse()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    GiftPrefix.logError("PGiftVideoEffect") { giftListErrorMessage(e) }
                }
            }
        }
    }

    private fun ApiResponse<List<GiftGroupModel<PChatGiftModel>>>.handleResponse() {
        // Null or empty data returns here, before the flag is cleared, so a later request fetches
        // again.
        val data = data ?: return

        if (data.isEmpty()) return

        if (CachePrefs.isUpdateGift) {
            CachePrefs.isUpdateGift = false
        }

        GiftPrefix.logError("PGiftVideoEffect") { giftListLogTag() }
        mutableGiftGroups.value = data
    }

    companion object {
        internal fun giftListErrorMessage(e: Exception): String {
            return "获取私聊礼物列表 failed: ${e.message}"
        }

        internal fun giftListLogTag(): String {
            return "更新-私聊礼物列表接口数据"
        }
    }
}
