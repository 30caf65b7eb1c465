package com.common.support.imagepicker.preview.config

import android.content.Context
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper
import com.common.support.imagepicker.preview.component.image.engine.ImageEngine
import com.common.support.imagepicker.preview.component.image.engine.impl.GlideEngine

/**
 * The picked items a preview shows, and the engine it loads their pictures with.
 */
class Preview(val context: Context, val data: List<AlbumItemWrapper>) {

    var imageEngine: ImageEngine = GlideEngine

    val singleDataSource: AlbumItemWrapper
        get() = data[0]
}
