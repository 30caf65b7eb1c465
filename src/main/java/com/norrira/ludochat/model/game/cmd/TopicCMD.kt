/*
 * Topic commands with fixed numeric codes: start 1, end 2, query 3.
 */
package com.norrira.ludochat.model.game.cmd

enum class TopicCMD private constructor(override val code: Int) : CMD {
    START(1),
    END(2),
    QUERY(3);
}
