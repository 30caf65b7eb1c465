/*
 * Wraps a StyledText as a TextView. Every setter makes a single builder call and then passes the
 * builder to attachTo on the text widget, and getBuilder returns that same builder object.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.view.TextView
import app.component.StyledText
import app.core.NoneView
import app.core.WidgetFactory

class TextViewImpl : BaseViewImpl, TextView {
    lateinit var textView: StyledText;
    private lateinit var builder: StyledText.StyledTextBuilder

    constructor(w: Double, h: Double) : this(StyledText(w, h)) {
        // Runs after the delegated constructor, replacing the builder read from the new StyledText
        // with a fresh factory builder and attaching it.
        builder =  WidgetFactory.createTextBuilder()
        textView.attach(builder)
    }

    constructor(text: StyledText) : super() {
        this.textView = text
        // Throws ClassCastException if the widget's builder is not a StyledTextBuilder. Both
        // constructors set this lateinit field, so the setters never see it unset.
        this.builder = text.builder as StyledText.StyledTextBuilder
    }


    override fun getNone(): NoneView = textView

    override fun setColor(color: String) {
        builder.setTextColor2(color).attachTo(textView)
    }

    override fun setColorText(text: String, color: String, caseInSensitive: Boolean) {
        // The caseInSensitive flag is forwarded unchanged, so the matching rules belong to
        // setHighlight.
        builder.setHighlight(text,color,caseInSensitive).attachTo(textView)
    }

    override fun setMaxLines(maxLines: Int) {
        builder.setMaxLines2(maxLines).attachTo(textView)
    }

    override fun setMaxWidth(maxWidth: Double) {
        builder.setMaxWidth2(maxWidth).attachTo(textView)
    }

    override fun setScalePercent(scalePercent: Double) {
        builder.setAutoSizeRatio(scalePercent).attachTo(textView)
    }

    override fun setShadow(color: String, opacity: Double, radius: Double, x: Double, y: Double) {
        builder.setShadow(color,opacity,radius,x,y).attachTo(textView)
    }

    override fun setSize(size: Double) {
        builder.setTextSize3(size).attachTo(textView)
    }

    override fun setStrokeColor(strokeColor: String) {
        builder.setStrokeColor2(strokeColor).attachTo(textView)
    }

    override fun setStrokeWidth(strokeWidth: Double) {
        builder.setStrokeWidth2(strokeWidth).attachTo(textView)
    }

    override fun setText(text: String) {
        builder.setText3(text).attachTo(textView)
    }

    override fun getBuilder(): NoneView.Builder<*> =builder


}
