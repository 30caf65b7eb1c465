package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.model.AnnoInfoChangeModel

/**
 * 发送 Anno 信息变化事件
 * @param annoInfoChangeModel 变化事件
 */
private suspend fun RoomBasicComponent.emitAnnoInfoChange(
    annoInfoChangeModel: AnnoInfoChangeModel
) {
    annoInfoChanges.emit(annoInfoChangeModel)
}
