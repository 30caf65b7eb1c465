/*
 * Keeps the shop's label list and the selected label id in two StateFlows, plus a flag for whether
 * any list has been set yet. updateLabels or resetLabels install a list with the "All" entry (id
 * -1) selected, and selectLabel moves the selection. filterBySelectedLabel and getEmptyHintRes
 * both read the selected id.
 */
package com.norrira.ludochat.ui.helper

import com.norrira.ludochat.model.ShopLabelModel
import com.norrira.ludochat.ext_fun.getString3
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 标签选中态 + 按标签过滤（「全部」labelId = -1）。
 */
class ShopLabelSelector {

    private val _labels = MutableStateFlow<List<ShopLabelModel>>(emptyList())
    val labels: StateFlow<List<ShopLabelModel>> = _labels
    private val _selectedLabelId = MutableStateFlow(-1)
    val selectedLabelId: StateFlow<Int> = _selectedLabelId

    /** 标签列表是否已设置过（[updateLabels] 或 [resetLabels] 后为 true） */
    private val _labelsLoaded = MutableStateFlow(false)
    val labelsLoaded: StateFlow<Boolean> = _labelsLoaded



    /**
     * Prepends an "All" label only when no entry has labelId -1; otherwise the existing one keeps
     * its place and names. The selection is always reset to "All".
     */
    fun updateLabels(
        labels: List<ShopLabelModel>,
        allEName: String = getString3(com.norrira.ludochat.R.string.C_1500_0077),
        allArName: String = getString3(com.norrira.ludochat.R.string.C_1500_0077)
    ) {
        val list = labels.toMutableList()
        if (list.none { it.labelId == ALL_LABEL_ID }) {
            list.add(0, createAllLabel(allEName, allArName))
        }
        // This sets selected on the same model objects the caller passed in, because toMutableList
        // copies only the list.
        list.forEach { it.isSelected = it.labelId == ALL_LABEL_ID }
        _selectedLabelId.value = ALL_LABEL_ID
        _labels.value = list
        _labelsLoaded.value = true
    }

    /**
     * Returns false and changes nothing when labelId is already selected, so callers can skip
     * refiltering. Otherwise it rebuilds the list from copies in which only the matching label is
     * selected.
     */
    fun selectLabel(labelId: Int): Boolean {
        if (_selectedLabelId.value == labelId) return false
        _selectedLabelId.value = labelId
        _labels.value = _labels.value.map { it.copy(isSelected = it.labelId == labelId) }
        return true
    }

    /** 重置为只含「全部」一项（已选中）的标签列表 */
    fun resetLabels(
        allEName: String = getString3(com.norrira.ludochat.R.string.C_1500_0077),
        allArName: String = getString3(com.norrira.ludochat.R.string.C_1500_0077)
    ) {
        val allLabel = createAllLabel(allEName, allArName).apply { isSelected = true }
        _selectedLabelId.value = ALL_LABEL_ID
        _labels.value      = listOf(allLabel)
        _labelsLoaded.value = true
    }

    /**
     * labelExtractor yields comma-separated ids, which are compared as whole strings. With 3
     * selected, "1, 3,12" matches after trimming, but "13" does not. With "All" selected, the
     * input list is returned as is.
     */
    fun <T> filterBySelectedLabel(items: List<T>, labelExtractor: (T) -> String): List<T> {
        val labelId = _selectedLabelId.value
        if (labelId == ALL_LABEL_ID) return items
        val labelIdStr = labelId.toString()
        return items.filter { item ->
            labelExtractor(item).split(",").any { it.trim() == labelIdStr }
        }
    }

    fun isAllSelected(): Boolean = _selectedLabelId.value == ALL_LABEL_ID

    fun getEmptyHintRes(): Int {
        return if (isAllSelected()) {
            com.norrira.ludochat.R.string.room_no_data
        } else {
            com.norrira.ludochat.R.string.C_1500_0076
        }
    }

    fun createAllLabel(allEName: String, allArName: String): ShopLabelModel {
        return ShopLabelModel(ALL_LABEL_ID, allEName, allArName)
    }

    companion object {
        const val ALL_LABEL_ID = -1
    }
}
