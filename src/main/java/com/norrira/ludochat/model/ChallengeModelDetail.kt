/*
 * Describes one challenge level and its reward; toString prints all three fields and quotes
 * rewardValue.
 */
package com.norrira.ludochat.model

class ChallengeModelDetail(
        val levelValue: Int,
        val rewardValue: String,
        val rewardType: Int
) {
    override fun toString(): String {
        return "ChallengeModelDetail(levelValue=$levelValue, rewardValue='$rewardValue', rewardType=$rewardType)"
    }
}
