/*
 * Wraps a LudoSVGAView behind the AnimPlayer interface, so SVGA animations can be driven through
 * generic play, step, loop and dynamic-content calls. The constructor sizes the view in dp and
 * puts an empty SVGADynamicEntity inside one PlayOptions object. The image, text, view and hidden
 * setters write into that entity, and playUrl and setDynamicAsset hand the same PlayOptions to the
 * view. clearDynamicObjects swaps in a fresh entity, so keys set before it are not carried over.
 */
package com.norrira.yallagames.main

import android.content.Context
import android.graphics.Bitmap
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import app.anim.AnimCallback
import app.anim.AnimPlayer
import app.anim.TextRange
import app.core.dpToPx
import app.event3.PlayOptions
import com.norrira.games.common.ext.dpToPx
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.games.common.view.svga.LudoSVGAView
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.utils.SVGARange
import androidx.core.view.drawToBitmap

class LudoSvgaPlayer(w: Number, h: Number, context: Context) : AnimPlayer {

    private val svgaView = LudoSVGAView(context)
    private val dynamicManager = PlayOptions()

    init {
        // A view that already has layout params is resized in place; otherwise new
        // ViewGroup.LayoutParams are created. Either way the size is w by h after dpToPx.
        when {
            svgaView.layoutParams == null -> svgaView.layoutParams =
                ViewGroup.LayoutParams(w.dpToPx(), h.dpToPx())
            else -> {
                svgaView.layoutParams.width = w.dpToPx()
                svgaView.layoutParams.height = h.dpToPx()
            }
        }
        svgaView.setResumeOnAttach(true)
        dynamicManager.dynamicEntity = SVGADynamicEntity()
    }

    /**
     * scaleX and scaleY only transform drawing, so the layout size set in init is unchanged and
     * scaled content can overflow or underfill it.
     */
    override fun setScale(scale: Double) {
        svgaView.scaleX = scale.toFloat()
        svgaView.scaleY = scale.toFloat()
    }

    override fun playRange(range: TextRange?, reverse: Boolean) {
        // TextRange location and length map straight onto SVGARange. A null range is passed on as
        // null.
        svgaView.startAnimation(range?.let { SVGARange(it.location, it.length) }, reverse)
    }

    override fun stepToFrame(frameIndex: Int, andPlay: Boolean) {
        svgaView.stepToFrame(frameIndex, andPlay)
    }

    override fun setLoops(loops: Int) {
        svgaView.setLoops(loops)
    }

    /**
     * Each call passes a new SVGACallback to the view. Repeat and pause events are dropped, finish
     * maps to onEnd, and step maps to onStep with the frame only. A null callBack still installs a
     * listener that does nothing.
     */
    override fun setCallback(callBack: AnimCallback?) {
        svgaView.setCallback(object : SVGACallback {
            override fun onRepeat() { }

            override fun onFinished() {
                callBack?.onEnd()
            }

            override fun onPause() { }

            override fun onStep(frame: Int, percentage: Double) {
                callBack?.onStep(frame)
            }
        })
    }

    override val view: View get() = svgaView

    /**
     * The asset name serves as both source and play target, and the placeholder is set first.
     */
    override fun setDynamicAsset(assetName: String, placeHolder: String) {
        svgaView.setStaticUrl(placeHolder)
        svgaView.setSource(assetName)
        svgaView.play(assetName, dynamicManager)
    }

    override fun playUrl(url: String, placeHolder: String) {
        svgaView.setStaticUrl(placeHolder)
        // Only the proxied URL reaches setSource and play; the original url is not used after this
        // line.
        val finalUrl = ProxyHostManager.applyProxyHost(url, 3000)
        svgaView.setSource(finalUrl)
        svgaView.play(finalUrl, dynamicManager)
    }

    override fun setDynamicImage(url: String, forKey: String) {
        // After clearDynamicObjects these setters write into a fresh, empty entity. Init and
        // clearDynamicObjects create it.
        dynamicManager.dynamicEntity?.setDynamicImage(url, forKey)
    }

    override fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicManager.dynamicEntity?.setDynamicImage(bitmap, forKey)
    }

    override fun setDynamicText(textLayout: StaticLayout, forKey: String) {
        dynamicManager.dynamicEntity?.setDynamicText(textLayout, forKey)
    }

    /**
     * width and height are dp, converted with dpToPx and measured EXACTLY.
     */
    override fun setDynamicView(view: View, width: Int, height: Int, forKey: String) {
        // 手动触发measureAndLayout
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width.dpToPx(), View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height.dpToPx(), View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // drawToBitmap rejects a view that has not been laid out, hence the measure and layout
        // above. The snapshot goes through setDynamicImage(Bitmap) and does not follow later
        // changes to the view.
        setDynamicImage(view.drawToBitmap(), forKey)
    }

    override fun setHidden(isHidden: Boolean, forKey: String) {
        dynamicManager.dynamicEntity?.setHidden(isHidden, forKey)
    }

    override fun clearDynamicObjects() {
        // Later plays still pass dynamicManager, now carrying an empty dynamic entity.
        dynamicManager.dynamicEntity = SVGADynamicEntity()
    }

    override fun start() {
        svgaView.startAnimation()
    }

    override fun stop() {
        svgaView.stopAnimation()
    }

}
