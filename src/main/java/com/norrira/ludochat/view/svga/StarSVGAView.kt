/*
 * Sets isResumeOnAttach to true each time the view attaches, before the base class runs its own
 * attach handling.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.util.AttributeSet
import com.norrira.games.common.view.svga.AutoPageSVGAView

class StarSVGAView(context: Context, attrs: AttributeSet) : AutoPageSVGAView(context, attrs) {
    override fun onAttachedToWindow() {
        isResumeOnAttach = true
        super.onAttachedToWindow()
    }
}
