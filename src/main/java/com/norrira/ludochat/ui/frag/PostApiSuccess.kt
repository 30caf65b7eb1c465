package com.norrira.ludochat.ui.frag

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.ApiResult

// Posts the received data as a result to the live data
internal fun <T> postApiSuccess(resultLiveData: MutableLiveData<ApiResult<T>>): suspend (T) -> Unit = { data ->
    resultLiveData.postValue(ApiResult(data = data))
}
