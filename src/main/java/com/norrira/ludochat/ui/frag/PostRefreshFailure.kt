package com.norrira.ludochat.ui.frag

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult

// Posts the refresh error as a result to the live data
internal fun <T> postRefreshFailure(result: MutableLiveData<ApiResult<T>>): suspend (ApiError) -> Unit = { error ->
    result.postValue(ApiResult(false, error))
}
