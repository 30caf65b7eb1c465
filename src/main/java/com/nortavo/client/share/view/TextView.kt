package com.nortavo.client.share.view

/**
 * Colors are passed as strings, and sizes and widths as Double. Only maxLines is an Int.
 */
interface TextView : IView {
    /**
     * 描边宽度 / 描边颜色
     *
     * @param strokeWidth  描边宽度
     */
    fun setStrokeWidth(strokeWidth: Double)
    fun setStrokeColor(strokeColor: String)

    //限制长度
    fun setMaxWidth(maxWidth: Double)
    fun setMaxLines(maxLines: Int)

    //文本
    fun setText(text: String)
    fun setSize(size: Double)
    fun setColor(color: String)

    /**
     * 通过 AttributeSpannable 设置指定文字样式
     *
     * @param text      目标文字
     * @param color  文字颜色
     * @param caseInSensitive is ignoreCase
     */
    fun setColorText(text: String, color: String, caseInSensitive: Boolean = false)


    fun setScalePercent(scalePercent: Double)

    /**
     * 设置阴影
     *
     * @param color        shadow color
     * @param opacity      透明度
     * @param radius       阴影高斯模糊
     * @param x            --
     * @param y            --
     */
    fun setShadow(color: String, opacity: Double, radius: Double, x: Double, y: Double)
}
