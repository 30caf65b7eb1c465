package com.common.support.imagepicker.preview.component.image.engine

import android.widget.ImageView
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper
import com.common.support.imagepicker.preview.component.image.entities.ImageParamEntity

/**
 * Loads a picked item's picture (the edited one if there is one) into a view.
 */
interface ImageEngine {
    fun loadResource(imageView: ImageView, item: AlbumItemWrapper, param: ImageParamEntity)
}
