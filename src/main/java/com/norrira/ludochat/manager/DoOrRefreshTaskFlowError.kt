/*
 * Logs a caught task-flow error's message under the given tag.
 */
package com.norrira.ludochat.manager

import app.util2.Logger2

internal fun doOrRefreshTaskFlowError(
    tag: String,
    e: Throwable,
) {
    Logger2.info(tag, "doOrRefreshTaskFlow --->catch:${e.message}")
}
