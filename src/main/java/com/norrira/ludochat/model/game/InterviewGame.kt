/*
 * Represents the interview game as an InterviewOperate together with a userid and username, built
 * from a Message10116 by the Parse companion. Open or closed comes only from operate, and
 * InterviewStart means open. Theme resources are resolved from this instance by
 * InterviewThemeResolver and ThemeResourceDefaults. The mic model is always InterviewMicModel,
 * whatever remote model is passed in.
 */
package com.norrira.ludochat.model.game

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.norrira.ludochat.manager.component.theme.ThemeModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.game.Game.GameType
import com.norrira.ludochat.model.game.Game.GameType.GAME_INTERVIEW
import com.norrira.ludochat.model.game.base.BaseGame
import com.norrira.ludochat.model.game.base.IThemeMicModelGame
import com.norrira.ludochat.model.game.theme.IInterviewTheme
import com.norrira.proto.InterviewOperate
import com.norrira.proto.InterviewOperate.InterviewEnd
import com.norrira.proto.InterviewOperate.InterviewStart
import com.norrira.proto.Message10116
import app.theme.rooms.InterviewThemeResolver
import app.mic.theme.ThemeResolver
import app.mic.theme.ThemeResourceDefaults

class InterviewGame : BaseGame(GAME_INTERVIEW), IThemeMicModelGame, IInterviewTheme {

    // The response members are BaseGame's, the same as the mic model game's.
    override val responseCode: Int
        get() = super<BaseGame>.responseCode

    override val uuid: String?
        get() = super<BaseGame>.uuid

    override val isCodeSuccess: Boolean
        get() = super<BaseGame>.isCodeSuccess
    /**
     * Stays 0L unless parseMessageToGame copies it from the message.
     */
    var userid: Long = 0L
    /**
     * Defaults to InterviewEnd, so a fresh or default instance reports closed until an
     * InterviewStart is parsed.
     */
    var operate: InterviewOperate = InterviewEnd
    var username: String = ""

    override val resIdLocalBackground: Int
        get() = InterviewThemeResolver.getBackgroundResId(this)
    override val styleIdLocalTopicSuit: Int
        get() = InterviewThemeResolver.getStyleResId(this)
    override val resLocalBackgroundVideo: String
        get() = ThemeResourceDefaults.getDefaultUrl(this)


    /**
     * Two games match only when BaseGame equality holds and operate, userid and username all
     * agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterviewGame) return false
        if (!super.equals(other)) return false
        if (operate != other.operate) return false
        if (userid != other.userid) return false
        if (username != other.username) return false
        return true
    }

    /**
     * Mixes in the same three fields that equals compares, so equal games get equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + operate.hashCode()
        result = 31 * result + userid.hashCode()
        result = 31 * result + username.hashCode()
        return result
    }


    override fun transformThemeModel(): ThemeModel = ThemeResolver.createThemeComponent(this)

    override fun isOpen(): Boolean = operate == InterviewStart
    override fun isClose(): Boolean = !isOpen()

    override fun getMicModel(remoteMicModel: MicModel): MicModel {
        return InterviewMicModel
    }

    /**
     * Because this implements IGameParse, convertGame goes through GameStatusParser; this object
     * supplies decoding, field mapping and the default game.
     */
    companion object Parse : IGameParse<Message10116, InterviewGame> {
        override fun parseMessageToGame(roomId: Long, message: Message10116): InterviewGame {
            return InterviewGame().apply {
                operate = message.operate
                userid = message.userid
                username = message.username
            }
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes don't decode as a Message10116.
         */
        @Throws(InvalidProtocolBufferException::class)
        override fun protobufParse(byteString: ByteString): Message10116 =
            Message10116.parseFrom(byteString)

        /**
         * Ignores gameType and returns a new instance with no user set and operate left at
         * InterviewEnd.
         */
        override fun defaultGame(gameType: GameType): InterviewGame {
            return InterviewGame()
        }
    }
}
