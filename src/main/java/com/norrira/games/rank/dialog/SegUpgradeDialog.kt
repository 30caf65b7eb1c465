/*
 * Shows the player's rank-segment result as a dialog built around an SVGA animation. Each call to
 * show() runs init(), which inflates the layout and styles three text views for the segment name,
 * rank and earnings. It then renders those views to bitmaps and feeds them, with segment icons,
 * into a dynamic builder that fills named slots in the animation. A segment that did not change
 * plays one animation with the new segment only; an upgrade plays another with both old and new
 * icons and names. After init, show() binds the dialog to lobby fragments before displaying it.
 */
package com.norrira.games.rank.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.SessionHub
import app.svga.player.SvgaPlayOption
import analytics.CupResources
import analytics.SoundManager
import com.example.segRank.R
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.BaseDialog
import com.norrira.games.common.ext.dpToPx as dp
import com.norrira.games.common.ext.playSvga
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.rank.RankFragment
import numberformat.setRetainDecimal
import com.opensource.svgaplayer.SVGADynamicEntity
import viewbitmap.toBitmap

class SegUpgradeDialog : BaseDialog {

    /**
     * Stores every argument in a val or var field, and init() reads these fields to choose the
     * animation and fill its text.
     */
    constructor(
        context: Context,
        theme: Int,
        isUpgrade: Boolean,
        oldSegId: Int,
        newSegId: Int,
        rank: Long,
        winMoney: Long
    ) : super(context, theme) {
        this.upgrade = isUpgrade
        this.newSegId = newSegId
        this.oldSegId = oldSegId
        this.rank = rank
        this.winMoney = winMoney
        this.context = context
    }

    /**
     * Same as the primary constructor, but always uses R.style.MyDialogStyle as the theme.
     */
    constructor(
        context: Context,
        isUpgrade: Boolean,
        oldSegId: Int,
        newSegId: Int,
        rank: Long,
        winMoney: Long
    ) : this(context, R.style.MyDialogStyle, isUpgrade, oldSegId, newSegId, rank, winMoney)

    private val context: Context
    private val handler = Handler()
    /**
     * The default is always overwritten by the isUpgrade constructor argument.
     */
    private var upgrade = true
    private val oldSegId: Int
    private val newSegId: Int
    private val rank: Long
    private val winMoney: Long

