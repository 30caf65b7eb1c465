/*
 * Shows a short list of hot countries, each with its name and a flag image, and opens the room
 * filter for the country that is tapped. addNewData trims incoming data before it replaces the
 * list, and convert binds each row. The click listener set in init reports and logs one tracking
 * event for the tap, then builds a Country from the row and hands it to RoomFilterFragment.
 */
package com.norrira.ludochat.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.model.Country
import com.norrira.ludochat.ui.frag.RoomFilterFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import app.util2.NationalityRepository
import tracking.EventReporter

class RoomHotCountryAdapter(data: MutableList<RoomCountryDBModel>) :
    BaseQuickAdapter<RoomCountryDBModel, BaseViewHolder>(R.layout.room_item_room_hot_country, data) {

    fun addNewData(newData: List<RoomCountryDBModel>) {
        // index <= 5 keeps indexes 0 to 5, so at most six countries are shown; a list of ten is
        // cut to its first six.
        val list = newData.filterIndexed { index, _ -> index <= 5 }
        setNewData(list)
    }

    init {
        setOnItemClickListener { _, _, position ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                EventReporter.logFirebaseEvent("Room_country")
                val item = getItem(position)
                // If no item is found at the position, nothing is reported and no screen opens.
                item?.apply {
                    // The country id, as text, is what the event carries as its position argument.
                    val positions = countryId.toString()
                    // Event id 20294 is used for the report and the log entry, so change both
                    // together; the map carries the room id.
                    val map = mutableMapOf<String, Any>().apply { with(RoomIdMapExt) { putRoomId() } }
                    EventReporter.trackRoomEventType1(20294, positions, map)
                    LogTools.logError(
                        "ROOM_TRACKING",
                        ReportClickEvent(20294, positions, map)
                    )
                    val country = Country(countryId, hotIco, countryName)
                    RoomFilterFragment.openByCountry(country)
                }
            }

        }
    }

    override fun convert(helper: BaseViewHolder?, item: RoomCountryDBModel?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tv_name, item.countryName)
        // The hot badge is always hidden.
        helper.setGone(R.id.tv_hot, false)
        if (item.countryId != 0) {
            // A flag is shown only for a non-zero countryId. The URL is looked up by id and may be
            // null when the repository has no match, and room_country_default is passed with it.
            helper.setGone(R.id.iv_national_flag, true)
            val countryFlag = NationalityRepository.findById(item.countryId)?.flagUrl
            GlideUtil.loadImage(
                mContext,
                countryFlag,
                R.drawable.room_country_default,
                helper.getView(R.id.iv_national_flag)
            )
        } else {
            // Id 0 hides the flag view, which also clears the visibility a recycled holder may
            // have kept from an earlier row.
            helper.setGone(R.id.iv_national_flag, false)
        }
    }

}
