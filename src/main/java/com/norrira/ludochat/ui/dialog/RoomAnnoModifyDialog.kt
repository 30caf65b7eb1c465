/*
 * A dialog for editing a room announcement's text and single image, driven by AnnoModifyViewModel:
 * the constructor's text and image URL seed the view model, and the view model's flows redraw the
 * image area, the delete icon, the upload spinner, the save button and the character counter. User
 * actions (typing, picking, deleting or previewing an image, saving) go back into the view model,
 * and saving hands onUpdateAnnoEvent to submitAnnouncement and then dismisses. Keyboard handling
 * is shared state: a delayed task shows the keyboard after focus, and removeKeyboard cancels that
 * task before hiding it. Text is held to 200 characters by truncation, an input filter and the
 * counter.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Rect
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.raldelor.logtools.LogTools
import com.previewlibrary.GPreviewBuilder
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomAnnoModifyDialogBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.toOssImageUrl
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.NoticeImageModel
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.dialog.lifecycle.TemplateOperateDialog
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.AnnoModifyViewModel
import com.norrira.ludochat.view_model.EditAction
import com.norrira.ludochat.view_model.UploadState
import app.config2.LogFacade
import kotlinx.coroutines.Dispatchers
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import tracking.EventReporter
import tracking.ToastUtil
import app.session.UserManager
import app.util2.KeyboardUtils
import app.util2.LocaleUtils

/**
 * The constructor is private, so instances come from create, which also shows the dialog.
 */
