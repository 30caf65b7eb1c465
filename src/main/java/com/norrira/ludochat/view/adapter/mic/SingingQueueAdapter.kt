/*
 * Renders the singing queue. Every list shorter than 15 is padded with null entries so the empty
 * slots still show. Each row's number and badges come from its layout position: the first row
 * shows the singing icon instead of a number. The current user's row shows a "me" label, and null
 * slots show a free-seat image. Tapping an avatar dispatches a user action for that slot's user
 * id.
 */
package com.norrira.ludochat.view.adapter.mic

import android.content.Context
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dispatchUserAction
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.SingQueueUser
import tracking.ImageLoader

class SingingQueueAdapter(private val context: Context, list: List<SingQueueUser?>) :
    BaseAdapter<SingQueueUser?>(context, R.layout.room_item_singing_queue, list) {
    /**
     * Lists of 15 or more are shown unchanged: they are neither padded nor trimmed.
     */
    private val maxSize = 15
    /**
     * One drawable instance is set on every row's tvMe, so any change to it shows in all rows; the
     * stroke width of 1 is in pixels.
     */
    private val meBg = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 6f.dpToPx()
        setStroke(1, getColor(R.color.room_color_58E0AE))
        setColor(getColor(R.color.room_color_21BA82))
    }

    fun getContext(): Context {
        return context
    }

    // Pads the queue with empty slots up to maxSize
    fun updateList(newList: List<SingQueueUser>) {
        // Example: 4 users get 11 nulls appended, for 15 rows; 20 users stay at 20 rows.
        val result = if (newList.size < maxSize) {
            val padding = (maxSize - newList.size).let { padding ->
                MutableList<SingQueueUser?>(padding) { null }
            }
            newList + padding
        } else {
            newList
        }
        // setNewData replaces the whole data set rather than diffing it.
        setNewData(result)
    }

    override fun convert(helper: BaseViewHolder, item: SingQueueUser?) {
        val tvMe = helper.getView<TextView>(R.id.tvMe).apply {
            background = meBg
        }
        val tvQueueNum = helper.getView<TextView>(R.id.tvQueueNum)
        val ivSinging = helper.getView<ImageView>(R.id.ivSinging)
        val ivQueueHead = helper.getView<ImageView>(R.id.ivQueueHead)
        val position = helper.layoutPosition
        // The label is position plus one, so the third row reads "3"; this relies on the layout
        // position matching the data index.
        tvQueueNum.text = (position + 1).toString()
        if (item == null) {
            tvMe.visibility = View.INVISIBLE
            tvQueueNum.visibility = View.INVISIBLE
            ivSinging.visibility = View.INVISIBLE
            val free = context.getResourceUri(R.drawable.room_singing_top_mic_free)
            GlideUtil.loadUriImage(context, free, imageView = ivQueueHead)
        } else {
            tvMe.visibility =
                if (item.userid == AccountManager.selfUid) View.VISIBLE else View.INVISIBLE
            // Row 0 shows the singing icon and hides its number, and every later row does the
            // reverse.
            tvQueueNum.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            ivSinging.visibility = if (position > 0) View.INVISIBLE else View.VISIBLE
            GlideUtil.loadCircleAvatar(
                context,
                item.userphoto.resolveUrl(),
                ivQueueHead,
                ImageLoader.getRequestManager(context).load(R.drawable.user_default)
            )
        }
        // The listener is set on every bind; for a null slot the lambda does nothing.
        ivQueueHead.clickWithTrigger {
            item?.let {
                dispatchUserAction(it.userid)
            }
        }
    }
}
