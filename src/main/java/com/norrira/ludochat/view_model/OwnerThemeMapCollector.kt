/*
 * Adapts each upstream value into a success Result of the room-theme model. When addDefaultTheme
 * is set, it puts a default theme entry at the front of the list. In every case, roomId on the
 * shared view model is updated from the last entry's getShopTime when that value is non-null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.model.RoomThemeModel

import kotlinx.coroutines.flow.FlowCollector

internal class OwnerThemeMapCollector(
    private val collector: FlowCollector<Result<RoomMyThemeModel?>>,
    private val addDefaultTheme: Boolean,
    private val viewModel: OwnerThemeViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The unchecked cast throws if upstream emits anything other than a RoomMyThemeModel or
        // null.
        val sdkResult = value as RoomMyThemeModel?
        if (addDefaultTheme) {
            // Reset to 0 first; it stays 0 unless the last entry checked below has a non-null
            // getShopTime.
            viewModel.roomId = 0L
            val defaultTheme =
                RoomThemeModel(
                    0,
                    getString3(R.string.room_default_theme),
                    0,
                    "",
                    "",
                    0,
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            // The default theme goes first: an existing [a, b] becomes [default, a, b], a null
            // list becomes [default], and a null model stays null.
            sdkResult?.data?.let {
                sdkResult.data = listOf(defaultTheme) + it
            } ?: sdkResult?.let { it.data = mutableListOf(defaultTheme) }
        }
        val last = sdkResult?.data?.lastOrNull()
        // Without the default theme, roomId is left unchanged when the list is null or empty or
        // the last getShopTime is null.
        last?.getShopTime?.let { viewModel.roomId = it }
        collector.emit(Result.success(sdkResult))
    }
}
