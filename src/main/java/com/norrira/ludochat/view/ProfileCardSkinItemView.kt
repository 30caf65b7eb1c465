/*
 * Shows one profile card skin tile. The init block inflates the layout before the view fields run
 * findViewById, because Kotlin runs init blocks and property initializers in the order they are
 * declared. Callers then fill the tile through initSkinInfo. That method sets whether the dimming
 * cover shows, sets the remaining-days label, styles the name by quality, and loads the avatar,
 * the label animation and the skin image.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import androidx.core.graphics.drawable.toBitmap
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.replaceX
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.utils.GlideUtil

class ProfileCardSkinItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Indexed by quality, from 0 to 3. Index 3 gets room_fd0 and the lower indexes get White. An
     * index out of range falls back to White.
     */
    private val textColorArray = listOf(getColor(R.color.White), getColor(R.color.White), getColor(R.color.White), getColor(R.color.room_fd0))
    /**
     * Stroke colors use the same quality index as textColorArray. An out-of-range quality falls
     * back to room_589.
     */
    private val textStrokeColorArray = listOf(getColor(R.color.room_589), getColor(R.color.room_75A), getColor(R.color.room_C84), getColor(R.color.room_c22))

    init {
        View.inflate(context, R.layout.room_card_skin_item_view, this)
    }

    private val alphaCover: View = findViewById(R.id.alphaCover)
    private val tvCardSkinName: StrokeTextView = findViewById(R.id.tvCardSkinName)
    private val ivUserAvatar: ImageView = findViewById(R.id.ivUserAvatar)
    private val ivLabel: LudoSVGAView = findViewById(R.id.ivLabel)
    private val ivCardSkin: ImageView = findViewById(R.id.ivCardSkin)
    private val tvLimitTime: TextView = findViewById(R.id.tvLimitTime)

    /**
     * The view keeps no state between calls, so every call resets each child view.
     */
    fun initSkinInfo(skinName: String, isObtain: Boolean, avatar: String?, labelUrl: String?, skinUrl: String, timeLong: Int, quality: Int = 0, shopPageTypePast: Boolean = false) {
        // The cover is shown only while the skin is not obtained.
        if (isObtain) {
            alphaCover.hideView()
        } else {
            alphaCover.showView()
        }
        // In past-shop mode the time label stays hidden whatever timeLong is.
        if (shopPageTypePast) {
            tvLimitTime.hideView()
        } else {
            if (timeLong > 0) {
                // The icon is rendered to a 24dp square bitmap, so it shows at a fixed size.
                val drawable = getDrawable(R.drawable.room_theme_logo_limit_time).toBitmap(dpToPxInt(24), dpToPxInt(24))

                tvLimitTime.setEndDrawable(BitmapDrawable(null, drawable))

                // timeLong 1 uses the singular string. A value such as 5 puts "5" into the plural
                // template through replaceX.
                tvLimitTime.text = if (timeLong == 1) {
                    R.string.room_theme_1_left_day.getString3()
                } else {
                    R.string.room_theme_left_day.getString3().replaceX(timeLong.toString())
                }
                tvLimitTime.showView()
            } else {
                tvLimitTime.hideView()
            }
        }
        tvCardSkinName.text = skinName
        tvCardSkinName.setTextColor(textColorArray.getOrNull(quality) ?: getColor(R.color.White))
        tvCardSkinName.setStrokeWidth(dpToPx(1.05f))
        tvCardSkinName.setStrokeColor(textStrokeColorArray.getOrNull(quality) ?: getColor(R.color.room_589))
        val url = avatar.resolveUrl()
        GlideUtil.loadImage(context, url, R.drawable.user_default, ivUserAvatar)
        // A null or empty label URL hides the animated label instead of playing it.
        if (labelUrl.isNullOrEmpty()) {
            ivLabel.hideView()
        } else {
            ivLabel.showView()
            ivLabel.playSvgaOrDefer(labelUrl, false)
        }
        GlideUtil.loadImage(context, skinUrl, imageView = ivCardSkin)
    }
}
