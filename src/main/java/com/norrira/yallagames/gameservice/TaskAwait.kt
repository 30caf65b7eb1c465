/*
 * These helpers suspend a coroutine until a Play Services Task completes. One resumes with the
 * success flag; the other resumes with the result, or with null on failure. On failure it also
 * tries to open a recovery or resolution screen, then logs and reports the error. Public wrappers
 * expose the private implementations, alongside Boolean? helpers that treat null as neither true
 * nor false.
 */
package com.norrira.yallagames.gameservice

import android.content.Intent
import com.google.android.gms.common.UserRecoverableException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.norrira.yallagames.GameNavigator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tracking.EventReporter
import app.util2.Logger2

/**
 * Null yields false for both, so isTrue and isFalse are not negations of each other.
 */
private fun Boolean?.isTrue() = this == true
private fun Boolean?.isFalse() = this == false

// 任务失败时记录错误并返回 null
private suspend fun <T> Task<T>.awaitResultOrLog(method: String): T? {
    // Only the completion listener resumes the continuation; the failure listener just resolves
    // and reports, so the continuation is resumed once.
    return suspendCancellableCoroutine { continuation ->
        addOnFailureListener { e ->
            try {
                // Recoverable errors start their intent from the navigator's activity, and
                // resolvable ones start resolution with request code 1000; neither result is
                // awaited here.
                when (e) {
                    is UserRecoverableException -> {
                        val authIntent = e.intent
                        authIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        GameNavigator.getInstance().activity.startActivity(authIntent)
                    }

                    is ResolvableApiException -> {
                        e.startResolutionForResult(GameNavigator.getInstance().activity, 1000)
                    }

                    else -> {
                        // do nothing
                    }
                }
                Logger2.error("GameCenter", "method:$method, error:${e.message}")
                EventReporter.reportEvent(
                    "GameCenter",
                    mapOf(
                        "error" to ("method:$method, error:${e.message}")
                    )
                )
            } catch (rethrow: Exception) {
                // Any exception while starting a screen or reporting is caught here and reported
                // with a RETHROW prefix, so it does not escape the listener.
                Logger2.error("GameCenter", "RETHROW method:$method, error:${rethrow.message}")
                EventReporter.reportEvent(
                    "GameCenter",
                    mapOf(
                        "error" to ("RETHROW method:$method, error:${rethrow.message}")
                    )
                )
            }
        }
        // If the coroutine was already cancelled, the cancellable continuation ignores this
        // resume.
        addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                // A failed or cancelled task resumes with null, the same value a successful task
                // with a null result would give.
                continuation.resume(null)
            }
        }
    }
}

private suspend fun <T> Task<T>.awaitCompletionImpl(): Boolean {
    // Resumes with true only for a successful task; failure and cancellation give false without
    // logging.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            continuation.resume(task.isSuccessful)
        }
    }
}

suspend fun <T> Task<T>.awaitCompletion(): Boolean = this.awaitCompletionImpl()

suspend fun <T> Task<T>.awaitResultOrLog2(tag: String): T? = this.awaitResultOrLog(tag)

val Boolean?.isTrue2: Boolean get() = this.isTrue()
val Boolean?.isFalse2: Boolean get() = this.isFalse()
