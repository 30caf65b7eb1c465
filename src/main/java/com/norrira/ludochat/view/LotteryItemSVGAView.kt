/*
 * Plays a lottery SVGA animation with ten avatar and name slots filled at runtime: nine with
 * random entries from bgUserList and the last with chosenUser. decode takes the parsed animation
 * from SvgaCachePool, or parses and caches it. getLotterySVGADynamicEntity then fills the slots,
 * and setLotteryDrawable either plays the animation or jumps to its last frame, depending on
 * showAnim. Avatars arrive later through Glide and are swapped into the already attached entity.
 * Taps on the gift and head areas reach the two callbacks with chosenUser.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet

import com.bumptech.glide.request.target.CustomTarget
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.proto.PropCenterLuckyDrawBgUser

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

import com.bumptech.glide.request.transition.Transition

import svga.cache.SvgaCachePool

import app.font.AppFonts

class LotteryItemSVGAView : AutoPageSVGAView {

    companion object {
        /**
         * Key of the final avatar slot, which shows chosenUser's photo and is also registered as a
         * click area.
         */
        private const val SVGA_CLICK_KEY_HEAD = "tx10"
        /**
         * Click-area key for the gift button; no dynamic image is set under it here.
         */
        private const val SVGA_CLICK_KEY_GIFT = "icon"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * User shown in the last slot and passed to both callbacks; decode runs on attach only when
     * this is non-null.
     */
    var chosenUser: RoomUserModel? = null
    var onHeadClick: ((RoomUserModel) -> Unit)? = null
    var onSendSomeOneGiftClick: ((RoomUserModel) -> Unit)? = null
    private val textPaint: TextPaint = TextPaint().apply {
        color = Color.WHITE
        typeface = AppFonts.boldTypeface
        textAlign = Paint.Align.CENTER
        textSize = 16f
    }
    /**
     * Source of the nine filler slots; each slot calls random() on it, so it needs at least one
     * entry before decode.
     */
    var bgUserList: List<PropCenterLuckyDrawBgUser> = arrayListOf()
    /**
     * Stays true until playback finishes; once false, setLotteryDrawable shows the last frame and
     * filler avatars are not downloaded.
     */
    var showAnim: Boolean = true
    private val svgaParser by lazy {
        SVGAParser(context)
    }

    init {
        // Keeps the drawn frame after the animation stops, so the final result stays on screen.
        clearsAfterStop = false
        setResumeOnAttach(true)
        // Only completion matters: clearing showAnim makes a later decode, such as on reattach,
        // land on the last frame instead of replaying.
        callback = object : SVGACallback {
            override fun onFinished() {
                showAnim = false
            }

            override fun onPause() {}

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
        setOnAnimKeyClickListener(object : SVGAClickAreaListener {
            override fun onClick(clickKey: String) {
                // Taps resolve to the keys passed to setClickArea; with no chosenUser the tap is
                // ignored.
                when (clickKey) {
                    SVGA_CLICK_KEY_GIFT -> {
                        chosenUser?.also {
                            onSendSomeOneGiftClick?.invoke(it)
                        }
                    }
                    SVGA_CLICK_KEY_HEAD -> {
                        chosenUser?.also {
                            onHeadClick?.invoke(it)
                        }
                    }
                }
            }
        })
    }


    /**
     * Builds fresh slot content on each call, so every decode draws a new random pick of filler
     * users.
     */
    private fun getLotterySVGADynamicEntity(): SVGADynamicEntity {
        val entity = SVGADynamicEntity()
        // count and index run together from 0 to 9; indices 0..8 give keys tx01..tx09 and
        // mc01..mc09, while index 9 would give tx010, so the last slot uses the fixed keys tx10
        // and mc10 instead.
        for ((count, index) in (0 until 10).withIndex()) {
            val headKey = "tx0${index + 1}"
            val nameKey = "mc0${index + 1}"

            val fontMetrics = textPaint.fontMetrics
            val rect = Rect()
            if (count == 9) {
                val url = chosenUser?.headPhoto ?: ""
                // Uses the click key as the image key, so the tappable head area is exactly this
                // user's photo.
                setDynamicUrlImage(entity, context, url, SVGA_CLICK_KEY_HEAD, R.drawable.default_photo)

                entity.setDynamicDrawerSized({ canvas, _, width, height ->
                    rect.set(0, 0, width, height)
                    // top is negative and bottom positive, so subtracting half their sum from
                    // centerY centres the glyphs; with top -15, bottom 4 and height 40, the
                    // baseline is 20 + 5.5 = 25.5.
                    val fontHeight = fontMetrics.top + fontMetrics.bottom
                    val baseline = rect.centerY() - fontHeight / 2
                    // The name is read when the frame is drawn, not when the entity is built.
                    val name = chosenUser?.name ?: ""
                    canvas.drawText(
                        // 省略号
                        TextUtils.ellipsize(
                            name,
                            textPaint,
                            width.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString(),
                        rect.centerX().toFloat(),
                        baseline,
                        textPaint
                    )
                    true
                }, "mc10")
            } else {
                // Picked once here and captured by the drawer, so this slot's name stays fixed for
                // this entity.
                val item = bgUserList.random()
                // After the first full play the filler avatars are skipped, so those slots get no
                // dynamic image in the new entity.
                if (showAnim) {
                    setDynamicUrlImage(entity, context, item.headPhoto, headKey, R.drawable.default_photo)
                }
                entity.setDynamicDrawerSized({ canvas, _, width, height ->
                    rect.set(0, 0, width, height)
                    val fontHeight = fontMetrics.top + fontMetrics.bottom
                    val baseline = rect.centerY() - fontHeight / 2
                    canvas.drawText(
                        // 省略号
                        TextUtils.ellipsize(
                            item.name,
                            textPaint,
                            width.toFloat(),
                            TextUtils.TruncateAt.END
                        ).toString(),
                        rect.centerX().toFloat(),
                        baseline,
                        textPaint
                    )
                    true
                }, nameKey)
            }
        }
        // Only these two keys are tappable; the filler slots do not react to taps.
        entity.setClickArea(mutableListOf(SVGA_CLICK_KEY_GIFT, SVGA_CLICK_KEY_HEAD))
        return entity
    }

    /**
     * The asset name chosen from the nameplate flag is also the SvgaCachePool key.
     */
    private fun getLotteryUrl() = if (appNameplateFeatureEnabled) {
        "room_lottery_ar.svga"
    } else {
        "room_lottery.svga"
    }

    private fun setDynamicUrlImage(
            entity: SVGADynamicEntity,
            context: Context,
            url: String,
            key: String,
            resourceId: Int
    ) {
        // The request may be null, in which case this slot receives no dynamic image.
        val requestBuilder = GlideUtil.loadBitmap(context, url.resolveUrl(), resourceId, true)
        requestBuilder?.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                entity.setDynamicImage(resource, key)
                // While playing, the next frame picks up the new bitmap; when stopped on the last
                // frame, an explicit invalidate is needed to redraw it.
                if (!isAnimating) {
                    invalidate()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                BitmapFactory.decodeResource(resources, R.drawable.default_photo)?.let {
                    entity.setDynamicImage(it, key)
                }
            }

            // Puts the default photo in the slot until the download completes; onLoadCleared does
            // the same when Glide releases the bitmap.
            override fun onLoadStarted(placeholder: Drawable?) {
                BitmapFactory.decodeResource(resources, R.drawable.default_photo)?.let {
                    entity.setDynamicImage(it, key)
                }
            }

        })

    }

    private fun setLotteryDrawable(svgaDrawable: SVGADrawable) {
        // Lets the drawable flip in right-to-left layouts.
        svgaDrawable.setAutoMirrored(true)
        setImageDrawable(svgaDrawable)
        if (showAnim) {
            startAnimation()
        } else {
            // Frames are zero-based, so frames - 1 is the final frame; false keeps it from playing
            // on.
            stepToFrame(svgaDrawable.videoItem.frames - 1, false)
            showAnim = false
        }
    }

    fun decode() {
        // The parsed video is shared through SvgaCachePool by asset name, so only the first decode
        // parses the file.
        val cachedItem = SvgaCachePool.getInstance().getAnimation(getLotteryUrl())
        if (cachedItem.isNull) {
            svgaParser.parse(
                getLotteryUrl(),
                object : SVGAParser.ParseCompletion {
                    // Caches before building the drawable so a later decode reuses the parsed
                    // video; onError leaves the view without a drawable.
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        SvgaCachePool.getInstance()
                            .cacheAnimation(getLotteryUrl(), videoItem)
                        setLotteryDrawable(
                            SVGADrawable(
                                videoItem,
                                getLotterySVGADynamicEntity()
                            )
                        )
                    }

                    override fun onError() {}
                })
            return
        }
        val dynamicEntity = getLotterySVGADynamicEntity()
        setLotteryDrawable(
            SVGADrawable(cachedItem!!, dynamicEntity)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because this runs on every attach, chosenUser must be set before the view is attached;
        // with showAnim false, a reattach shows the final frame.
        if (chosenUser != null) decode()
    }

}
