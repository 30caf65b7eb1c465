package com.common.support.imagepicker.mediaedit.entities

/**
 * Where and how an edit writes its output: the folder, JPEG at quality 80 (needCompress) or
 * lossless PNG, and whether a copy goes to the device's gallery.
 */
class MediaEditConfig {
    var isNeedCompress: Boolean = true
    var isSaveToAlbum: Boolean = true
    var rootPath: String = ""
}
