package com.norrira.ludochat.ui.dialog

import androidx.fragment.app.viewModels
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateActivityTrailerBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.view_model.RoomEventViewModel
import kotlinx.coroutines.Job
import com.norrira.games.common.album.model.CropOptionModel
import java.util.concurrent.atomic.AtomicReference

/**
 * The sheet that creates a room activity trailer, opened from ActivityPreviewListDialog with the
 * room fragment and its height in the arguments. Holds the state that its pieces read and write:
 * the description save job (EditActivityDescDialog), the chosen tag (SelectTagDialog), the start
 * time and duration (the lang notice's calendar prompt), and the submit button's loading state.
 */
class CreateActivityTrailerDialog : BaseBindingBottomSheetDialogFragment<RoomDialogCreateActivityTrailerBinding>() {

    /** The description save that is running, if any; a new save cancels it. */
    var descJob: Job? = null

    /** The crop options of the poster being uploaded; UploadCallback clears them when the upload ends. */
    val cropOptionModelHolder = AtomicReference<CropOptionModel?>(null)

    /** Set once the trailer was submitted. */
    var isSubmitting = false
        private set

    /** Start of the activity in epoch milliseconds. */
    var startMillis: Long = 0L

    /** Length of the activity in hours. */
    var durationHours: Double = 0.0

    /** The tag picked in SelectTagDialog; shown under the tag entrance. */
    internal var selectedTag: ActivityTagModel? = null
        set(value) {
            field = value
            bindingOrNull?.tvTagSelected?.text = value?.localizedName.orEmpty()
        }

    /** The activity notice requests: tags, creation. */
    val tagViewModel: RoomEventViewModel by viewModels()

    /** Id of the chosen tag, -1 with none. */
    val selectedTagId: Long
        get() = selectedTag?.fID ?: -1L

    val bindingNonNull: RoomDialogCreateActivityTrailerBinding
        get() = binding

    override fun getLayoutResId(): Int = R.layout.room_dialog_create_activity_trailer

    override fun initView() {
        super.initView()
        hideUploadLoading()
    }

    fun setButtonLoading(loading: Boolean) {
        bindingOrNull?.tvSubmit?.isEnabled = !loading
    }

    fun setSubmitting(submitting: Boolean) {
        isSubmitting = submitting
    }

    /** A saved description lets the trailer be submitted again. */
    fun onDescSaved() {
        setButtonLoading(false)
    }

    fun hideUploadLoading() {
        bindingOrNull?.ivLoading?.hideView()
    }
}