class RoomAnnoModifyDialog private constructor(
    private val attachFragment: BaseFragment,
    private val annoText: String,
    private val annoImageUrl: String,
    private val onUpdateAnnoEvent: ((text: String, notice: NoticeImageModel) -> Unit)?
) : TemplateOperateDialog<RoomAnnoModifyDialogBinding>(
    attachFragment.fragmentSafeContext(),
    attachFragment,
    themeResId = 0
) {

    companion object {
        /**
         * Returns null without building anything when the fragment is not in a safe state;
         * otherwise the new dialog is already showing when returned.
         */
        fun create(
            attachFragment: BaseFragment,
            annoText: String,
            annoImageUrl: String,
            onUpdateAnnoEvent: ((text: String, notice: NoticeImageModel) -> Unit)?
        ): RoomAnnoModifyDialog? {
            if (!attachFragment.isSafeState()) {
                return null
            }
            return RoomAnnoModifyDialog(attachFragment, annoText, annoImageUrl, onUpdateAnnoEvent).apply {
                show()
            }
        }
    }

    /**
     * The tag is an empty string when LogFacade reports logging is off.
     */
    private val logTag2 = if (LogFacade.isLoggable()) "AnnoModify" else ""
    private val viewModel: AnnoModifyViewModel by lazy {
        ViewModelProvider(this)[AnnoModifyViewModel::class.java]
    }
    private val loadingAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
    }
    private val title = getString3(R.string.room_announcement)
    val hideKeyboardOnTouchOutside = true
    /**
     * Touches outside the dialog do not cancel it.
     */
    override var canceledOnTouchOutsideFlag = false

    private val thumbnailSize = dpToPxInt(88)

    override fun getTitleText(): CharSequence = title

    override fun onSetupViews() {
        super.onSetupViews()
        observe(viewModel.stateFlow, Dispatchers.Main) { editImageState ->
            // 页面已销毁，直接不处理
            getBindingOrNull() ?: return@observe
            // Each emission first hides both the placeholder and the image, so every branch below
            // only turns on the view it needs.
            LogTools.logError(logTag2) { "editImageStateFlow editImageState:$editImageState" }
            with(binding) {
                llImagePlaceholder.isVisible = false
                ivAnnoUploadImage.isVisible = false
            }
            when (editImageState) {
                is EditAction.Reset -> {
                    binding.llImagePlaceholder.isVisible = true
                    binding.ivImagePlaceholder.setImageResource(R.drawable.room_icon_anno_image_add)
                    binding.tvImagePlaceholder.text = getString3(R.string.C_1480_0061)
                    binding.tvImagePlaceholder.setEndDrawable(null)
                }
                is EditAction.Lock -> {
                    binding.llImagePlaceholder.isVisible = true
                    binding.ivImagePlaceholder.setImageResource(R.drawable.room_icon_anno_image_royal)
                    binding.tvImagePlaceholder.text = getString3(R.string.C_1480_0023)
                    val drawable = getDrawable(R.drawable.room_icon_anno_image_lock)
                    binding.tvImagePlaceholder.setEndDrawable(drawable)
                }
                is EditAction.EditOperate -> {
                    binding.ivAnnoUploadImage.isVisible = true
                    val localUri = editImageState.localUri
                    val netUrl = editImageState.netUrl
                    // A local Uri (a picked image) wins over the network URL; if both are missing
                    // or empty the image view stays visible but nothing new is loaded into it.
                    if (localUri != null) {
                        GlideUtil.loadUriImage(context, localUri, imageView = binding.ivAnnoUploadImage)
                    } else if (netUrl.isNotEmpty())  {
                        // The thumbnail is requested at thumbnailSize on both sides, so the
                        // server-side resize matches the 88 dp view.
                        netUrl.toOssUrlWithGif(false, thumbnailSize, thumbnailSize).let { imagePath ->
                            LogTools.logError("AnnoImageUrl") {
                                "anno modify thumbnail imagePath:$imagePath"
                            }
                            val placeholderRes = R.drawable.room_placeholder_anno_image_light
                            GlideUtil.loadImage(
                                context,
                                imagePath,
                                placeholderRes,
                                binding.ivAnnoUploadImage,
                                true
                            )
                        }
                    }
                }
            }
        }

        observe(viewModel.annoAllowedFlow, Dispatchers.Main) { isAllow ->
            getBindingOrNull() ?: return@observe
            // The delete icon is shown only while the view model allows it.
            binding.ivAnnoUploadDelete.isVisible = isAllow
        }
        observe(viewModel.uploadStateFlow, Dispatchers.Main) { uploadState ->
            LogTools.logError(logTag2) { "uploadStateFlow collect:$uploadState" }
            getBindingOrNull() ?: return@observe
            // Both the uploading and legality-checking states keep the spinner on; every other
            // state turns it off.
            if (uploadState == UploadState.UPLOADING || uploadState == UploadState.CHECK_LEGALITY_ING) {
                showLoadingIndicator()
            } else {
                hideLoadingIndicator()
            }
        }
        observe(viewModel.saveEnabledFlow, Dispatchers.Main) {
            // The save button's enabled state follows the view model directly; this observer needs
            // no binding check.
            positiveButton?.isEnabled = it
        }
        observe(viewModel.editTextFlow, Dispatchers.Main) {
            getBindingOrNull() ?: return@observe
            // Text that is only whitespace counts as 0, so "   " shows 0/200 while "hello" shows
            // 5/200; the count is capped at 200.
            val count = if(it.isNotEmpty() && it.isNotBlank()) it.length.coerceIn(0, 200) else 0
            binding.tvAnnouncementNum.text = "$count/200"
        }
    }

    override fun onBindRootView(rootView: View) {
        super.onBindRootView(rootView)
        // 解析传入内容
        val activityText = annoText.truncateText()
        // The truncated text is pushed into the view model here, because the text watcher below is
        // attached only after setText and so never sees this initial value.
        viewModel.setAnnoContent(activityText, annoImageUrl)
        bottomBtn(positiveTextValue = getString3(R.string.room_save)) {
            // 保存
            viewModel.submitAnnouncement(onUpdateAnnoEvent)
            // The dialog closes as soon as the submit is started, not after it finishes.
            this.dismissDialogSafely()
        }
        // 初始化输入框
        bindEditText(binding.etAnnouncement, rootView)
        // The 200-character filter matches truncateText and the counter, so the counter cannot go
        // past 200/200 while typing.
        binding.etAnnouncement.filters = arrayOf(InputFilter.LengthFilter(200))
        // 输入框默认值，光标置后
        binding.etAnnouncement.setText(activityText)
        // Safe because activityText is at most 200 characters and was just set as the whole
        // content.
        binding.etAnnouncement.setSelection(activityText.length)
        binding.etAnnouncement.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(now: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(now: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(now: Editable?) {
                now?.toString()?.let {
                    // Every edit is sent to the view model, which feeds editTextFlow and the
                    // counter above.
                    viewModel.setEditText(it)
                }
            }
        })
        requestEditFocus()
        // 占位区域点击：可添加时选择图片，锁定时提示
        binding.llImagePlaceholder.setOnClickListener {
            // 快速点击拦截
            if (NoMultiTouchClickUtil.isQuickMultiClick()) return@setOnClickListener
            // Only the two placeholder states react; EditOperate hides the placeholder, so its
            // clicks are ignored here.
            when(viewModel.getState()) {
                is EditAction.Reset -> {
                    // The keyboard is hidden before picking so it does not stay up behind the
                    // picker.
                    removeKeyboard()
                    viewModel.startPickImage()
                    reportRoomTracking()
                }
                is EditAction.Lock -> {
                    // A locked image slot shows a toast instead of opening the picker; both
                    // branches report the same tracking event.
                    ToastUtil.showShort(getString3(R.string.C_1480_0022))
                    reportRoomTracking()
                }
                else -> {}
            }
        }
        // 删除图片
        binding.ivAnnoUploadDelete.setOnClickListener {
            if (NoMultiTouchClickUtil.isQuickMultiClick()) return@setOnClickListener
            // Deleting returns the view model to its reset state, which the state observer turns
            // back into the add-image placeholder.
            viewModel.reset()
        }
        // 预览图片
        binding.ivAnnoUploadImage.setOnClickListener {
            if (NoMultiTouchClickUtil.isQuickMultiClick()) return@setOnClickListener
            // Keyboard visibility is read before removeKeyboard, because once it is hidden the
            // check would always be false.
            val keyboardVisible = isKeyboardVisible()
            LogTools.logError(logTag2) { "previewImage click keyboardVisible:$keyboardVisible" }
            removeKeyboard()
            // 如果键盘弹起来了，就先关闭键盘，延迟一下再预览大图
            if (keyboardVisible) {
                // Waits 200 ms so the keyboard can close before the preview screen takes the
                // thumbnail's on-screen bounds.
                it.postDelayed({
                    previewImage()
                }, 200)
            } else {
                previewImage()
            }
        }
        // dialog其它区域的点击事件全部拦截
        binding.root.setOnClickListener { }
        // 点击内容区域，关闭键盘
        contentBody?.clickWithTrigger {
            // Tapping the content body hides the keyboard.
            removeKeyboard()
        }
    }

    override fun clearFocusAndHideKeyboard(focusView: View) {
        // Ignores focusView and uses removeKeyboard, so the pending keyboard task is also
        // cancelled.
        removeKeyboard()
    }

    override fun dismiss() {
        // Hides the keyboard while the edit text still exists, before the base dismiss runs.
        removeKeyboard()
        super.dismiss()
    }

    private fun removeKeyboard() {
        getBindingOrNull()?.etAnnouncement?.let {
            // Cancels the delayed show from requestEditFocus so the keyboard cannot reappear after
            // being hidden or after dismissal.
            it.removeCallbacks(hideKeyboardTask)
            it.clearFocus()
            KeyboardUtils.hideKeyboardIfActive(it, context)
        }
    }
    /**
     * Guards both indicator methods so repeated UPLOADING and CHECK_LEGALITY_ING emissions do not
     * restart the rotation.
     */
    private var uploadLoading = false
    private fun hideLoadingIndicator() {
        if (uploadLoading) {
            binding.ivUploadLoading.isVisible = false
            uploadLoading = false
            binding.ivUploadLoading.clearAnimation()
        }
    }

    private fun showLoadingIndicator() {
        if (!uploadLoading) {
            binding.ivUploadLoading.isVisible = true
            uploadLoading = true
            binding.ivUploadLoading.clearAnimation()
            binding.ivUploadLoading.startAnimation(loadingAnimation)
        }
    }

    private fun isKeyboardVisible(): Boolean {
        // True only when the binding exists, the root view is initialized, its window insets are
        // available and the IME inset is visible; any missing piece gives false.
        return getBindingOrNull() != null && getRootViewIfInitialized()?.let { ViewCompat.getRootWindowInsets(it)?.isVisible(WindowInsetsCompat.Type.ime()) } == true
    }

    private fun String.truncateText(): String {
        return if (length > 200) {
            // Keeps the first 200 characters, so a 250-character announcement opens as its first
            // 200.
            substring(0, 200)
        } else {
            this
        }
    }

    private fun reportRoomTracking() {
        val eventId = 20449
        // The tracked value is the user's realRoyLevel as a string, or "0" when there is no game
        // info.
        val level = (UserManager.getInstance().getGameInfo()?.realRoyLevel ?: 0).toString()
        val extMap = newExtParamMap(eventId)
        with(RoomIdMapExt) {
            // Adds the current room id to the event's extra parameters before reporting.
            extMap.putRoomId()
        }
        EventReporter.reportEvent(eventId, level, extMap)
        LogTools.logError("ROOM_TRACKING") { "eventId:$eventId variable:$level extMap:$extMap" }
    }

    private fun previewImage() {
        getBindingOrNull() ?: return
        // Preview runs only while the fragment is in a safe state and the view model reports the
        // content can be saved.
        if (!attachFragment.isSafeState() || !viewModel.canSave()) return
        // 预览已上传的远程图片

        val netUrl = viewModel.getImageState()?.netUrl ?: ""
        // Only an uploaded image, which has a network URL, can be previewed; a local-only image
        // returns here.
        if (netUrl.isEmpty()) {
            return
        }
        val size = viewModel.getImageSize(netUrl)
        val width = size.width
        val height = size.height
        // The large image is requested at the size the view model holds for this URL, not at
        // thumbnail size.
        val showBigUrl = netUrl.toOssImageUrl(false, width, height)
        LogTools.logError("AnnoImageUrl") { "anno modify preview showBigUrl:$showBigUrl" }
        val displayBounds = Rect()
        val location = IntArray(2)
        // The thumbnail's on-screen rectangle goes into the preview data along with the image's
        // width and height.
        binding.ivAnnoUploadImage.getLocationOnScreen(location)
        val left = location.getOrNull(0) ?: 0
        val top = location.getOrNull(1) ?: 0
        displayBounds.set(
            left, top, left + binding.ivAnnoUploadImage.width, top + binding.ivAnnoUploadImage.height
        )
        val imageViewInfo = ImageViewInfo(showBigUrl).apply {
            setBounds(displayBounds)
            setWidth(width)
            setHeight(height)
        }

        GPreviewBuilder.from(attachFragment)
            .to(PreviewImageActivity::class.java, Bundle().apply {
                // The preview activity receives noNeedSave set to true.
                putBoolean("noNeedSave", true)
            })
            .setUserFragment(PreviewImageFragment::class.java)
            .setSingleData(imageViewInfo)
            .setCurrentIndex(0)
            .setSingleFling(true)
            .setDrag(true)
            .setIsScale(false)
            .setFullscreen(true)
            .setRtl(LocaleUtils.isArabic())
            .setType(GPreviewBuilder.IndicatorType.None)
            .start()
    }

    private fun requestEditFocus() {
        getBindingOrNull()?.etAnnouncement?.let {
            // Focus is taken now, while the keyboard waits 300 ms on hideKeyboardTask.
            it.requestFocus()
            // 延迟弹出键盘
            it.postDelayed(hideKeyboardTask, 300)
        }
    }

    /**
     * One shared instance, so removeCallbacks in removeKeyboard matches the exact Runnable that
     * was posted.
     */
    private val hideKeyboardTask = HideKeyboardTask()

    private inner class HideKeyboardTask: Runnable {
        override fun run() {
            val editText = getBindingOrNull()?.etAnnouncement ?: return
            // If the dialog was dismissed during the delay, the keyboard is not shown.
            if (!isShowing) return
            KeyboardUtils.showKeyboard(editText, context)
        }
    }

}
