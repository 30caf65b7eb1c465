/*
 * Shows a single-choice picker of activity tags for trailerDialog and hands the confirmed tag back
 * to it. Tags come from trailerDialog.tagViewModel as a flow collected in trailerDialog's
 * lifecycleScope. Each tag whose fID equals trailerDialog.selectedTagId is marked selected before
 * the list goes to LanguageTagAdapter, which draws every tag as a pill in a flexbox list. Item
 * clicks toggle isSelected on the adapter's data and enable the save button only when the
 * selection differs from selectedItem. Confirming copies the selection into
 * trailerDialog.selectedTag and dismisses.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogSelectTagBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.setStartMargin
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixFlexboxLayoutManager
import viewbinding.BaseBindingDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class SelectTagDialog(
    context: Context,
    private val trailerDialog: CreateActivityTrailerDialog
) : BaseBindingDialog<RoomDialogSelectTagBinding>(context, trailerDialog) {

    /**
     * Last confirmed or preloaded tag; clicks compare the adapter's current selection against it
     * to decide whether saving would change anything.
     */
    private var selectedItem: ActivityTagModel? = null
    /**
     * True from loadTags until its flow completes or is cancelled; show() reads it so it does not
     * start a second load.
     */
    private var loading = false

    private val tagAdapter = LanguageTagAdapter(context, R.layout.room_item_language).apply {
        setEmptyFullScreen(true)

        // Keeps at most one tag selected. Example with A selected: tapping B clears A and selects
        // B, while tapping A clears A and leaves nothing selected. With no selection, the clicked
        // tag is simply turned on.
        setOnItemClickListener { _, _, position ->

            val clickedItem = data.getOrNull(position)
            val lastSelectedItem = data.firstOrNull { item ->
                item.isSelected
            }

            if (lastSelectedItem == null) {
                clickedItem?.isSelected = !(clickedItem?.isSelected ?: true)
            } else {
                lastSelectedItem.isSelected = !lastSelectedItem.isSelected
                if (clickedItem?.fID != lastSelectedItem.fID) {
                    clickedItem?.isSelected = !(clickedItem?.isSelected ?: true)
                }
            }

            val newSelectedItem = data.firstOrNull { item ->
                item.isSelected
            }

            // The new selection may be null, so clearing a previously confirmed tag also counts as
            // a change and enables saving.
            updateSaveButton(selectedItem != newSelectedItem)
            // A full refresh is used because up to two rows change state on one click.
            notifyDataSetChanged()
        }
    }


    init {

        binding.ivXDialog.setOnClickListener { onCloseClicked(it) }
        binding.tvTitle.text = getString3(R.string.C_1380_012)
        binding.tvContent.text = getString3(R.string.C_1380_013)

        // Saving starts disabled until a click changes the selection.
        updateSaveButton(false)

        /**设置Flex布局管理器 */
        val manager = FixFlexboxLayoutManager(context)
        // Places tags side by side in rows, starting from the start edge.
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        binding.rvTag.apply {
            layoutParams.let {
                // The list gets a fixed 240dp height however many tags load.
                it.height = dpToPxInt(240)
                layoutParams = it
            }
            layoutManager = manager
        }

        binding.tvOk.clickWithTrigger {
            onConfirmClicked(it)
        }
        binding.rvTag.adapter = tagAdapter
        // Loads once here; show() loads again only when nothing is loaded and no load is running.
        loadTags()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: CustomTextView) {
        // Read straight from the adapter, so this is null when the user cleared every tag, and
        // that null is passed on to trailerDialog.
        selectedItem = tagAdapter.data.firstOrNull { it.isSelected }
        // The confirmed selection now matches the list, so saving is disabled again.
        updateSaveButton(false)


        trailerDialog.selectedTag = selectedItem
        dismiss()
    }


    class LanguageTagAdapter(
        context: Context,
        layoutRes: Int
    ) : BaseAdapter<ActivityTagModel>(context, layoutRes) {
        /*未选中-文字色*/
        val unselectedTextColor = getColor(R.color.room_color_738280)

        /*未选中-背景色*/
        val unselectedBackgroundColor = getColor(R.color.room_color_C9E5DD)

        override fun convert(helper: BaseViewHolder, item: ActivityTagModel) {
            val tvLang = helper.getView<TextView>(R.id.tvLang)
            // Sizing is reapplied on every bind because rows are recycled: a minimum width of
            // 50dp, a height of 32dp and 12dp of padding on each side of the text.
            tvLang.minWidth = dpToPxInt(50)
            tvLang.layoutParams.let {
                it.height = dpToPxInt(32)
                tvLang.layoutParams = it
            }
            tvLang.setPaddingRelative(
                dpToPxInt(12),
                0, dpToPxInt(12), 0,
            )
            tvLang.setStartMargin(dpToPxInt(9))
            tvLang.setTopMargin(dpToPxInt(10))
            tvLang.text = item.localizedName

            if (item.isSelected) {
                tvLang.setBackgroundResource(R.drawable.room_activity_tag)
                tvLang.setTextColor(Color.WHITE)
            } else {
                tvLang.setTextColor(unselectedTextColor)
                //背景色
                tvLang.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 16f.dpToPx()
                    setColor(unselectedBackgroundColor)
                }
            }
        }
    }

    fun loadTags() {

        loading = true
        // Failed results are skipped and leave the current list untouched. Each successful
        // emission replaces the whole list and marks the selection again from
        // trailerDialog.selectedTagId.
        trailerDialog.tagViewModel.observeActivityNoticeTags().onEach { result ->
            if (result.isSuccess) {
                val tagArray = result.getOrThrow()
                tagArray.forEach { item ->
                    item.isSelected = item.fID == trailerDialog.selectedTagId
                    if (item.isSelected) {
                        // Storing the preselected tag means a click that ends on the same tag
                        // counts as no change.
                        setSelectedItem(item)
                    }
                }

                tagAdapter.setNewData(tagArray)
            }
        }.onCompletion {
            // Runs both on normal completion and when trailerDialog's lifecycleScope is cancelled,
            // so loading goes back to false whenever collection ends.
            loading = false
        }.launchIn(trailerDialog.lifecycleScope)
    }


    fun setSelectedItem(selectedItem: ActivityTagModel?) {
        this.selectedItem = selectedItem
    }

    fun updateSaveButton(canSave: Boolean) {
        // Text, stroke and background are picked together from one flag, and the label is
        // rewritten on each call through setStrokeText.
        val textColor = if (canSave) {
            getColor(R.color.room_fcf098)
        } else {
            getColor(R.color.room_EED)
        }

        val borderColor = if (canSave) {
            getColor(R.color.room_ab6)
        } else {
            getColor(R.color.room_7a7)
        }

        val background = if (canSave) {
            R.drawable.room_btn_yellow_bg
        } else {
            R.drawable.room_btn_gray_bg
        }

        // 更新按钮 enabled 状态
        binding.tvOk.isEnabled = canSave

        // 更新文字颜色
        binding.tvOk.setStrokeText(
            str = getString3(R.string.C_1380_014),
            textColor = textColor,
            strokeColor = borderColor
        )

        // 更新按钮背景
        binding.tvOk.setBackgroundResource(background)
    }


    override fun show() {
        super.show()

        // While a load is running or data exists, reshow only resyncs the selection with
        // trailerDialog.selectedTagId. Toggles left unsaved from the last showing are discarded.
        if (loading || !tagAdapter.data.isNullOrEmpty()) {
            tagAdapter.data.forEach { item ->
                item.isSelected = item.fID == trailerDialog.selectedTagId
                if (item.isSelected) {
                    setSelectedItem(item)
                }
            }
            updateSaveButton(false)
            tagAdapter.notifyDataSetChanged()
        } else {
            // No data and no load running, as after an empty or failed result, so the tags are
            // fetched again.
            updateSaveButton(false)
            loadTags()
        }
    }
}
