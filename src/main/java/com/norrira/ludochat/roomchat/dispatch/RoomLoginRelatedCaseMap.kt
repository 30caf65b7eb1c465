/*
 * Maps each string API result to a Boolean through isTrue(); a failed result or null data is
 * checked as an empty string.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.isTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Result<ApiResponse<String>>>.mapIsTrue() :Flow<Boolean>{
    return this.map {
        val data = it.getOrNull()
        (data?.data ?: "").isTrue()
    }
}
