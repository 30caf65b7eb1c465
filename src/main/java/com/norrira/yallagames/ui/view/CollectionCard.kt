/*
 * Shows a collectible card with a back face and a front face. The front holds the image, frame,
 * star rating, name tag and "new" badge, plus three animation layers for when the card is
 * obtained. Each constructor inflates layout_collection_card and looks up every child, and all
 * later use goes through ?. so a view the layout lacks is skipped. setCardData fills the front
 * from a CollectionCardInfo, showFrontSide swaps faces, and playGetAnimation plays its sound and
 * animations at most once per instance.
 */
package com.norrira.yallagames.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.ext.getDrawableResId
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.yallagames.R

import com.bumptech.glide.request.RequestOptions

import tracking.ImageLoader
import tracking.SoundManager

class CollectionCard : FrameLayout {
    private val backView: ImageView?
    private val frontView: View?

    private val cardImage: ImageView?
    private val frameView: ImageView?
    private val nameBgView: ImageView?
    private val starView: ImageView?
    private val newView: ImageView?
    private val cardNameView: StrokeTextView?

    private val shiningBoostView: LudoSVGAView?
    private val shiningView: LudoSVGAView?
    private val glowingView: LudoSVGAView?

    private var playedGetAnimation = false

    /**
     * All three constructors repeat the same inflation and lookups, so a new child view must be
     * added to each of them.
     */
    constructor(context: Context) : super(context){
        LayoutInflater.from(context).inflate(R.layout.layout_collection_card, this, true)
        backView = findViewById<ImageView?>(R.id.iv_back)
        frontView = findViewById<View?>(R.id.rl_front)

        cardImage = findViewById<ImageView?>(R.id.iv_card)
        frameView = findViewById<ImageView?>(R.id.iv_frame)
        nameBgView = findViewById<ImageView?>(R.id.iv_name_bg)
        starView = findViewById<ImageView?>(R.id.iv_star)
        newView = findViewById<ImageView?>(R.id.iv_new)
        cardNameView = findViewById<StrokeTextView?>(R.id.tv_card_name)

        shiningBoostView = findViewById<LudoSVGAView?>(R.id.svga_shining_boost)
        shiningView = findViewById<LudoSVGAView?>(R.id.svga_shining)
        glowingView = findViewById<LudoSVGAView?>(R.id.svga_glowing)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_collection_card, this, true)
        backView = findViewById<ImageView?>(R.id.iv_back)
        frontView = findViewById<View?>(R.id.rl_front)

        cardImage = findViewById<ImageView?>(R.id.iv_card)
        frameView = findViewById<ImageView?>(R.id.iv_frame)
        nameBgView = findViewById<ImageView?>(R.id.iv_name_bg)
        starView = findViewById<ImageView?>(R.id.iv_star)
        newView = findViewById<ImageView?>(R.id.iv_new)
        cardNameView = findViewById<StrokeTextView?>(R.id.tv_card_name)

        shiningBoostView = findViewById<LudoSVGAView?>(R.id.svga_shining_boost)
        shiningView = findViewById<LudoSVGAView?>(R.id.svga_shining)
        glowingView = findViewById<LudoSVGAView?>(R.id.svga_glowing)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_collection_card, this, true)
        backView = findViewById<ImageView?>(R.id.iv_back)
        frontView = findViewById<View?>(R.id.rl_front)

        cardImage = findViewById<ImageView?>(R.id.iv_card)
        frameView = findViewById<ImageView?>(R.id.iv_frame)
        nameBgView = findViewById<ImageView?>(R.id.iv_name_bg)
        starView = findViewById<ImageView?>(R.id.iv_star)
        newView = findViewById<ImageView?>(R.id.iv_new)
        cardNameView = findViewById<StrokeTextView?>(R.id.tv_card_name)

        shiningBoostView = findViewById<LudoSVGAView?>(R.id.svga_shining_boost)
        shiningView = findViewById<LudoSVGAView?>(R.id.svga_shining)
        glowingView = findViewById<LudoSVGAView?>(R.id.svga_glowing)
    }

    /**
     * Visibility changes only when the current state differs, so repeated calls do not re-toggle
     * resume-on-attach. That toggle applies only when a face is itself an LudoSVGAView.
     */
    fun showFrontSide() {
        backView?.apply {
            if (this.visibility != View.GONE) {
                this.visibility = View.GONE
                if (this is LudoSVGAView) {
                    this.setResumeOnAttach(false)
                }
            }
        }
        frontView?.apply {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
                if (this is LudoSVGAView) {
                    this.setResumeOnAttach(true)
                }
            }
        }
    }

    /**
     * The flag is set before any layer plays, so a second call returns at once. Each layer is made
     * visible if needed and then started.
     */
    fun playGetAnimation() {
        if (!playedGetAnimation) {
            SoundManager.playSoundEffect(R.raw.lobby_get_card, 1)
            playedGetAnimation = true
            shiningBoostView?.apply {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                    this.setResumeOnAttach(true)
                }
            }
            // The loop count is set outside the visibility check, so a boost layer that is already
            // visible also plays once. The other two layers keep whatever loop setting they
            // already have.
            shiningBoostView?.loops = 1
            shiningBoostView?.play("collection_card_shining_boost.svga")

            shiningView?.apply {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                    this.setResumeOnAttach(true)
                }
            }
            shiningView?.play("collection_card_shining.svga")
            glowingView?.apply {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                    this.setResumeOnAttach(true)
                }
            }
            glowingView?.play("collection_card_light.svga")
        }
    }

    fun setCardData(card: CollectionCardInfo) {
        cardImage?.let {
            // The placeholder drawable shows while the card image loads.
            ImageLoader.loadContextDrawable(context, card.cardImage)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.collection_card_placeholder)
                ).into(it)
        }

        // Star levels 1 to 5 map to their own drawables; any other level clears the image with
        // resource id 0.
        when(card.starLevel) {
            1 -> starView?.setImageResource(R.drawable.shared_theme_star_1)
            2 -> starView?.setImageResource(R.drawable.shared_theme_star_2)
            3 -> starView?.setImageResource(R.drawable.shared_theme_star_3)
            4 -> starView?.setImageResource(R.drawable.shared_theme_star_4)
            5 -> starView?.setImageResource(R.drawable.shared_theme_star_5)
            else -> starView?.setImageResource(0)
        }
        if (card.isGoldCard) {
            frameView?.setImageResource(R.drawable.shared_collection_card_bg_gold_1)
        } else {
            frameView?.setImageResource(R.drawable.shared_collection_card_bg_1)
        }
        // The name tag value from the card is resolved to a drawable id through getDrawableResId.
        nameBgView?.setBackgroundResource(card.nameTagRes.getDrawableResId())

        // The "new" badge follows the same show/hide pattern as the faces, driven by card.isNew.
        newView?.apply {
            if (card.isNew) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                    if (this is LudoSVGAView) {
                        this.setResumeOnAttach(true)
                    }
                }
            } else {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                    if (this is LudoSVGAView) {
                        this.setResumeOnAttach(false)
                    }
                }
            }
        }
        // parseColor throws IllegalArgumentException for a string it cannot parse, and that would
        // stop this method before the card name is set.
        cardNameView?.setStrokeColor(Color.parseColor(card.nameStrokeColor))
        cardNameView?.text = card.cardName
    }
}
