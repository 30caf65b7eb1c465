/*
 * Video media that always reports type VIDEO and is parceled by Parcelize from its two URL
 * properties.
 */
package com.peldaren.support.platform.share.bean

import kotlinx.parcelize.Parcelize

@Parcelize
class YLVideo(
    var videoUrl: String = "",
    var openAppUrl: String? = null

) : YLMedia() {


    override fun getMediaType(): IMedia.MediaType {
        return IMedia.MediaType.VIDEO
    }

    companion object {
        const val VIDEO_URL_LENGTH_LIMIT = 1000
    }
}
