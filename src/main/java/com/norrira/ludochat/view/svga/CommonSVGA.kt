/*
 * A MicEmojiSVGA built from a URL alone, adding nothing to its parent.
 */
package com.norrira.ludochat.view.svga

class CommonSVGA(url: String) : MicEmojiSVGA(url)
