/*
 * Holds a dice value and passes 1 and 58 dp, converted to pixels, to MicEmojiSVGA.
 */
package com.norrira.ludochat.view.svga

import com.norrira.ludochat.utils.dpToPxInt

class DiceSVGA(val dicevlaue: Int, url: String) : MicEmojiSVGA(url, 1, dpToPxInt(58)) {

    companion object {
        const val DEFAULT_DICE_URL = "room_default_dice.svga"
    }

}
