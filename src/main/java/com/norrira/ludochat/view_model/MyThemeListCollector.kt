/*
 * Adapts each emitted RoomMyThemeModel for the theme list. When includeDefaultTheme is set, it
 * puts a built-in default RoomThemeModel ahead of the item data. It then copies the last item's
 * getShopTime into the view model's shopTime and sends the flag downstream with a success Result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.model.RoomThemeModel

import kotlinx.coroutines.flow.FlowCollector

internal class MyThemeListCollector(
    private val downstream: FlowCollector<Pair<Boolean, Result<RoomMyThemeModel?>>>,
    private val includeDefaultTheme: Boolean,
    private val viewModel: ThemeViewModel,
) : FlowCollector<RoomMyThemeModel?> {

    override suspend fun emit(value: RoomMyThemeModel?) {
        var result = value
        var getShopTme = 0L
        if (includeDefaultTheme) {
            viewModel.shopTime = 0L
            // The default theme is always listed first.
            val spanTheme = RoomThemeModel(
                0, getString(R.string.room_default_theme), 0, "", "",
                0, "", "", "", "", ""
            )
            // A null value gets nothing.
            result?.let { it.data = listOf(spanTheme) + it.data }
        }
        // A null value or empty data gives 0 here, so shopTime is reset in those cases.
        getShopTme = result?.data?.lastOrNull()?.getShopTime ?: 0
        viewModel.shopTime = getShopTme
        // Both branches produce Result.success, so downstream never gets a failure from this
        // collector; a null value arrives as success(null).
        val mappedResult: Result<RoomMyThemeModel?> = result?.let { Result.success(it) } ?: Result.success(result)
        downstream.emit(Pair(includeDefaultTheme, mappedResult))
    }
}
