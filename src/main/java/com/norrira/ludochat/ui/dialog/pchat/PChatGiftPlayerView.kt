/*
 * Plays a full-screen private-chat gift animation over a host view group, with a close control and
 * an optional thanks button. A caller gets the shared instance from getOrCreate, sets
 * showThanksView, thanked and onThanksClick, then calls playFromFile or playFromAsset. Both go
 * through configureGift, which stops any current playback, picks the video mode, installs or
 * clears the per-gift resource fetcher and shows the overlay. The animation listener decides the
 * thanks button's state when playback starts and hides the overlay when playback is destroyed or
 * fails. Each call to setPlayViewGroupActive reports the show or hide to the preferences service.
 */
package com.norrira.ludochat.ui.dialog.pchat

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaFetchResource
import com.yy.yyeva.inter.IEvaAnimListener
import com.bumptech.glide.Glide
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setMargins
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.jalmerio.GiftPrefix
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.ChatIM
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3
import common.DisplayUtils
import tracking.EventReporter
import app.font.AppFonts
import app.game.ServiceRegistry
import graphics.ImageUtils
import imageload.SubmitResult
import app.chat.emoji.DrawableSpan
import app.util2.ScreenUtils
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 私聊礼物全屏播放视图 (Composite View: EvaAnimView + CustomTextView).
 * It encapsulates the full-screen gift animation and the "Thanks" button.
 */
class PChatGiftPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs after the thanks button has already dismissed the overlay, so playback is stopped when
     * it runs.
     */
    var onThanksClick: (() -> Unit)? = null
    /**
     * Read only in onVideoStart, so a change takes effect at the next playback start.
     */
    var showThanksView: Boolean = false
    /**
     * When true, updateThanksButton hides the button even if showThanksView is set. Nothing in
     * this view sets it, so callers must.
     */
    var thanked: Boolean = false

    private val animView: EvaAnimViewV3
    private val thanksButton: CustomTextView
    private val closeView: ImageView
    private val animListener: IEvaAnimListener

    /**
     * Built once and then reused, so the label text and icon keep the values they had when first
     * built.
     */
    private var thanksSpannable: SpannableString? = null

    init {
        // Initialize internal child views
        animView = EvaAnimViewV3(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        // Added before inflation, so the animation sits below the inflated close and thanks views
        // in drawing order.
        addView(animView)

        // Inflates directly into this FrameLayout, so the findViewById calls below resolve those
        // children.
        LayoutInflater.from(context).inflate(R.layout.room_pchat_gift_player_view, this, true)
        
        // Find views from the inflated layout
        closeView = findViewById(R.id.ivPlayViewClose)
        // The close button is moved below the status bar only when the preference's top-inset mode
        // calls for it.
        if (DisplayUtils.shouldAdjustTop(ServiceRegistry.getInstance().getPreferences().getTopInsetMode())) {
            closeView.setMargins(top = ScreenUtils.getStatusBarHeight())
        }
        // Close stops and hides the overlay first and reports the event afterwards.
        closeView.clickWithTrigger { 
            dismiss()
            EventReporter.trackEventCode(20474)
        }
        thanksButton = findViewById(R.id.btnThanks)
        // Order here is report, then dismiss, then the caller's callback.
        thanksButton.clickWithTrigger { 
            EventReporter.trackEventCode(20473)
            dismiss()
            onThanksClick?.invoke()
        }

        // CENTER_CROP fills the full-screen view and crops the edges instead of letterboxing.
        animView.setScaleType(ScaleType.CENTER_CROP)
        animListener = object : IEvaAnimListener {
            override fun onVideoStart(isRestart: Boolean) {
                // The thanks button's visibility is decided afresh each time playback starts.
                if (showThanksView) {
                    GiftPrefix.logInfo("PGiftVideoEffect") {
                        "===> onVideoStart 开始播放私聊礼物特效，显示感谢按钮"
                    }
                    // 显示thanks
                    updateThanksButton()
                } else {
                    thanksButton.hideView()
                }
            }

            override fun onVideoDestroy() {
                GiftPrefix.logInfo("PGiftVideoEffect") {
                    "===> onVideoDestroy 播放完自动隐藏播放视图"
                }
                // End of playback and failure both use the same hide path, so the overlay never
                // stays up on an empty animation.
                setPlayViewGroupActive(false)
            }

            override fun onFailed(errorType: Int, errorMsg: String) {
                GiftPrefix.logInfo("PGiftVideoEffect") {
                    "===> onFailed setPlayViewGroupActive(false) $errorMsg"
                }
                setPlayViewGroupActive(false)
            }


            // The remaining callbacks do nothing; config-ready defers to the interface default.
            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig) { }
            override fun onVideoConfigReady(config: EvaAnimConfig): Boolean = super.onVideoConfigReady(config)
            override fun onVideoComplete(lastFrame: Boolean) { }
            override fun onVideoStop() { }
        }
        // Set here and set again in onAttachedToWindow, because onDetachedFromWindow clears it.
        animView.setAnimListener(animListener)
        
        // Starts hidden without reporting to preferences; only configureGift makes it visible.
        setVisibility(GONE)
    }

    private fun getOrCreateThanksSpannable(): SpannableString {
        thanksSpannable?.let { return it }
        val content = getString3(R.string.C_1500_0001)
        // The two leading spaces: the icon span replaces index 0 and index 1 stays as a gap. With
        // label "X", the text is "  X": icon at 0, blank at 1, label from 2.
        val spannable = SpannableString("  $content")
        getMirroredDrawable(R.drawable.room_icon_thanks).let { drawable ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            spannable.setSpan(DrawableSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        thanksSpannable = spannable
        return spannable
    }

    private fun updateThanksButton() {
        if (thanked) {
            thanksButton.hideView()
        } else {
            // Background, enabled state and text are reset each time before the button is shown.
            thanksButton.background = getMirroredDrawable(R.drawable.room_btn_green_bg)
            thanksButton.setEnabled(true)
            thanksButton.setText(getOrCreateThanksSpannable())
            thanksButton.showView()
        }
    }

    private fun setPlayViewGroupActive(isActive: Boolean) {
        if (isActive) {
            ServiceRegistry.getInstance().getPreferences().onGiftOverlayShown()
            background = getMirroredDrawable(R.drawable.room_private_gift_bg)
            // A clickable overlay consumes touches, so taps do not reach the views beneath it
            // while it is up.
            isClickable = true
            visibility = View.VISIBLE
        } else {
            ServiceRegistry.getInstance().getPreferences().onGiftOverlayHidden()
            background = null
            isClickable = false
            // Hides the animation view as well, which is why configureGift calls showView on it
            // again.
            animView.hideView()
            thanksButton.hideView()
            visibility = View.GONE
        }
    }

    /**
     * Image and text placeholders are resolved by matching each EvaResource tag against a
     * CustomGiftInfo key from the captured giftInfos list.
     */
    private fun setVideoKeyFrame(giftInfos: List<ChatIM.CustomGiftInfo>) {
        animView.setFetchResource(object : IEvaFetchResource {
            // Kept so that releaseResources can clear the Glide requests this fetcher started.
            private val pendingFutures = ArrayList<SubmitResult<Bitmap>>()

            private fun loadBitmap(url: String): Bitmap? {
                return try {
                    GiftPrefix.logInfo("PGiftVideoEffect") {
                        "私聊-定制礼物 ：url：$url"
                    }
                    // Blocks the calling thread for up to 2500 ms. A timeout or any exception
                    // falls back to the default avatar bitmap, but a null future returns null.
                    val future = GlideUtil.loadBitmapAsync(
                        context,
                        url.toOssUrl(false),
                        R.drawable.user_default,
                    ) { }
                    if (future != null) {
                        pendingFutures.add(future)
                        future.get(2500, TimeUnit.MILLISECONDS)
                    } else null
                } catch (e: Throwable) {
                    GiftPrefix.logInfo("PGiftVideoEffect") {
                        "私聊-定制礼物 ：yyEVABitmap 下载异常：${e.message}"
                    }
                    ImageUtils.drawableToBitmap(getMirroredDrawable(R.drawable.user_default))
                }
            }

            override fun fetchImage(resource: EvaResource, result: (Bitmap?, EvaSrc.FitType) -> Unit) {
                // When keys repeat, the first match wins. With no match, the default avatar is
                // used.
                val info = giftInfos.firstOrNull { it.key == resource.tag }
                if (info is ChatIM.CustomGiftInfo) {
                    result(loadBitmap(info.value), EvaSrc.FitType.CENTER_FULL)
                } else {
                    GiftPrefix.logInfo("PGiftVideoEffect") {
                        "私聊-定制礼物 ：图片加载异常：no matching frame for tag=${resource.tag}"
                    }
                    result(ImageUtils.drawableToBitmap(getMirroredDrawable(R.drawable.user_default)), EvaSrc.FitType.CENTER_FULL)
                }
            }

            override fun fetchText(resource: EvaResource, result: (EvaResource) -> Unit) {
                runCatching {
                    // first throws when no key matches. onFailure still hands the resource back,
                    // so the animation always gets a callback.
                    val info = giftInfos.first { it.key == resource.tag }
                    info.value.let { resource.text = it.trim() }
                    // The bold typeface is applied only when a matching key was found.
                    resource.typeface = AppFonts.boldTypeface
                    result(resource)
                }.onFailure { e ->
                    GiftPrefix.logInfo("PGiftVideoEffect") {
                        "私聊-定制礼物 ： 文本加载异常：${e.message} "
                    }
                    result(resource)
                }
            }

            override fun releaseResources(resources: List<EvaResource>) {
                // Takes a snapshot and clears the list so later loads start empty. The Glide
                // clears are then posted to the main looper.
                val snapshot = pendingFutures.toList()
                pendingFutures.clear()
                Handler(Looper.getMainLooper()).post {
                    snapshot.forEach { Glide.with(context.applicationContext).clear(it) }
                }
            }
        })
    }

    fun playFromFile(file: File, gift: ChatIM.PrivateChatGift) {
        configureGift(gift)
        // Configuration must come before startPlay so the mode and fetcher are in place.
        animView.startPlay(file)
    }

    fun playFromAsset(assetPath: String, gift: ChatIM.PrivateChatGift) {
        configureGift(gift)
        val source = context.assets
        // Plays from the app's AssetManager using the given path.
        animView.startPlay(source, assetPath)
    }

    fun configureGift(gift: ChatIM.PrivateChatGift) {
        // Stopping first lets a new gift replace one that is already playing.
        animView.stopPlay()
        // gift.num is passed straight to setLoop.
        animView.setLoop(gift.num)
        animView.showView()

        // 私聊礼物类型，1为定制礼物，其它为普通礼物
        if (gift.playType == 1) {
            // Custom gifts use mode 3 and get a fetcher for their placeholders.
            animView.setVideoMode(3)
            gift.customGiftFramesList.let { frames ->
                if (frames.isNotEmpty()) {
                    setVideoKeyFrame(gift.customGiftFramesList)
                }
            }
        } else {
            animView.setVideoMode(1)
            // Other gifts use mode 1 and clear the fetcher, so placeholders from an earlier custom
            // gift are not reused.
            animView.setFetchResource(null)
        }
        // The overlay becomes visible only after playback is configured.
        setPlayViewGroupActive(true)
    }

    fun dismiss() {
        animView.stopPlay()
        // Same stop-and-hide path that the close and thanks buttons use.
        setPlayViewGroupActive(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animView.setAnimListener(animListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the listener is restored on reattach. A fetcher comes back only through the next
        // configureGift for a custom gift.
        animView.setAnimListener(null)
        animView.setFetchResource(null)
        animView.stopPlay()
    }

    companion object {
        /**
         * Searches rootView's subtree by tag, so repeated calls reuse one instance. A new instance
         * is appended full-size as the last child, which draws it above its siblings.
         */
        fun getOrCreate(context: Context, rootView: ViewGroup): PChatGiftPlayerView {
            var view = rootView.findViewWithTag<PChatGiftPlayerView>("pchat_gift_player")
            if (view == null) {
                view = PChatGiftPlayerView(context)
                view.tag = "pchat_gift_player"
                rootView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            return view
        }
    }
}
