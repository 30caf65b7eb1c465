/*
 * Writes SaveStateCombiner's pair into the view model: first to enableSaveState, second to
 * imageDeleteShowState.
 */
package com.norrira.ludochat.view_model

/**
 * 回写 [AnnoModifyViewModel] 的 enableSave / imageDeleteShow。
 */
internal class SaveStateApplier(private val viewModel: AnnoModifyViewModel) {

    operator fun invoke(saveStatePair: Pair<Boolean, Boolean>) {
        viewModel.enableSaveState.value = saveStatePair.first
        viewModel.imageDeleteShowState.value = saveStatePair.second
    }
}
