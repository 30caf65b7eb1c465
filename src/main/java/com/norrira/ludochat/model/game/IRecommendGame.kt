package com.norrira.ludochat.model.game

/**
 * 推荐游戏接口
 */
interface IRecommendGame : IPushGame, ICarouselGame
