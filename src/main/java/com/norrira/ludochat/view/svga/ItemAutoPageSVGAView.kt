/*
 * AutoPageSVGAView that re-enables resume-on-attach on every attach, overriding any earlier false,
 * and invokes onDrawableSet after each setImageDrawable, null included.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.norrira.games.common.view.svga.AutoPageSVGAView

class ItemAutoPageSVGAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AutoPageSVGAView(context, attrs, defStyleAttr) {
    var onDrawableSet: () -> Unit = {}
    override fun onAttachedToWindow() {
        // Set before super runs, so the parent's attach handling already sees it enabled.
        setResumeOnAttach(true)
        super.onAttachedToWindow()
    }

    override fun setImageDrawable(d: Drawable?) {
        super.setImageDrawable(d)
        onDrawableSet()
    }

}
