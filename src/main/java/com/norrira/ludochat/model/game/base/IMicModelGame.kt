/*
 * Provides default response members read through GameResponseHelper. Implementers must turn a
 * given MicModel into the MicModel they return.
 */
package com.norrira.ludochat.model.game.base

import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.GameResponseHelper

interface IMicModelGame : Game {

    override val responseCode: Int
        get() {
            return GameResponseHelper.getSuccessCode(this)
        }

    override val uuid: String?
        get() {
            return GameResponseHelper.getErrorMessage(this)
        }

    override val isCodeSuccess: Boolean
        get() {
            return GameResponseHelper.isSuccess(this)
        }

    /**
     * Implementers map remoteMicModel to the MicModel this game returns.
     */
    fun getMicModel(remoteMicModel: MicModel): MicModel
}
