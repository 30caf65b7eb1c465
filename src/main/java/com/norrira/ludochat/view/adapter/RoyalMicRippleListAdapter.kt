/*
 * Lists ripple styles for the mic seat. Each row shows the current user's head photo next to
 * either a static ripple preview or, on the selected row, an animated WaveMicView. Selection lives
 * in each entity's `select` flag: selectItem moves the flag and refreshes only the two affected
 * rows, and convert redraws a row from that flag. When a selected row binds, convert also records
 * its position and ripple type, which onViewAttachedToWindow uses to restart the animation when
 * that row is attached again.
 */
package com.norrira.ludochat.view.adapter

import android.annotation.SuppressLint
import com.norrira.ludochat.utils.dpToPxInt
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MicRippleEntity
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.WaveMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.session.UserManager

class RoyalMicRippleListAdapter(context: Context) :
    BaseAdapter<MicRippleEntity>(context, R.layout.room_list_item_royal_ripple, true) {

    /**
     * 45 dp converted to pixels once at construction and passed to dependentViewSizeDp for every
     * bound row.
     */
    private val dp45 = dpToPxInt(45)

    private fun getSelfHeadPhoto() = UserManager.getInstance().basicInfo?.headImage

    /**
     * Linear scan that returns the first entry whose flag is set, or null if none is set or the
     * list is empty.
     */
    fun getSelectItem(): MicRippleEntity? {
        mData.forEach {
            if (it.select) {
                return it
            }
        }
        return null
    }
    /**
     * 当前选中的item的位置
     */
    var selectedPosition = -1
    /**
     * 当前选中的item的涟漪类型
     */
    var selectedRippleType: Int? = null

    /**
     * Out-of-range positions are ignored, and so is reselecting the row that is already selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        if (position < 0 || position >= mData.size) {
            return
        }
        val lastPosition = mData.indexOfFirst { it.select }
        if (lastPosition == position) {
            return
        }
        // Only the old and the new rows are refreshed. For example, with row 1 selected,
        // selectItem(3) clears and redraws row 1, then sets and redraws row 3. In debug builds any
        // exception from this is swallowed by runCatching; in release builds it propagates.
        fun updatePosition() {
            if (lastPosition != -1) {
                mData[lastPosition].select = false
                notifyItemChanged(lastPosition)
            }
            mData[position].select = true
            notifyItemChanged(position)
        }
        if (isDebugBuild()) {
            runCatching {
                updatePosition()
            }
        } else {
            updatePosition()
        }
    }

    /**
     * Restarts the wave animation whenever the row at the recorded selected position is attached,
     * provided convert has already recorded a ripple type.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.bindingAdapterPosition == selectedPosition) {
            selectedRippleType?.let {
                val wmRoyalRipple = holder.getView<WaveMicView>(R.id.wm_royal_ripple)
                wmRoyalRipple?.startAnimator(true, it)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: MicRippleEntity) {
        val clContainerRoyalRipple =
            helper.getView<ConstraintLayout>(R.id.cl_container_royal_ripple)
        val wmRoyalRipple = helper.getView<WaveMicView>(R.id.wm_royal_ripple)
        val ivRoyalHead = helper.getView<ImageView>(R.id.iv_royal_head)
        val ivRoyalRippleShow = helper.getView<ImageView>(R.id.iv_royal_ripple_show)
        val ivRippleSelect = helper.getView<ImageView>(R.id.iv_ripple_select)
        val ivDividingLineEnd = helper.getView<ImageView>(R.id.iv_dividing_line_end)
        val rippleType = item.rippleType
        val select = item.select
        // Compared with the last index below so that the final row gets no divider.
        val layoutPosition = helper.layoutPosition
        // region container
        if (select) {
            clContainerRoyalRipple.setBackgroundResource(R.drawable.room_royal_ripples_item_choose)
        } else {
            clContainerRoyalRipple.background = null
        }
        // 设置涟漪
        wmRoyalRipple.dependentViewSizeDp(dp45)
        // These two fields are only ever written here, when a selected row binds; deselecting a
        // row does not reset them.
        if (select) {
            selectedPosition = helper.bindingAdapterPosition
            selectedRippleType = rippleType
            wmRoyalRipple.showView()
            wmRoyalRipple.startAnimator(true, rippleType)
        } else {
            wmRoyalRipple.makeInvisible()
            wmRoyalRipple.cancelAnimator()
        }

        // region head
        GlideUtil.loadImage(
            mContext,
            getSelfHeadPhoto()?.resolveUrl(),
            R.drawable.room_icon_head_ripples,
            ivRoyalHead
        )
        // endregion
        // region ripple show
        val rippleShowResId = when (rippleType) {
            1 -> R.drawable.room_icon_static_ripples_blue
            2 -> R.drawable.room_icon_static_ripples_pink
            3 -> R.drawable.room_icon_static_ripples_yellow
            4 -> R.drawable.room_icon_static_ripples_purple
            5 -> R.drawable.room_icon_static_ripples_green
            else -> R.drawable.room_icon_static_ripples_default
        }
        // Ripple types 1 to 5 pick a coloured static preview and any other value falls back to the
        // default; for example, type 3 shows the yellow icon. The preview is hidden on the
        // selected row, where the animated wave takes its place.
        ivRoyalRippleShow.setImageResource(rippleShowResId)
        ivRoyalRippleShow.visibility = if (select) View.GONE else View.VISIBLE
        // endregion
        // region select
        ivRippleSelect.setImageResource(if (select) R.drawable.room_icon_ripples_select else R.drawable.room_icon_ripples_un_select)
        // endregion
        // region dividing line
        ivDividingLineEnd.visibility =
            if (layoutPosition == (mData.size - 1) || select) View.GONE else View.VISIBLE
        // endregion
    }
}
