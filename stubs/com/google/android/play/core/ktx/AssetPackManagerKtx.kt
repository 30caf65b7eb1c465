// Replacement of Play Asset Delivery's Kotlin extensions (com.google.android.play.core.ktx), written from the project's calls:
// suspending forms of the AssetPackManager requests.
@file:JvmName("AssetPackManagerKtx")

package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackStates
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AssetPackManager.requestFetch(packs: List<String>): AssetPackStates = fetch(packs).await()

suspend fun AssetPackManager.requestPackStates(packs: List<String>): AssetPackStates = getPackStates(packs).await()

suspend fun AssetPackManager.requestCellularDataConfirmation(activity: Activity): Int =
    showCellularDataConfirmation(activity).await()

private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            continuation.resume(task.result)
        }
    }
}
