/*
 * Maps UndercoverUser status codes 1, 2 and 3 to player states.
 */
package com.norrira.ludochat.view.undercover.vote

/** 卧底用户状态 */
enum class UndercoverUserState(val state: Int) {
    ACTIVE(1),
    OUT(2),
    RUNAWAY(3)
}
