/*
 * A MicEmojiSVGA that carries a dice value and plays one loop; DEFAULT_DICE_URL names the default
 * dice file.
 */
package com.norrira.ludochat.view

class DiceSVGA(val dicevlaue: Int, url: String) : MicEmojiSVGA(url, loop = 1) {
    companion object {
        const val DEFAULT_DICE_URL = "room_default_dice.svga"
    }
}
