/*
 * Lets the user pick an image from the local album, upload it as a custom room theme, and then
 * spend one of their remaining chances to submit it. Both the upload button and the theme preview
 * launch the cold uploadFlow, which resets the UI, uploads, and then either stores the returned
 * URL or resets again. Storing the URL through setThemeUrl is what enables the submit button.
 * Submitting asks for confirmation and runs useChanceFlow, which shows an overlay and switches to
 * the review results screen.
 */
package com.norrira.ludochat.ui.frag

import android.content.res.Resources
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.norrira.games.common.album.model.CropOptionModel
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentUploadCustomThemeBinding
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getAppContext
import com.norrira.ludochat.ext_fun.getDrawable as getResDrawable
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.setClickSpan
import com.norrira.ludochat.ext_fun.applyColorSpans
import com.norrira.ludochat.image.RoomQNImageUploader
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.ui.dialog.RoomGeneralH5RulesDialog
import com.norrira.ludochat.ui.dialog.buildDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.chat.emoji.DrawableSpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import tracking.ToastUtil
import app.engine.span.SailfishUploadPicTracer
import app.album.MediaInfo
import app.upload.MediaPickerListener
import app.upload2.UploadOptions2
import com.norrira.games.common.album.AlbumSession
import com.norrira.games.common.utils.imguploader.model.UploadFileParam
import java.io.IOException
import java.io.File
import android.net.Uri
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * 上传自定义房间主题界面
 */
class UploadCustomThemeFragment : YLBaseBindingFragment<RoomFragmentUploadCustomThemeBinding>() {


    /** 图片裁剪参数 */
    private val cropOption: CropOptionModel by lazy { createCropOption() }

    /**
     * Built on first upload; if the fragment has no context at that moment, the application
     * context is used instead.
     */
    internal val imageUploader: RoomQNImageUploader by lazy {
        RoomQNImageUploader(context ?: getAppContext(), UploadPicBizType.CUSTOM_THEME)
    }

