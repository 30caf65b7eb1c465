/*
 * Sealed base for mic emoji animations. It stores url after OooO0o(), and loop defaults to 2.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.OooO0o

sealed class MicEmojiSVGA(url:String,val loop:Int=2) {
    val url = url.OooO0o()

}
