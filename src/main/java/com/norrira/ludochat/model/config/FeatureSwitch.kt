/*
 * Maps each switch to one bit of a Long feature code, so several switches can be packed into one
 * value and tested separately.
 */
package com.norrira.ludochat.model.config

internal enum class FeatureSwitch(val bitValue: Long) {
    // 极光调试开关
    SailfishMatric(0x002),
    // 房间自动进入和离开播放
    RoomAutoShare(0x004),
    // 直播间预连接
    PreSocket(0x008),
    // 房间内上报日志
    SailfishTracer(0x010),
    //热门界面地区过滤
    HotReginFilter(0x020),
    //关闭房间最近派对
    CloseRecentlyRoomList(0x040),
    //Y2B播放时长
    YoutubeVideoDuration(0x080),
    //允许给自己送礼
    SendSelfGift(0x100), ;

    /**
     * True only when every bit of bitValue is set; for example, 0x00C opens RoomAutoShare (0x004)
     * and PreSocket (0x008) but not SailfishMatric (0x002).
     */
    fun isOpen(featureCode: Long): Boolean = (featureCode and bitValue) == bitValue
}
