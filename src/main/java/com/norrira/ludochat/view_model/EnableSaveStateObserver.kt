package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools

/**
 * 保存按钮可用状态监听器：合并文本、图片编辑操作（[EditAction]）与上传状态（[UploadState]），
 * 计算「保存按钮是否可用」与「删除图片按钮是否可见」两个组合状态。
 *
 * 计算规则：
 * - `annoTextEmpty` = 文本为空或空白
 * - `editImageStateNotEqualsOld` = 当前 imageState 相比 [AnnoModifyViewModel.currentState] 已变化
 * - `annoTextNotEqualsOld` = 当前文本相比 [AnnoModifyViewModel.annoText] 已变化
 * - `allowSaveText` = 非空文本允许保存；空文本仅当 imageState 是 [EditAction.EditOperate] 时允许
 * - `show` = uploadState 为 [UploadState.UPLOADING] 或 [UploadState.CHECK_LEGALITY_ING]
 *
 * 最终：
 * - `result` = 文本或图片有变更 且 `allowSaveText` 且 `!show`
 * - `showDeleteImg` = imageState 是 [EditAction.EditOperate] 且 `!show`
 *
 * 触发链：
 * ```
 * annoText            ----┐
 *                          |--combine--> [EnableSaveStateObserver] --> [EnableSaveStateApplier]
 * imageState          ----|
 * uploadState         ----┘
 * ```
 *
 * @see EditAction
 * @see UploadState
 */
internal class EnableSaveStateObserver(
    private val viewModel: AnnoModifyViewModel,
) {

    /**
     * @return [Pair] 的 first = 保存按钮是否可用；second = 图片删除按钮是否可见
     */
    operator fun invoke(
        currentAnnoText: String,
        currentImageState: EditAction,
        uploadState: UploadState,
    ): Pair<Boolean, Boolean> {
        // isBlank is also true for "", so whitespace-only text counts as empty.
        val annoTextEmpty = currentAnnoText.isEmpty() || currentAnnoText.isBlank()
        val annoTextNotEqualsOld = !(currentAnnoText == viewModel.annoText)
        val editImageStateNotEqualsOld = !(currentImageState == viewModel.currentState)
        // Empty text may be saved only when an image is set, so the saved result is never fully
        // empty.
        val allowSaveText = if (annoTextEmpty) {
            currentImageState is EditAction.EditOperate
        } else {
            true
        }
        // While uploading or checking legality, both saving and deleting the image are blocked.
        val show = uploadState == UploadState.UPLOADING || uploadState == UploadState.CHECK_LEGALITY_ING
        // Equivalent to (text or image changed) && allowSaveText && !show; unchanged content never
        // enables saving.
        val result = !((!(annoTextNotEqualsOld || editImageStateNotEqualsOld) || !allowSaveText) || show)
        val showDeleteImg = currentImageState is EditAction.EditOperate && !show
        // The message is built inside the lambda, so describeState runs only if LogTools invokes
        // it.
        LogTools.logError(viewModel.TAG_INFO) {
            describeState(
                annoTextEmpty, annoTextNotEqualsOld, editImageStateNotEqualsOld,
                allowSaveText, show, result, showDeleteImg,
            )
        }
        return Pair(result, showDeleteImg)
    }

    companion object {

        /**
         * 调试日志描述：格式化输出所有布尔状态位。
         */
        private fun describeState(
            annoTextEmpty: Boolean,
            annoTextNotEqualsOld: Boolean,
            editImageStateNotEqualsOld: Boolean,
            allowSaveText: Boolean,
            show: Boolean,
            result: Boolean,
            showDeleteImg: Boolean,
        ): String {
            return "annoTextEmpty:$annoTextEmpty annoTextNotEqualsOld:$annoTextNotEqualsOld " +
                "editImageStateNotEqualsOld:$editImageStateNotEqualsOld allowSaveText:$allowSaveText " +
                "uploadStateLoading:$show enableSave:$result imageDeleteShow:$showDeleteImg"
        }
    }
}
