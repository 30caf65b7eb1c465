/*
 * Loads a picked item's picture through Glide, preferring the edited copy's URI, and resizes only
 * when the requested width and height are both positive.
 */
package com.common.support.imagepicker.preview.component.image.engine.impl

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper
import com.common.support.imagepicker.preview.component.image.engine.ImageEngine
import com.common.support.imagepicker.preview.component.image.entities.ImageParamEntity

/**
 * The image engine on Glide.
 */
object GlideEngine : ImageEngine {
    override fun loadResource(imageView: ImageView, item: AlbumItemWrapper, param: ImageParamEntity) {
        val uri = (item.editItem ?: item.originItem).contentUri
        val request = Glide.with(imageView).load(uri)
        // A zero or negative side, such as 300x0, falls back to the view's own size.
        if (param.width > 0 && param.height > 0) {
            request.override(param.width, param.height).into(imageView)
        } else {
            request.into(imageView)
        }
    }
}
