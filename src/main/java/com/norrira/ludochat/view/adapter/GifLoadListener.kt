/*
 * Hides a loading progress bar as soon as a Glide drawable request ends, whether it succeeded or
 * failed.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

// Glide 加载GIF的监听器
class GifLoadListener(private val progressBar: ProgressBar) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error drawable on the target.
        progressBar.setVisibility(View.INVISIBLE)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide still deliver the drawable to the target; this listener only
        // hides the progress bar.
        progressBar.setVisibility(View.INVISIBLE)
        return false
    }

}
