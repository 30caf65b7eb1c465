package com.nortavo.client.share.model

import com.norrira.collectionbook.proto.PackOpenResult

//通用奖励类
data class CommonReward(
    val rewardId: Long,
    val rewardTagType: Int,
    val isSkinRegard: Boolean = false,
    val rewardImgUrl: String? = null,
    val rewardSkinFragmentImageUrl: String? = null,
    // 奖励类型
    val rewardType: Int = -1,
    // 奖励数量
    val rewardCount: Int = 0,
    // 奖励品质
    val rewardValueQuality: Int = 0,
    // 卡册奖励
    val cardPacketReward: PackOpenResult? = null,
    //卡包品质
    val packetQuality :Int =0
)
