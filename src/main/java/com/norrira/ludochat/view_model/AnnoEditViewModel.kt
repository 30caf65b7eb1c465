/*
 * The room announcement editor's state: the edited text, the image slot (empty, locked for
 * non-royal users, or holding a picked/uploaded image), the image upload with its legality
 * check, and whether saving and deleting the image are possible. Saving sends the notice over the
 * room socket.
 */
package com.norrira.ludochat.view_model

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.config2.LogFacade
import app.engine.span.SailfishUploadPicTracer
import app.game.ServiceRegistry
import app.upload.MediaPickerListener
import app.upload2.UploadOptions2
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.image.RoomQNImageUploader
import com.norrira.ludochat.model.NoticeImageModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tracking.ToastUtil

class AnnoModifyViewModel : RoomViewModel2() {

    /**
     * Empty when LogFacade reports that logging is off.
     */
    val TAG_INFO: String = if (LogFacade.isLoggable()) "AnnoModify" else ""

    /** The text the editor opened with. */
    var annoText: String = ""

    /** The image slot the editor opened with. */
    var currentState: EditAction = EditAction.Reset

    /**
     * Holds the live image slot, which setAnnoContent, reset and the picker listener write. It is
     * one of the three inputs to the save check.
     */
    private val mutableState = MutableStateFlow<EditAction>(EditAction.Reset)
    val stateFlow: StateFlow<EditAction> = mutableState

    private val mutableEditText = MutableStateFlow("")
    val editTextFlow: StateFlow<String> = mutableEditText

    private val mutableUploadState = MutableStateFlow(UploadState.IDLE)
    val uploadStateFlow: StateFlow<UploadState> = mutableUploadState

    val mutableSaveEnabled = MutableStateFlow(false)
    val saveEnabledFlow: StateFlow<Boolean> = mutableSaveEnabled

    /** Whether the image's delete button shows. */
    val mutableAnnoAllowed = MutableStateFlow(false)
    val annoAllowedFlow: StateFlow<Boolean> = mutableAnnoAllowed

    /**
     * combine needs a value from each flow, and all three StateFlows start with one, so this runs
     * at once. It runs again on every change of text, slot or upload phase. Each new triple goes
     * through the observer, and its result goes to the applier, for as long as viewModelScope
     * lives.
     */
    init {
        val observer = EnableSaveStateObserver(this)
        val applier = EnableSaveStateApplier(this)
        viewModelScope.launch {
            combine(editTextFlow, stateFlow, uploadStateFlow) { text, image, upload ->
                observer(text, image, upload)
            }.collect { applier(it) }
        }
    }

    /** Opens the editor on the room's current text and image. */
    fun setAnnoContent(text: String, imageUrl: String) {
        annoText = text
        mutableEditText.value = text
        // An existing image opens as an editable slot. With no image, a royal user gets an empty
        // slot and any other user a locked one. For example, an empty URL for a non-royal user
        // gives Lock(clearImage = false).
        val state = when {
            imageUrl.isNotEmpty() -> EditAction.EditOperate(netUrl = imageUrl)
            AccountManager.isRoyal -> EditAction.Reset
            else -> EditAction.Lock(clearImage = false)
        }
        // currentState keeps the opening slot while mutableState follows later edits.
        currentState = state
        mutableState.value = state
    }

    fun setEditText(text: String) {
        mutableEditText.value = text
    }

    fun getState(): EditAction = mutableState.value

    fun getImageState(): EditAction.EditOperate? = mutableState.value as? EditAction.EditOperate

    fun canSave(): Boolean = mutableSaveEnabled.value

    /** Empties the image slot. */
    fun reset() {
        // The upload phase returns to IDLE together with the slot, so an earlier upload's outcome
        // no longer feeds the save check.
        mutableState.value = EditAction.Reset
        mutableUploadState.value = UploadState.IDLE
    }

