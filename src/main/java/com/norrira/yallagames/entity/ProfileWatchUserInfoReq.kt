package com.norrira.yallagames.entity

/**
 * 获取用户信息参数
 */
data class ProfileWatchUserInfoReq(
    /**
     * 浏览记录的idx
     */
    val idxList: MutableList<Int>
) {

}
