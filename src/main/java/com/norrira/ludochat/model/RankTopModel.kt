/*
 * Groups three optional read-only RankModel lists, each defaulting to null.
 */
package com.norrira.ludochat.model

import com.norrira.yallagames.StringDecoder

data class RankTopModel(
        val perSendData:List<RankModel>? = null,
        val perGetData:List<RankModel>? = null,
        val barSendData:List<RankModel>? = null
){
    /**
     * Null lists append as "null"; other lists use their own toString.
     */
    override fun toString(): String {
return StringDecoder.decode("") + perSendData +
StringDecoder.decode("") + perGetData +
StringDecoder.decode("") + barSendData +
StringDecoder.decode("")
}
}
