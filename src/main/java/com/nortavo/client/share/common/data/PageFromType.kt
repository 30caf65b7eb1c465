/*
 * Distinguishes group chat from every other page origin.
 */
package com.nortavo.client.share.common.data

enum class PageFromType {
    GROUP_CHAT,
    OTHER,
}
