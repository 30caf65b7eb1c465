package com.norrira.ludochat.model

import com.norrira.ludochat.base.BaseApiBean
import com.norrira.yallagames.StringDecoder

data class RoomProfileInfo(
    val data: RoomModel? = null
) : BaseApiBean<RoomProfileInfo>() {
    /**
     * 房间信息
     * @param barid 房间ID
     * @param baridx 房间ID
     * @param userhostid 房主ID
     * @param suffer 人脉值
     * @param own 房间归属
     * @param labelid 房间标签ID
     * @param labelname 房间标签名称
     * @param bartype 房间分类
     * @param barlevel 房间等级
     * @param experience 经验值
     * @param experiencePercent 经验值显示
     * @param barname 房间名称
     * @param notice 房间公告
     * @param wage 房间报名费
     * @param barimage 房间背景
     * @param isfollow 是否关注
     * @property ispwdroom 是否密码房
     * @property region 房间所在地区
     * @property membernum 房间内麦位数量
     * @property varietyLevel 房间进阶信息
     * @property isofficial 是否官方房
     */
    data class RoomModel(
        var barid: Long = 0,
        var baridx: Long = 0,
        var userhostid: Long = 0,
        var suffer: Long = 0,
        var own: Int = 0,
        var labelid: Int = 0,
        var labelname: String = "",
        var bartype: Int = 0,
        var barlevel: Int = 0,
        var experience: String? = null,
        var experiencePercent: String? = null,
        var barname: String? = null,
        var notice: String? = null,
        var wage: Int = 0,
        var barimage: String? = null,
        var isfollow: Int = 0,
        var ispwdroom: Int = 0,
        var countryid: Int = 0,
        var dues: Int = 0,
        var membernum: Int = 0,
        var region: Int = 0,
        var isofficial: Int = 0,
        var varietyLevel: String = StringDecoder.decode("")
    )
}
