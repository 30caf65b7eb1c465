/*
 * Names the parts of the scoreboard Triple read by ScoreboardCollector.
 */
package com.norrira.ludochat.view

internal val Triple<Boolean, Long, Long>.isShowAnimal
    get() = first

internal val Triple<Boolean, Long, Long>.uid
    get() = second

internal val Triple<Boolean, Long, Long>.giftScore
    get() = third
