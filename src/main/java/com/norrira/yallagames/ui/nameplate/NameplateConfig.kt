package com.norrira.yallagames.ui.nameplate

import java.io.Serializable

/**
 * 名牌配置数据模型
 */
data class NameplateConfig(
    val id: Int,
    val engRemark: String?,             // 英文备注
    val arbRemark: String?,             // 阿拉伯文备注
    val unLockVal: Long,                // 解锁值
    val engStaticUrl: String?,          // 英文静态图URL
    val arbStaticUrl: String?,          // 阿拉伯文静态图URL
    val engDynamicUrl: String?,         // 英文动画图URL
    val arbDynamicUrl: String?,         // 阿拉伯文动画图URL
    val isTimeEffective: Boolean,       // 是否有有效期
    val effectMinutes: Int,             // 有效期（分钟）
    val labelUrl: String?,              // 角标URL
    val isShowProgressBar: Boolean,     // 是否显示进度条
    val activityId: Int,                // 活动ID
    val activityUrl: String?,           // 活动链接
    val isTop: Boolean                  // 是否置顶
) : Serializable
