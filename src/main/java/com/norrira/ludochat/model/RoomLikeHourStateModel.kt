package com.norrira.ludochat.model

/**
 *
 * @param region（0=RNK,1=FIFA）
 * @param rank 日榜排名
 * @param hour 时第几小时
 * @param countMap （1=获赞次数，4=被送礼物的数量，5=点赞次数）
 */
data class RoomLikeHourStateModel(
    val hour: Int,
    val rank: Int,
    val region: Int,
    val countMap: Map<Int, Long>
) {
    /**
     * likeStateType and textValue sit outside the constructor, so equals, hashCode and copy ignore
     * them.
     */
    companion object {
        //点赞
        const val LIKE_STATE_NUM = 0
        //排名
        const val LIKE_STATE_RANK = 1
    }

    //显示的类型
    var likeStateType = LIKE_STATE_NUM

    //生成的文本
    var textValue: CharSequence? = null
}
