/*
 * Media items report their kind as one of five enum values, each tagged with an integer code.
 */
package com.peldaren.support.platform.share.bean

interface IMedia {

    enum class MediaType(val type: Int) {
        UNKNOWN(-1),
        IMAGE(0),
        MUSIC(1),
        WEB_PAGE(2),
        VIDEO(3);

        /**
         * Prints the integer code, so WEB_PAGE gives "2".
         */
        override fun toString(): String {
            return type.toString()
        }
    }

    fun getMediaType(): MediaType

}
