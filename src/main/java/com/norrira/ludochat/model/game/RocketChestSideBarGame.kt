package com.norrira.ludochat.model.game

class RocketChestSideBarGame(
    val showUserRocket: Boolean,
) : IStateCode, ICarouselGame {

    /**
     * 6 is the only open state, and even then only when showUserRocket is true.
     */
    private var state = 6
    override fun getState(): Int = state

    fun setState(state: Int) {
        this.state = state
    }

    override fun isOpen(): Boolean = state == 6 && showUserRocket

    override fun getResponseCode(): Int = GameResponseHelper.getSuccessCode(this)

    override fun isClose(): Boolean = !isOpen()

    override fun getUuid(): String = GameResponseHelper.getErrorMessage(this)

    override fun getGameType() = Game.GameType.GAME_ROCKET

    override fun isCarousel(): Boolean = CarouselGameHelper.isAvailable(this)

    override val isCodeSuccess: Boolean
        get() = GameResponseHelper.isSuccess(this)
}
