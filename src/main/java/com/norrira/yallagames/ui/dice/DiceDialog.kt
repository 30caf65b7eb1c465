/*
 * Shows a dialog where the user pages through dice skins in a ViewPager. Arrow buttons step one
 * page at a time and hide at either end. SkinPagerAdapter builds a fresh page per position,
 * choosing the layout by royal level, and hands it to a SkinViewHolder that fills in the picture,
 * name, quality badge and background. The dialog's pendingIndex starts at the initial index, and
 * the holder for that page clicks its own card once it is attached, then clears the index. A card
 * click on an animal skin swaps the still picture for a one-pass SVGA effect and restores the
 * picture when the effect finishes.
 */
package com.norrira.yallagames.ui.dice

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.utils.svga.SvgaEffectParams
import com.norrira.games.common.utils.svga.SvgaParseListener
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.DialogDiceBinding
import com.norrira.yallagames.entity.FavoriteDiceSkin
import app.util2.ViewUtils
import app.util2.AppContextHolder
import com.norrira.game.base.utils.LocaleUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGACallback
import dialogs.BaseDialog
import toolkit.ClickRecorder
import toolkit.ImageLoader
import toolkit.PadAssetsRepo
import java.io.File

/**
 * The caller's list is copied into skins, and initialIndex is used unchecked as both the first
 * pager position and the pending auto-click page, so it is expected to lie inside that list.
 */
