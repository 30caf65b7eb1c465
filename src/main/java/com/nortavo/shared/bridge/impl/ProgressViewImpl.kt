/*
 * Wraps a ProgressWidget as a ProgressView. Both constructors leave the builder field pointing at
 * a builder attached to the widget, and each setter chains one builder call and then passes the
 * builder to attachTo on the widget.
 */
package com.nortavo.shared.bridge.impl

import com.nortavo.client.share.view.ProgressView
import app.component.ProgressWidget
import app.core.NoneView
import app.core.WidgetFactory

class ProgressViewImpl : BaseViewImpl, ProgressView {

    lateinit var progress: ProgressWidget
    private lateinit var builder: ProgressWidget.Builder

    constructor(w: Double, h: Double) : this(ProgressWidget(w, h)) {
        // Runs after the delegated constructor has read the new widget's builder, then swaps in a
        // fresh factory builder and attaches it to the widget.
        builder = WidgetFactory.createProgressBuilder()
        progress.attach(builder)
    }

    constructor(progressView: ProgressWidget) : super() {
        this.progress = progressView
        // Throws ClassCastException if the widget's builder is not a ProgressWidget.Builder.
        this.builder = this.progress.builder as ProgressWidget.Builder
    }


    override fun getBuilder(): NoneView.Builder<*> = builder

    override fun getNone(): NoneView = progress

    override fun setProcess(process: Double) {
        builder.setProgress2(process).attachTo(progress)
    }

    override fun setProcessImg(src: String) {
        builder.setImageName(src).attachTo(progress)
    }

    override fun setProcessImgStretch(horizontalPercent: Double, verticalPercent: Double) {
        builder.setPercent2(horizontalPercent, verticalPercent).attachTo(progress)
    }

    // only the percentages are applied; the stretch sizes are not used
    override fun setProcessImgStretch(
        horizontalPercent: Double,
        stretchWith: Double,
        verticalPercent: Double,
        stretchHeight: Double
    ) {
        builder.setPercent2(horizontalPercent, verticalPercent).attachTo(progress)
    }


}
