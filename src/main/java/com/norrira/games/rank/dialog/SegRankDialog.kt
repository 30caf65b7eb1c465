/*
 * Shows the rank tier result dialog by playing one SVGA animation whose placeholder images are
 * replaced by cup icons and by text views drawn to bitmaps. show() runs init() to build the
 * content, then binds the dialog to the visible fragment through ManagedDialog before displaying
 * it. On an upgrade, rank_upgrade.svga gets both the old and new cup and tier name; otherwise
 * rank_same.svga gets only the new ones. Every text image goes through addTextImage, which sizes
 * an unattached view by hand and snapshots it.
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

import androidx.core.view.drawToBitmap

import com.example.segRank.R
import com.norrira.game.base.view.StrokeTextView
import com.norrira.games.common.base.ManagedDialog
import com.norrira.games.common.ext.dpToPx
import com.norrira.games.common.ext.playSvgaWithCallback
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.rank.RankFragment

import app.util2.FormatUtils

import com.opensource.svgaplayer.SVGADynamicEntity

import tracking.RankCupHelper
import tracking.SoundManager

import app.event3.PlayOptions

import app.game.ServiceRegistry

/**
 * @desc:排名升降级弹窗
 */
class SegRankDialog(
    private val context: Context,
    theme: Int,
    private var isUpgrade: Boolean,
    private val oldSegId: Int,
    private val newSegId: Int,
    private val rank: Long,
    private val winMoney: Long,
) : ManagedDialog(context, theme) {
    private val handler: Handler = Handler()

    /**
     * Convenience constructor that applies R.style.MyDialogStyle as the theme.
     */
    constructor(
        context: Context,
        isUpgrade: Boolean,
        oldSegId: Int,
        newSegId: Int,
        rank: Long,
        winMoney: Long,
    ) : this(context, R.style.MyDialogStyle, isUpgrade, oldSegId, newSegId, rank, winMoney)

    /**
     * Builds the content view and starts the animation; show() calls it on every show, before any
     * fragment binding.
     */
    private fun init() {
        setCanceledOnTouchOutside(true)
        // Clears everything queued on handler so no posted work runs after the dialog is gone.
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_seg_upgrade, null)
        setContentView(view)
        // A tap anywhere on the content, or outside it, closes the dialog; the OK area also plays
        // the click sound first.
        view.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.fl_ok)?.setOnClickListener {
            SoundManager.playClick()
            dismiss()
        }
        val bgSvga = findViewById<LudoSVGAView>(R.id.svg_bg)
        // One loop with clearsAfterStop off, so the final frame stays on screen once the animation
        // ends.
        bgSvga?.run {
            setLoops(1)
            setClearsAfterStop(false)
        }
        // These views are never attached to a window; they exist only to be rendered into bitmaps.
        // Text sizes are in sp, as with TextView.setTextSize(float).
        val tvName = CustomTextView(context)
        tvName.gravity = Gravity.CENTER
        tvName.includeFontPadding = false
        tvName.setShadowLayer(1f, 0f, 4f, 0x700D1120)
        tvName.setTextColor(Color.parseColor("#fce987"))
        tvName.textSize = 33f
        tvName.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvRank = StrokeTextView(context)//排名
        tvRank.gravity = Gravity.CENTER
        tvRank.includeFontPadding = false
        tvRank.setShadowLayer(1f, 0f, 2f, 0x700D1120)
        tvRank.setTextColor(context.resources.getColor(R.color.white))
        tvRank.textSize = 19f
        tvRank.setStrokeColor(Color.parseColor("#ED4C4C"))
        tvRank.setStrokeWidth(1.dpToPx().toFloat())
        tvRank.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvMoney = StrokeTextView(context)//奖励金币
        tvMoney.gravity = Gravity.CENTER
        tvMoney.includeFontPadding = false
        tvMoney.setShadowLayer(1f, 0f, 2f, 0x700D1120)
        tvMoney.setTextColor(context.resources.getColor(R.color.white))
        tvMoney.textSize = 15f
        tvMoney.setStrokeColor(Color.parseColor("#ED4C4C"))
        tvMoney.setStrokeWidth(1.dpToPx().toFloat())
        tvMoney.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // For example, rank 3 gives "NO.3".
        tvRank.text = "NO.$rank"
        tvMoney.text = "Earnings:" + FormatUtils.formatCount(winMoney)
        // tvName is reused for both names, which works only because addTextImage draws it to a
        // bitmap at once, so its text must be set right before each call.
        if (isUpgrade) {//升级
            val options = PlayOptions()
            options.setCacheEnabled(false)
            val dynamicEntity = SVGADynamicEntity()
            val bmCrownOld = BitmapFactory.decodeResource(context.resources, RankCupHelper.getCupIcon(oldSegId))
            dynamicEntity.setDynamicImage(bmCrownOld, "1")
            val bmCrownNew = BitmapFactory.decodeResource(context.resources, RankCupHelper.getCupIcon(newSegId))
            dynamicEntity.setDynamicImage(bmCrownNew, "2")
            tvName.text = RankCupHelper.getTierName(oldSegId)
            // Names are rendered at 256 x 54 dp, and rank and earnings at 256 x 32 dp, each under
            // the key the animation uses for that slot.
            addTextImage(dynamicEntity, tvName, 256.dpToPx(), 54.dpToPx(), "silver_1")
            tvName.text = RankCupHelper.getTierName(newSegId)
            addTextImage(dynamicEntity, tvName, 256.dpToPx(), 54.dpToPx(), "silver_2")
            addTextImage(dynamicEntity, tvRank, 256.dpToPx(), 32.dpToPx(), "diyipai")
            addTextImage(dynamicEntity, tvMoney, 256.dpToPx(), 32.dpToPx(), "dierpai")
            options.setDynamicEntity(dynamicEntity)
            bgSvga?.playSvgaWithCallback("rank_upgrade.svga",35,options,)
        } else {
            // Without an upgrade only the new tier is shown: its cup takes key "1" and its name
            // "silver_1", while "2" and "silver_2" get no image.
            val options = PlayOptions()
            options.setCacheEnabled(false)
            val dynamicEntity = SVGADynamicEntity()
            val bmCrownNew = BitmapFactory.decodeResource(context.resources, RankCupHelper.getCupIcon(newSegId))
            dynamicEntity.setDynamicImage(bmCrownNew, "1")
            tvName.text = RankCupHelper.getTierName(newSegId)
            addTextImage(dynamicEntity, tvName, 256.dpToPx(), 54.dpToPx(), "silver_1")
            addTextImage(dynamicEntity, tvRank, 256.dpToPx(), 32.dpToPx(), "diyipai")
            addTextImage(dynamicEntity, tvMoney, 256.dpToPx(), 32.dpToPx(), "dierpai")
            options.setDynamicEntity(dynamicEntity)
            bgSvga?.playSvgaWithCallback("rank_same.svga",35,options,)
        }
    }

    /**
     * A null view leaves the entity unchanged. EXACTLY specs fix the bitmap at width x height
     * pixels whatever the text length, and gravity CENTER places the text inside it. layout() is
     * required because drawToBitmap throws for a view that has not been laid out.
     */
    fun addTextImage(dynamicEntity: SVGADynamicEntity, textView: TextView?, width: Int, height: Int, forKey: String) {
        textView ?: return
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)

        dynamicEntity.setDynamicImage(textView.drawToBitmap(), forKey)
    }

    /**
     * Shows at once if already bound to fragments; otherwise binds to the visible fragment, and
     * also to the current page when that is a RankFragment.
     */
    override fun show() {
        init()
        if (hasBindFragments()) {
            super.show()
            return
        }
        // With no visible fragment the method returns and the dialog is never shown, even though
        // init() has already run.
        val topFragment = ServiceRegistry.getInstance().preferences.visibleFragment?: kotlin.run {
            return
        }
        val rootFragment = ServiceRegistry.getInstance().preferences.currentPage
        if (rootFragment is com.norrira.games.rank.RankFragment) {
            setBindFragment(topFragment, rootFragment)
        } else {
            setBindFragment(topFragment)
        }
        super.show()
    }
}
