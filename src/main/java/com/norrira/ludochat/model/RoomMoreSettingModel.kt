package com.norrira.ludochat.model

/**
 * 房间更多页面设配器数据
 */
abstract class RoomMoreSettingModel(
    val settingType: Int = RoomMoreActionType.NONE,
    // 可见类型
    val showType: Int = 0,
    // 名称资源id
    var featureNameRes: Int,
    // 图标资源id
    var featureIconRes: Int,
    var showRedPoint: Boolean = false,
    // 显示的后缀
    var tagText: String = ""
)
