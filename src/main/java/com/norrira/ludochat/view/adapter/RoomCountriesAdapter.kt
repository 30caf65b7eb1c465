/*
 * Binds each country row to its name, a hot badge and a national flag, and turns a row click into
 * a Country built from that row's fields. The click listener is set once in init, while convert
 * runs on every bind and reads only the item passed in. The nested ItemDecoration is separate from
 * the adapter: it reserves a thin strip under each row and draws a dashed line there. That line is
 * skipped under the last visible child.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.dpToPx
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.db.model.RoomCountryDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.model.Country
import com.norrira.ludochat.ui.frag.RoomFilterFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.NationalityRepository

/**
 * Each row is bound by country ID; a click opens the row's country through
 * RoomFilterFragment.openMoreByCountry, the entry whose rooms record the country search history.
 */
class RoomCountriesAdapter(context: Context, data: MutableList<RoomCountryDBModel>) :
    BaseAdapter<RoomCountryDBModel>(context, R.layout.room_item_room_countries, data = data) {

    init {
        // The position is read through getOrNull, so a stale or out-of-range position gives null
        // and nothing is opened.
        setOnItemClickListener { _, _, position ->
            mData.getOrNull(position)?.let {
                Country(
                    it.countryId,
                    it.hotIco,
                    it.countryName
                )
            }?.let { RoomFilterFragment.openMoreByCountry(it) }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: RoomCountryDBModel?) {
        if (item == null || helper == null) return
        helper.setText(R.id.tv_name, item.countryName)
        // The badge shows only when hotIco is positive; zero or a negative value hides it.
        helper.setVisible(R.id.tv_hot, item.hotIco > 0)
        // A countryId of 0 hides the flag view. Any other id looks up the nationality, and when
        // the lookup finds nothing a null flagUrl is passed along with the default country
        // drawable.
        if (item.countryId != 0) {
            helper.setVisible(R.id.iv_national_flag, true)
            NationalityRepository.findById(item.countryId).let {
                GlideUtil.loadImage(mContext, it?.flagUrl, R.drawable.room_country_default, helper.getView(R.id.iv_national_flag))
            }
        } else {
            helper.setVisible(R.id.iv_national_flag, false)
        }
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * The stroke width is 0.5dp in pixels, and getItemOffsets reuses it as the reserved gap.
         */
        private val dividerWith: Float = dpToPx(0.5f)

        private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = getColor(R.color.room_color_4C193042)
            strokeWidth = dividerWith
            // The dashes are 8dp on and 8dp off, each rounded to whole pixels before being turned
            // back to float.
            pathEffect = DashPathEffect(floatArrayOf(dpToPxInt(8).toFloat(), dpToPxInt(8).toFloat()), 0f)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Truncating to Int can reserve nothing. For example, at a density of 1.5, 0.5dp
            // becomes 0.75px, which truncates to 0, and the line is then drawn over the row's
            // bottom edge.
            outRect.bottom = dividerWith.toInt()
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childAt = parent.getChildAt(i)
                // Stopping at the last child leaves no divider under the final visible row.
                if (i == parent.childCount - 1) break
                // The line sits on the child's bottom edge, inset 10dp from the left and right.
                canvas.drawLine(
                    childAt.left.toFloat() + dpToPxInt(10),
                    childAt.bottom.toFloat(),
                    childAt.right.toFloat() - dpToPxInt(10),
                    childAt.bottom.toFloat(),
                    paint
                )
            }
        }
    }
}
