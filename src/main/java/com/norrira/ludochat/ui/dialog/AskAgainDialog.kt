/*
 * Shows a message dialog with an optional "don't ask again" row and records the user's choice
 * under the dialog's tag. Tapping the select icon flips its view tag between true and false and
 * swaps the square and tick drawables. It writes the new value both to the holder from
 * CachePrefs.dialogSp and to notAskAgainMap. isChecked later reads one of those two stores, chosen
 * by tipData.modeSp.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.dpToPxInt
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.example.common.R
import app.domain.config.CachePrefs
import app.util2.LocaleUtils

/**
 * # 不在询问对话框
 */
class AskAgainDialog(
    context: Context, attachedFragment: Fragment, tipAskAgain: DialogOptions, canceledOnTouchOutside: Boolean
) : MessageDialog(context, attachedFragment) {

    val tipData: DialogOptions
    private val notAgainLayout by lazy { findView<RelativeLayout>(com.norrira.ludochat.R.id.rl_not_again) }
    private val bottomLine by lazy { findView<View>(com.norrira.ludochat.R.id.ctv_bottom_line) }
    val selectIcon by lazy { findView<ImageView>(com.norrira.ludochat.R.id.iv_select) }
    /**
     * Lazy because it reads tipData, which is assigned only inside init. Its first use is the
     * click listener or isChecked, both of which run after init.
     */
    private val stateHolder by lazy {
        CachePrefs.dialogSp(dialogTag = this.tipData.dialogTag)
    }

    init {
        this.tipData = tipAskAgain
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        // The checkbox row appears only when the options ask for it.
        notAgainLayout.visibility = if (tipAskAgain.open) View.VISIBLE else View.GONE
        bottomLine.updateLayoutParams<RelativeLayout.LayoutParams> {
            // Arabic locales get a 3dp top margin on the bottom line, and all others get 1dp.
            topMargin = dpToPxInt(if (LocaleUtils.isArabic()) 3 else 1)
        }

        selectIcon.setOnClickListener {
            // A null or non-Boolean tag counts as unchecked, so the first tap on a fresh dialog
            // takes the else branch and ticks the box.
            if (selectIcon.tag is Boolean && selectIcon.tag as Boolean) {
                selectIcon.setImageResource(R.drawable.square)
                selectIcon.tag = false
                stateHolder.writeValue(false)

                notAskAgainMap[this.tipData.dialogTag] = false
            } else {
                selectIcon.setImageResource(R.drawable.tick)
                selectIcon.tag = true
                stateHolder.writeValue(true)
                notAskAgainMap[this.tipData.dialogTag] = true
            }
        }
    }

    // 是否选择不再提示
    fun isChecked(): Boolean {
        // An empty tag always reports unchecked, whatever either store holds.
        if (tipData.dialogTag.isEmpty()) return false
        return if (tipData.modeSp) {
            stateHolder.readValue()
        } else {
            // A missing key yields null, and null == true is false, so a tag that was never stored
            // reads as unchecked.
            notAskAgainMap[tipData.dialogTag] == true
        }
    }
}
