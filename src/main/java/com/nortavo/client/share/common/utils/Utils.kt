/*
 * Thin pass-through to ludoPlatform for looking up a frame by id, getting the current player, and
 * checking whether an id is a friend.
 */
package com.nortavo.client.share.common.utils

import com.nortavo.client.share.common.data.SharedFrameData
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.di.ludoPlatform

object Utils {
    fun getFrame(id:Long): SharedFrameData? {
        return ludoPlatform.getFrame(id)
    }
    fun getMe():SharedPlayer {
        return ludoPlatform.getMe()
    }

    fun isFriend(idx: Long): Boolean {
        return ludoPlatform.isFriend(idx)
    }
}
