/*
 * Preset that passes loop = 2 to MicEmojiSVGA and carries an integer result.
 */
package com.norrira.ludochat.view.svga

class CoinSVGA(
    val result: Int,
    url: String
) : MicEmojiSVGA(
    rawUrl = url,
    loop = 2
) {

    companion object {
        const val DEFAULT_URL = "room_coin.svga"
    }
}
