/*
 * Checks whether a remote icon file can be fetched locally, emitting true only when the load
 * yields an existing regular file.
 */
package com.norrira.ludochat.manager.like

import com.norrira.ludochat.ext_fun.getContext4
import com.norrira.ludochat.ext_fun.awaitFuturesSafely
import com.norrira.ludochat.ext_fun.loadFileFlow
import com.norrira.ludochat.ext_fun.retryFlow
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LikeIconFileChecker {
    suspend fun check(remotePath: String): Flow<Boolean> {
        return getContext4().loadFileFlow(remotePath)
            .retryFlow()
            .awaitFuturesSafely { setTimeout(20000, TimeUnit.MILLISECONDS) }
            .map { localFile -> localFile != null && localFile.isFile && localFile.exists() }
    }
}
