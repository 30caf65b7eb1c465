/*
 * Shows a red packet entry button made of an SVGA animation with the sender's avatar placed in one
 * image slot, plus a count badge and a countdown. Callers drive it through bind, which refreshes
 * the badge and countdown on every call but reloads the animation only when nothing is loaded yet
 * or when the avatar URL or animate flag changed. A reload takes the animation from the cache or
 * parses it, shows it with the default avatar, then swaps in the avatar once Glide delivers it.
 * bindToken is raised on each reload, and the parse and avatar callbacks compare their token with
 * it so that results of an earlier reload are dropped.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.LogFacade
import app.font.AppFonts
import app.util.log.RpkTag
import com.bumptech.glide.request.target.CustomTarget
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewRedPacketEntryBinding
import com.norrira.ludochat.ext_fun.ChronometerFormat
import com.norrira.ludochat.ext_fun.resetChronometer
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.startCountdown
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.ImageLoader
import svga.cache.SvgaCachePool
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bumptech.glide.request.transition.Transition
import com.norrira.ludochat.ext_fun.toOssUrl

/**
 * 红包入场特效，使用 room_gift_red_packet_entrance.svga
 */
class RedPacketEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SVGA_ASSET = "room_gift_red_packet_entrance.svga"
        private const val BADGE_MIN = 1
        /**
         * Counts above this show as "9+".
         */
        private const val BADGE_MAX = 9
        /**
         * Image key inside the SVGA asset whose picture is replaced by the avatar bitmap.
         */
        private const val SVGA_KEY_AVATAR = "touxiang"
    }

    /**
     * The last values bind loaded with; bind compares against them to decide whether a reload is
     * needed.
     */
    private var currentAvatarUrl: String = ""
    private var currentShouldAnimate = false
    private var svgaLoaded = false
    /**
     * The pending Glide target, kept so the next reload or a detach can cancel it.
     */
    private var avatarTarget: CustomTarget<Bitmap>? = null
    /**
     * Decoded once on first use and reused for every fallback.
     */
    private var defaultAvatarBitmap: Bitmap? = null
    private val TAG = if (LogFacade.isLoggable()) "RedPacketEntry" else ""
    internal val binding = RoomViewRedPacketEntryBinding.inflate(LayoutInflater.from(context), this)

    // Incremented on every reload; async callbacks carrying an older token are ignored
    internal var bindToken: Long = 0L

    /**
     * Created only on the first cache miss.
     */
    private val svgaParser: SVGAParser by lazy {
        SVGAParser(context)
    }

    // ==================== 回调接口 ====================
    var onEntryClick: (() -> Unit)? = null

    init {
        clipChildren = false
        // Clicks anywhere on the view go to onEntryClick and do nothing while it is null.
        clickWithTrigger {
            onEntryClick?.invoke()
        }
    }

    // ==================== SVGA ====================
    private fun loadSvga(avatarUrl: String, shouldAnimate: Boolean) {
        // A new token makes every callback still pending from the previous load stale, and the
        // previous avatar request is cancelled before a new one starts.
        val token = ++bindToken
        clearAvatarRequest()

        val cache = SvgaCachePool.getInstance()
        val cachedItem = cache.getAnimation(SVGA_ASSET)
        // On a cache hit the animation is applied at once, with no parsing.
        if (cachedItem != null) {
            applySvgaWithAvatar(token, cachedItem, avatarUrl, shouldAnimate)
            return
        }

        svgaParser.parse(
            SVGA_ASSET,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // A parse that finishes after a newer reload is neither cached nor shown.
                    if (token != bindToken) return
                    SvgaCachePool.getInstance().cacheAnimation(SVGA_ASSET, videoItem)
                    applySvgaWithAvatar(token, videoItem, avatarUrl, shouldAnimate)
                }

                override fun onError() {
                    if (token != bindToken) return
                    // If parsing fails, a static image is shown in place of the animation.
                    binding.svgaRedBg.setImageResource(R.drawable.room_static_red_packet_entry)
                }
            }
        )
    }

    private fun applySvgaWithAvatar(
        token: Long,
        videoItem: SVGAVideoEntity,
        avatarUrl: String,
        shouldAnimate: Boolean
    ) {
        val svgaView = binding.svgaRedBg
        val dynamicEntity = SVGADynamicEntity()
        // The default avatar goes in first, so the slot has a picture while the real avatar loads.
        getDefaultAvatar()?.let { dynamicEntity.setDynamicImage(it, SVGA_KEY_AVATAR) }
        svgaView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
        if (shouldAnimate) {
            svgaView.startAnimation()
        } else {
            // Without animation the view holds still on the first frame.
            svgaView.stepToFrame(0, false)
        }

        // A blank URL keeps the default avatar and starts no image request.
        if (avatarUrl.isBlank()) return

        // When the avatar arrives, the drawable is rebuilt from the same entity and started or
        // frozen again, because the image is only set on the entity.
        loadAvatarBitmap(
            token = token,
            url = avatarUrl,
            onReady = { bitmap ->
                if (token != bindToken) return@loadAvatarBitmap
                dynamicEntity.setDynamicImage(bitmap, SVGA_KEY_AVATAR)
                svgaView.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                if (shouldAnimate) {
                    svgaView.startAnimation()
                } else {
                    svgaView.stepToFrame(0, false)
                }
            },
            onCleared = {
                getDefaultAvatar()?.let { dynamicEntity.setDynamicImage(it, SVGA_KEY_AVATAR) }
            }
        )
    }

    private fun loadAvatarBitmap(
        token: Long,
        url: String,
        onReady: (Bitmap) -> Unit,
        onCleared: () -> Unit
    ) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                onCleared()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // A bitmap for an older reload is ignored.
                if (token != bindToken) return
                onReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (token != bindToken) return
                // A failed load falls back to the default avatar through onReady, so the drawable
                // is rebuilt the same way.
                getDefaultAvatar()?.let(onReady)
            }

            override fun onLoadStarted(placeholder: Drawable?) {}
        }
        avatarTarget = target

        // If GlideUtil gives no request, the default avatar is applied at once.
        val request = GlideUtil.loadBitmap(
            context, url.toOssUrl(), R.drawable.default_photo, true
        ) ?: run {
            if (token == bindToken) {
                getDefaultAvatar()?.let(onReady)
            }
            return
        }

        val aim = request.into(target)
        // A null result from into is handled the same way as a missing request.
        if (aim == null && token == bindToken) {
            getDefaultAvatar()?.let(onReady)
        }
    }

    private fun getDefaultAvatar(): Bitmap? {
        if (defaultAvatarBitmap == null) {
            defaultAvatarBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.default_photo)
        }
        return defaultAvatarBitmap
    }

    private fun clearAvatarRequest() {
        avatarTarget?.let { previous ->
            context?.let { ctx ->
                ImageLoader.getRequestManager(ctx).clear(previous)
            }
        }
        avatarTarget = null
    }

    // ==================== Badge ====================
    private fun updateBadge(count: Int) {
        // Example: a count of 1 hides the badge, 5 shows "5", and 12 shows "9+".
        binding.tvCountBadge.visibility = if (count > 1) VISIBLE else GONE
        binding.tvCountBadge.text =
            if (count > 1) (if (count > BADGE_MAX) "$BADGE_MAX+" else count.toString()) else ""
    }

    // ==================== 倒计时 ====================
    private fun updateCountdown(deadlineMs: Long?) {
        binding.scRedCountdown.paint.typeface = AppFonts.boldTypeface
        // The chronometer is reset on every call, before it is either hidden or started again.
        binding.scRedCountdown.resetChronometer(ChronometerFormat.MMSS, false)

        // A null deadline hides both the countdown and its background.
        if (deadlineMs == null) {
            binding.viewBgCountdown.visibility = View.GONE
            binding.scRedCountdown.visibility = View.GONE
            return
        }

        // This text replaces "00:00" while ticking and is set again when the countdown finishes.
        val final = getString3(R.string.C_1500_0079)
        binding.viewBgCountdown.visibility = View.VISIBLE
        binding.scRedCountdown.visibility = View.VISIBLE
        binding.scRedCountdown.startCountdown(format = ChronometerFormat.MMSS,
            endTime = deadlineMs,
            timeTextHandle = {
                if ("00:00" == it) final else it
            }, onFinish = {
                binding.scRedCountdown.setText(final)
            })
    }

    // ==================== 公开方法 ====================
    fun bind(
        senderPhotoUrl: String, badgeCount: Int, deadlineMs: Long?, shouldAnimate: Boolean
    ) {
        RpkTag
            .logError(TAG) { "bind call senderPhotoUrl:$senderPhotoUrl badgeCount:$badgeCount deadlineMs:$deadlineMs shouldAnimate:$shouldAnimate" }

        updateBadge(badgeCount)
        updateCountdown(deadlineMs)

        // Example: a second bind with the same URL and flag only updates the badge and countdown.
        val shouldReload = !svgaLoaded || senderPhotoUrl != currentAvatarUrl || shouldAnimate != currentShouldAnimate
        if (shouldReload) {
            // The state is recorded before the async load starts, so repeated binds with the same
            // values do not start duplicate loads.
            svgaLoaded = true
            currentAvatarUrl = senderPhotoUrl
            currentShouldAnimate = shouldAnimate
            loadSvga(senderPhotoUrl, shouldAnimate)
        }
        RpkTag.logDebug(TAG) { "==> need reload:$shouldReload avatar or animate" }
    }

    override fun onDetachedFromWindow() {
        clearAvatarRequest()
        binding.scRedCountdown.resetChronometer(ChronometerFormat.MMSS, false)
        binding.svgaRedBg.resetSvga()
        // Clearing this flag makes the first bind after reattaching reload the animation.
        svgaLoaded = false
        super.onDetachedFromWindow()
    }
}
