/*
 * Keeps a private member reference to GifListJson's isThisGifLock, visible only here.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.GifListJson

private val sortedEmojiLock = GifListJson::isThisGifLock
