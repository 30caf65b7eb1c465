/*
 * Extends the gift configuration for a prop id with a trigger count and a grade level.
 */
package com.norrira.ludochat.model

class StallGiftModel(propId: Int) : GiftConfigModel(propId) {

    //[0]触发数人
    var fTriggerNum = 0
    var fGradeLevel: Int = 0
}
