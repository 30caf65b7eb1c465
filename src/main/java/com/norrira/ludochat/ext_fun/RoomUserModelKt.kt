/*
 * Extension properties on RoomUserModel that compare uid with the signed-in user and test royal
 * level; a null model or null royallevel gives false.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.RoomUserModel

/**
 * False when uid is null.
 */
val RoomUserModel.self
    get() = uid != null && uid == AccountManager.selfUid

/**
 * True for any royallevel of 5 or more.
 */
val RoomUserModel?.isRoyalLevel5To8: Boolean
    get() = (this?.royallevel ?: return false) >= 5

/**
 * True for any royallevel of 4 or more.
 */
val RoomUserModel?.isRoyalLevel4To8: Boolean
    get() = (this?.royallevel ?: return false) >= 4

val RoomUserModel?.isRoyalLevel4: Boolean
    get() = (this?.royallevel ?: return false) == 4