    /** 加载中动画 */
    private val loadingAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.rotate_animation) }

    /**
     * 当前可用方案的次数
     */
    private var pickCount: Int = 0

    /**
     * 用来记录图片上传返回的url
     */
    private var themeUrl: String = ""

    /**
     * 上传图片Flow task
     */
    private var uploadJob: Job? = null


    /**
     * A cold flow, so every launchIn runs it again from the start. The UI is reset before the
     * album opens. A failure from requestLocalAlbum or from the upload escapes as an exception,
     * and catch turns it into a Result.failure.
     */
    private val uploadFlow: Flow<Result<String>> = flow {
        resetUploadState()
        // 重置图片类型
        imageUploader.imageType = 0
        // 启动链路追踪
        SailfishUploadPicTracer.startTrace(UploadPicBizType.CUSTOM_THEME)
        val url = coroutineScope {
            val data = requestLocalAlbum().getOrThrow()
            showUploading()
            bindingOrNull?.ivTheme?.setImageURI(Uri.fromFile(File(data.first().path)))
            val paths = MyImageUtils.constructImages(data)
            imageUploader.upload(paths, UploadCancelHandler(this@UploadCustomThemeFragment)).first()
        }
        // Throws if this collection was cancelled, for example by a newer tap, so that a stale
        // upload's URL is never emitted or shown.
        currentCoroutineContext().ensureActive()
        emit(Result.success(url))
    }.cancellable()
        .catch { emit(Result.failure(it)) }
        .onEach { result ->
            if (result.isSuccess) {
                // Stores the URL and enables the submit button when chances remain. The preview is
                // re-enabled so tapping it starts another upload.
                setThemeUrl(result.getOrThrow())
                bindingOrNull?.ivThemeCover?.setVisible()
                bindingOrNull?.ivTheme?.setVisible()
                bindingOrNull?.ivUpload?.isEnabled = true
                bindingOrNull?.ivTheme?.isEnabled = true
                bindingOrNull?.ivLoading?.clearAnimation()
                bindingOrNull?.ivLoading?.setGone()
            }

            // Clears the stored URL, which disables submit, and restores the empty upload
            // placeholder.
            if (result.isFailure) {
                resetUploadState()
            }
            // 设置链路追踪结果并结束trace
            SailfishUploadPicTracer.endBizRequestWithResult(UploadPicBizType.CUSTOM_THEME, result)
            SailfishUploadPicTracer.endTrace(UploadPicBizType.CUSTOM_THEME)
        }



    /**
     * Layout inflated for this fragment.
     */
    override fun setView() = R.layout.room_fragment_upload_custom_theme

    override fun adjustNotch() {
        super.adjustNotch()
        // Pushes the content below the status bar by the bar's height.
        mRootView.findViewById<ViewGroup>(R.id.llRoot).setPadding(0,getStatusBarHeight(),0,0)
    }

    override fun initWidgets() {
        // Falls back to 0 when no arguments are set, and 0 blocks both uploading and submitting.
        pickCount = arguments?.getInt("KEY_COUNT")?: 0
        binding.topBar.pageCenterTitle(getString3(R.string.C_1420_058))
        binding.topBar.pageEndBack{ finish() } // back
        //背景
        val ivUploadBackground = GradientDrawable()
        // The dashed border is 1dp wide, with 3dp dashes and 2dp gaps, on 4dp rounded corners.
        ivUploadBackground.cornerRadius = 4f.dpToPx()
        ivUploadBackground.setColor(getColor(R.color.room_color_1A7C5D))
        ivUploadBackground.setStroke(dpToPxInt(1), getColor(R.color.room_color_A8E4CF), 3f.dpToPx(), 2f.dpToPx())
        binding.ivUpload.background = ivUploadBackground
        //设置可用次数文字
        binding.tvRemainingTime.text = buildRemainingTimeText(pickCount)
        //设置文字
        val rules =  getString3(R.string.C_1420_061) + "\n\n" +
                     getString3(R.string.C_1500_0074) + "\n\n" +
                     getString3(R.string.C_1420_063) + "\n\n" +
                     getString3(R.string.C_1420_064) + "\n\n" +
                     getString3(R.string.C_1420_065)
        // Five rule paragraphs, each separated by a blank line.
        binding.tvRules.text = rules
        //设置点击文字
        binding.tvRules.applyColorSpans(
            arrayOf(getString3(R.string.C_1420_114),getString3(R.string.C_1420_115)),
            getColor(R.color.room_color_FFFD7B)
        )

        // The colored text must already be present in tvRules for this span to attach. Tapping it
        // opens the terms page in a rules dialog.
        binding.tvRules.setClickSpan(getString3(R.string.C_1420_114)) {
            RoomGeneralH5RulesDialog.create(
                this,
                H5RuleUrl.termsOfServiceUrl(),
                getString3(R.string.privacy_terms_setting_phrase)
            )
        }
        // Same as the terms link, but it opens the privacy page.
        binding.tvRules.setClickSpan(getString3(R.string.C_1420_115)){
            RoomGeneralH5RulesDialog.create(
                this,
                H5RuleUrl.copyrightTermsUrl(),
                getString3(R.string.privacy_terms_setting_phrase)
            )
        }
        //上传按钮点击事件
        binding.ivUpload.clickWithTrigger {
            // The earlier upload job is cancelled first so only one collection of uploadFlow runs
            // at a time. The new job is bound to the owner's lifecycleScope.
            if (pickCount > 0) {
                uploadJob?.cancel()
                uploadJob = uploadFlow.launchIn(safeViewLifecycleOwner.lifecycleScope)
            } else {
                ToastUtil.showShort(getString3(R.string.C_1420_055))
            }
        }
        //给图片添加一个黑色底层
        binding.ivTheme.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_OVER)
        //选中图片点击事件
        binding.ivTheme.clickWithTrigger {
            // Tapping the preview replaces the current image, using the same path as the upload
            // button.
            if (pickCount > 0) {
                uploadJob?.cancel()
                uploadJob = uploadFlow.launchIn(safeViewLifecycleOwner.lifecycleScope)
            } else {
                ToastUtil.showShort(getString3(R.string.C_1420_055))
            }
        }

        //使用按钮点击事件
        binding.tvSubmitUseTheme.clickWithTrigger {
            // When chances remain but nothing has been uploaded yet, the tap does nothing.
            if (pickCount > 0) {
                if (themeUrl.isNotEmpty()) {
                    // Fills the remaining-chances template with the current count. That line is
                    // then colored inside the dialog text.
                    val s = getString3(R.string.C_1420_046).replaceX(pickCount.toString())
                    val dialogContent = getString3(R.string.C_1500_0073) + "\n" + s
                    // The use flow is launched only when the user confirms.
                    buildDialog(it.context, this, content = dialogContent, positiveAction = {
                        useChanceFlow(themeUrl).launchIn(safeViewLifecycleOwner.lifecycleScope)
                    }).contentView.run {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        applyColorSpans(arrayOf(s), getColor(R.color.room_color_22C89A))
                    }
                }
            } else {
                ToastUtil.showShort(getString3(R.string.C_1420_055))
            }
        }
    }

    /**
     * 显示上传中动画
     */
    private fun showUploading() {
        // Returns early if the view is already gone, for example when an upload finishes after the
        // view was destroyed.
        if (bindingOrNull == null) return
        // 禁用上传相关按钮
        binding.ivUpload.isEnabled = false
        binding.ivTheme.isEnabled = false

        // 隐藏默认内容
        binding.ivAdd.setGone()
        binding.tvUpload.setGone()

        // 显示loading动画
        binding.ivLoading.setVisible()
        binding.ivLoading.startAnimation(loadingAnimation)
    }
    /**
     * 显示使用中loading动画
     */
    fun showLoadingOverlay() {
        // Full-screen overlay shown while a chance is being spent. It shares the same rotation
        // animation as the upload spinner.
        bindingOrNull?.flLoading?.setVisible()
        bindingOrNull?.ivBigLoading?.startAnimation(loadingAnimation)
    }


    /**
     * 重置上传相关的UI状态
     */
    private fun resetUploadState() {
        // 清除已上传的URL
        setThemeUrl("")

        // 启用上传相关按钮
        binding.ivUpload.isEnabled = true
        // Uses binding directly, so it runs only while the view exists. It is called from both
        // the start of uploadFlow and its failure path.
        binding.ivTheme.isEnabled = true

        // 清除图片内容
        binding.ivTheme.setImageDrawable(null)
        // Hidden with invisible rather than gone, so the preview still takes up space in the
        // layout.
        binding.ivTheme.setInvisible()
        binding.ivThemeCover.setInvisible()

        // 显示默认上传UI元素
        binding.ivUpload.setVisible()
        binding.ivAdd.setVisible()
        binding.tvUpload.setVisible()

        // 停止并隐藏loading动画
        binding.ivLoading.setGone()
        binding.ivLoading.clearAnimation()
    }
    /**
     * 使用机会时调用
     */
    fun useChanceFlow(url: String): Flow<Result<String>> {
        // Every value emitted by the own-room flow is mapped to a success carrying the same url.
        // flatMapConcat handles these one at a time, in order. An error becomes a failure, which
        // does nothing except let onCompletion hide the overlay.
        return AccountManager.getMyRoomInfoFlow()
            .flatMapConcat { flow { emit(Result.success(url)) } }
            .onStart { showLoadingOverlay() } // Show loading when the flow starts
            .catch { emit(Result.failure(it)) }
            .onEach { result ->
                if (result.isSuccess) {
                   // On success, moves to the review results screen and closes this one.
                   switchToFragment(RoomThemeReviewResultsFragment::class.java)
                   finish()
                }
            }
            .onCompletion { hideLoading() } // Hide loading when the flow completes
    }

    /**
     * 设置themeUrl需要更新View
     */
    fun setThemeUrl(value: String) {
        themeUrl = value
        // Submit is enabled only when both conditions hold. For example, pickCount 2 with url ""
        // is disabled, while pickCount 2 with a real URL is enabled.
        bindingOrNull?.tvSubmitUseTheme?.isEnabled = pickCount > 0 && value.isNotEmpty()
    }
    /**
     * 构建带图标的剩余次数文本
     */
    private fun buildRemainingTimeText(count: Int): SpannableStringBuilder {
        // For count 3, the template receives "_ 3". The first "_" found is then covered by a span
        // that draws the icon in place of that single character.
        val content = countTemplate.replaceX("$placeholder $count")
        val spanStringBuilder = SpannableStringBuilder(content)
        val drawable = getResDrawable(R.drawable.room_custom_theme_time_icon).apply {
            // The icon is drawn at 15dp by 20dp, whatever the drawable's own size.
            setBounds(0, 0, dpToPxInt(15), dpToPxInt(20))
        }
        val startIndex = spanStringBuilder.indexOf(placeholder)
        val endIndex = startIndex + 1
        spanStringBuilder.setSpan(
            DrawableSpan(drawable, true),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanStringBuilder
    }
    /**
     * 隐藏loading动画
     */
    fun hideLoading() {
        bindingOrNull?.flLoading?.setGone()
    }

    //剩余次数文本模板及其中图标的占位字符
    private val countTemplate = getString3(R.string.C_1420_046)
    /**
     * One character long, which is why the span in buildRemainingTimeText ends at startIndex + 1.
     * countTemplate is read when the fragment is constructed.
     */
    private val placeholder = "_"
    /**
     * Crops to a 375:667 portrait ratio, and the output width is the full screen width in pixels.
     * Created on first upload through the cropOption lazy property.
     */
    private fun createCropOption() = CropOptionModel().apply {
        aspectRatio = Point(375, 667)
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }


    /**
     * Opens the album for one image, cropped by cropOption. The result holds the picked images
     * that have a path and a Uri, and is a failure when none has.
     */
    private suspend fun requestLocalAlbum(): Result<List<MediaInfo>> = suspendCancellableCoroutine { cont ->
        val pickConfig = UploadOptions2().apply {
            cropOption = this@UploadCustomThemeFragment.cropOption
            multiSelect = false
            showTakePhoto = false
        }
        AlbumSession.getInstance().setup(pickConfig) { list ->
            val picked = list.orEmpty().filter { !it.path.isNullOrEmpty() && it.uri != null }
            if (cont.isActive) {
                cont.resume(if (picked.isEmpty()) Result.failure(IOException("no image picked")) else Result.success(picked))
            }
        }
    }

    companion object {

    }
}

