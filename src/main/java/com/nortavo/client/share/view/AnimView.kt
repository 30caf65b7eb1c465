package com.nortavo.client.share.view

import android.graphics.Bitmap
import android.text.StaticLayout
import android.view.View
import com.nortavo.client.share.view.inf.OnAnimCallBack

/**
 *
 * <P>Description: 基于动画的控件 </P>
 */
interface AnimView : IView {
    /**
     * 开始动画，可指定起始帧，必须调用 stop, resume 来控制动画
     *
     * 当
     * location = 0 & length = 0 时，播放整个动画
     * location > 0 & length = 0 时，从某一帧开始向后播放
     * location > 0 & length >0 时，从某一帧开始，播放 length长度的帧
     * ### R
     * location <=  0 & length > 0 时，忽略 loopCount 并立即播放 length 长度的帧。（倒播）
     * location:  int  Location the frame to start playback, Range 0 ..< endFrame. 0 to endFrame - 1
     * length:    int  Length of frames to playback. Animation will stop at (_location + _length) frame.
     * &
     * reverse: boolean
     * 开始动画
     */
    fun startAnimation(range: SVGARange? = null, reverse: Boolean = false)

    /**
     * stop，与 clear 不同，stop 后会将最后一帧的图像绘制在 Canvas 上，而 clear 则是清空当前内容
     * 停止动画
     */
    fun stop()

    /**
     * 恢复播放
     */
    fun resume()

    /**
     * 回调
     */
    fun setCallback(callback: OnAnimCallBack)

    /**
     * 清空
     * 动态元素
     */
    fun clearDynamicObjects()

    /**
     * 设置动态图片
     */
    fun setDynamicImage(image: Bitmap, forKey: String)

    /**
     * Loads the image from a URL string instead of taking a ready Bitmap. forKey names the dynamic
     * element to fill, as in the other setDynamicImage overloads. Keys set here stay until
     * clearDynamicObjects is called or the key is set again.
     */
    fun setDynamicImage(url: String, forKey: String)

    /**
     * Sets a view as the dynamic image.
     *
     * @param view      view
     * @param width width
     * @param height height
     * @param forKey    The specified identifier. You can use "rootLayer" to specified the root element.
     */
    fun setDynamicImage(view: View, width: Number, height: Number, forKey: String)


    /**
     * Sets a StaticLayout as the dynamic text.
     *
     * @param textLayout StaticLayout 文本
     * @param forKey   The specified identifier. You can use "rootLayer" to specified the root element.
     */
    fun setDynamicText(textLayout: StaticLayout, forKey: String)

    /**
     * 是否隐藏某个 key 对应的动态元素
     *
     * @param isHidden hidden
     * @param forKey The specified identifier. You can use "rootLayer" to specified the root element.
     */
    fun setHidden(isHidden: Boolean, forKey: String)

    /**
     * 循环次数：
     * loops > 0 有效
     * loops = 0  [Int.MAX_VALUE]
     * 设置循环播放的次数
     */
    fun setLoops(loops: Int)

    /**
     * 设置目标帧
     *
     * @param frameIndex 帧号
     * @param andPlay 是否播放
     */
    fun stepToFrame(frameIndex: Int, andPlay: Boolean)

    /**
     * 加载 Asset 的图
     */
    fun playAsset(assetName: String, placeHolder: String = "")

    /**
     * 加载网络 图 或 本地 图
     * + localPath 必须为 绝对路径
     */
    fun playUrl(url: String, placeHolder: String = "")
}
