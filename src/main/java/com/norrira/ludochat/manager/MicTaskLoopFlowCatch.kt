package com.norrira.ludochat.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// Upstream errors are dropped without emitting anything.
internal fun Flow<*>.micTaskLoopFlowCatch() = this.catch {
}
