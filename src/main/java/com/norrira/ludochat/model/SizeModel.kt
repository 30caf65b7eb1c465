/*
 * Holds a pixel width and height pair, with presets for a 90 dp square image and for zero size.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.utils.dpToPxInt

data class SizeModel(val width: Int, val height: Int) {
    companion object {
        /**
         * Recomputed on each read rather than cached.
         */
        val MINE_ANNO_IMAGE_SIZE: SizeModel
            get() {
                val size = dpToPxInt(90)
                return SizeModel(size, size)
            }

        val ZERO: SizeModel = SizeModel(0, 0)
    }
}
