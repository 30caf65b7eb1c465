/*
 * A tip popup placed above a TextView, drawn as one bold CustomTextView with a fixed-size
 * background. Its text and size depend on isHost and on a config flag read once per instance.
 * Hosts get one message at 210x82dp. Others get a single tip at 184x64dp, or two numbered tips at
 * 184x140dp (160dp when the nameplate feature is on). showAtTextEnd positions it over the icon
 * that follows the end of the anchor's text.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import app.util2.LocaleUtils
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.common.support.utils.dp2pxFloat
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader

class MemberTaskTipPopup(context: Context, private val isHost: Boolean = false) : PopupWindow() {

    private val isClubTipEnabled: Boolean = ParamConfigReader.readSendSelfGiftEnabled()
    /**
     * The taller heights fit the two-item numbered text; 64dp fits the single tip.
     */
    private val tipHeight = if (isClubTipEnabled) {
        if (appNameplateFeatureEnabled) 160f
        else 140f
    } else {
        64f
    }

    init {
        val tv: CustomTextView = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_member_task_tip_bg)
            text = if (isHost) {
                getString3(R.string.room_host_member_task_tip)
            } else {
                if (isClubTipEnabled) {
                    "1. ".plus(getString3(R.string.room_club_points_tip)).plus("\n\n2. ")
                        .plus(getString3(R.string.C_1510_0041))
                } else {
                    getString3(R.string.room_club_points_tip)
                }
            }
            // The size is fixed on the content view in dp. The window itself is WRAP_CONTENT, so
            // it takes this size.
            setWidth(dp2pxFloat(context, if (isHost) 210f else 184f).toInt())
            setHeight(dp2pxFloat(context, if (isHost) 82f else tipHeight).toInt())
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(getColor(R.color.room_color_46606B))
        }
        contentView = tv
        isOutsideTouchable = true
        width = WRAP_CONTENT
        height = WRAP_CONTENT
    }

    fun showAtTextEnd(anchor: TextView, iconWidth: Int) {
        // A repeated call while the tip is visible does nothing.
        if (this.isShowing) return

        // 弹窗宽高
        val popupWidth = dp2pxFloat(this.contentView.context, if (isHost) 210f else 184f).toInt()
        val popupHeight = dp2pxFloat(this.contentView.context, if (isHost) 82f else tipHeight).toInt()
        // 计算文字末尾坐标
        val layout = anchor.layout
        val rect = Rect()
        // 阿语RTL
        val isRtl = LocaleUtils.isArabic()
        // Works from the last character's offset and reads anchor.layout directly, so the anchor
        // must already be laid out and hold text.
        val lastLine = layout.getLineForOffset(anchor.text.length - 1)
        layout.getLineBounds(lastLine, rect)
        // Centre of the last character, from its primary and secondary edges. For example, 300 and
        // 320 give 310; with a 40px icon and a 552px popup, LTR gives 310+20-276=54 and RTL gives
        // 310-20-276=14.
        val endX = layout.getPrimaryHorizontal(anchor.text.length - 1)
        val endXNext = layout.getSecondaryHorizontal(anchor.text.length - 1)
        // offset 图标居中对齐 + 弹窗宽高的一半
        val offX = if (isRtl) {
            ((endX + (endXNext - endX) / 2) - iconWidth / 2 - popupWidth / 2).toInt()
        } else {
            ((endX + (endXNext - endX) / 2) + iconWidth / 2 - popupWidth / 2).toInt()
        }
        // 不碰 anchor 的 rect
        update()
        isFocusable = false
        // A negative y offset lifts the tip above the anchor's bottom edge by its own height plus
        // the last line's height.
        showAsDropDown(anchor, offX, -popupHeight - rect.height(), Gravity.TOP)
    }
}
