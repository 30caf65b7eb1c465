/*
 * Rewrites file URLs to use the host from `ludoPlatform.getDomain(3000)`, keeping only the path of
 * absolute URLs.
 */
package com.nortavo.client.share.module.groupchat

import com.nortavo.client.share.di.ludoPlatform

fun urlWithoutHost(url: String): String {
    // remove scheme://host[:port]
    val idx = url.substringAfter("://", url)
    return idx.substringAfter('/', "").let {
        if (it.isEmpty()) "/" else "/$it"
    }
}

/**
 * A relative "img.png" becomes the domain plus "/img.png".
 */
fun String.withFileHttp(): String {
    if (!this.startsWith("http")) {
        return if (this.startsWith("/")) {
            "${ludoPlatform.getDomain(3000)}${this}"
        } else {
            "${ludoPlatform.getDomain(3000)}/${this}"
        }
    } else {
        return "${ludoPlatform.getDomain(3000)}${urlWithoutHost(this)}"
    }
}
