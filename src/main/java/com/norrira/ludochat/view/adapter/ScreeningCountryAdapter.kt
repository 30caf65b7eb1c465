/*
 * Builds the country filter list. The constructor copies the given countries, moves the user's own
 * country to the front, and pairs each country with whether its id equals selectCountryId. It
 * records that position in selectIndex and passes the pairs to setNewData. convert then draws each
 * row from its pair alone. The flag switches the background and text colour, and the flag image is
 * looked up by country id.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.widget.ImageView
import app.util2.NationalityRepository
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * 国家
 */
class ScreeningCountryAdapter(
    context: Context,
    selectCountryId: Int,
    mySelfCountryId: Int,
    list: List<RoomCountryDBModel>
) : BaseAdapter<Pair<RoomCountryDBModel, Boolean>>(
    context, R.layout.room_item_screening_country, false
) {

    /**
     * Index in the reordered list, not in the input list, and stays -1 when no country matches.
     * Example: own country at input index 3 and selected country at index 0 gives order [own,
     * selected, …], so selectIndex becomes 1. If several entries match, the last one wins.
     */
    var selectIndex = -1

    init {
        //将自己国家放入到第一位
        val reIndex = list.indexOfFirst {
            it.countryId == mySelfCountryId
        }

        //如果有自己的国家，则将国家放到最项
        list.toMutableList().apply {
            // When the user's own country is absent, the input order is kept as is.
            if (reIndex >= 0) {
                val selfCountry = removeAt(reIndex)
                add(0, selfCountry)
            }
        }.mapIndexed { index, hotCountryDBData ->
            val isSelect = hotCountryDBData.countryId == selectCountryId
            if (isSelect) {
                selectIndex = index
            }

            // The selection flag is fixed here, so changing the selection means rebuilding the
            // pairs.
            hotCountryDBData to isSelect
        }.apply {
            setNewData(this)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Pair<RoomCountryDBModel, Boolean>) {
        val roomCountryDBModel = item.first
        val isSelect = item.second


        helper.setBackgroundRes(
            R.id.viewBg,
            if (isSelect) R.drawable.room_hall_hot_country_item_selected_bg
            else R.drawable.room_hall_hot_country_item_unselected_bg
        )

        val ivCountry = helper.getView<ImageView>(R.id.ivCountry)
        // findById may find nothing, and then a null flag URL is passed on.
        GlideUtil.loadRoundedImage(
            mContext,
            NationalityRepository.findById(roomCountryDBModel.countryId)?.flagUrl,
            ivCountry,
            R.drawable.room_country_default,
            1f.dpToPx(),
            getColor(R.color.room_color_47C2A6),
            3f.dpToPx()
        )

        helper.setTextColor(
            R.id.tvContent,
            getColor(if (isSelect) R.color.white else R.color.room_color_7edeb0)
        )
        helper.setText(R.id.tvContent, roomCountryDBModel.countryName)
    }

}
