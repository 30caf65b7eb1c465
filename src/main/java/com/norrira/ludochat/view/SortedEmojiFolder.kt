/*
 * Keeps a private member reference to GifListJson's folderSort, visible only here.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.GifListJson

private val sortedEmojiFolder = GifListJson::folderSort