    /**
     * Picks one image, uploads it, then has the server check it. The slot shows the local file
     * while this runs and holds the checked URL (with its size) afterwards; a failure empties it.
     */
    fun startPickImage() {
        val bizType = UploadPicBizType.ROOM_ANNOUNCEMENT
        val uploader = RoomQNImageUploader(ServiceRegistry.getInstance().getPreferences().activity, bizType)
        uploader.scope = viewModelScope
        uploader.setConfig(UploadOptions2().apply {
            isLossless = false
            isKeepRatio = true
        })
        // The listener captures this, so the slot can keep the locally picked file next to the
        // checked network URL.
        var localUri: Uri? = null
        uploader.setListener(object : MediaPickerListener {
            override fun onFileSelected(path: String?, sourceUri: Uri?) {
                localUri = sourceUri
                // Shows the picked file and marks the upload as running before any URL exists.
                mutableState.value = EditAction.EditOperate(localUri = sourceUri)
                mutableUploadState.value = UploadState.UPLOADING
            }

            override fun onSuccess(url: String?) {
                // The cloud-upload trace is closed before the URL is checked. A null or empty URL
                // then takes the failure path.
                SailfishUploadPicTracer.endUploadToCloud(bizType, true, url.orEmpty())
                if (url.isNullOrEmpty()) {
                    onFailed(null)
                    return
                }
                // Index 0 is used as width and 1 as height. A missing or non-positive value drops
                // the size suffix. For example, 640 and 480 turn url into url?w=640&h=480, while 0
                // and 480 leave it as url.
                val aspect = uploader.uploadFileParam()?.aspectArray
                val width = aspect?.getOrNull(0) ?: 0
                val height = aspect?.getOrNull(1) ?: 0
                val info = ImageUrlInfo(url, if (width > 0 && height > 0) "$url?w=$width&h=$height" else url)
                // The slot still shows only the local file until the server check answers.
                mutableUploadState.value = UploadState.CHECK_LEGALITY_ING
                viewModelScope.launch {
                    val checked = ImageUploadRequestCoroutine(
                        FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), false, info
                    )()
                    // Only a passed check puts info.appendSizeUrl into the slot as its network
                    // URL. Otherwise a toast shows, and onFailed empties the slot.
                    if (checked.isSuccess) {
                        mutableState.value = EditAction.EditOperate(localUri, info.appendSizeUrl)
                        mutableUploadState.value = UploadState.COMPLETE_SUCCESS
                    } else {
                        ToastUtil.showShort(getString3(R.string.C_1480_0027))
                        onFailed(checked.message)
                    }
                }
            }

            // Every failure ends here: a timeout, an empty URL or a rejected check. Each one
            // empties the slot and records COMPLETE_FAIL_BY_UPLOAD as the phase.
            override fun onFailed(errMsg: String?) {
                mutableState.value = EditAction.Reset
                mutableUploadState.value = UploadState.COMPLETE_FAIL_BY_UPLOAD
            }

            override fun onFinished(showToast: Boolean) {}

            override fun onTimeOut() {
                onFailed(null)
            }

            override fun onLoading(loading: Boolean) {}
        })
        // The trace starts before the picker opens, and onSuccess closes it.
        SailfishUploadPicTracer.startTrace(bizType)
        uploader.requestPermissionAndPick()
    }

    /** Sends the edited notice; the callback hears what was sent. */
    fun submitAnnouncement(onUpdateAnnoEvent: ((text: String, notice: NoticeImageModel) -> Unit)?) {
        val text = mutableEditText.value
        // A slot that is not EditOperate, or has no netUrl, gives an empty URL, so the notice goes
        // out with a null image.
        val imageUrl = getImageState()?.netUrl.orEmpty()
        val notice = NoticeImageModel(imageUrl)
        MineLorManager.getInstance().changeRoomNotice(text, if (imageUrl.isEmpty()) null else notice)
        // The callback runs as soon as changeRoomNotice returns. It gets the same text and a
        // NoticeImageModel even when the image sent was null.
        onUpdateAnnoEvent?.invoke(text, notice)
    }
}
