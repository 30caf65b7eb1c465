/*
 * Extends IView with image controls: circle shape, four scale modes, corner radius, and loading
 * from a source name, a URL or a GIF.
 */
package com.nortavo.client.share.view

interface ImageView : IView {
    fun setCircle(circle: Boolean)
    //缩放类型
    fun setFillXY()
    fun setFillNormal()
    fun setAspectCutFill()
    fun setAspectFill()

    fun setCorner(corner: Double)
    fun setSrc(src: String)
    /**
     * Both url and placeHolder are nullable, and placeHolder is null when the caller omits it.
     */
    fun setUrl(url: String?, placeHolder: String? = null)

    fun setGif(gifName:String)
}
