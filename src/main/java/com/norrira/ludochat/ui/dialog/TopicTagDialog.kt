/*
 * Shows topic tags in a wrapping flexbox list and lets the user pick at most one. The tag already
 * selected when the dialog is built is remembered. After every tap, the confirm button is enabled
 * only while the current pick differs from that remembered tag. Confirming passes the selected tag
 * to onSelectTag and closes the dialog, while the close icon dismisses without a callback.
 * Selection lives in the selected flag of the shared tag models, which TagAdapter reads to style
 * each chip.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogSelectTagBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setStartMargin
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.view.adapter.TopicTagModel
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixFlexboxLayoutManager
import viewbinding.BaseBindingDialog

class TopicTagDialog(
    context: Context,
    fragment: Fragment,
    tagList: List<TopicTagModel>,
    private val onSelectTag: ((TopicTagModel) -> Unit)
) : BaseBindingDialog<RoomDialogSelectTagBinding>(context, fragment) {
    /**
     * Captured once in init and never updated, so it is the baseline that every later selection is
     * compared with.
     */
    private val selectedTag: TopicTagModel?
    private val tagAdapter: TagAdapter

    init {
        selectedTag = tagList.firstOrNull { it.selected }
        tagAdapter = TagAdapter(context, R.layout.room_item_language, tagList).apply {
            setEmptyFullScreen(true)
            setOnItemClickListener { baseAdapter, _, position ->
                // At most one tag stays selected; tapping the selected tag clears it
                val item = data.getOrNull(position)
                // With nothing selected, the tapped tag is toggled on; with tag A selected,
                // tapping tag B clears A and selects B.
                val x = data.find { it.selected }
                if (x == null) {
                    if (item != null) item.selected = !item.selected
                } else {
                    x.selected = !x.selected
                    // Items are matched by fID here, so tapping the current pick only clears it.
                    if (item != null && x.fID != item.fID)
                        item.selected = !item.selected
                }
                val y = this@TopicTagDialog.selectedTag
                val z = data.find { it.selected }
                // y and z are compared with equals, so returning to the original tag, or clearing
                // when none was selected at first, disables confirm again.
                binding.updateConfirmButton(y != z)
                // A whole-list refresh is used because both the old and the new chip change style.
                baseAdapter.notifyDataSetChanged()
            }
        }
        binding.apply {
            ivXDialog.setOnClickListener {
                dismiss()
            }
            tvTitle.text = getString3(R.string.C_1470_0016)
            tvContent.hideView()

            // Confirm starts disabled because nothing differs from the initial pick yet.
            updateConfirmButton(false)
            val layoutManager = FixFlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            rvTag.layoutParams = rvTag.layoutParams.apply {
                // A fixed 240dp height rather than one sized to the tag count.
                height = dpToPxInt(240)
            }
            rvTag.layoutManager = layoutManager
            tvOk.clickWithTrigger {
                // Guards against a tap with no selection; the second lookup repeats it only to get
                // a non-null value for the callback.
                tagAdapter.data.firstOrNull { it.selected } ?: return@clickWithTrigger
                // Disabling before the callback stops further taps from reaching this handler
                // while onSelectTag runs and the dialog closes.
                updateConfirmButton(false)
                onSelectTag.invoke(tagAdapter.data.firstOrNull { it.selected } ?: return@clickWithTrigger)
                dismiss()
            }

            rvTag.setAdapter(tagAdapter)
        }
    }

    private fun RoomDialogSelectTagBinding.updateConfirmButton(canSave: Boolean) {
        // Enabled state, text colors and background always change together, so the button's look
        // matches whether it can be tapped.
        val textColor = getColor(if (canSave) R.color.room_fcf098 else R.color.room_EED)
        val strokeColor = getColor(if (canSave) R.color.room_ab6 else R.color.room_7a7)
        val backgroundDrawable = if (canSave) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg
        tvOk.isEnabled = canSave
        tvOk.setStrokeText(
            getString3(R.string.C_1380_014),
            textColor = textColor,
            strokeColor = strokeColor
        )
        tvOk.setBackgroundResource(backgroundDrawable)
    }

    class TagAdapter(
        context: Context,
        layoutResId: Int,
        list: List<TopicTagModel>

    ) : BaseAdapter<TopicTagModel>(context, layoutResId, list) {
        /**
         * Colors are resolved once per adapter rather than on every bind.
         */
        private val textColor = getColor(R.color.room_color_738280)
        private val bgColor = getColor(R.color.room_color_C9E5DD)

        override fun convert(helper: BaseViewHolder, item: TopicTagModel) {
            // Size, padding and margins are reapplied on every bind, so recycled chips keep the
            // same geometry.
            val tvLang = helper.getView<TextView>(R.id.tvLang).apply {
                minWidth = dpToPxInt(60)
                layoutParams = layoutParams.apply {
                    height = dpToPxInt(28)
                }

                setPaddingRelative(
                    dpToPxInt(12),
                    0,
                    dpToPxInt(12),
                    0
                )

                setStartMargin(dpToPxInt(9))
                setTopMargin(dpToPxInt(10))
            }
            tvLang.text = item.tagName
            if (item.selected) {
                tvLang.setBackgroundResource(R.drawable.room_topic_tag)
                tvLang.setTextColor(Color.WHITE)
            } else {
                tvLang.setTextColor(
                    textColor
                )
                // Each bind of an unselected chip builds a new rounded background, replacing the
                // selected drawable a recycled view may still hold.
                tvLang.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 16F.dpToPx()
                    setColor(bgColor)
                }
            }

        }
    }
}
