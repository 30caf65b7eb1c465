/*
 * Maps a 10051 message's emogiType to its mic emoji animation model: 0 common, 1 dice, 2 finger
 * guessing, 3 coin and 4 lucky number. Any other type falls back to the common model, which does
 * not take emogiValue.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.view.svga.CoinSVGA
import com.norrira.ludochat.view.svga.CommonSVGA
import com.norrira.ludochat.view.svga.DiceSVGA
import com.norrira.ludochat.view.svga.FingerGuessingSVGA
import com.norrira.ludochat.view.svga.LuckyNumSVGA
import com.norrira.ludochat.view.svga.MicEmojiSVGA
import com.norrira.proto.Message10051

internal fun Message10051.toMicEmojiSvga(): MicEmojiSVGA {
    return when (emogiType) {
        0 -> CommonSVGA(imageurl)
        1 -> DiceSVGA(emogiValue, imageurl)
        2 -> FingerGuessingSVGA(emogiValue, imageurl)
        3 -> CoinSVGA(emogiValue, imageurl)
        4 -> LuckyNumSVGA(emogiValue, imageurl)
        else -> CommonSVGA(imageurl)
    }
}
