/*
 * Pairs a theme-list result with a used count, passing both through unchanged as a suspending
 * function value.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.CustomThemeModel

internal val customThemeListWithUploadCount:
    suspend (Result<List<CustomThemeModel>>, Int) -> Pair<Result<List<CustomThemeModel>>, Int> =
    { result, usedCount -> result to usedCount }
