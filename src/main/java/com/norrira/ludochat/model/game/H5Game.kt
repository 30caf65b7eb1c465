package com.norrira.ludochat.model.game

import android.net.Uri
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.base.BaseStateGame
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.proto.Message10049
import com.norrira.proto.RoomGameStatus
import unnamed.UrlParamUtils

//h5游戏 统一继承
/**
 * H5Game 类表示一种 H5 游戏，继承自 BaseStateGame。
 *
 * @property priority 游戏的优先级
 * @property responseCode 响应代码，默认为 1000
 * @property uuid 任务ID
 * @property url 游戏 URL
 * @property state 状态默认设置为 2
 * @property gameSocket 游戏 WebSocket URL
 * @property enablePush 是否启用推送
 */
open class H5Game(gameType: GameType) : BaseStateGame(gameType), IRecommendGame {

    open val priority: Int = 0
    override var responseCode: Int = 1000
    override var uuid: String? = null
    override var state: Int = 2

    /**
     * WebSocket URL
     */
    var gameSocket: String = ""

    /**
     * url h5链接
     */
    var url: String = ""
        set(value) {
            // Every assignment is rewritten: the value is resolved by H5UrlHelper, then its
            // parameters are processed, so reading url back may not return the string that was
            // assigned.
            field = value.run {
                UrlParamUtils.processUrlParams(with(H5UrlHelper) { resolveH5Url() })
            }
        }

    /**
     * Uses the IRecommendGame default, which comes from IPushGame and asks PushGameHelper.
     */
    override val enablePush
        get() = super<IRecommendGame>.enablePush

    /**
     * 比较两个游戏对象是否相等
     *
     * @param other 另一个游戏对象
     * @return 如果两个游戏对象相等则返回 true，否则返回 false
     */
    override fun equals(other: Any?): Boolean {
        // Adds priority, gameSocket and url to the base comparison and logs every result; hashCode
        // mixes the same three fields, and the two must stay in step.
        val equals =
            other is H5Game && super.equals(other) && priority == other.priority && gameSocket == other.gameSocket && url == other.url
        LogTools.logError(tag = "H5Game") { "equals=>$equals" }
        return equals
    }

    /**
     * 计算游戏对象的哈希码
     *
     * @return 游戏对象的哈希码
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + gameSocket.hashCode()
        result = 31 * result + priority
        return result
    }

    /**
     * 添加新游戏，并将当前游戏的属性赋给新游戏
     *
     * @param newH5Game 新的H5游戏对象
     * @return 更新后的新H5游戏对象
     */
    infix fun <T : H5Game> plus(newH5Game: T): T {
        // Copies responseCode, uuid, url and gameSocket only; priority and state keep newH5Game's
        // own values, and url passes through the setter again.
        newH5Game.responseCode = responseCode
        newH5Game.uuid = uuid
        newH5Game.url = url
        newH5Game.gameSocket = gameSocket
        return newH5Game
    }

    companion object Parse : IMessage10049Parser<H5Game> {

        private const val HIGHER_PRIORITY = 10000

        /**
         * 通过路径获取游戏 H5 的优先级
         *
         * @param path 游戏的路径
         * @return 游戏的优先级
         */
        fun getGameH5PriorityByPath(path: String): Int {
            // Returns the priority of the first H5Game whose url path equals path. A url with an
            // empty or null path never matches, and no match gives HIGHER_PRIORITY (10000).
            val first = GameManager.getGames().filterIsInstance<H5Game>().firstOrNull {
                val findPath = Uri.parse(it.url).path
                !findPath.isNullOrEmpty() && path == findPath
            } ?: return HIGHER_PRIORITY
            return first.priority
        }

        /**
         * 获取游戏的 H5 url
         *
         * @param gameType 游戏类型
         * @return 游戏的 H5 url
         */
        fun getGameH5Url(gameType: GameType): String =
            GameManager.getGame(gameType, H5Game::class)?.url.orEmpty()

        /**
         * 转换游戏
         *
         * @param roomId 房间ID
         * @param message10049 10049消息内容
         * @param roomGameStatus 游戏状态
         * @param gameType 游戏类型
         * @return 转换后的游戏对象
         */
        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: GameType
        ): H5Game {
            // With a null roomGameStatus only responseCode is set, so state stays 2 and url and
            // gameSocket stay empty.
            return H5Game(gameType).apply {
                responseCode = message10049.code
                roomGameStatus?.run {
                    state = status
                    // Inside run a bare uuid is the status's own field, so the qualifier is needed
                    // to write the game's uuid.
                    this@apply.uuid = this.uuid
                    url = gameurl
                    gameSocket = message10049.roomgamewebsocket ?: ""
                }
            }
        }
    }

    override fun isCarousel() = super.isCarousel()

}
