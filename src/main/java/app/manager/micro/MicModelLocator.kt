/*
 * Finds the room's mic model component through the repository platform's session. The active model
 * reads the room mic model, and the pending model reads the real mic model.
 */
@file:JvmName("MicModelLocator")

package app.manager.micro

import app.room.RoomRepo
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.MicModel

fun getRoomMicComponent(): RoomMicModelComponent? {
    return RoomRepo.platform?.session?.roomMicModelComponent
}

/**
 * 当前房间的麦位模型，使用 roomMicModel，取不到时为 5 麦模型。
 */
fun getActiveModel(): MicModel {
    // A null anywhere along the chain, or a null model, gives FiveMicModel.
    return getRoomMicComponent()?.getRoomMicModel() ?: FiveMicModel
}

/**
 * 真实的麦位模型，使用 realMicModel，取不到时为 5 麦模型。
 */
fun getPendingModel(): MicModel {
    return getRoomMicComponent()?.getRealMicModel() ?: FiveMicModel
}
