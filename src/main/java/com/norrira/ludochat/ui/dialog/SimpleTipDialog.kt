/*
 * A tip dialog with a "don't ask again" checkbox: setup applies outside-touch cancelling, shows
 * the checkbox row only when the spec allows, and toggles the check on tap. Each toggle writes
 * both a stored boolean and a tipFlags entry under the spec's key, and isNotAskAgain reads one of
 * them.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.R
import com.norrira.game.base.utils.LocaleUtils

internal class SimpleTipDialog(
        context: Context, attachedFragment: Fragment,
        val tipAskAgain: DialogSpec,
        cancelable: Boolean
) : GeneralTipsDialog(context, attachedFragment) {

    private val notAgainLayout by lazy { findView<RelativeLayout>(R.id.rl_not_again) }
    private val bottomLine by lazy { findView<View>(R.id.ctv_bottom_line) }
    val selectIcon by lazy { findView<ImageView>(R.id.iv_select) }
    private val recordSp by lazy { RoomSp.spBoolean(key = tipAskAgain.key) }

    init {
        setCanceledOnTouchOutside(cancelable)
        notAgainLayout.visibility = if (tipAskAgain.canShow()) View.VISIBLE else View.GONE
        val linLayoutParam = bottomLine.layoutParams as RelativeLayout.LayoutParams
        // Top margin is 3dp in RTL locales and 1dp otherwise.
        linLayoutParam.topMargin = dpToPx(
            if (LocaleUtils.isRtl()) 3 else 1
        )
        bottomLine.layoutParams = linLayoutParam
        // The icon's tag holds the checked state; a null or non-Boolean tag counts as unchecked,
        // so the first tap checks.
        selectIcon.setOnClickListener { view ->
            if (selectIcon.getTag() != null && selectIcon.getTag() as? Boolean == true) {
                selectIcon.setImageResource(R.drawable.square)
                selectIcon.setTag(false)
                recordSp.value = false
                tipFlags[tipAskAgain.key] = false
            } else {
                selectIcon.setImageResource(R.drawable.tick)
                selectIcon.setTag(true)
                recordSp.value = true
                tipFlags[tipAskAgain.key] = true
            }
        }
    }

    fun isNotAskAgain(): Boolean {
        // An empty key always yields false; otherwise useSp() picks the stored value or the
        // tipFlags entry, which is false if never set.
        return if(tipAskAgain.key.isEmpty()) false else {
            if (tipAskAgain.useSp()) {
                recordSp.value
            } else {
                tipFlags[tipAskAgain.key] ?: false
            }
        }
    }
}
