/*
 * MicEmojiSVGA holding a lucky number and passing 1 as the second base argument; DEFAULT_URL is
 * its default asset.
 */
package com.norrira.ludochat.view.svga

/**
 * 幸运数字
 */
class LuckyNumSVGA(val num: Int, url: String) : MicEmojiSVGA(url, 1) {
    companion object {
        const val DEFAULT_URL = "room_lucky_num.svga"
    }
}
