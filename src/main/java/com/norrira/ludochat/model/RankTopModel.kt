package com.norrira.ludochat.model

import com.norrira.yallagames.StringDecoder

data class RankTopModel(
        val perSendData:List<TopRankModel.RankModel>? = null,
        val perGetData:List<TopRankModel.RankModel>? = null,
        val barSendData:List<TopRankModel.RankModel>? = null
){
    override fun toString(): String {
return StringDecoder.decode("") + perSendData +
StringDecoder.decode("") + perGetData +
StringDecoder.decode("") + barSendData +
StringDecoder.decode("")
}
}
