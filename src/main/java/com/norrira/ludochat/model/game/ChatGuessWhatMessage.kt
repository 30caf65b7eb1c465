/*
 * Pairs a guess-what game snapshot with the kind of event it came with. As a data class, two
 * messages are equal only when both the type and the game match.
 */
package com.norrira.ludochat.model.game

data class ChatGuessWhatMessage(
   val messageType: MessageType,
   val game: GuessWhatGame
) : IGameType {
   override val gameType get() = Game.GameType.GAME_GUESS_WHAT

   enum class MessageType {

      ENTER_ROOM,
      START,
      SKIP_SELECT,
      SELECT_WORD,

      DESCRIBE,
      CORRECT_GUESS,

      REVEAL_ANSWER,
      OTHER_REVEAL_ANSWER,

      LIKE,

      RESULT,

      EARLY_END,
   }
}
