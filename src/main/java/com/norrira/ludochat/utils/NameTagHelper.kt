/*
 * Formats user names for display, putting a "me" icon before the name when the uid matches the
 * signed-in account. bindNameToView sets the TextView to RTL for Arabic and LTR otherwise, then
 * fills its text through buildDisplayName, which relies on isSelfUid.
 */
package com.norrira.ludochat.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import app.chat.emoji.DrawableSpan
import androidx.core.content.ContextCompat
import app.util2.LocaleUtils
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R

object NameTagHelper {
    @JvmStatic
    fun prependMeTag(context: Context, name: CharSequence?): CharSequence {
        val prefix = name ?: ""
        val icon = ContextCompat.getDrawable(context, R.drawable.room_icon_tag_me)
            ?: return prefix
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)

        // The icon span covers only the first of the two placeholder spaces; the second stays as
        // plain space before the name.
        val spannable = SpannableStringBuilder(TAG_PLACEHOLDER)
        spannable.setSpan(
            DrawableSpan(icon),
            0,
            TAG_PLACEHOLDER.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(prefix)
        return spannable
    }

    @JvmStatic
    fun buildDisplayName(context: Context, uid: Long?, name: CharSequence?): CharSequence {
        return if (isSelfUid(uid)) {
            prependMeTag(context, name)
        } else {
            name ?: ""
        }
    }

    @JvmStatic
    fun isSelfUid(uid: Long?): Boolean {
        // Null or non-positive uids never count as self, even if selfUid is also 0 or negative.
        return uid != null && uid > 0 && uid == AccountManager.selfUid
    }


    @JvmStatic
    fun bindNameToView(textView: TextView, uid: Long?, name: CharSequence?) {
        if (LocaleUtils.isArabic()) {
            textView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            textView.setTextDirection(View.TEXT_DIRECTION_RTL)
        } else {
            textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            textView.setTextDirection(View.TEXT_DIRECTION_LTR)
        }
        textView.text = buildDisplayName(textView.context, uid, name)
    }

    private const val TAG_PLACEHOLDER = "  "
}
