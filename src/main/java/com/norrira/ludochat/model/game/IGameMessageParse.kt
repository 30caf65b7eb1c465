/*
 * Declares how a decoded room message of type T becomes a game.
 */
package com.norrira.ludochat.model.game

interface IGameMessageParse<T, R : Game> {
    fun parseMessageToGame(roomId: Long, message: T): R
}
