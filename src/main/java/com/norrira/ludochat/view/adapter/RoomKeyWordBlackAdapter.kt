/*
 * Lists blocked keywords as two kinds of rows: a count header of type 1 and keyword rows of type
 * 2. Each item's getItemType result is sent through a MultiTypeDelegate to choose its layout.
 * convert then binds each row according to its model class. When the list is empty, a full-screen
 * message is shown on a set background color. Keyword rows register their delete button, so taps
 * on it go to the adapter's child-click listener.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getColor
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.games.common.ext.getString2
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.applyHighlightSpans
import com.norrira.ludochat.model.IRoomKeyword
import com.norrira.ludochat.model.RoomKeywordCountModel
import com.norrira.ludochat.model.RoomKeywordModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate

class RoomKeyWordBlackAdapter(context: Context) :
    BaseAdapter<IRoomKeyword>(context, R.layout.room_item_key_word_black_count) {

    init {
        // The delegate only passes on the item's own type. The types 1 and 2 registered below must
        // match what RoomKeywordCountModel and RoomKeywordModel return.
        val multiTypeDelegate = object : MultiTypeDelegate<IRoomKeyword>() {
            override fun getItemType(item: IRoomKeyword): Int {
                return item.getItemType()
            }
        }
        multiTypeDelegate.registerItemType(1, R.layout.room_item_key_word_black_count)
        multiTypeDelegate.registerItemType(2, R.layout.room_item_key_word_black)
        setMultiTypeDelegate(multiTypeDelegate)
        setEmpty(
            getString2(R.string.C_1492_0027),
            bgColorRes = R.color.room_color_ABD8CB
        )
        setEmptyFullScreen(true)
    }

    override fun convert(helper: BaseViewHolder, item: IRoomKeyword) {
        when (item) {
            is RoomKeywordCountModel -> {
                val tvKeywordBlackTip = helper.getView<TextView>(R.id.tvKeywordBlackTip)
                tvKeywordBlackTip.setBackgroundColor(getColor(R.color.room_color_C5E9E0))
                tvKeywordBlackTip.text =
                    getString2(R.string.C_1492_0015).replaceX("${item.totalCount}")
                // The same count string that replaceX put into the text is given as the part to
                // highlight, so the two must stay equal.
                tvKeywordBlackTip.applyHighlightSpans(
                    arrayOf("${item.totalCount}"),
                    color = getColor(R.color.room_color_D66666)
                )
            }
            is RoomKeywordModel -> {
                helper.itemView.setBackgroundColor(getColor(R.color.room_color_E1FBF4))
                helper.getView<TextView>(R.id.tvKeyword).text = item.keyWord
                val tvKeywordWhole = helper.getView<TextView>(R.id.tvKeywordWhole)
                // identityType 1 and 6 each choose a string. Any other value puts an empty string
                // into the template.
                val inWhoStr = when (item.identityType) {
                    1 -> getString2(R.string.C_1492_0017)
                    6 -> getString2(R.string.C_1492_0018)
                    else -> ""
                }
                // The divider is hidden only on the last row. With five items, index 4 hides it.
                // Because indexOf finds the first equal item, a duplicate of the last item would
                // still show its line.
                val indexLastItem = data.indexOf(item)
                helper.getView<View>(R.id.lineView).isVisible = indexLastItem != data.size - 1
                // inWhoStr is passed to replaceX before userName, so the order of the two calls
                // decides which value goes into which place in the text.
                tvKeywordWhole.text = getString2(R.string.C_1492_0016)
                    .replaceX(inWhoStr).replaceX(item.userName)
                // ivDelete is registered as a child view, so a delete tap reaches the child-click
                // listener and not the item click.
                helper.addOnClickListener(R.id.ivDelete)
            }
        }
    }
}
