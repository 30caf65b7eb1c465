package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.MicEmojiJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class MicEmojiViewModel: BaseViewModel() {

    var pageIndex = 0
    var pageSize = 0

    private val micEmojiState: MutableStateFlow<Result<List<MicEmojiJson>>> =
        MutableStateFlow(Result.success(ArrayList()))

    fun micEmojiDataFlow(): Flow<Result<List<MicEmojiJson>>> {

        // Serve the cached list when it has already been loaded
        val currentData = micEmojiState.value.getOrNull()
        // An empty list or a failure counts as not loaded, so the request runs again on the next
        // call.
        if (currentData.orEmpty().isNotEmpty()) {
            return flowOf(micEmojiState.value)
        }

        val dataFlow =
            MicEmojiDataMapFlow(flow<ApiResponse<List<MicEmojiJson>>> {
                emit(syncPremiseGateway { getMicEmojiList() })
            })
        // Errors become a failure result before onEach, so a failed request is also stored in the
        // state.
        return dataFlow.catch { emit(Result.failure(it)) }.onEach {
            micEmojiState.value = it
        }
    }
}
