/*
 * Wraps a room id in a sealed type whose create sorts any Long into Positive for ids above zero,
 * the Zero singleton for 0, or Unknown for negatives, so create(-7) yields Unknown with id -1.
 */
package app.mic.roomid

import com.norrira.ludochat.ext_fun.isDebugBuild

sealed class RoomId (val id: Long) {

    class Positive private constructor(id: Long) : RoomId(id) {

        init {
            // 调试包中非法 id 只被吞掉，不会抛出异常
            if (!isDebugBuild()) {
                // In release builds, a non-positive id passed straight to Positive.create throws
                // IllegalArgumentException.
                require(id > 0) { "LoginOutId.Value type id must > 0" }
            } else {
                runCatching {
                    require(id > 0) { "LoginOutId.Value type id must > 0" }
                }
            }
        }

        companion object {
            fun create(id: Long) = Positive(id)
        }
    }

    object Zero : RoomId(0)

    object Unknown : RoomId(-1)

    companion object {
        fun create(id: Long): RoomId = when {
            id > 0 -> Positive.create(id)
            id == 0L -> Zero
            else -> Unknown
        }
    }
}
