/*
 * Suspends while the controller plays the PelnoVel animation from a local path, and returns its
 * Boolean result unchanged.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.pelnovel.PelnoVelResultModel

private suspend fun pelnoVelAnimationResult(
    controller: RoomFrameUiController,
    localPath: String,
    nextPelnoVel: PelnoVelResultModel,
): Boolean =
    controller.playPelnoVelAnimation(localPath, nextPelnoVel)
