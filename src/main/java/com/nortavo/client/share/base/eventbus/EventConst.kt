/*
 * Integer what codes that the Define helpers match on; each value is distinct, so an observer of
 * one code ignores events sent with another.
 */
package com.nortavo.client.share.base.eventbus

object EventConst {
    val REFRESH_USER_COLLECTION = 1
    val REFRESH_STAR = 2
    val REFRESH_THEME_LIST = 3
    val REFRESH_ALBUM_INFO = 4
    val REFRESH_GAME_HUB = 5
    val DISBAND_GROUP_CHAT = 6
    val EVENT_GROUP_CHAT_HIDE_KEYBOARD = 7

    val CHANGE_GROUP_NAME_KEYBORARD = 8     // 隐藏群名改名的
    val GROUP_MSG_REPLY_CLICK = 9 // 点击预览或者点击回复
    val GROUP_SET_INFO_ERROR = 10 // 群信息回显异常
    val GROUP_RECEIVE_SYS_MSG = 11 // 群内接受到系统消息
    val APP_IN_BACKGROUND = 12
    val APP_IN_FORGROUND = 13

}
