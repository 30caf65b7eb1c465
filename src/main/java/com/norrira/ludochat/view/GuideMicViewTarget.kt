/*
 * Glide target that applies the loaded drawable only while ItemMicView's micState equals 4,
 * checked when the load finishes.
 */
package com.norrira.ludochat.view

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.raldelor.logtools.LogTools

class GuideMicViewTarget(private val itemMicView: ItemMicView, view: ImageView) : DrawableImageViewTarget(view) {

    override fun setResource(resource: Drawable?) {
        // only applied while the mic is in the guide state
        if (itemMicView.micState == 4) {
            LogTools.logError(itemMicView.TAG) { itemMicView.VIEW_IDENTITY_CODE + " call guideMicViewTarget" }
            super.setResource(resource)
        }
    }
}
