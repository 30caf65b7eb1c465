/*
 * Sidebar entry for the rocket game that is open only while state, which starts at 6, is 6 and the
 * showUserRocket flag given at construction is true; response and carousel queries are answered by
 * helper objects from this instance.
 */
package com.norrira.ludochat.model.game

class RocketChestSideBarGame(
    val showUserRocket: Boolean,
) : IStateCode, ICarouselGame {

    override var state = 6

    override fun isOpen(): Boolean = state == 6 && showUserRocket

    override val responseCode: Int
        get() = GameResponseHelper.getSuccessCode(this)

    override fun isClose(): Boolean = !isOpen()

    override val uuid: String?
        get() = GameResponseHelper.getErrorMessage(this)

    override val gameType: Game.GameType
        get() = Game.GameType.GAME_ROCKET

    override fun isCarousel(): Boolean = CarouselGameHelper.isAvailable(this)

    override val isCodeSuccess: Boolean
        get() = GameResponseHelper.isSuccess(this)
}
