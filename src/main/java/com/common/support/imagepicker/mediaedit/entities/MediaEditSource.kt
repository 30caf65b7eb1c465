package com.common.support.imagepicker.mediaedit.entities

import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper

/**
 * The picked item an edit works on.
 */
class MediaEditSource(val originItem: AlbumItemWrapper)
