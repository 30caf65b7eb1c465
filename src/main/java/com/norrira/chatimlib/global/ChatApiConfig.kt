/*
 * Holds the chat module's connection settings and command names as one shared object. The HTTP
 * host list is built once, on first access, and then cached. The command names are mutable strings
 * that other code can reassign at runtime.
 */
package com.norrira.chatimlib.global

import debug.DebugFlags
import com.norrira.games.common.manager.ProxyHostManager
import config.AppConfig2

object ChatApiConfig {
    @JvmField
    val DEBUG = DebugFlags.isDebug()

    /**
     * Each entry is the proxy host for key 3001 with a trailing slash. A string concatenation is
     * never null, so listOfNotNull keeps both entries.
     */
    val IM_HTTP_HOST: List<String> by lazy {
        when {
            AppConfig2.isFat -> listOfNotNull(
                ProxyHostManager.getInstance().getProxyHost(3001) + "/",
                ProxyHostManager.getInstance().getProxyHost(3001) + "/"
            )

            DebugFlags.isDebug() -> listOfNotNull(
                ProxyHostManager.getInstance().getProxyHost(3001) + "/",
                ProxyHostManager.getInstance().getProxyHost(3001) + "/"
            )

            else -> listOfNotNull(
                ProxyHostManager.getInstance().getProxyHost(3001) + "/",
                ProxyHostManager.getInstance().getProxyHost(3001) + "/"
            )
        }
    }
    /**
     * Each default value equals its own property name. Because these are var, a reassignment
     * affects every later reader of ChatApiConfig.
     */
    var cmdSay: String = "Say"
    var cmdReceive: String = "Receive"
    var cmdConfirm: String = "Confirm"
    var cmdSendGift: String = "SendGift"
    var cmdSendVoice: String = "SendVoice"
    var cmdSendEmoticon: String = "SendEmoticon"
    var cmdFriendAdd: String = "FriendAdd"
    var cmdFriendDelete: String = "FriendDelete"
    var cmdFriendApply: String = "FriendApply"
    var cmdFriendCheck: String = "FriendCheck"
    var cmdFriendBlock: String = "FriendBlock"
    var cmdFriendUnblock: String = "FriendUnblock"
    var cmdUserInfo: String = "UserInfo"
    var cmdBanStatus: String = "BanStatus"
    var cmdGifEmoticon: String = "GifEmoticon"
    var cmdShareRoom: String = "ShareRoom"
    var cmdUserRisk: String = "UserRisk"
    var cmdShareMoment: String = "ShareMoment"
    var cmdShareCircle: String = "ShareCircle"
}
