/*
 * Adapts a shared AnimView to the app's Anim widget. Playback and configuration go through an
 * Anim.AnimBuilder that is reattached to anim after each change, while dynamic content, ranges and
 * frame stepping go straight to anim.animImpl. The adapter registers itself as the builder's
 * AnimCallback and relays events to calllback, which stays null, dropping events, until
 * setCallback runs.
 */
package com.nortavo.shared.bridge.impl

import android.graphics.Bitmap
import android.text.StaticLayout
import android.view.View
import app.anim.AnimCallback
import app.anim.Anim
import app.anim.TextRange
import app.core.NoneView
import app.core.WidgetFactory
import com.nortavo.client.share.view.AnimView
import com.nortavo.client.share.view.SVGARange
import com.nortavo.client.share.view.inf.OnAnimCallBack

class AnimViewImpl(animView: Anim) : BaseViewImpl(), AnimView , AnimCallback {

    /**
     * Property initializers run before this body, so builder first holds the new Anim's own
     * builder and is then replaced by a fresh one from WidgetFactory and attached to anim.
     */
    constructor(w :Double, h: Double) : this(Anim(w, h)) {
        builder = WidgetFactory.createAnimBuilder()
        anim.attach(builder)
    }

    var calllback : OnAnimCallBack? = null

    override fun onStep(frame: Int) {
        calllback?.onStep(frame)
    }

    override fun onEnd() {
        calllback?.onEnd()
    }

    fun onStart() {
        calllback?.onStart()
    }

    fun onStartLoad() {
        calllback?.onStartLoad()
    }

    fun onError() {
        calllback?.onError()
    }

    /**
     * Requires the wrapped view's builder to be an Anim.AnimBuilder; otherwise this cast
     * throws during construction.
     */
    var builder = animView.builder as Anim.AnimBuilder
    var anim = animView

    override fun getNone(): NoneView {
            return anim
        }

    override fun setLoops(loops: Int) {
        builder.withLoops(loops).attachTo(anim)
    }

    override fun resume() {
        builder.play()
    }

    override fun stop() {
        builder.stop2()
    }

    override fun setCallback(callback: OnAnimCallBack) {
        calllback = callback
        // The builder gets this adapter rather than the given callback, so events pass through
        // onStep and onEnd; a later call replaces the earlier callback.
        builder.withCallback(this).attachTo(anim)
    }

    override fun playAsset(assetName: String, placeHolder: String) {
        // The extension is appended here, so "intro" plays "intro.svga".
        builder.withAsset("$assetName.svga", placeHolder).attachTo(anim)
    }

    override fun playUrl(url: String, placeHolder: String) {
        builder.withUrl(url, placeHolder).attachTo(anim)
    }

    override fun setDynamicImage(image: Bitmap, forKey: String) {
        anim.animImpl.setDynamicImage(image, forKey)
    }

    override fun setDynamicImage(view: View, width: Number, height: Number, forKey: String) {
        // Sizes are truncated by toInt, so a width of 12.7 becomes 12.
        anim.animImpl.setDynamicView(view, width.toInt(), height.toInt(), forKey)
    }

    override fun setDynamicImage(url: String, forKey: String) {
        anim.animImpl.setDynamicImage(url, forKey)
    }

    override fun setDynamicText(textLayout: StaticLayout, forKey: String) {
        anim.animImpl.setDynamicText(textLayout, forKey)
    }

    override fun setHidden(isHidden: Boolean, forKey: String) {
        anim.animImpl.setHidden(isHidden, forKey)
    }

    override fun clearDynamicObjects() {
        anim.animImpl.clearDynamicObjects()
    }

    override fun startAnimation(range: SVGARange?, reverse: Boolean) {
        // A null range is passed on as null; otherwise location and length are copied into a
        // TextRange.
        anim.animImpl.playRange(if (range != null) TextRange(range.location, range.length) else null, reverse)
    }

    override fun stepToFrame(frameIndex: Int, andPlay: Boolean) {
        anim.animImpl.stepToFrame(frameIndex, andPlay)
    }
}
