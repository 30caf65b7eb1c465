package com.norrira.ludochat.view_model

/**
 * 保存按钮状态应用器：将 [EnableSaveStateObserver] 计算的结果写回 ViewModel 的状态。
 *
 * first 写入保存按钮可用状态，second 写入图片删除按钮可见状态。
 *
 * @see EnableSaveStateObserver
 */
class EnableSaveStateApplier(private val viewModel: AnnoModifyViewModel) {

    operator fun invoke(it: Pair<Boolean, Boolean>) {
        // second goes to mutableAnnoAllowed, which holds the observer's delete-image visibility.
        viewModel.mutableSaveEnabled.value = it.first
        viewModel.mutableAnnoAllowed.value = it.second
    }
}
