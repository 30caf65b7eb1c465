package com.norrira.ludochat.model.game

/**
 * A game that runs in a room, known by its [gameType], with the result of its last request.
 */
interface Game : IGameState, IGameType {

    override val gameType: GameType

    /** The code of the last request for this game; 1000 is success. */
    val responseCode: Int

    /** The id of the running round, if any. */
    val uuid: String?

    val isCodeSuccess: Boolean

    /** Loaded by GameResponseHelper before its helpers run. */
    companion object {}

    /**
     * The room games. [gameCode] is the game's entry in the fun centre (PropsType), which also
     * keys its status in the room's game snapshot.
     */
    enum class GameType(val gameCode: Int) {
        GAME_FRUIT(8),
        GAME_TREASURE_CHEST(10),
        GAME_VOTE(11),
        GAME_SCOREBOARD(16),
        GAME_CROCODILE_DENTIST(17),
        GAME_PK(18),
        GAME_THUNDER(20),
        GAME_ROCKET(21),
        GAME_XO_CHESS(23),
        GAME_GUESS_WHAT(25),
        GAME_TOPIC(26),
        GAME_UNDERCOVER(27),
        GAME_SINGING(31),
        GAME_YOUTUBE_VIDEO(32),
        GAME_BIRTHDAY_PARTY(33),
        GAME_INTERVIEW(34),

        /** Has no fun-centre entry, so no snapshot code. */
        GAME_MONSTER(-1),
    }
}
