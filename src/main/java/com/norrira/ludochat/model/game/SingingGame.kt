/*
 * Represents the singing queue game. It decodes a Message10111 carried in a room game status
 * extension into operate, round, owner, current user and queue, and decides openness from operate
 * alone. It also supplies a singing-specific mic model and theme values. The style, background and
 * video lookups are delegated to resolver objects that receive this instance. handleGame routes
 * through GameConverter with this companion as the parser.
 */
package com.norrira.ludochat.model.game

import app.mic.theme.ThemeResolver
import app.mic.theme.ThemeResourceDefaults
import app.theme.rooms.SingingThemeResolver
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.SingingMicModel
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.ludochat.model.game.base.IThemeMicModelGame
import com.norrira.ludochat.model.game.theme.ISingingTheme
import com.norrira.ludochat.roomchat.dispatch.RoomGameCase
import com.norrira.proto.Message10049
import com.norrira.proto.Message10111
import com.norrira.proto.RoomGameStatus
import com.norrira.proto.SingQueueOperate
import com.norrira.proto.SingQueueUser

class SingingGame : BaseGame(Game.GameType.GAME_SINGING),
    IThemeMicModelGame, ISingingTheme {

    // The response members are BaseGame's, the same as the mic model game's.
    override val responseCode: Int
        get() = super<BaseGame>.responseCode

    override val uuid: String?
        get() = super<BaseGame>.uuid

    override val isCodeSuccess: Boolean
        get() = super<BaseGame>.isCodeSuccess

    companion object Parse : IMessage10049Parser<SingingGame>, IGameMessageParse<Message10111, SingingGame> {

        override fun convertGame(
            roomId: Long,
            message10049: Message10049,
            roomGameStatus: RoomGameStatus?,
            gameType: Game.GameType,
        ): SingingGame {
            // A null status and an extension that fails to decode both yield a default game whose
            // operate is SingQueueClose, so isClose reports true.
            return roomGameStatus?.let {
                kotlin.runCatching { Message10111.parseFrom(it.extensions) }
                    .getOrNull()?.let {
                        parseMessageToGame(roomId, it)
                    } ?: SingingGame()
            }
                ?: SingingGame()
        }

        override fun RoomGameCase.handleGame(
            roomId: Long,
            message: Message10049,
            status: RoomGameStatus?,
            type: Game.GameType,
        ): SingingGame {
            return GameConverter.convertGameByCase(Parse, this, roomId, message, status, type)
        }

        /**
         * roomId is not used; the game holds no room reference, only the fields decoded from the
         * message.
         */
        override fun parseMessageToGame(
            roomId: Long,
            message: Message10111,
        ): SingingGame {
            val singingGame = SingingGame()
            singingGame.operate = message.operate
            singingGame.round = message.round
            singingGame.owner = message.owner
            singingGame.user = message.user
            singingGame.queue = message.queueList
            return singingGame
        }
    }

    /**
     * Theme construction is delegated to ThemeResolver, with this instance as its input.
     */
    override fun transformThemeModel(): ThemeModel {
        return ThemeResolver.createThemeComponent(this)
    }

    /**
     * Defaults describe a closed queue: operate SingQueueClose, round 0, no owner or user, and an
     * empty queue.
     */
    var operate = SingQueueOperate.SingQueueClose
    var round: Int = 0
    var owner: SingQueueUser? = null
    var user: SingQueueUser? = null
    var queue: List<SingQueueUser> = ArrayList()

    /**
     * The head of the queue is treated as the current singer; returns null when the queue is
     * empty, regardless of the user field.
     */
    fun getCurrentSingingUser(): SingQueueUser? {
        return queue.firstOrNull()
    }

    /**
     * Wraps the remote mic model in a SingingMicModel instead of returning it as is.
     */
    override fun getMicModel(remoteMicModel: MicModel): MicModel {
        return SingingMicModel(remoteMicModel)
    }

    /**
     * Close, unknown and unrecognized operate values count as closed; any other operate value
     * makes the game open.
     */
    override fun isClose(): Boolean {
        return operate == SingQueueOperate.SingQueueClose ||
                operate == SingQueueOperate.SingQueueUnknown ||
                operate == SingQueueOperate.UNRECOGNIZED
    }

    override fun isOpen(): Boolean {
        return !isClose()
    }

    /**
     * Style, background and video values are resolved anew on each read, with this game passed to
     * the resolver.
     */
    override val styleIdLocalTopicSuit: Int
        get() = SingingThemeResolver.getStyleResId(this)

    override val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)

    override val resIdLocalBackground: Int
        get() = SingingThemeResolver.getBackgroundResId(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SingingGame

        // Compares round, operate, owner, user and the whole queue list on top of super.equals;
        // hashCode mixes the same fields, with a null owner or user hashing to 0.
        if (round != other.round) return false
        if (operate != other.operate) return false
        if (owner != other.owner) return false
        if (user != other.user) return false
        if (queue != other.queue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + round
        result = 31 * result + operate.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + queue.hashCode()
        return result
    }
}
