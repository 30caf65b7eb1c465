/*
 * Lets a game report carousel status by delegating the check to CarouselGameHelper.
 */
package com.norrira.ludochat.model.game

/**
 * 轮播游戏接口
 */
interface ICarouselGame : Game {


    /**
     * 获取是否为轮播
     *
     * @return 是否为轮播
     */
    fun isCarousel(): Boolean {
        return CarouselGameHelper.isAvailable(this)
    }
}
