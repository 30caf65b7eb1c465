package com.norrira.ludochat.ui.frag

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.ApiResult

// Posts the refreshed list as a result to the live data
internal fun <T> postRefreshSuccess(result: MutableLiveData<ApiResult<List<T>>>): suspend (List<T>) -> Unit = { list ->
    result.postValue(ApiResult(data = list))
}
