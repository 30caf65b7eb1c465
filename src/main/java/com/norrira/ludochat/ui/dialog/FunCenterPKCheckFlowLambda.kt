/*
 * Turns the PK permission check into a flow of (allowed, message) pairs. With the right, it defers
 * to the level check against the configured PK mic level. Without it, it emits a single failure
 * pair carrying a fixed error string.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.ParamConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class FunCenterPKCheckFlowLambda(
    private val roomLevel: Int
) : suspend (Boolean) -> Flow<Pair<Boolean, String>> {
    override suspend fun invoke(hasPKRight: Boolean): Flow<Pair<Boolean, String>> {
        return if (hasPKRight) {
            FunCenterPKCheckMappedFlow(
                ParamConfigProvider.pkMicModelLevelFlowValue,
                roomLevel
            )
        } else {
            flowOf(Pair(false, getString3(R.string.room_error_code_1030)))
        }
    }
}
