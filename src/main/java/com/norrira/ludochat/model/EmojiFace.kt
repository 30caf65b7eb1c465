/*
 * Pairs a file name with a face tag. transformedFaceTag sits outside the constructor, so equals,
 * hashCode and copy ignore it.
 */
package com.norrira.ludochat.model

data class EmojiFace(val fileName: String, val faceTag: String) {
    var transformedFaceTag = ""
}
