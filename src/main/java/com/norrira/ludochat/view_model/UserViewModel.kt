/*
 * Loads user profiles through BaseViewModel's launchRequest and publishes each outcome as an
 * ApiResult in LiveData. Each method gives launchRequest a success handler, an error handler and a
 * request block, then returns its LiveData before any result arrives.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.UserApiService
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.UserInfoModel
import com.norrira.ludochat.network.ApiResult

class UserViewModel : BaseViewModel() {
    
    fun getUserInfoById(userId: String, barId: String, function: ((UserInfoModel) -> Unit)? = null): MutableLiveData<ApiResult<UserInfoModel>> {
        // A new holder per call, so observers see only this request's outcome.
        val resultLiveData = MutableLiveData<ApiResult<UserInfoModel>>()
        // Success keeps just the response's data; failure passes false with the error.
        launchRequest({ apiResp ->
            resultLiveData.value = ApiResult(data = apiResp.data)
        }, { error ->
            resultLiveData.value = ApiResult(false, error)
        }) {
            // The UserApi client is built inside the block, anew for each request.
            val api = Api.createApi<UserApiService.UserApi>(UserApiService())
            api.getUserInfoById(userId, barId)
        }
        return resultLiveData
    }
    
    //个人信息
    internal fun loadMyInfo(): LiveData<ApiResult<UserInfoModel>> {
        // Same flow as getUserInfoById, without ids, returned read-only as LiveData.
        var result = MutableLiveData<ApiResult<UserInfoModel>>()
        launchRequest({
            result.value = ApiResult(data = it.data)
        }, {
            result.value = ApiResult(false, it)
        },
        {
            Api.createApi<UserApiService.UserApi>(
                UserApiService()
            ).loadMyInfo()
        })
        return result
    }

}
