/*
 * Declares a progress bar whose level is set by setProcess and whose fill comes from an image with
 * stretch settings.
 */
package com.nortavo.client.share.view

interface ProgressView : IView {
    fun setProcess(process: Double)
    fun setProcessImg(src: String)
    fun setProcessImgStretch(horizontalPercent: Double, verticalPercent: Double)
    /**
     * This overload adds a stretch width and a stretch height next to each percentage.
     */
    fun setProcessImgStretch(
        horizontalPercent: Double,
        stretchWith: Double,
        verticalPercent: Double,
        stretchHeight: Double
    )
}
