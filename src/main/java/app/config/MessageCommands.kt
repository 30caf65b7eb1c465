/*
 * Holds the command names that chat code sends with protobuf requests, and the host list they are
 * sent to. ChatSocketManager reads cmdReceive, cmdConfirm and paths. The commands are vars, so
 * they can be reassigned at runtime. isDebug copies featureA once, when the object is initialised.
 */
package app.config

import com.norrira.games.common.manager.ProxyHostManager
import kotlin.jvm.JvmField
import ui.FeatureFlags

object MessageCommands {
    @JvmField
    val isDebug = FeatureFlags.featureA

    /**
     * lazy's default synchronized mode builds the list once, on first read. Later changes to
     * feature flags or proxy hosts do not update it.
     */
    val paths by lazy {
        buildPaths()
    }

    var cmdSay = "Say"
    var cmdReceive = "Receive"
    var cmdGroupMessagePull = "GroupMessage/Pull"
    var cmdConfirm = "Confirm"
    var cmdSendGift = "SendGift"
    var cmdSendVoice = "SendVoice"
    var cmdSendEmoticon = "SendEmoticon"
    var cmdFriendAdd = "FriendAdd"
    var cmdFriendDelete = "FriendDelete"
    var cmdFriendApply = "FriendApply"
    var cmdFriendCheck = "FriendCheck"
    var cmdFriendBlock = "FriendBlock"
    var cmdFriendUnblock = "FriendUnblock"
    var cmdUserInfo = "UserInfo"
    var cmdBanStatus = "BanStatus"
    var cmdGifEmoticon = "GifEmoticon"
    var cmdShareRoom = "ShareRoom"

    var cmdUserRisk = "UserRisk"
    var cmdShareMoment = "ShareMoment"
    var cmdShareCircle = "ShareCircle"

    /**
     * featureB is checked before featureA. Each branch returns two entries, each the proxy host
     * for 3001 plus "/". The concatenation is never null, so listOfNotNull keeps both entries.
     */
    private fun buildPaths(): List<String> {
        if (FeatureFlags.featureB) {
            return listOfNotNull(
                ProxyHostManager.getInstance().getProxyHost(3001) + "/",
                ProxyHostManager.getInstance().getProxyHost(3001) + "/"
            )
        }

        if (FeatureFlags.featureA) {
            return listOfNotNull(
                ProxyHostManager.getInstance().getProxyHost(3001) + "/",
                ProxyHostManager.getInstance().getProxyHost(3001) + "/"
            )
        }

        return listOfNotNull(
            ProxyHostManager.getInstance().getProxyHost(3001) + "/",
            ProxyHostManager.getInstance().getProxyHost(3001) + "/"
        )
    }
}
