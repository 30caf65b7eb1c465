/*
 * Binds daily member tasks: each DetailDtos row gets an icon chosen by fType, a name, a
 * description and a highlighted progress value. Only fType 4 rows turn the description into a
 * SpannableString whose last character is a tappable question-mark icon. Tapping it opens one
 * MemberTaskTipPopup shared by all rows.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.dp2px
import com.norrira.ludochat.ext_fun.applyColorSpans
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.model.DetailDtos
import com.norrira.ludochat.ui.dialog.MemberTaskTipPopup
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import androidx.core.content.ContextCompat
/**
 * 成员任务-日常任务
 */
class MemberSubDailyTaskAdapter(context: Context) : BaseAdapter<DetailDtos>(context, R.layout.room_item_member_group, false) {
    /**
     * Created on the first icon tap and reused afterwards.
     */
    private var rulePopup: MemberTaskTipPopup? = null

    private val iconResList = listOf(
        R.drawable.room_member_mic_icon,
        R.drawable.room_member_message_icon,
        R.drawable.room_member_share_icon,
        R.drawable.room_member_gift_diamond_icon,
        R.drawable.room_member_gift_gold_icon,
        R.drawable.room_member_like_icon
    )

    /**
     * fType 1 to 6 map to list positions 0 to 5. Any other value falls back to the first icon, for
     * example 7, which gives index 6, or the 0 used for a null fType.
     */
    private fun getIconRes(type: Int): Int {
        val index = type - 1
        return if (index in 0 until iconResList.size) {
            iconResList[index]
        } else {
            iconResList[0]
        }
    }

    /**
     * 末尾带可点击问号图标的文案
     */
    private fun imageSpan(txt: String): SpannableString {
        val spannableString = SpannableString(txt)
        ContextCompat.getDrawable(mContext, R.drawable.room_question_mark_icon)?.let {
            // Height is fixed at 16dp and width keeps the drawable's aspect ratio, so a 24x48
            // drawable ends up 8dp wide.
            val iconWidth = (dp2px(16f) * it.intrinsicWidth / it.intrinsicHeight).toInt()
            it.setBounds(0, 0, iconWidth, dp2px(16f).toInt())
            val imageSpan = ImageSpan(it, DynamicDrawableSpan.ALIGN_BOTTOM)
            // The icon replaces only the last character. coerceAtLeast keeps the start at 0 when
            // txt is empty.
            spannableString.setSpan(imageSpan, (txt.length - 1).coerceAtLeast(0), txt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as? TextView)?.let {
                        if (rulePopup.isNull) {
                            rulePopup = MemberTaskTipPopup(mContext)
                        }
                        // The popup is anchored to the tapped TextView and is given the icon
                        // width.
                        rulePopup?.showAtTextEnd(it, iconWidth)
                    }
                }
            }
            spannableString.setSpan(clickableSpan, (txt.length - 1).coerceAtLeast(0), txt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannableString
    }

    override fun convert(helper: BaseViewHolder?, item: DetailDtos?) {
        helper ?: return
        item ?: return
        val ivItemMemberBg = helper.getView<ImageView>(R.id.ivItemMemberBg)
        GlideUtil.loadResourceImage(mContext, R.drawable.room_item_member_task, ivItemMemberBg)

        val img = helper.getView<ImageView>(R.id.img)
        img.setImageResource(getIconRes(item.fType ?: 0))

        val tvTaskName = helper.getView<TextView>(R.id.tvTaskName)
        tvTaskName.text = item.taskName
        val tvTaskDesc = helper.getView<TextView>(R.id.tvTaskDesc)
        val ft = item.fType ?: 0
        if (ft == 4) {
            // The appended underscore is the character the icon covers, so the description text
            // itself stays visible. LinkMovementMethod is what lets the ClickableSpan receive
            // taps.
            tvTaskDesc.text = imageSpan(item.taskDesc + "_")
            tvTaskDesc.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvTaskDesc.text = item.taskDesc
        }

        val tvValue = helper.getView<TextView>(R.id.tvValue)
        // Shows progress such as "3 / 10" and colours the earned part with applyColorSpans.
        tvValue.text = "${item.getScore} / ${item.maxScore}"

        tvValue.applyColorSpans(arrayOf(item.getScore.toString()), getColor(R.color.room_color_EAD57F))
    }
}
