/*
 * Binds one CarModel into an inflated car card. The card has a cover shown for cars not yet
 * obtained, the name coloured and outlined by quality, an optional SVGA label, the car picture and
 * a remaining-days line. initSkinInfo only reads the model and the views found at construction,
 * and every branch sets visibility both ways, so it can be called again to rebind the same view to
 * another car.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.isTrue
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.CarModel
import com.norrira.ludochat.utils.ImageOptions
import app.util2.ScreenUtils
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.ext_fun.getColor

class CarItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val alphaCarCover: View
    private val tvCarName: StrokeTextView
    private val llLeftTime: View
    private val tvLeftTime: TextView
    private val ivCarSkin: ImageView

    private val ivLabel: LudoSVGAView

    /**
     * Indexed by quality: qualities 0 to 2 get white text and quality 3 gets room_fd0. Any other
     * value falls back to white when binding.
     */
    private val textColorArray: List<Int> = listOf(
        getColor(R.color.White),
        getColor(R.color.White),
        getColor(R.color.White),
        getColor(R.color.room_fd0),
    )
    /**
     * Stroke colours share the quality index. An out-of-range quality falls back to room_589, the
     * same colour as quality 0.
     */
    private val textStrokeColorArray: List<Int> = listOf(
        getColor(R.color.room_589),
        getColor(R.color.room_75A),
        getColor(R.color.room_C84),
        getColor(R.color.room_c22),
    )

    init {
        // The layout must be inflated into this view before the lookups below, which search its
        // children.
        inflate(context, R.layout.room_car_item_view, this)
        alphaCarCover = findViewById(R.id.alphaCarCover)
        tvCarName = findViewById(R.id.tvCarName)
        ivLabel = findViewById(R.id.ivLabel)
        llLeftTime = findViewById(R.id.llLeftTime)
        tvLeftTime = findViewById(R.id.tvLeftTime)
        ivCarSkin = findViewById(R.id.ivCarSkin)
    }

    fun initSkinInfo(carModel: CarModel) {
        // The cover view is hidden only for obtained cars and shown for all others.
        if (carModel.isObtain.isTrue()) {
            alphaCarCover.hide()
        } else {
            alphaCarCover.show()
        }
        tvCarName.text = carModel.shopName
        tvCarName.setTextColor(textColorArray.getOrNull(carModel.quality) ?: getColor(R.color.White))
        tvCarName.setStrokeWidth(ScreenUtils.dpToPxApp(1.05F).toFloat())
        tvCarName.setStrokeColor(
            textStrokeColorArray.getOrNull(carModel.quality) ?: getColor(R.color.room_589)
        )
        // Without a label URL the label view is hidden, so a rebound card does not keep a previous
        // car's label.
        if (carModel.labelUrl != null) {
            ivLabel.show()
            ivLabel.playSvgaOrDefer(carModel.labelUrl, false)
        } else {
            ivLabel.hide()
        }
        GlideUtil.loadImage(
            context,
            carModel.picUrl,
            imageView = ivCarSkin,
            cloudStrategy = ImageOptions.AutoCloudStrategy
        )
        // A zero or negative time hides the line entirely. A value of 1 uses the singular string,
        // while for example 5 fills room_theme_left_day with "5".
        if (carModel.timeLong > 0) {
            llLeftTime.show()
            tvLeftTime.text =
                (if (carModel.timeLong == 1) R.string.room_theme_1_left_day else R.string.room_theme_left_day)
                    .getString3().replaceX(carModel.timeLong.toString())
        } else {
            llLeftTime.hide()
        }
    }

}
