/*
 * Sealed base type for queue items; VideoGiftModel extends it, and value starts as null.
 */
package com.norrira.ludochat.jalmerio

sealed class ImageLoader {
    var value: Int? = null
}
