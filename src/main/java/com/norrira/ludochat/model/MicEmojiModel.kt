/*
 * Describes one emoji and its asset paths; micEmojiUrl returns gif or svga depending on a flag.
 */
package com.norrira.ludochat.model

data class MicEmojiModel(
    val id: Int,
    val name: String?,
    val png: String?,
    val gif: String?,
    val svga: String?,
    val buttongif: String?,
    val emojType: Int,//表情文件类型 0默认 1文本 2有礼
){
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it, and each copy starts as
     * false.
     */
    var isUseGif = false
    val micEmojiUrl: String?
        get() = if(isUseGif) gif else svga
}
