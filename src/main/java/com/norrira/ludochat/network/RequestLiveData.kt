/*
 * Runs a request when the returned LiveData gets its first active observer and posts the result.
 */
package com.norrira.ludochat.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

fun <T> requestLiveData(request: suspend () -> T): LiveData<T> = liveData {
    emit(request())
}
