/*
 * Declares one kind of sound resource, CLICK, as its only constant.
 */
package com.nortavo.client.share.common.data

/**
 * 声音资源
 */
enum class AudioType {
    CLICK,
}
