package com.norrira.ludochat.ui.frag

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiResult

// Posts the received error as a result to the live data
internal fun <T> postApiFailure(resultLiveData: MutableLiveData<ApiResult<T>>): suspend (ApiError) -> Unit = { error ->
    resultLiveData.postValue(ApiResult(false, error))
}
