/*
 * Applied to any Glide request, it adds center cropping and asks for RGB_565 decoding, which has
 * no alpha.
 */
package com.norrira.ludochat.ui.frag

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.RequestBuilder

object BlurCoverRequestTransform :
    (RequestBuilder<*>) -> RequestBuilder<*> {
    override fun invoke(builder: RequestBuilder<*>): RequestBuilder<*> =
        builder
            .centerCrop()
            .format(DecodeFormat.PREFER_RGB_565)
}
