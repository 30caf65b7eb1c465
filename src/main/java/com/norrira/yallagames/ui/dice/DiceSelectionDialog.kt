/*
 * Shows a dialog for browsing a list of dice skins one page at a time and previewing each skin's
 * animated effect. The dialog copies the list and builds a ViewPager whose adapter creates one
 * SkinItemHolder per page. It keeps selectedIndex in step with the pager, so the arrow buttons and
 * their visibility follow the current page. Each holder shows the skin's still picture and styles
 * its title and background from its royal level or quality. On a tap, the holder plays the SVGA
 * effect once, either from the URL or from a cached file. pendingIndex names one page whose effect
 * plays automatically when that page first appears; it is then cleared so it no longer matches any
 * page.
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
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.ManagedDialog
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.DialogDiceBinding
import com.norrira.yallagames.entity.FavoriteDiceSkin
import app.util2.AppContextHolder
import app.util2.LocaleUtils
import app.event3.AbstractPlayCallback
import app.event3.PlayOptions
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import tracking.ImageLoader
import tracking.SkinEffectCache
import tracking.SoundManager
import java.io.File

/**
 * The constructor builds all views at once through init, so show() can be called as soon as it
 * returns.
 */
class DiceSelectionDialog(
    mContext: Context,
    diceList: List<FavoriteDiceSkin>,
    currentIndex: Int
) : ManagedDialog(mContext, R.style.MyDialogStyle) {
    /**
     * Names the page whose effect plays automatically when its holder is bound. It starts at
     * currentIndex and becomes -1 after first use, which matches no page position.
     */
    var pendingIndex: Int = currentIndex
    /**
     * Holds the current pager page and is updated only by onPageSelected. The arrows move relative
     * to it, and updateArrowVisibility reads it.
     */
    var selectedIndex: Int = currentIndex
    private val mContext: Context = mContext
    private lateinit var binding: DialogDiceBinding
    /**
     * The dialog's own copy of diceList. The adapter holds this same list, so its size bounds both
     * the pager and the arrow checks.
     */
    private var skins: MutableList<FavoriteDiceSkin> = ArrayList<FavoriteDiceSkin>()
    /**
     * Returns the constructor's context; the holders use it to load the spinner's rotate
     * animation.
     */
    fun getDialogContext(): Context {
        return mContext
    }

    /**
     * Property initializers and this block run in declaration order, so skins, the indices and
     * mContext are already set when init() builds the pager. skins must be filled before init()
     * because the adapter and the arrow checks read its size.
     */
    init {
        this.skins.addAll(diceList)
        this.init()
    }

    private fun init() {
        val layoutInflater = LayoutInflater.from(getContext())
        val inflate: View = layoutInflater.inflate(R.layout.dialog_dice, null)

        this.binding = DialogDiceBinding.bind(inflate)
        setContentView(inflate)
        // In an Arabic locale the two arrow images are swapped, while the left view still moves to
        // index - 1 and the right view to index + 1.
        if (!LocaleUtils.isArabic()) {
            this.binding.ivArrowLeft.setImageResource(R.drawable.skin_arrow_left)
            this.binding.ivArrowRight.setImageResource(R.drawable.skin_arrow_right)
        } else {
            this.binding.ivArrowLeft.setImageResource(R.drawable.skin_arrow_right)
            this.binding.ivArrowRight.setImageResource(R.drawable.skin_arrow_left)
        }
        // Both handlers only change the pager's current item; selectedIndex itself is updated
        // afterwards through onPageSelected. On the first or last page the tap does nothing.
        binding.ivArrowLeft.clickWithTrigger(100) {
            if (selectedIndex > 0) {
                this.binding.vpSwitch.currentItem = this.selectedIndex - 1
            }
        }
        binding.ivArrowRight.clickWithTrigger(100) {
            if (selectedIndex < skins.size - 1) {
                this.binding.vpSwitch.currentItem = this.selectedIndex + 1
            }
        }

        // Registered before the adapter and the initial setCurrentItem, so it also sees any events
        // caused by that first positioning.
        this.binding.vpSwitch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Whichever of onPageScrolled or onPageSelected runs first clears this flag. The first
            // page event therefore never plays the switch sound, and only later selections do.
            private var firstEvent = true

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (firstEvent) {
                    firstEvent = false
                }
            }

            override fun onPageSelected(position: Int) {
                // selectedIndex is written before the arrows are updated, since
                // updateArrowVisibility reads it.
                this@DiceSelectionDialog.selectedIndex = position
                this@DiceSelectionDialog.updateArrowVisibility()
                if (firstEvent) {
                    firstEvent = false
                } else {
                    SoundManager.playSkinSwitch(null)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        this.binding.vpSwitch.setAdapter(
            DiceSkinPagerAdapter(
                getContext(),
                skins, this
            )
        )
        // Keeps one page on each side of the current one instantiated, so neighbours are bound and
        // their pictures loaded before the user swipes to them.
        this.binding.vpSwitch.offscreenPageLimit = 1
        // Jumps to the starting skin without a scroll animation.
        this.binding.vpSwitch.setCurrentItem(this.selectedIndex, false)
        setCanceledOnTouchOutside(true)
        this.updateArrowVisibility()
    }

    fun clearPendingIndex() {
        pendingIndex = -1
    }

    /**
     * Hides the arrow at each end of the list. With 3 skins, index 2 hides the right arrow, index
     * 0 hides the left, and index 1 shows both; with a single skin both are hidden. INVISIBLE
     * rather than GONE keeps the arrows' space in the layout.
     */
    private fun updateArrowVisibility() {
        if (this.selectedIndex >= this.skins.size - 1) {
            this.binding.ivArrowRight.visibility = View.INVISIBLE
        } else {
            this.binding.ivArrowRight.visibility = View.VISIBLE
        }

        if (this.selectedIndex <= 0) {
            this.binding.ivArrowLeft.visibility = View.INVISIBLE
        } else {
            this.binding.ivArrowLeft.visibility = View.VISIBLE
        }
    }

    /**
     * Creates one page per skin. Pages beyond the offscreen limit are removed in destroyItem and
     * rebuilt, with a new holder, when they come back.
     */
    class DiceSkinPagerAdapter(
        private val context: Context,
        private val skins: List<FavoriteDiceSkin>,
        private val diceDialog: DiceSelectionDialog
    ) :
        PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun getCount(): Int {
            return this.skins.size
        }

        /**
         * Skins with needRoyalLevel above 0 use the royal page layout. A throwaway FrameLayout is
         * passed as parent with attachToRoot false, so the root gets FrameLayout layout params;
         * the view is then added to the real container. The returned view is the page key that
         * isViewFromObject compares.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val info = this.skins[position]
            val i = if (info.needRoyalLevel > 0) R.layout.dialog_skin_dice_selection_royal
            else R.layout.dialog_skin_dice_selection
            val inflate =
                LayoutInflater.from(this.context).inflate(
                    i,
                    FrameLayout(this.context),
                    false
                )
            // Binding happens before addView, so at this point the freshly inflated page is not
            // yet attached to the window.
            SkinItemHolder(inflate, position, diceDialog).bind(info)
            container.addView(inflate)
            return inflate
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * Holds the views of one page and wires its taps. The adapter does not store it; it stays
     * reachable through the listeners it registers.
     */
    class SkinItemHolder(
        private val itemView: View,
        private val position: Int,
        private val dialog: DiceSelectionDialog
    ) {
        var backgroundView: ImageView? = null
        var cover: View? = null
        var labelText: StrokeTextView? = null
        var loadingImage: ImageView? = null
        var mainLayout: RelativeLayout? = null
        var playButton: ImageView? = null
        var staticImage: ImageView? = null
        var svgaImage: LudoSVGAView? = null
        var titleImage: ImageView? = null
        var titleText: StrokeTextView? = null

        /**
         * Looks up the page's views, shows the still picture, wires the dismiss and play taps, and
         * handles auto-play for pendingIndex before applying the title style. applySkinStyle
         * dereferences titleText, titleImage and playButton found here, so it must run after these
         * lookups.
         */
        fun bind(skinEntity: FavoriteDiceSkin) {
            this.loadingImage = this.itemView.findViewById<ImageView>(R.id.iv_loading)
            this.svgaImage = this.itemView.findViewById<LudoSVGAView>(R.id.svga_image)
            this.staticImage = this.itemView.findViewById<ImageView>(R.id.static_image)
            val frameLayout = this.itemView.findViewById<FrameLayout>(R.id.main_detail)
            // The still picture is shown, and the SVGA view stays hidden until an effect is
            // played.
            ImageLoader.loadContextDrawable(
                AppContextHolder.getContext(), skinEntity.pictureUrl
            ).into((this.staticImage)!!)
            this.staticImage?.visibility = View.VISIBLE
            this.svgaImage?.visibility = View.GONE
            this.playButton = this.itemView.findViewById<ImageView>(R.id.iv_play)
            this.backgroundView = this.itemView.findViewById<ImageView>(R.id.vp_bg)
            this.titleText = this.itemView.findViewById<StrokeTextView>(R.id.tv_title)
            this.titleImage = this.itemView.findViewById<ImageView>(R.id.iv_title)
            this.mainLayout = this.itemView.findViewById<RelativeLayout>(R.id.rl_main)
            this.cover = this.itemView.findViewById<View>(R.id.view_cover)

            // For animated skins the play icon is only an indicator; with isClickable false it
            // does not handle taps itself.
            if (!skinEntity.isAnimal) {
                this.playButton?.visibility = View.GONE
            } else {
                this.playButton?.visibility = View.VISIBLE
                this.playButton?.isClickable = false
            }
            // A tap on the main layout closes the dialog, while the detail frame wired below plays
            // the effect.
            this.mainLayout?.setOnClickListener { v: View? -> dialog.dismiss() }
            frameLayout.setOnClickListener(
                object : View.OnClickListener {
                    // True from the start of playback until onFinished or onError resets it; taps
                    // in between only play the click sound.
                    private var isPlaying = false
                    override fun onClick(v: View) {
                        SoundManager.playClick()
                        if (skinEntity.isAnimal && !isPlaying) {
                            staticImage!!.visibility = View.GONE
                            svgaImage!!.visibility = View.VISIBLE
                            // Plays the effect once after stopping any animation still running, so
                            // onFinished fires after one loop and swaps back to the still picture.
                            svgaImage!!.setLoops(1)
                            svgaImage!!.stopAnimation(true)
                            isPlaying = true
                            svgaImage!!.setCallback(object : SVGACallback {
                                override fun onFinished() {
                                    isPlaying = false
                                    frameLayout.isClickable = true
                                    staticImage!!.visibility = View.VISIBLE
                                    svgaImage!!.visibility = View.GONE
                                }

                                override fun onRepeat() {
                                }

                                override fun onPause() {
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                }
                            })
                            // Not cached yet: let the view download and parse it from the URL
                            if (!SkinEffectCache.isCached(skinEntity.specialEffectUrl)) {
                                // The loading spinner spans only the parse phase reported by the
                                // callback. The early return keeps the cached-file branch below
                                // from also running.
                                svgaImage!!.play(skinEntity.specialEffectUrl,
                                    PlayOptions().apply {
                                        parseCallback = object : AbstractPlayCallback() {
                                            override fun onStartParse() {
                                                loadingImage!!.visibility = View.VISIBLE
                                                val animation = AnimationUtils.loadAnimation(
                                                    dialog.getDialogContext(),
                                                    R.anim.rotate_animation
                                                )
                                                loadingImage!!.startAnimation(animation)
                                            }

                                            override fun onParseEnd() {
                                                loadingImage!!.clearAnimation()
                                                loadingImage!!.visibility = View.GONE
                                            }

                                        }
                                    })
                                return
                            }
                            // Cached branch: the spinner stays visible until the local file is
                            // decoded.
                            loadingImage!!.visibility = View.VISIBLE
                            val animation = AnimationUtils.loadAnimation(
                                dialog.getDialogContext(),
                                R.anim.rotate_animation
                            )
                            loadingImage!!.startAnimation(animation)
                            val file = File(
                                SkinEffectCache.getCachePath(
                                    skinEntity.specialEffectUrl
                                )
                            )
                            // Decodes the file SkinEffectCache stores for this URL; on success it
                            // wraps the result in a drawable and starts it, and onFinished from
                            // the callback above later restores the still picture.
                            SVGAParser(svgaImage!!.context)
                                .decodeFromFile(
                                    file,
                                    file.absolutePath,
                                    object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            loadingImage!!.clearAnimation()
                                            loadingImage!!.visibility = View.GONE
                                            val svgaDrawable = SVGADrawable(videoItem)
                                            svgaImage!!.setImageDrawable(
                                                svgaDrawable
                                            )
                                            svgaImage!!.startAnimation()
                                        }

                                        // On failure the page returns to the still picture, and
                                        // isPlaying is cleared so the next tap can try again; the
                                        // cached file that failed to decode is deleted.
                                        override fun onError() {
                                            loadingImage!!.clearAnimation()
                                            loadingImage!!.visibility = View.GONE
                                            isPlaying = false
                                            staticImage!!.visibility = View.VISIBLE
                                            svgaImage!!.visibility = View.GONE
                                            try {
                                                file.delete()
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }, true
                                )
                        }
                    }
                })
            // Auto-play for the requested page. The index is cleared before the simulated tap, so
            // this position does not replay when it is destroyed and bound again later. Coming
            // from instantiateItem, the view is not yet attached, so the listener path runs and
            // the tap waits until the page is in the window.
            if (dialog.pendingIndex == this.position) {
                if (frameLayout.isAttachedToWindow) {
                    dialog.clearPendingIndex()
                    frameLayout.performClick()
                } else {
                    frameLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // Removed first so the listener acts only on the first attach.
                            frameLayout.removeOnAttachStateChangeListener(this)
                            dialog.clearPendingIndex()
                            frameLayout.performClick()
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }
            applySkinStyle(skinEntity)
        }

        /**
         * needRoyalLevel above 0 takes precedence over skinQuality for both title and background.
         * Quality values other than 1, 2 and 3 keep the layout's defaults.
         */
        fun applySkinStyle(skinEntity: FavoriteDiceSkin) {
            if (skinEntity.needRoyalLevel > 0) {
                this.titleImage!!.setImageResource(R.drawable.skin_title_royal)
                this.titleText!!.setStrokeColor(Color.parseColor("#C52329"))
            } else
                when (skinEntity.skinQuality) {
                    1 -> {
                        this.titleText!!.setStrokeColor(Color.parseColor("#51819b"))
                        this.titleImage!!.setImageResource(R.drawable.skin_title_blue)
                        // Only quality 1 resets the title's top margin. The cast needs titleText's
                        // parent to be a FrameLayout, otherwise it throws ClassCastException.
                        val ll = this.titleText!!.layoutParams as FrameLayout.LayoutParams
                        ll.topMargin = 0
                        this.titleText!!.requestLayout()
                    }

                    2 -> {
                        this.titleText!!.setStrokeColor(Color.parseColor("#7058a6"))
                        this.titleImage!!.setImageResource(R.drawable.skin_title_purple)
                    }

                    3 -> {
                        this.titleText!!.setStrokeColor(Color.parseColor("#c78742"))
                        this.titleImage!!.setImageResource(R.drawable.skin_title_yellow)
                    }
                }
            this.titleText!!.text = " " + skinEntity.name + " "


            this.labelText?.visibility = View.GONE
            // Repeats the play-icon rule from bind, so calling this method alone still gives the
            // right icon state.
            if (!skinEntity.isAnimal) {
                this.playButton!!.visibility = View.GONE
            } else {
                this.playButton!!.visibility = View.VISIBLE
                this.playButton!!.isClickable = false
            }
            // The label animation view is hidden on every page here.
            val svgaLabel = this.itemView.findViewById<LudoSVGAView>(R.id.svga_label)
            svgaLabel.setResumeOnAttach(true)
            svgaLabel.visibility = View.INVISIBLE
            if (skinEntity.needRoyalLevel > 0) {
                this.backgroundView?.setBackgroundResource(R.drawable.skin_detail_bg_royal)
            } else {
                when (skinEntity.skinQuality) {
                    1 -> this.backgroundView?.setBackgroundResource(R.drawable.skin_detail_bg_blue)
                    2 -> this.backgroundView?.setBackgroundResource(R.drawable.skin_detail_bg_purple)
                    3 -> this.backgroundView?.setBackgroundResource(R.drawable.skin_detail_bg_yellow)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context, diceList: List<FavoriteDiceSkin>, currentIndex: Int) {
            DiceSelectionDialog(context, diceList, currentIndex).show()
        }
    }
}
