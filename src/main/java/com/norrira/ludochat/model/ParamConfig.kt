package com.norrira.ludochat.model

/**
 * Most switches are Int flags where 0 means off, per the field comments. Several nullable fields
 * default to -1 or false but can still be passed null, so readers must handle both null and the
 * default. Equality and copy() compare and carry every listed field.
 */
data class ParamConfig(
    val rmtUserListUsedRedisIsOpen: Boolean? = false,
    val hotRecmdLimit: Int? = -1,
    val topMessagePrice: Int? = -1, // 上麦置顶消息的价格
    val refreshData: List<RefreshChatCd>? = null,
    val suggestRoomHour: Int = -1, //兜底房间推荐间隔
    val jsonMicMode: String = "", // "WHEAT": "1" 为上下麦模式   WHEAT_WHEEL :2 为开麦轮询模式  WHEAT_ROB, "3":为开麦抢麦模式
    var aiDenoiseIsOpen: Int = 0, // 房主否开启自动消除啊杂音开关  0 未开启 1，开启
    val aiDenoiseIfCanSet: Int = 0, // 是否可以手动设置降噪开关   0 未开启 1，开启
    val permitNoticeUserLevel: Int = 0,
    val micPkModelLevel: Int = 0, // 麦位模式需要达到的等级
    val upLoadType: Int = 0, // 约束Android端上传方式, 1是普通上传, 2是秒传
    val waterFallWaitSecond: Int = 0,
    val waterFallIsOpen: Int = 0,
    val isAllOnMic: Boolean = true, // 是否支持一键上麦 true开启，false未开启
    val roomThemeRecommendInterval: Int = 0, // 本地房间主题推荐的间隔时间 单位天
    val isSupportBattleHost: Int = 0, // 当前房间是否支持BK  1 1v1,3 3v3,5 5v5  BK
    val muteAuditSwitch: Int = 0, // 审核开关 默认 0 未开启,  1 开启审核
    val isOpenPrivateGiftGiving: Int = 0, // 是否开启vip 通道礼物开关  默认  0 未开启
    val sendRoomThemeMemberLevel: Int? = null, // 发送房间主题限制的等级
    val soundVersionSwitch: Int = 0, // 声网音频配置开关
    val h5BrowserSwitch: Int = 0, // H5 是否使用内置浏览器开关
    val notRoomRecharge: Int = 0, // 是否需要在房间进行消费且在房间内充值： 1 需要  0 不需要
    val punishThresholdData: List<RateLimitRule>? = null,
    val featureCode: Long = 0,
    val lockAllMicPrice: Int = 0, // 一键锁麦花费的金额
    val bitRate: Int = 0, // 设置声网的音频编码方式
    val rtcQualityReportDelay: Int = 30, // 声网网络质量上报时间，默认 30 ,单位 秒
    val optimizationCode: Long = 0, // 优化功能的开关
    val roomGameLevelConfigs: List<RoomGamePlayLevelConfig>? = null, // 等级发送模式不同游戏需要达到的等级
    val rankCountLimitOptions: List<Int>? = null,
)
