/*
 * Glide target that draws a loaded drawable into the mic image only while the owning ItemMicView
 * is in mic state 2, so late loads cannot overwrite another state's image.
 */
package com.norrira.ludochat.view

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.raldelor.logtools.LogTools

class BusyMicViewTarget(private val itemMicView: ItemMicView, view: ImageView) : DrawableImageViewTarget(view) {

    /**
     * The state is read when the load completes, not when it starts; otherwise the drawable is
     * dropped and only logged when applied.
     */
    override fun setResource(resource: Drawable?) {
        // only applied while the mic is in the busy state
        if (itemMicView.micState == 2) {
            LogTools.logError(itemMicView.TAG) { itemMicView.VIEW_IDENTITY_CODE + " call busyMicViewTarget:busyMicViewTarget[${hashCode()}]" }
            super.setResource(resource)
        }
    }
}
