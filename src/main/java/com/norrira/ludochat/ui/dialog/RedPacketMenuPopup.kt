/*
 * Drop-down menu popup with two items; each item runs its callback and then closes the popup. The
 * content is inflated and measured once at construction, so the window width is fixed at the
 * menu's natural width while the height wraps its content. The popup does not take focus but
 * closes on touches outside it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.norrira.ludochat.databinding.RoomPopupRedPacketMenuBinding
import com.norrira.ludochat.ext_fun.dismissPopupSafely
import com.norrira.ludochat.view.listener.clickWithTrigger

class RedPacketMenuPopup (
    context: Context,
    private val onRuleClick: () -> Unit,
    private val onSendRecordClick: () -> Unit
) : PopupWindow(context) {

    private val binding = RoomPopupRedPacketMenuBinding.inflate(LayoutInflater.from(context))

    init {
        binding.llRuleItem.clickWithTrigger {
            onRuleClick()
            this@RedPacketMenuPopup.dismissPopupSafely()
        }
        
        binding.llSendRecordItem.clickWithTrigger {
            onSendRecordClick()
            this@RedPacketMenuPopup.dismissPopupSafely()
        }
        
        val contentView = binding.root
        // UNSPECIFIED specs let the root report its full desired width with no parent limit, and
        // measuredWidth only holds a value after this call.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        
        width = contentView.measuredWidth
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
        // A background is set so that outside touches can close the popup; being transparent, it
        // leaves the layout's own look unchanged.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(contentView)
    }
    /**
     * Returns null when the popup is already showing, so a repeated call does nothing. Otherwise
     * it shows below the anchor and returns this popup.
     */
    fun showAt(
        anchor: View,
        xOff: Int = 0,
        yOff: Int = 0
    ): RedPacketMenuPopup? = if (isShowing) null else
        this@RedPacketMenuPopup.apply { showAsDropDown(anchor, xOff, yOff) }
}
