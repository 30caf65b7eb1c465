/*
 * Mutable frame record: id, local name, URLs, animation flag.
 */
package com.nortavo.client.share.common.data

data class SharedFrameData(
    var frameId: Int,
    var localName: String,
    var url: String,
    var staticUrl: String,
    var isAnim: Boolean
)
