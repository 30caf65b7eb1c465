/*
 * Binds one red packet send record per list row: room name, received-of-total count, send time,
 * diamond value and a card of returned gift icons. convert fills the texts first, then either
 * hides the gift card or sizes its title and passes the returned gifts to renderGiftIcons. Icon
 * views already in the container are reused, and new ones are added only when there are more gifts
 * than children. Every bind sets the card's visibility and each icon's visibility, so a reused row
 * shows only the current record.
 */
package com.norrira.ludochat.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.PlaceholderRegexes
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.ext_fun.replaceRules
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.plainRule
import com.norrira.ludochat.ext_fun.runCatchingIfDebug
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftItem
import com.norrira.ludochat.model.RedPacketSendRecordModel
import com.norrira.ludochat.view.RedPacketGiftIconView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.util2.ResourceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter for red packet send records.
 *
 * Item holds a gift card that displays the returned gift icons.
 */
class RedPacketRecordAdapter(context: Context) :
    BaseAdapter<RedPacketSendRecordModel>(context, R.layout.room_item_red_packet_record, true) {

    /**
     * Shows day before month when appNameplateFeatureEnabled, otherwise month before day, in the
     * default time zone. One instance is shared by all binds.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        if (appNameplateFeatureEnabled) {
            "dd-MM HH:mm"
        } else {
            "MM-dd HH:mm"
        }, Locale.ENGLISH).apply { timeZone = TimeZone.getDefault() }

    override fun convert(helper: BaseViewHolder, item: RedPacketSendRecordModel) {
        helper.setText(R.id.tvRoomName, item.roomName)

        // Received count
        val receivedCount = (item.giftNum - item.returnedNum).coerceAtLeast(0)
        // Example: giftNum 10 and returnedNum 3 put "7" into the xxx placeholder and "10" into the
        // yyy placeholder. If more gifts were returned than sent, the received count is clamped to
        // 0.
        helper.setText(
            R.id.tvReceivedCount,
            ResourceUtils.getString(R.string.C_1500_0021).replaceRules(
                PlaceholderRegexes.xxxRegex.plainRule(receivedCount.toString()),
                PlaceholderRegexes.yyyRegex.plainRule(item.giftNum.toString()),
            )
        )

        // Date
        val date = if (item.sendTimeSecond > 0) {
            // The send time is in seconds and is multiplied by 1000 for Date's milliseconds. A
            // failure result becomes an empty string, and so does a non-positive time.
            runCatchingIfDebug {
                dateFormat.format(Date(item.sendTimeSecond * 1000))
            }.getOrDefault("")
        } else ""
        helper.setText(R.id.tvDate, date)

        // Diamond value
        helper.setText(
            R.id.tvDiamondValue,
            ResourceUtils.getString(R.string.C_1500_0022).replaceX(item.giftPrice.toString())
        )

        // Returned gift icons
        val layout = helper.getView<LinearLayout>(R.id.llReturnedGiftIcons)
        val giftCard = helper.getView<View>(R.id.llGiftCard)

        // The card is shown only if there is both a positive returned count and a non-empty gift
        // list. The early return skips the count label and the title width.
        if (item.returnedNum <= 0 || item.returnedGifts.isEmpty()) {
            giftCard.visibility = View.GONE
            hideGiftIcons(layout)
            return
        }
        giftCard.visibility = View.VISIBLE

        // Gift count label
        helper.setText(
            R.id.tvGiftCount,
            ResourceUtils.getString(R.string.C_1500_0024).replaceX(item.returnedNum.toString())
        )

        // Fixed width of the gift card title, narrower when there are 4 or more returned gifts.
        val fixedCardWidthDp = if (item.returnedGifts.size >= 4) 140 else 200
        // For example, 4 gifts give a 140dp title and 3 give 200dp. requestLayout applies the
        // changed width.
        val fixedCardWidthPx = dpToPxInt(fixedCardWidthDp)
        helper.getView<CustomTextView>(R.id.tvGiftCardTitle).apply {
            layoutParams.width = fixedCardWidthPx
            requestLayout()
        }

        renderGiftIcons(layout, item.returnedGifts)
    }

    /**
     * Render gift icons.
     * Adds missing icon views, binds the gifts and hides the views that are not needed.
     */
    fun renderGiftIcons(container: LinearLayout, gifts: List<RedPacketGiftItem>) {
        // Example: 2 existing children and 5 gifts add 3 views of 38dp square. If there are at
        // least as many children as gifts, the range is empty and nothing is added.
        var i = container.childCount
        for (k in 0 until gifts.size - i) {
            val autoCreate = RedPacketGiftIconView(mContext)
            autoCreate.layoutParams = LinearLayout.LayoutParams(
                dpToPxInt(38),
                dpToPxInt(38)
            )
            container.addView(autoCreate)
        }

        i = container.childCount
        // Example: 5 children and 3 gifts bind and show the first 3 and hide the last 2. The cast
        // throws if any child is not a RedPacketGiftIconView.
        for (k in 0 until i) {
            val child = container.getChildAt(k)
            val layoutIndex = child as RedPacketGiftIconView
            if (k < gifts.size) {
                layoutIndex.visibility = View.VISIBLE
                layoutIndex.bind(gifts[k])
            } else {
                layoutIndex.visibility = View.GONE
            }
        }
    }

    /**
     * The views stay attached, so a later renderGiftIcons can reuse them.
     */
    fun hideGiftIcons(container: LinearLayout) {
        for (index in 0 until container.childCount) {
            container.getChildAt(index).visibility = View.GONE
        }
    }
}
