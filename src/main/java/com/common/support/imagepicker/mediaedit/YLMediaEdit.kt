package com.common.support.imagepicker.mediaedit

import android.content.Context
import com.common.support.imagepicker.mediaedit.config.MediaEdit
import com.common.support.imagepicker.mediaedit.entities.MediaEditConfig
import com.common.support.imagepicker.preview.config.Preview

/**
 * Entry to the media edit: one MediaEdit per edited preview.
 */
class YLMediaEdit {
    companion object {
        fun create(context: Context, preview: Preview, config: MediaEditConfig): MediaEdit = MediaEdit(context, preview, config)
    }
}
