package com.norrira.ludochat.ui.frag

import com.bumptech.glide.load.DecodeFormat
import imageloader.GlideRequestBuilder

object BlurCoverRequestTransform :
    (GlideRequestBuilder) -> GlideRequestBuilder {
    /**
     * RGB_565 drops alpha and uses half the pixel memory of ARGB_8888.
     */
    override fun invoke(builder: GlideRequestBuilder): GlideRequestBuilder =
        builder
            .centerCrop()
            .format(DecodeFormat.PREFER_RGB_565)
}