    /**
     * Runs on every show() call, so it rebuilds the content view, listeners and animation each
     * time.
     */
    private fun init() {
        setCanceledOnTouchOutside(true)

        // Clears any callbacks left on the handler once the dialog closes.
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }

        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_seg_upgrade, null)
        setContentView(contentView)

        // Tapping anywhere on the content closes the dialog, while the fl_ok button also plays a
        // click sound first.
        contentView.setOnClickListener { dismiss() }
        findViewById<View>(R.id.fl_ok)?.setOnClickListener {
            SoundManager.playClick()
            dismiss()
        }

        val svgImg = findViewById<LudoSVGAView>(R.id.svg_bg)
        svgImg?.apply {
            // The animation plays once, and because isClearsAfterStop is false it is not cleared
            // when it stops.
            loops = 1
            isClearsAfterStop = false
        }

        // Holds the segment name, and in the upgrade branch it is reused for both the old and the
        // new name.
        val textView1 = CustomTextView(context).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            setShadowLayer(
                1f, 0.0f, 4f,
                0x700D1120
            )
            setTextColor(Color.parseColor("#fce987"))
            val param = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = param
            setTextSize(33f)
        }

        val textView2 = StrokeTextView(context).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            setShadowLayer(
                1f, 0.0f, 2.0f,
                0x700D1120
            )
            setTextColor(context.resources.getColor(R.color.white))
            val param = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = param
            setTextSize(19f)
            strokeColor = Color.parseColor("#ED4C4C")
            strokeWidth = 1.dp()
        }

        val textView3 = StrokeTextView(context).apply {
            gravity = Gravity.CENTER
            includeFontPadding = false
            setShadowLayer(
                1f, 0.0f, 2.0f,
                0x700D1120
            )
            setTextColor(context.resources.getColor(R.color.white))
            val param = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = param
            setTextSize(15f)
            strokeColor = Color.parseColor("#ED4C4C")
            strokeWidth = 1.dp()
        }

        // A rank of 12, for example, shows as "NO.12".
        textView2.text = "NO.$rank"
        textView3.text = "Earnings:${winMoney.setRetainDecimal()}"

        // When upgrade is false, only the new segment fills the slots: icon key "1" and name key
        // "silver_1".
        if(!upgrade){
            val config = SvgaPlayOption()
            config.isCacheEnabled = false

            val dynamic = SVGADynamicEntity()
            dynamic.setDynamicImage(
                BitmapFactory.decodeResource(context.resources, CupResources.getSegIcon(newSegId)),
                "1"
            )
            textView1.text = CupResources.getSegName(newSegId)
            // Each text slot is rendered into a fixed box: 256×54 dp for the name and 256×32 dp
            // for the rank and earnings lines.
            dynamic.addTextImage(textView1, 256.dp(), 54.dp(), "silver_1")

            dynamic.addTextImage(textView2, 256.dp(), 32.dp(), "diyipai")
            dynamic.addTextImage(textView3, 256.dp(), 32.dp(), "dierpai")

            config.drawableConfig = dynamic
            svgImg?.playSvga("rank_same.svga", 35, config)
        }else{
            val config = SvgaPlayOption()
            config.isCacheEnabled = false

            val dynamic = SVGADynamicEntity()
            dynamic.setDynamicImage(
                BitmapFactory.decodeResource(context.resources, CupResources.getSegIcon(oldSegId)),
                "1"
            )
            dynamic.setDynamicImage(
                BitmapFactory.decodeResource(context.resources, CupResources.getSegIcon(newSegId)),
                "2"
            )

            // The old name is rendered into "silver_1" before the text is changed, and the new
            // name then goes into "silver_2". Setting the text before each addTextImage call is
            // what gives the two slots different names.
            textView1.text = CupResources.getSegName(oldSegId)
            dynamic.addTextImage(textView1, 256.dp(), 54.dp(), "silver_1")
            textView1.text = CupResources.getSegName(newSegId)
            dynamic.addTextImage(textView1, 256.dp(), 54.dp(), "silver_2")

            dynamic.addTextImage(textView2, 256.dp(), 32.dp(), "diyipai")
            dynamic.addTextImage(textView3, 256.dp(), 32.dp(), "dierpai")

            config.drawableConfig = dynamic
            svgImg?.playSvga("rank_upgrade.svga", 35, config)
        }
    }

    // Lays out the text view at the given size and uses its rendering as the dynamic image for the key.
    fun SVGADynamicEntity.addTextImage(
        textView: TextView?,
        width: Int,
        height: Int,
        forKey: String
    ) {
        // A null view adds nothing to the builder, so its slot gets no text image.
        if (textView == null) {
            return
        }
        // EXACTLY specs force the view to the requested size whatever its text length, and gravity
        // CENTER then places the text in the middle of that box.
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // Layout at the origin gives the view its measured bounds, which the bitmap capture on the
        // next line uses as its size.
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
        setDynamicImage(toBitmap(textView), forKey)
    }

    override fun show() {
        // Builds the content before any early return, so the animation is set up on both show
        // paths.
        init()
        // Once fragments are bound, the dialog is shown directly without binding again.
        if (hasBindFragments()) {
            super.show()
            return
        }

        // If the lobby has no main fragment, the dialog returns here without ever showing.
        val socialFragment =
            SessionHub.getInstance().getLobbyView().getCurrentFragment2() ?: return

        val segFragment =
            SessionHub.getInstance().getLobbyView().getActiveFragment()

        // The tab fragment is bound as a second fragment only when it is a RankFragment; otherwise
        // only the main fragment is bound.
        if (segFragment is RankFragment) {
            setBindFragment(socialFragment, segFragment)
        } else {
            setBindFragment(socialFragment)
        }

        super.show()
    }
}
