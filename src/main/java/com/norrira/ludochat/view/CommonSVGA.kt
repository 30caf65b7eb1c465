/*
 * A MicEmojiSVGA for a given url that keeps the default loop count.
 */
package com.norrira.ludochat.view

class CommonSVGA(url:String): MicEmojiSVGA(url)
