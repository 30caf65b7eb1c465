/*
 * Shows a room announcement's text and image and, when editing is allowed, turns the whole view
 * into an edit button. bindData stores the fragment, view model, listener and message, draws the
 * static content at once, and starts observing if the view is attached. While attached, a
 * coroutine collects the view model's announcement-enabled flow and feeds each value to
 * updateEditState, which toggles the edit icon, the root click handler and the placeholder text.
 * Taps on the view or the image go through a forbidden-state check or the image guards, then to
 * RoomAnnoListener, and only while the fragment reports isSafeState.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.databinding.RoomChatAnnoViewBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.setTelegramLinks
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.model.getInfo
import com.norrira.ludochat.ui.dialog.showCopyDialog
import com.norrira.ludochat.model.isForbidden
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import app.chat.anno.RoomAnnoListener
import app.config2.LogFacade
import tracking.EventReporter
import tracking.ToastUtil
import com.bumptech.glide.request.RequestListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChatAnnoView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
)  : ConstraintLayout(context, attrs) {

    private val TAG: String = if (LogFacade.isLoggable()) "ChatAnnoView" else ""

    /**
     * The two-argument inflate places the layout's children directly in this view, so binding.root
     * refers to this layout itself.
     */
    private val binding = RoomChatAnnoViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * These four references are null until bindData runs; every handler that needs them returns
     * early while they are missing.
     */
    private var mAttacheFragment: BaseFragment? = null
    private var mViewModel: RoomViewModel2? = null

    private var mAnnoMessage: RoomChatModel.AnnouncementMessage? = null

    private var annoActionHolder: RoomAnnoListener? = null

    /**
     * True while the forbidden-state flow is being collected, so repeated edit taps do not start a
     * second collection.
     */
    private var duringCheckEditAnnoForbidden = false

    /**
     * Holds the single collection of the announcement-enabled flow, so it can be cancelled on
     * detach or before a new one starts.
     */
    private var obsJob: Job? = null

    init {

        // The image tap is debounced and then handed to the preview guards below.
        binding.ivAnnoImage.setOnClickListener {
            if (NoMultiTouchClickUtil.isQuickMultiClick()) {
                return@setOnClickListener
            }
            preformPreviewImage()
        }
    }

    /**
     * Starts a one-off check of the room's announcement state on the main dispatcher, tied to the
     * fragment's view lifecycle. onStart sets the busy flag and onCompletion clears it, so taps
     * are ignored until the flow finishes. Each emitted state then opens either the forbidden tip
     * or the modify dialog.
     */
    private fun performEditAnnoClick() {
        LogTools.logError(TAG) {
            return@logError "performEditAnnoClick call duringCheckEditAnnoForbidden:${duringCheckEditAnnoForbidden}"
        }
        if (duringCheckEditAnnoForbidden)
            return
        val attacheFragment = mAttacheFragment ?: return
        val stateFlow = mViewModel?.observeRoomAnnoState()
            ?.onStart {
                duringCheckEditAnnoForbidden = true
            }?.onCompletion {
                duringCheckEditAnnoForbidden = false
            }
        attacheFragment.observeViewLifecycle(stateFlow, flowContext = Dispatchers.Main) { forbiddenState ->

            LogTools.logError(TAG) {
                return@logError "performEditAnnoClick call duringCheckEditAnnoForbidden:${duringCheckEditAnnoForbidden}"
            }

            // A null state is not treated as forbidden, so it reports the event and opens the
            // modify dialog.
            if (forbiddenState?.isForbidden() == true) {
                showAnnoForbiddenTipDialog(forbiddenState?.getInfo())
            } else {
                EventReporter.logFirebaseEvent("InRoom_announcement")
                showAnnoModifyDialog()
            }
        }
    }

    /**
     * The preview runs only when the fragment, view model and message are all bound, the fragment
     * is in a safe state, the message has not been reset, and it has a non-empty image path.
     */
    private fun preformPreviewImage() {
        val attacheFragment = mAttacheFragment ?: return
        val viewModel = mViewModel ?: return
        val annoMessage = mAnnoMessage ?: return

        if (!attacheFragment.isSafeState())
            return
        if (annoMessage.hasBeenReset)
            return
        val annoImagePath = annoMessage.annoImage
        if (annoImagePath.isEmpty())
            return
        annoActionHolder?.previewAnnoImage(
            binding.ivAnnoImage,
            annoImagePath,
            viewModel
        )

    }


    /**
     * A null forbidden info shows nothing, so a forbidden state without details produces no
     * dialog.
     */
    private fun showAnnoForbiddenTipDialog(forbiddenInfo: RoomInfoForbidden?) {
        if (forbiddenInfo == null)
            return
        val attacheFragment = mAttacheFragment ?: return
        if (!attacheFragment.isSafeState())
            return
        annoActionHolder?.showForbiddenTip(forbiddenInfo)
    }


    private fun showAnnoModifyDialog() {
        val attacheFragment = mAttacheFragment ?:return
        if (!attacheFragment.isSafeState())
            return
        annoActionHolder?.showAnnoModifyDialog()
    }


    /**
     * Decides what the text view shows when there is no announcement text. Example: empty text and
     * empty image shows the add prompt to editors and the default text to others; empty text with
     * an image hides the text view and clears it, leaving only the image.
     */
    private fun showEmptyAnnoText(
        editEnable: Boolean,
        annoMessage: RoomChatModel.AnnouncementMessage,
    ) {
        val chatAnnoVisible = binding.tvAnnoText.apply {
            isVisible = true
        }
        if (annoMessage.annoText.isNotEmpty()) {
            return
        }
        if (annoMessage.annoImage.isEmpty()) {
            chatAnnoVisible.text = if (editEnable)
                getString3(R.string.room_add_anno)
            else
                getString3(R.string.room_default_annon)
            return
        }
        chatAnnoVisible.isVisible = false
        chatAnnoVisible.text = ""
    }

    /**
     * Cancels any earlier collection first, so at most one job updates the edit state. The job
     * runs in the view lifecycle owner's scope, so it also ends with that lifecycle. A null
     * emission is treated as editing disabled.
     */
    private fun startObserving() {
        stopObserving()
        val annoMessage = mAnnoMessage ?: return
        val viewModel = mViewModel ?: return
        val attacheFragment = mAttacheFragment ?: return
        if (!attacheFragment.isSafeState())
            return

        val lifecycleScope = attacheFragment.getSafeViewLifecycleOwner().lifecycleScope
        obsJob =
            lifecycleScope.launch {
                viewModel.observeAnnoEnabled()
                    ?.collectLatest {
                        updateEditState(it == true, annoMessage)
                    }
            }
    }

    private fun stopObserving() {
        obsJob?.cancel()
        obsJob = null
    }

    /**
     * When editing is enabled, the root click still re-reads the flow's current value at tap time,
     * so a stale enabled state shows the error toast instead of opening the edit flow. When
     * disabled, the listener is removed and the root is made neither clickable nor enabled.
     */
    internal fun updateEditState(
        editEnable: Boolean,
        annoMessage: RoomChatModel.AnnouncementMessage,
    ) {
        val root = binding.root
        val chatAnnoEdit = binding.ivAnnoEdit.apply {
            isVisible = editEnable
        }
        if (editEnable) {
            root.setOnClickListener {
                if (NoMultiTouchClickUtil.isQuickMultiClick()) {
                    return@setOnClickListener
                }
                if (mViewModel?.observeAnnoEnabled()?.value == true) {
                    performEditAnnoClick()
                } else {
                    ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                }
            }
            root.isClickable = true
            root.isEnabled = true
        } else {
            root.setOnClickListener(null)
            root.isClickable = false
            root.isEnabled = false
        }
        // The empty-text placeholder wording depends on editEnable, so it is refreshed here each
        // time the edit state changes.
        if (annoMessage.annoText.isEmpty()) {
            showEmptyAnnoText(editEnable, annoMessage)
        }
    }

    /**
     * Draws the parts that do not depend on the enabled flow: the text with tappable links, and
     * the image with its size and placeholder. It returns without drawing if the fragment or view
     * model is not yet bound.
     */
    private fun updateStaticUi(
        annoMessage: RoomChatModel.AnnouncementMessage
    ) {
        val attacheFragment = mAttacheFragment ?: return
        val viewModel = mViewModel ?: return

        val chatAnnoVisible = binding.tvAnnoText.apply {
            isVisible = true
        }
        val annoText = annoMessage.annoText
        if (annoText.isNotEmpty()) {
            chatAnnoVisible.text = annoText
            // Links are drawn underlined in the announcement color, and a debounced tap opens a
            // copy dialog for the URL.
            binding.tvAnnoText.setTelegramLinks(
                color = getColor(R.color.room_color_FFF49A),
                isUnderLine = true,
            ) { url ->
                NoMultiTouchClickUtil.noMultiTouchClick(
                    invoke = {
                        val safeContext = attacheFragment.fragmentSafeContext()
                        showCopyDialog(safeContext, attacheFragment, url)
                    }
                )
            }
        } else {
            // Until the observer delivers a value, the placeholder uses the flow's current value.
            showEmptyAnnoText(viewModel.observeAnnoEnabled()?.value == true, annoMessage)
        }

        val chatAnnoImage = binding.ivAnnoImage
        val annoImagePath = annoMessage.annoImage
        if (annoImagePath.isEmpty()) {
            chatAnnoImage.isVisible = false
            return
        }
        chatAnnoImage.isVisible = true
        // A cached size is reused only when both sides are positive. Otherwise the view model
        // supplies a size, which is stored back on the message. Example: a cached 0x300 is
        // replaced, and later binds of the same message reuse the new size.
        val imageSizeModel = annoMessage.imageSizeModel?.run {
            if (width > 0 && height > 0) {
                return@run annoMessage.imageSizeModel
            } else {
                return@run viewModel.getImageSize(annoImagePath).also {
                    annoMessage.imageSizeModel = it
                }
            }
        } ?: viewModel.getImageSize(annoImagePath).also {
            annoMessage.imageSizeModel = it
        }

        val width = imageSizeModel.width
        val height = imageSizeModel.height
        // Setting the expected size before loading reserves the image's space, so the layout does
        // not jump when the image arrives.
        chatAnnoImage.setExpectSize(width, height)

        // The placeholder background stays visible until a remote image is ready.
        chatAnnoImage.setBackgroundResource(R.drawable.room_placeholder_image_anno)
        // A reset announcement shows a transparent image instead of its original one
        if (annoMessage.hasBeenReset) {
            val resetImagePath = context.getResourceUri(R.drawable.room_shape_transparent).toString()
            GlideUtil.loadImage(context, resetImagePath, 0, chatAnnoImage)
            return
        }
        // The remote URL is built from the path together with the expected width and height.
        val loadImagePath = annoImagePath.toOssUrlWithGif(false, width, height)
        LogTools.logError("AnnoImageUrl") {
            return@logError "anno chat thumbnail imagePath:${loadImagePath}"
        }
        GlideUtil.loadDrawable(
            context, loadImagePath,
        )?.listener(object : RequestListener<Drawable> {

            // Returning false lets Glide handle the failure itself, and the placeholder background
            // stays in place.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // Clearing the placeholder only on success avoids drawing it behind the loaded
                // image. Returning false lets Glide still set the drawable on the target.
                chatAnnoImage.background = null
                return false
            }
        })?.into(chatAnnoImage)
    }

    /**
     * Can be called again for a new message. It resets the busy flag, redraws the static UI, and
     * restarts the observer when the view is already attached. Otherwise onAttachedToWindow starts
     * it later.
     */
    fun bindData(
        attacheFragment: BaseFragment,
        viewModel: RoomViewModel2,
        actionHolder: RoomAnnoListener,
        annoMessage: RoomChatModel.AnnouncementMessage,
    ) {
        mAttacheFragment = attacheFragment
        mViewModel = viewModel
        mAnnoMessage = annoMessage
        annoActionHolder = actionHolder
        duringCheckEditAnnoForbidden = false
        updateStaticUi(annoMessage)
        if (isAttachedToWindow) {
            startObserving()
        }
    }

    /**
     * Attach and detach pair start and stop, so a recycled or re-added view resumes observing with
     * its last bound data.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserving()
    }
}
