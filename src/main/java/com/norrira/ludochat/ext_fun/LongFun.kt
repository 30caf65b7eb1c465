/*
 * A million or more is divided by 1,000,000 and a thousand or more by 1000, then formatted and
 * suffixed; smaller or negative values stay plain digits.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.yallagames.StringDecoder
import java.util.Locale

fun Long.formatKMUnit(): String {
    return if (this >= 1000000)
        String.format(Locale.ENGLISH, StringDecoder.decode(""), this.toFloat() / 1000000) + StringDecoder.decode("")
    else if (this >= 1000)
        String.format(Locale.ENGLISH, StringDecoder.decode(""), this.toFloat() / 1000) + StringDecoder.decode("")
    else this.toString()
}
