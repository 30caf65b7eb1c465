/*
 * Returns the first state from the init completion flow, or null if the flow ends without
 * emitting.
 */
package com.norrira.ludochat.network

import kotlinx.coroutines.flow.firstOrNull

/**
 * 收集 流
 */
suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? {
  return GatewayLoginOperate
    .initCompleteFlow()
    .firstOrNull()
}
