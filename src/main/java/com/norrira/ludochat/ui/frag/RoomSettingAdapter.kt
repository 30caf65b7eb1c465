/*
 * Binds each SettingInfo into one row of the room settings list. convert sets both states of every
 * view it touches, so a recycled row carries nothing over from an earlier item. A row can show a
 * title with an optional start icon, optional bottom and right texts, and either a switch or an
 * arrow. SilenceChatArea rows also show a state view that observes fragment.settingViewModel. Only
 * WelcomeMessage titles respond to clicks, which open fragment.showWelcomeTipsDialog.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.RoomSettingDisableChatItemStateView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import androidx.core.content.ContextCompat

class RoomSettingAdapter(
    list: MutableList<SettingInfo>,
    private val fragment: RoomSettingFragment,
    context: Context?,
    layoutId: Int,
) :
    BaseAdapter<SettingInfo>(context!!, layoutId, list) {

    override fun convert(helper: BaseViewHolder, item: SettingInfo) {
        // Hides the divider on the last row only; indexOf returns the first equal element, so the
        // result depends on how SettingInfo defines equality.
        if (data.indexOf(item) == data.size - 1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
        helper.setText(R.id.tvTitle,item.title)


        helper.setGone(R.id.ivSettingBonusRed, item.hasRedPoint)
        val textView = helper.getView<TextView>(R.id.tvDescRight)

        val tv_title = helper.getView<TextView>(R.id.tvTitle)
        if (item.type == SettingItemType.WelcomeMessage) {
            tv_title.setOnClickListener { onWelcomeMessageClick(item, fragment, it) }
            tv_title.isClickable = true
        } else {
            tv_title.setOnClickListener(null)
            tv_title.isClickable = false
        }
        // The drawable from titleEndDrawable is placed at the start of the title with 4dp padding;
        // without it the drawable and padding are cleared.
        if (item.titleEndDrawable != null) {
            tv_title.setStartDrawable(
                ContextCompat.getDrawable(
                    tv_title.context,
                    item.titleEndDrawable
                )
            )
            tv_title.compoundDrawablePadding = dpToPxInt(4)
        } else {
            tv_title.setStartDrawable(null)
            tv_title.compoundDrawablePadding = 0
        }


        val tvDescBottom = helper.getView<TextView>(R.id.tvDescBottom)
        // With neither text present, both text views are hidden and the branches below are
        // skipped.
        if (item.bottomTxt.isNull && item.endTxt.isNull) {
            tvDescBottom.hideView()
            textView.hideView()
        } else {
            if (item.bottomTxt == null) {
                //隐藏
                tvDescBottom.hideView()
            } else {
                tvDescBottom.showView()
                tvDescBottom.text = item.bottomTxt.txt
                // Drawables are cleared because this view may be reused from another row;
                // WelcomeMessage text is limited to one ellipsized line, and other rows get
                // unlimited lines.
                tvDescBottom.setCompoundDrawables(null, null, null, null)
                tvDescBottom.compoundDrawablePadding = 0
                tvDescBottom.setTextColor(item.bottomTxt.txtColor)
                if (item.type == SettingItemType.WelcomeMessage) {
                    tvDescBottom.maxLines = 1
                    tvDescBottom.ellipsize = TextUtils.TruncateAt.END
                } else {
                    tvDescBottom.maxLines = Integer.MAX_VALUE
                    tvDescBottom.ellipsize = null
                }
            }
            if (item.endTxt == null) {
                //隐藏
                textView.hideView()
            } else {
                textView.showView()
                textView.text = item.endTxt.txt
                textView.setTextColor(item.endTxt.txtColor)
                // Price texts get a diamond icon after the text; other texts get their drawables
                // cleared.
                if (item.endTxt.isPrice) {
                    textView.setEndDrawable(ContextCompat.getDrawable(mContext,R.drawable.diamonds_s))
                    textView.compoundDrawablePadding = dpToPxInt(4)
                } else {
                    textView.setCompoundDrawables(null, null, null, null)
                    textView.compoundDrawablePadding = 0
                }
            }
        }

        val disableChatItemStateView =
            helper.getView<RoomSettingDisableChatItemStateView>(R.id.disableChatItemStateView)
        if (item.type == SettingItemType.SilenceChatArea) {
            // Runs after the bottom-text setup, so on this row the bottom text is always invisible
            // but still takes up space.
            tvDescBottom.makeInvisible()
            disableChatItemStateView.showView()
            disableChatItemStateView.bindStateObserver(
                fragment,
                fragment.settingViewModel
            )
        } else {
            // Unbinding stops a recycled view from observing the view model for a row that no
            // longer needs it.
            disableChatItemStateView.unbindStateObserver()
            disableChatItemStateView.hideView()
        }

        val swButton = helper.getView<CheckedTextView>(R.id.swRight)
        val ivArror = helper.getView<ImageView>(R.id.ivArror)

        // A non-null switchable shows the switch in its state and hides the arrow; otherwise only
        // the arrow shows.
        val switchable = item.switchable
        if (switchable != null) {
            swButton.showView()
            ivArror.hideView()
            swButton.setCheckedWithBackground(switchable.state)
        } else {
            swButton.hideView()
            ivArror.showView()
        }
    }

    companion object {
        private fun onWelcomeMessageClick(
            item: SettingInfo,
            fragment: RoomSettingFragment,
            v: View?,
        ) {
            // Checks the type again, so only WelcomeMessage rows open the tips dialog.
            if (item.type == SettingItemType.WelcomeMessage) {
                fragment.showWelcomeTipsDialog()
            }
        }
    }
}
