/*
 * Language-filter popup: a two-column grid that slides down from under an anchor and slides back
 * up before it closes. Tapping an item records its code only if the item is not already selected,
 * then calls dismiss. The overridden dismiss animates the grid upward. Only when that animation
 * ends does it pass the chosen code, or null, to withEndAction and really close the window. One
 * animator field is shared, so opening or closing cancels any slide still running.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.adapter.ScreeningLanguageAdapter
import kotlin.math.abs

class ScreeningLanguagePopup(
    context: Context ,
    outViewWidth : Int ,
    selectLanguageCode: Int ,
    private val padding : Rect ,
    private val withStartAction : () -> Unit,
    private val withEndAction: (selected: Int?) -> Unit,
) : PopupWindow(context) {

    /**
     * Stays null when nothing new was picked, for example after an outside touch or a tap on the
     * already-selected item.
     */
    private var selectedCode: Int? = null

    private var animator : ViewPropertyAnimator? = null

    private val recyclerView = RecyclerView(context)
    private val adapter = ScreeningLanguageAdapter(context, selectLanguageCode).apply {
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            if (item != null) {
                val (code, isSel) = item
                // Tapping the already-selected item closes the popup without recording a code.
                if (!isSel) selectedCode = code
                dismiss()
            }
        }
    }

    private val animDuration = 200L
    private val popupHeight = dpToPxInt(50)

    init {
        // 设置弹窗属性
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The appNameplateFeatureEnabled flag decides which of the two popup backgrounds is used.
        recyclerView.setBackgroundResource(
            if (appNameplateFeatureEnabled) R.drawable.room_hall_hot_popup_bg_left
            else R.drawable.room_hall_hot_popup_bg_right
        )
        contentView = recyclerView
        // Example: an outer width of 1080px with 32px padding on each side gives a width of
        // 1016px.
        width = outViewWidth - padding.left - padding.right
        height = popupHeight
        isOutsideTouchable = true
        isFocusable = true
        // Window animations are turned off, so the only motion is the grid's translation.
        animationStyle = 0

        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
    }

    /**
     * 显示带动画的弹窗
     * @param anchor 锚点视图
     */
    fun showAnimated(anchor : View) {
        // 显示弹窗
        showAsDropDown(anchor, 0, -padding.bottom, Gravity.CENTER)

        // 设置初始位置（向上偏移弹窗高度）
        recyclerView.translationY = -popupHeight.toFloat()

        // 启动向下展开动画
        animator?.cancel()
        // The grid slides from -popupHeight to 0 over 200 ms, and withStartAction fires as the
        // slide begins.
        animator = recyclerView.animate()
            .translationY(0f)
            .setDuration(animDuration)
            .withStartAction { withStartAction() }
            .apply { start() }
    }

    /**
     * Covers every call to dismiss(), including the item click above and outside touches, so each
     * close is animated first.
     */
    override fun dismiss() {
        animator?.cancel()

        val currentY = recyclerView.translationY
        // 计算动画持续时间（根据移动距离比例调整）
        val remainingDuration = (animDuration * (1f - abs(currentY) / popupHeight)).toLong()

        animator = recyclerView.animate()
            .translationY(-popupHeight.toFloat()) // 向上移动到不可见位置
            .setDuration(remainingDuration.coerceAtLeast(50)) // 最小持续时间50ms
            .withEndAction {
                onDismissed()
            }
            .apply { start() }
    }

    private fun onDismissed() {
        withEndAction(selectedCode)
        // Calling super skips the animated override, so the window really closes and dismiss is
        // not entered again.
        super.dismiss()
    }
}
