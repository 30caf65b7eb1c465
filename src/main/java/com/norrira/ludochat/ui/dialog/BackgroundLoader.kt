/*
 * Loads a drawable resource as a view's background through Glide instead of setting it directly,
 * and asks for it at a fixed 360 by 393 dp override size. setBackgroundRes only forwards to
 * loadBackground. The custom view target puts the loaded drawable on the view and clears the
 * background when loading fails or the request is cleared.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.utils.GlideUtil

fun View.setBackgroundRes(@DrawableRes drawableRes : Int) {
    loadBackground(drawableRes)
}

@SuppressLint("CheckResult")
fun View.loadBackground(@DrawableRes drawableRes : Int) {
    // A resource id of zero or below is skipped, so the current background stays as it is; if
    // loadDrawable returns null, no target is attached.
    if (drawableRes > 0) GlideUtil.loadDrawable(
        context, context.getResourceUri(drawableRes).toString(), isOverride = true,
        width = dpToPxInt(360), height = dpToPxInt(393),
    )?.into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource : Drawable, transition : Transition<in Drawable>?) {
            background = resource
        }
        
        override fun onLoadFailed(errorDrawable : Drawable?) {
            background = null
        }
        
        // Glide calls this when it releases the resource, so the view must stop drawing it.
        override fun onResourceCleared(placeholder : Drawable?) {
            background = null
        }
        
    })
}
