/*
 * Operations on an animation player that exposes its own view. It can load content from an asset
 * or a URL with a placeholder, replace or hide keyed content, and control playback by loop count,
 * scale, frame or range.
 */
package app.anim

import android.graphics.Bitmap
import android.text.StaticLayout
import android.view.View

interface AnimPlayer {
    val view: View
    fun setLoops(loops: Int)
    fun setHidden(isHidden: Boolean, forKey: String)
    fun setDynamicText(textLayout: StaticLayout, forKey: String)
    fun setDynamicImage(bitmap: Bitmap, forKey: String)
    fun setDynamicView(view: View, width: Int, height: Int, forKey: String)
    fun setDynamicImage(url: String, forKey: String)
    fun setDynamicAsset(assetName: String, placeHolder: String)
    fun clearDynamicObjects()
    fun playUrl(url: String, placeHolder: String)
    fun stop()
    fun start()
    fun playRange(range: TextRange?, reverse: Boolean)
    fun setScale(scale: Double)
    fun stepToFrame(frameIndex: Int, andPlay: Boolean)
    fun setCallback(callBack: AnimCallback?)

}
