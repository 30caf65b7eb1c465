/*
 * Hands the result to applyCleaningResult with its last argument fixed at true.
 */
package com.norrira.ludochat.ui.frag

internal suspend fun handleAutoRegularCleaningResult(
    fragment: RoomSettingFragment,
    result: Any?
) = applyCleaningResult(fragment, result, true)
