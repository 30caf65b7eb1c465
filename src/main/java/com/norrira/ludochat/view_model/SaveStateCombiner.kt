/*
 * Derives whether save is enabled and whether the delete-image entry shows, from the current text,
 * image state and upload state. It compares the text and image against the old values that the
 * view model reports. The result is a Pair of (enableSave, imageDeleteShow), which
 * SaveStateApplier writes back to the view model. Every input flag behind the result is also
 * traced through describeSaveState.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools

/**
 * 计算保存按钮是否可用以及「删除公告图」入口是否展示。
 */
internal class SaveStateCombiner(private val viewModel: AnnoModifyViewModel) {

    operator fun invoke(
        annoContent: String,
        editImageState: EditImageState,
        uploadState: UploadState
    ): Pair<Boolean, Boolean> {
        val annoTextIsEmpty = annoContent.isEmpty() || annoContent.isBlank()
        val annoTextNotEqualsOld = annoContent != viewModel.oldAnnoText()
        val editImageStateNotEqualsOld = editImageState != viewModel.oldEditImageState()
        // Text content check
        val annoCheck = if (annoTextIsEmpty) {
            // Empty text requires an image, otherwise save is disabled
            editImageState is EditImageState.HasImage
        } else {
            // Non-empty text is valid regardless of image state
            true
        }
        // Both uploading and the legality check count as loading, so either one blocks save and
        // hides the delete entry.
        val uploadStateLoading = uploadState == UploadState.UPLOADING || uploadState == UploadState.CHECK_LEGALITY_ING
        // No modifications or invalid state
        val enableSave = !((!annoTextNotEqualsOld && !editImageStateNotEqualsOld) || !annoCheck || uploadStateLoading)
        // Show delete image button only when an image is present and not uploading
        val imageDeleteShow = (editImageState is EditImageState.HasImage) &&
                !uploadStateLoading
        LogTools.logDebug(viewModel.TAG) {
            describeSaveState(
                annoTextIsEmpty,
                annoTextNotEqualsOld,
                editImageStateNotEqualsOld,
                annoCheck,
                uploadStateLoading,
                enableSave,
                imageDeleteShow
            )
        }
        return Pair(enableSave, imageDeleteShow)
    }

    companion object {
        /** Builds the trace message describing the computed save state. */
        fun describeSaveState(
            annoTextIsEmpty: Boolean,
            annoTextNotEqualsOld: Boolean,
            editImageStateNotEqualsOld: Boolean,
            annoCheck: Boolean,
            uploadStateLoading: Boolean,
            enableSave: Boolean,
            imageDeleteShow: Boolean
        ): String {
            return "annoTextEmpty:$annoTextIsEmpty " +
                    "annoTextNotEqualsOld:$annoTextNotEqualsOld " +
                    "editImageStateNotEqualsOld:$editImageStateNotEqualsOld " +
                    "allowSaveText:$annoCheck " +
                    "uploadStateLoading:$uploadStateLoading " +
                    "enableSave:$enableSave " +
                    "imageDeleteShow:$imageDeleteShow"
        }
    }
}
