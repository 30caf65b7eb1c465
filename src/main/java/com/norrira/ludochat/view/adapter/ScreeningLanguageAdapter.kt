/*
 * Shows two language codes, 1 and 2, as filter rows. Code 2 comes first when
 * appNameplateFeatureEnabled is true. Each code is paired with whether it equals
 * selectLanguageCode, and convert styles the row from that flag.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import app.util2.LocaleUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class ScreeningLanguageAdapter(context: Context, selectLanguageCode: Int) : BaseAdapter<Pair<Int, Boolean>>(
    context, R.layout.room_item_screening_view, false
) {

    init {
        // The order is chosen once, at construction. If selectLanguageCode is neither 1 nor 2, no
        // row is marked selected.
        if (appNameplateFeatureEnabled) {
            mutableListOf(2, 1)
        } else {
            mutableListOf(1, 2)
        }.map { language ->
            language to (language == selectLanguageCode)
        }.apply {
            setNewData(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Pair<Int, Boolean>) {
        val language = item.first
        val isSelect = item.second

        helper.setBackgroundRes(R.id.viewBg, if (isSelect) R.drawable.room_hall_hot_country_item_selected_bg
        else R.drawable.room_hall_hot_country_item_unselected_bg)

        helper.setTextColor(R.id.tvContent,
            getColor(if (isSelect) R.color.white else R.color.room_color_7edeb0))

        // The code is turned into a string resource id, then into display text.
        helper.setText(R.id.tvContent, getString3(LocaleUtils.getLanguageNameRes(language)))
    }

}
