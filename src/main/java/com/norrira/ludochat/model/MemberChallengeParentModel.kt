/*
 * Holds a member's challenge state: open flag, optional challenge, flame flag and optional
 * speed-up, printed in full by toString.
 */
package com.norrira.ludochat.model

class MemberChallengeParentModel(
    val isOpenChallenge: Boolean,
    val challengeModel: MemberChallengeModel?,
    val isShowFlame: Boolean,
    val accelerate: AccelerateModel? = null
) {

    /**
     * Written by hand because a plain class has no generated toString.
     */
    override fun toString(): String {
        return "MemberChallengeParentModel(isOpenChallenge=$isOpenChallenge, challengeModel=$challengeModel, isShowFlame=$isShowFlame, accelerate=$accelerate)"
    }
}
