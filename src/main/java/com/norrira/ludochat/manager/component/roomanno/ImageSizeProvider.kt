/*
 * Functional interface that maps an image URL to its size.
 */
package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.model.SizeModel

/**
 * Declared as a fun interface, so a lambda can implement it.
 */
fun interface ImageSizeProvider {
    fun getImageSize(imageUrl: String): SizeModel
}
