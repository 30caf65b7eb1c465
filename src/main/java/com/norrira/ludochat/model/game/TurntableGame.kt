/*
 * Holds the state of one turntable round and builds it from two protocol messages. Parse turns a
 * Message10049 and a RoomGameStatus into a bare game, and turns a Message10068 into a fully filled
 * one with the chosen option, the starting user and the option list. equals and hashCode use the
 * same fields, so two parsed games are equal only when every field matches.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.proto.Message10049
import com.norrira.proto.Message10068
import com.norrira.proto.RoomGameStatus
import com.norrira.proto.TurnTableOption

class TurntableGame : Game {
    /**
     * Stays -1 until parseMessageToGame copies in the selected option's index.
     */
    var optionId: Int = -1
    var optionContent: String = ""
    var startUserModel: RoomUserModel? = null
    var mode: Int = 1
    var msgID: String = ""
    var isShowResul = false
    /**
     * convertGame also writes 3 here, while parseMessageToGame replaces it with the message's
     * opera value.
     */
    var operatorCode = 3
    var optionList: List<TurnTableOption> = mutableListOf()

    constructor() : super(4)

    override fun equals(other: Any?): Boolean {
        // Requires the exact same runtime class, so an instance of another class never equals a
        // TurntableGame; Game's own fields are compared next.
        if (this.javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as TurntableGame
        if (optionId != other.optionId) return false
        if (optionContent != other.optionContent) return false
        if (startUserModel != other.startUserModel) return false
        if (mode != other.mode) return false
        if (msgID != other.msgID) return false
        if (operatorCode != other.operatorCode) return false
        if (optionList != other.optionList) return false
        return isShowResul == other.isShowResul
    }

    override fun hashCode(): Int {
        // Mixes in the same fields that equals compares, starting from Game's hash, so equal games
        // always hash alike.
        var result = super.hashCode()
        result = 31 * result + optionId
        result = 31 * result + optionContent.hashCode()
        result = 31 * result + (startUserModel?.hashCode() ?: 0)
        result = 31 * result + mode
        result = 31 * result + msgID.hashCode()
        result = 31 * result + operatorCode
        result = 31 * result + optionList.hashCode()
        result = 31 * result + isShowResul.hashCode()
        return result
    }

    companion object Parse : IMessage10049Parser<TurntableGame>,
        IGameMessageParse<Message10068, TurntableGame> {
        /**
         * Sets only code, status, uuid and operatorCode 3; the option fields keep their defaults
         * (-1, empty strings, no start user).
         */
        override fun convertGame(message10049: Message10049, roomGameStatus: RoomGameStatus): TurntableGame {
            return TurntableGame().apply {
                responseCode = message10049.code
                state = roomGameStatus.status
                uuid = roomGameStatus.uuid
                operatorCode = 3
            }
        }

        override fun parseMessageToGame(roomId: Long, message: Message10068): TurntableGame {
            return TurntableGame().apply {
                responseCode = message.code.toInt()
                state = message.status.toInt()
                startUserModel = message.run {
                    // A null startUser leaves startUserModel null.
                    startUser?.let { it.convertToRoomUser() }
                }
                uuid = message.uuid
                optionId = message.selectedOption.index
                // A null msgContent becomes an empty string.
                optionContent = message.selectedOption.msgContent ?: ""
                mode = message.mode
                msgID = message.msgId
                operatorCode = message.opera
                message.optionsList.let {
                    // A null or empty list leaves the default empty list in place.
                    if (!it.isNullOrEmpty()) {
                        optionList = it
                    }
                }
            }
        }

        /**
         * roomId is not used; the result is always a fresh default game.
         */
        override fun resetGame(roomId: Int): TurntableGame = TurntableGame()
    }
}