/**
 * Upload parameters of picked images, one per image, as the room's picture message builds them.
 */
private object MyImageUtils {
    fun constructImages(images: List<MediaInfo>): List<UploadFileParam> = images.map { media ->
        UploadFileParam().apply {
            setPath(media.path)
            setUri(media.uri)
            setVideo(false)
            setFormat(if (media.path.lowercase().endsWith(".gif")) ".gif" else ".png")
            aspectArray = intArrayOf(media.width, media.height)
        }
    }
}

/**
 * Uploads the files one after another and emits each file's url; a failed upload ends the flow
 * with an IOException carrying the uploader's message.
 */
private fun RoomQNImageUploader.upload(
    params: List<UploadFileParam>,
    onCancel: (Throwable?) -> Unit
): Flow<String> =
    params.asFlow().map { param ->
        suspendCancellableCoroutine { cont ->
            setListener(object : MediaPickerListener {
                override fun onSuccess(url: String?) {
                    if (!cont.isActive) return
                    if (url != null) cont.resume(url) else cont.resumeWithException(IOException("no url"))
                }

                override fun onFailed(errMsg: String?) {
                    if (cont.isActive) cont.resumeWithException(IOException(errMsg.orEmpty()))
                }

                override fun onFinished(showToast: Boolean) {}

                override fun onTimeOut() {
                    if (cont.isActive) cont.resumeWithException(IOException("upload timed out"))
                }

                override fun onLoading(loading: Boolean) {}

                override fun onFileSelected(path: String?, sourceUri: android.net.Uri?) {}
            })
            cont.invokeOnCancellation(onCancel)
            startUpload(param)
        }
    }
