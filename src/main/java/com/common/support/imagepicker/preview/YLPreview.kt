package com.common.support.imagepicker.preview

import android.content.Context
import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper
import com.common.support.imagepicker.preview.config.Preview

/**
 * Entry to the preview: one Preview per list of picked items.
 */
class YLPreview {
    companion object {
        fun create(context: Context, data: List<AlbumItemWrapper>): Preview = Preview(context, data)
    }
}
