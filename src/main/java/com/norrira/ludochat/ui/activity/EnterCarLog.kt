/*
 * Returns a lambda, so the log text with the user's uid and name is built only when it is invoked.
 */
package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.model.RoomUserModel

internal fun EnterCarLog(user: RoomUserModel): () -> String =
    { "playEnterCarSvgaIfNeed call user:[id:\$${user.uid} name:${user.name}]" }
