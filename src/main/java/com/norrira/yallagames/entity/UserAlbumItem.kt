/*
 * Serializable album slot model whose companion factories build placeholder slots.
 */
package com.norrira.yallagames.entity

import java.io.Serializable

data class UserAlbumItem(
    val id: Int, val imgUrl: String?, val position: Int,
    val showNewTag: Boolean = false,
    val unlockLevel: Int = 0,
) : Serializable {

    companion object {

        fun createEmpty(position: Int, showNewTag: Boolean = false): UserAlbumItem {
            // Id -1 with an empty image URL marks a placeholder slot, and unlockLevel stays 0.
            return UserAlbumItem(-1, "", position, showNewTag)
        }

        fun createUnlock(position: Int, unlockLevel: Int = 0): UserAlbumItem {
            // Same placeholder shape, but with showNewTag false and the given unlockLevel.
            return UserAlbumItem(-1, "", position, unlockLevel = unlockLevel)
        }
    }
}
