package anim

import android.view.View

/**
 * The looks a dragged view takes once it has settled at the start or the end edge. By default it
 * keeps its look, as OnSlideFingerDragListener's default animToStartStatus/animToEndStatus do; a
 * view that changes its look overrides those hooks.
 */
object AnimUtils {
    @JvmStatic
    fun toStart(view: View) {}

    @JvmStatic
    fun toEnd(view: View) {}
}
