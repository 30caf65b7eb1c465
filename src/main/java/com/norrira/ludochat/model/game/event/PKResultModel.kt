/*
 * Carries the PK result dialog event, using identity equality instead of field comparison.
 */
package com.norrira.ludochat.model.game.event

import com.norrira.proto.PKCampInfo
import com.norrira.proto.PKCard

/**
 * 控制 PK 结果弹窗的事件 Model
 */
data class PKResultModel(
    val pkCampInfo: PKCampInfo?,

    val pkCard: PKCard?,

    var hasShowedDialog: Boolean = false
) {
    // 按对象引用判断相等
    override fun equals(other: Any?): Boolean {
        // Replaces the data-class field comparison, so two events with equal fields still compare
        // unequal.
        return super.equals(other)
    }

    /**
     * Identity hash, consistent with the identity equals.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
