/*
 * Plays a rank badge SVGA animation that shows a rank number as gradient text and a room image.
 * The flow is setType, then loadRankSVGA. setType picks the animation file and stroke color from a
 * type code. loadRankSVGA builds the text and image, plays the file once, and then svgaCallBack
 * loops a middle frame range. The room image loads in the background and replaces a default
 * picture under the same key.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.spToPx
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.textspan.LinearGradientFontSpan
import app.font.AppFonts
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import app.event3.PlayOptions
import com.opensource.svgaplayer.utils.SVGARange

class RankSVGAView : LudoSVGAView {
    /**
     * Draws the dynamic text at 16sp, with fake bold added on top of the bold typeface.
     */
    private val textPaint: TextPaint = TextPaint().apply {
        typeface = AppFonts.boldTypeface
        isFakeBoldText = true
        textSize = context.spToPx(16F)
    }

    private var rankNum = 0
    private var rankUrl = "room_rank_daily.svga"
    /**
     * Runs only while the view's callback is set, so the first completed pass switches to looping
     * just once.
     */
    private val svgaCallBack = object : SVGACallback {
        // A pause clears the callback, so a paused first pass never starts the middle-range loop.
        override fun onPause() {
            callback = null
        }

        override fun onStep(frame: Int, percentage: Double) {

        }

        override fun onFinished() {
            // The callback is cleared here before restarting, so later finishes of the looping
            // animation do not run this branch again.
            if (!isNull(callback)) {
                this@RankSVGAView.loops = -1
                callback = null
                // 获取当前的Drawable对象
                val drawable = drawable ?: return
                // clearsAfterStop is false, so the drawable survives the first stop. That lets the
                // frame count be read here.
                if (drawable is SVGADrawable) {
                    // In the range, 55 is the start frame and frames − 55 is the length. For
                    // example, 200 frames gives start 55 and length 145.
                    val videoItem = drawable.videoItem
                    // 首次播放结束后，循环播放中间的帧区间
                    startAnimation(SVGARange(55, videoItem.frames - 55))
                }
            }
        }

        override fun onRepeat() {

        }
    }
    /**
     * Stroke color for the gradient text. It is kept in step with rankUrl by setType.
     */
    private var strokeColor = getColor(R.color.room_color_287080)

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Must be called before loadRankSVGA, which reads these fields. Any type other than 9 or 10
     * falls back to the same file and color as 8.
     */
    fun setType(rankNum: Int, type: Int = 8) {
        this.rankNum = rankNum
        // 1. 确定榜单类型并更新文件 URL
        rankUrl = when (type) {
            8 -> "room_rank_daily.svga"
            9 -> "room_rank_weekly.svga"
            10 -> "room_rank_monthly.svga"
            else -> "room_rank_daily.svga"
        }

        strokeColor = when (type) {
            8 -> getColor(R.color.room_color_287080)
            9 -> getColor(R.color.room_color_60206b)
            10 -> getColor(R.color.room_color_9d3717)
            else -> getColor(R.color.room_color_287080)
        }
    }

    fun loadRankSVGA() {
        // 先播放一次
        loops = 1
        clearsAfterStop = false
        callback = svgaCallBack
        // The resource string is followed directly by the number. For example, rankNum 3 appends
        // "3".
        val text = getString3(R.string.C_1350_76) + rankNum
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            LinearGradientFontSpan(
                getColor(R.color.room_color_FFF8E1), getColor(R.color.room_color_FFD650),
                strokeColor
            ),
            0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        playSvga(rankUrl, true, PlayOptions().apply {
            val dynamicEntity = SVGADynamicEntity()

            // The default image is set under "head" at once. It shows until the network image
            // arrives and overwrites the same key.
            context.getDrawable(R.drawable.room_default)?.let { drawable ->
                drawable.toBitmap()?.let { bitmap ->
                    dynamicEntity.setDynamicImage(bitmap, "head")
                }
            }
            // 2. 设置动态图片 (异步加载房间图片)
            setDynamicUrlImage(dynamicEntity)
            cacheEnabled = true

            // 3. 设置动态文字
            val textLayout = StaticLayout(
                builder,
                0,
                builder.length,
                textPaint,
                0,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                false
            )
            // The "top" key receives the text layout built above.
            dynamicEntity.setDynamicText(
                textLayout, "top"
            )

            this.dynamicEntity = dynamicEntity
        })
    }

    /**
     * Reads the current room image from RoomStateStore and requests a 100dp by 100dp image.
     */
    private fun setDynamicUrlImage(dynamicEntity: SVGADynamicEntity) {
        // 4. 使用 GlideUtil 加载网络图片并设置到 SVGADynamicEntity
        val logo = RoomStateStore.roomImageLive.value.toOssUrl(isThumb = false, width = dpToPxInt(100), height = dpToPxInt(100), isSupportGif = false)
        // The bitmap arrives after playSvga has already received the entity. The callback then
        // updates the same entity's "head" image.
        GlideUtil.loadBitmapAsync(
            context = context,
            path = logo,
            holderResourceId = R.drawable.room_default,
            isCircle = false,
            width = dpToPxInt(100),
            height = dpToPxInt(100),
        ) { bitmap ->
            dynamicEntity.setDynamicImage(bitmap, "head")
        }
    }

}