class DiceDialog(
    private val mContext: Context,
    diceList: List<FavoriteDiceSkin>,
    initialIndex: Int
) : BaseDialog(mContext, R.style.bottom_dialog_style) {

    companion object {
        /**
         * Construction already builds the whole content view through init, so show can follow at
         * once.
         */
        @JvmStatic
        fun show(context: Context, diceList: List<FavoriteDiceSkin>, initialIndex: Int) {
            val dialog = DiceDialog(context, diceList, initialIndex)
            dialog.show()
        }
    }

    private lateinit var binding: DialogDiceBinding
    private val skins: MutableList<FavoriteDiceSkin> = mutableListOf()
    private var currentIndex = 0
    /**
     * Position of the page whose card should be clicked automatically once bound and attached, or
     * -1 when none is pending. Only holders clear it, through clearPendingIndex, so the automatic
     * click happens at most once per dialog.
     */
    var pendingIndex: Int = -1
        private set

    init {
        skins.addAll(diceList)
        currentIndex = initialIndex
        pendingIndex = initialIndex
        // Kotlin runs initializers in declaration order, so skins and both indices are filled
        // before init reads them for the adapter, the first pager position and the arrow
        // visibility.
        init()
    }

    fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_dice, null)
        binding = DialogDiceBinding.bind(view)
        setContentView(view)

        // 设置箭头是否左右翻转
        if (!LocaleUtils.isRtl()) {
            binding.ivArrowLeft.setImageResource(R.drawable.vector_arrow_left_framework)
            binding.ivArrowRight.setImageResource(R.drawable.vector_arrow_right_framework)
        } else {
            // Under RTL each arrow view takes the opposite drawable, so each still points outward
            // from its own side.
            binding.ivArrowLeft.setImageResource(R.drawable.vector_arrow_right_framework)
            binding.ivArrowRight.setImageResource(R.drawable.vector_arrow_left_framework)
        }

        // The arrows only move the pager, and currentIndex changes later in onPageSelected. The
        // bound checks keep taps at the ends from doing anything: with 3 skins, the right arrow
        // does nothing at index 2.
        binding.ivArrowLeft.clickWithTrigger(100L) {
            if (currentIndex > 0) {
                binding.vpSwitch.currentItem = currentIndex - 1
            }
        }
        binding.ivArrowRight.clickWithTrigger(100L) {
            if (currentIndex < skins.size - 1) {
                binding.vpSwitch.currentItem = currentIndex + 1
            }
        }

        binding.vpSwitch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The first scroll or selection callback clears this flag. A selection that arrives
            // while it is still set is not sent to ClickRecorder, so only later page changes are
            // recorded.
            private var firstPageEvent = true
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (firstPageEvent) {
                    firstPageEvent = false
                }
            }
            override fun onPageSelected(position: Int) {
                // After construction, this is the only place currentIndex changes, so the arrow
                // bounds follow both swipes and arrow taps.
                currentIndex = position
                updateArrowVisibility()
                if (firstPageEvent) {
                    firstPageEvent = false
                } else {
                    ClickRecorder.recordPageChange(null)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The listener is registered before the adapter and the starting position are set, so the
        // jump to the initial page also reaches it. An offscreen limit of 1 keeps one neighbour
        // built on each side.
        binding.vpSwitch.setAdapter(SkinPagerAdapter(context, skins, this))
        binding.vpSwitch.setOffscreenPageLimit(1)
        // Jumps straight to the starting page without a scroll animation.
        binding.vpSwitch.setCurrentItem(currentIndex, false)

        setCanceledOnTouchOutside(true)

        // Covers the case where no page-selected callback arrives for the starting position. With
        // a single skin, index 0 is both first and last, so both arrows end up invisible.
        updateArrowVisibility()
    }

    private fun updateArrowVisibility() {
        // With an empty list, lastIndex is -1 and currentIndex 0 passes both tests, so both arrows
        // are hidden.
        val lastIndex = skins.size - 1
        binding.ivArrowRight.visibility =
            if (currentIndex >= lastIndex) View.INVISIBLE else View.VISIBLE
        binding.ivArrowLeft.visibility =
            if (currentIndex <= 0) View.INVISIBLE else View.VISIBLE
    }

    fun clearPendingIndex() {
        pendingIndex = -1
    }

    /**
     * Holders use this context to load the spinning animation for the loading icon.
     */
    fun getHostContext(): Context = mContext

    /**
     * Pages are not recycled. Each instantiateItem inflates a new view and binds a new holder, and
     * destroyItem just removes that view from the container.
     */
    class SkinPagerAdapter(
        private val context: Context,
        private val skins: List<FavoriteDiceSkin>,
        private val dialog: DiceDialog
    ) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val skin = skins[position]
            val inflater = LayoutInflater.from(context)
            // Royal-level skins use the layout with a background, and applySkin uses the same test
            // to pick the star badge and background.
            val layoutId = if (skin.needRoyalLevel > 0)
                R.layout.item_dice_skin_bg else R.layout.item_dice_skin
            // Inflating against a throwaway FrameLayout without attaching gives the root view
            // FrameLayout layout params from its XML before the pager adds it.
            val view = inflater.inflate(layoutId, FrameLayout(context), false)
            // Binding happens before addView, so the card is usually not attached during bind2.
            // That is why the pending click may have to wait for attachment.
            SkinViewHolder(view, position, dialog).bind2(skin)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = skins.size

        /**
         * instantiateItem returns the page view itself, so identity is the right match.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }

    /**
     * Each holder lives as long as its page view. The click listener reaches the preview, effect
     * and loading views through the read-only public properties.
     */
    class SkinViewHolder(
        private val itemView: View,
        private val index: Int,
        private val dialog: DiceDialog
    ) {
        var previewImage: ImageView? = null
            private set
        var effectView: LudoSVGAView? = null
            private set
        var loadingIcon: ImageView? = null
            private set
        private var nameText: StrokeTextView? = null
        private var hiddenLabel: StrokeTextView? = null
        private var animalIcon: ImageView? = null
        private var qualityIcon: ImageView? = null
        private var qualityBg: ImageView? = null
        private var clickArea: RelativeLayout? = null
        private var detailOverlay: View? = null

        fun bind2(skinEntity: FavoriteDiceSkin) {
            // Both item layouts must contain every view that is later dereferenced with !!, or
            // binding throws.
            loadingIcon = itemView.findViewById(R.id.ivLoading)
            effectView = itemView.findViewById(R.id.specialEffectIv)
            previewImage = itemView.findViewById(R.id.iv_dice_file)
            val cardView = itemView.findViewById<FrameLayout>(R.id.cl_dice_skin)

            ImageLoader.load(AppContextHolder.getContext(), skinEntity.pictureUrl).into(previewImage!!)

            previewImage?.visibility = View.VISIBLE
            effectView?.visibility = View.GONE
            animalIcon = itemView.findViewById(R.id.ivAnimalIcon)
            qualityBg = itemView.findViewById(R.id.ivQualityBg)
            nameText = itemView.findViewById(R.id.llName)
            qualityIcon = itemView.findViewById(R.id.ivQuality)
            clickArea = itemView.findViewById(R.id.app_bar_layout)
            detailOverlay = itemView.findViewById(R.id.tv_detail_overlay)
            if (!skinEntity.isAnimal) {
                animalIcon?.visibility = View.GONE
            } else {
                animalIcon?.visibility = View.VISIBLE
                animalIcon?.isClickable = false
            }

            // Tapping this area closes the dialog.
            clickArea?.setOnClickListener { dialog.dismiss() }

            // Each bind creates a new listener, so a rebuilt page starts with its playing flag
            // cleared.
            cardView.setOnClickListener(SkinClickListener(skinEntity, this, cardView))

            // Suppose initialIndex is 2. Page 2 is built, and its card is clicked now if already
            // attached, or else on its first attach, with the attach listener removed first so it
            // runs once. The index is cleared before the click, so if page 2 is destroyed and
            // rebuilt after swiping away and back, it does not play again.
            if (dialog.pendingIndex == index) {
                if (ViewUtils.isAttached(cardView)) {
                    dialog.clearPendingIndex()
                    cardView.performClick()
                } else {
                    cardView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            cardView.removeOnAttachStateChangeListener(this)
                            dialog.clearPendingIndex()
                            cardView.performClick()
                        }
                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            }

            applySkin(skinEntity)
        }

        /**
         * A royal level overrides the quality mapping. Qualities 1, 2 and 3 map to the lv_4, lv_3
         * and lv_2 badges, and any other quality keeps the badge and stroke from the layout. Only
         * quality 1 zeroes the name's top margin, which requires the name's parent to give
         * FrameLayout params.
         */
        fun applySkin(skin: FavoriteDiceSkin) {
            if (skin.needRoyalLevel > 0) {
                qualityIcon!!.setImageResource(R.drawable.quality_pic_lv_star_)
                nameText!!.setStrokeColor(Color.parseColor("#C52329"))
            } else {
                when (skin.skinQuality) {
                    1 -> {
                        nameText!!.setStrokeColor(Color.parseColor("#51819b"))
                        qualityIcon!!.setImageResource(R.drawable.quality_pic_lv_4)
                        // 调整 nameText 的上边距
                        (nameText!!.layoutParams as FrameLayout.LayoutParams).topMargin = 0
                        nameText!!.requestLayout()
                    }
                    2 -> {
                        nameText!!.setStrokeColor(Color.parseColor("#7058a6"))
                        qualityIcon!!.setImageResource(R.drawable.quality_pic_lv_3)
                    }
                    3 -> {
                        nameText!!.setStrokeColor(Color.parseColor("#c78742"))
                        qualityIcon!!.setImageResource(R.drawable.quality_pic_lv_2)
                    }
                }
            }
            nameText!!.text = " " + skin.name + " "
            hiddenLabel?.visibility = View.GONE
            if (!skin.isAnimal) {
                animalIcon!!.visibility = View.GONE
            } else {
                animalIcon!!.visibility = View.VISIBLE
                animalIcon!!.isClickable = false
            }
            val effectPreview = itemView.findViewById<LudoSVGAView>(2131366233)
            effectPreview.setResumeOnAttach(true)
            effectPreview.visibility = View.INVISIBLE

            // The background follows the same royal-then-quality mapping as the badge above.
            if (skin.needRoyalLevel > 0) {
                qualityBg?.setBackgroundResource(R.drawable.bg_dice_property_lv_star)
            } else {
                when (skin.skinQuality) {
                    1 -> qualityBg?.setBackgroundResource(R.drawable.bg_dice_property4)
                    2 -> qualityBg?.setBackgroundResource(R.drawable.bg_dice_property3)
                    3 -> qualityBg?.setBackgroundResource(R.drawable.bg_dice_property2)
                }
            }
        }

        private class SkinClickListener(
            private val skin: FavoriteDiceSkin,
            private val holder: SkinViewHolder,
            private val cardView: FrameLayout
        ) : View.OnClickListener {

            /**
             * This flag is kept per card. It blocks taps while an effect loads or plays and is
             * reset in onFinished, or in onError when a local effect file fails to parse.
             */
            private var playing = false

            override fun onClick(v: View) {
                // Every tap is recorded, including taps on non-animal skins and taps ignored while
                // an effect is running.
                ClickRecorder.recordClick()
                if (!skin.isAnimal) return

                if (playing) return

                holder.previewImage!!.visibility = View.GONE
                holder.effectView!!.visibility = View.VISIBLE
                // A single loop means onFinished, which restores the still picture, arrives after
                // one pass of the effect.
                holder.effectView!!.loops = 1
                holder.effectView!!.stopAnimation(true)
                // The flag is set before loading starts, so a second tap during loading or
                // playback returns at the playing check.
                playing = true
                holder.effectView!!.setCallback(object : SVGACallback {
                    override fun onFinished() {
                        playing = false
                        cardView.isClickable = true
                        holder.previewImage!!.visibility = View.VISIBLE
                        holder.effectView!!.visibility = View.GONE
                    }
                    override fun onRepeat() {}
                    override fun onPause() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                })

                // One path delegates loading and playback to the effect view, with a listener that
                // shows the spinning loading icon while parsing. The other parses the file at
                // PadAssetsRepo's local path itself and starts the drawable by hand.
                if (!PadAssetsRepo.isUrlEmpty(skin.specialEffectUrl)) {
                    val params = SvgaEffectParams().apply {
                        setListener(object : SvgaParseListener {
                            override fun onStartParse() {
                                holder.loadingIcon!!.visibility = View.VISIBLE
                                val rotateAnim = AnimationUtils.loadAnimation(holder.dialog.getHostContext(), R.anim.rotate_style_n)
                                holder.loadingIcon!!.startAnimation(rotateAnim)
                            }
                            override fun onParseEnd() {
                                holder.loadingIcon!!.clearAnimation()
                                holder.loadingIcon!!.visibility = View.GONE
                            }
                        })
                    }
                    holder.effectView!!.play(skin.specialEffectUrl, params)
                } else {
                    holder.loadingIcon!!.visibility = View.VISIBLE
                    val rotateAnim = AnimationUtils.loadAnimation(holder.dialog.getHostContext(), R.anim.rotate_style_n)
                    holder.loadingIcon!!.startAnimation(rotateAnim)
                    val parser = SVGAParser(holder.effectView!!.context)
                    val file = File(PadAssetsRepo.localPath(skin.specialEffectUrl))
                    parser.decodeFromFile(
                        file,
                        file.absolutePath,
                        object : SVGAParser.ParseCompletion {
                            // The callback registered above still applies to this drawable, so
                            // finishing restores the preview and clears playing.
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                holder.loadingIcon!!.clearAnimation()
                                holder.loadingIcon!!.visibility = View.GONE
                                val drawable = SVGADrawable(videoItem)
                                holder.effectView!!.setImageDrawable(drawable)
                                holder.effectView!!.startAnimation()
                            }
                            // Undoes the swap and clears playing so the card can be tapped again,
                            // then deletes the local file. A failure while deleting is only
                            // printed.
                            override fun onError() {
                                holder.loadingIcon!!.clearAnimation()
                                holder.loadingIcon!!.visibility = View.GONE
                                playing = false
                                holder.previewImage!!.visibility = View.VISIBLE
                                holder.effectView!!.visibility = View.GONE
                                try {
                                    file.delete()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        },
                        true
                    )
                }
            }
        }
    }
}
