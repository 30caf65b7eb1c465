/*
 * One room pass task record; all fields default to zero.
 */
package com.norrira.ludochat.model

data class RoomPassTaskModel(
    var taskId: Int = 0,
    var taskType: Int = 0,
    var taskTime: Int = 0,
    var finished: Int? = 0,
) {
    /**
     * Only a value of 1 counts; null, 0 or any other value means unfinished.
     */
    fun isFinished(): Boolean {
        return finished == 1
    }

    companion object{
        /**
         * 取值范围
         * */
        const val END_OF_SEASON = -1
        const val ON_ROOM = 1
        const val ON_MIC = 2
    }

}
