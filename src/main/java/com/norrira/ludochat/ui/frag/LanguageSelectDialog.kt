/*
 * Shows a dialog where the user picks up to four languages for the current room from a flexbox tag
 * list. The language list is fetched through the host fragment's roomViewModel and sorted by
 * LangSortComparator, and languages already in the host's languageAdapter are pre-marked as
 * selected. A tap toggles isSelected directly on the adapter data, and the submit button is
 * enabled only while at least one tag is selected. Submitting sends the selected langIds for
 * RoomStateStore's room id and dismisses when the update flow emits. isLoading stops show() from
 * starting a second fetch while one is running.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogSelectTagBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setRoundBgText
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixFlexboxLayoutManager
import tracking.ToastUtil
import viewbinding.BaseBindingDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class LanguageSelectDialog(
    context: Context,
    private val hostFragment: RoomProfileFragment,
) :
    BaseBindingDialog<RoomDialogSelectTagBinding>(context, hostFragment) {
    private val adapter = LangTagAdapter(this.context, R.layout.room_item_language).apply {
        setEmptyFullScreen(true)
        setOnItemClickListener { adapter, _, position ->
            val item = data.getOrNull(position)
            // Counted before the toggle, so with four selected, tapping a fifth tag is rejected
            // while tapping one of the four drops the count to three.
            val selectedCount = data.count { it.isSelected }
            // at most four languages can be selected; deselecting is always allowed
            if (selectedCount >= 4 && item?.isSelected != true) {
                ToastUtil.showShort(getString3(R.string.C_1380_141))
                return@setOnItemClickListener
            }
            // A null item is skipped, but the button refresh and the notify below still run.
            item?.let { it.isSelected = !it.isSelected }
            updateSubmitButton(data.count { it.isSelected } > 0)
            adapter.notifyItemChanged(position)
        }
    }
    /**
     * Set when loadLangConfigList starts and cleared when its flow completes; show() checks it so
     * it won't request the list again mid-load.
     */
    private var isLoading = false

    init {
        binding.ivXDialog.setOnClickListener { dismiss() }
        binding.tvTitle.text = getString3(R.string.C_1380_140)
        binding.tvContent.text = getString3(R.string.C_1380_141)
        binding.tvOk.setRoundBgText(getString3(R.string.C_1380_142), bgColor = getColor(R.color.room_ab6), textColor = getColor(R.color.room_fcf098))
        binding.rvTag.layoutManager = FixFlexboxLayoutManager(this.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        // The button starts disabled until a loaded list or a tap produces a selection.
        updateSubmitButton(false)
        binding.tvOk.clickWithTrigger {
            // Only the ids of selected items are sent, and the room id falls back to 0 when
            // RoomStateStore holds none.
            val newData = adapter.data.filter { it.isSelected }
            hostFragment.roomViewModel
                .updateRoomLanguage(RoomStateStore.roomIdLive.value ?: 0L, newData.map { it.langId })
                .onEach {
                    // Runs for each value the update flow emits, whatever that value holds.
                    dismiss()
                }
                .launchIn(hostFragment.lifecycleScope)
        }
        binding.rvTag.adapter = adapter
        loadLangConfigList()
    }

    private fun updateSubmitButton(enable: Boolean) {
        val textColor = if (enable) getColor(R.color.room_fcf098) else getColor(R.color.room_EED)
        val solidColor = if (enable) getColor(R.color.room_ab6) else getColor(R.color.room_7a7)
        val backgroundResId = if (enable) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg
        binding.tvOk.isEnabled = enable
        binding.tvOk.setRoundBgText(getString3(R.string.C_1380_142), bgColor = solidColor, textColor = textColor)
        binding.tvOk.setBackgroundResource(backgroundResId)
    }

    override fun show() {
        super.show()
        // Refetches only when no fetch is running and no data is held; otherwise the held list is
        // reused and the room's languages are marked again.
        if (!isLoading && adapter.data.isNullOrEmpty()) {
            updateSubmitButton(false)
            loadLangConfigList()
        } else {
            val list = adapter.data
            val langMap = list.associateBy { it.langId }
            // mark the room's current languages as selected and count them
            val selectedCount = getRoomLangIds().count {
                langMap[it]?.isSelected = true
                langMap[it]?.isSelected == true
            }
            // Also counts selections kept from an earlier showing, because this branch only sets
            // flags to true and never clears them.
            updateSubmitButton(selectedCount > 0 || list.count { it.isSelected } > 0)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the room's current languages from the host fragment's languageAdapter, not from this
     * dialog's data.
     */
    fun getRoomLangIds(): List<Int> {
        return hostFragment.languageAdapter.data.map { it.langId }
    }

    fun loadLangConfigList() {
        isLoading = true
        hostFragment.roomViewModel
            .getRoomLangConfigList()
            .onEach {
                it.onSuccess {
                    // A null data field yields an empty list.
                    val list = it.data?.sortedWith(LangSortComparator()) ?: arrayListOf()
                    val langMap = list.associateBy { it.langId }
                    // The lambda sets the flag and returns whether it took effect, so ids missing
                    // from langMap are neither marked nor counted; room ids [3, 9] with only 3 in
                    // the list give 1.
                    val selectedCount = getRoomLangIds().count {
                        langMap[it]?.isSelected = true
                        langMap[it]?.isSelected == true
                    }
                    updateSubmitButton(selectedCount > 0)
                    adapter.setNewData(list)
                }
            }
            .onCompletion {
                // onCompletion also runs on error or cancellation, so a later show() can retry the
                // fetch.
                isLoading = false
            }.launchIn(hostFragment.lifecycleScope)

    }
}
