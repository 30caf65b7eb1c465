/*
 * Converts an AccountUserData into a UserInfoSnapshot. The profile fields come from its baseInfo,
 * and the id is the current session's prettyId as text. The result is null when baseInfo is null.
 */
package com.norrira.yallagames.gameservice

import com.norrira.games.service.game.UserInfoSnapshot
import com.norrira.yallagames.entity.AccountUserData
import app.session.UserManager

inline fun AccountUserData.toUserInfoSnapshot(): UserInfoSnapshot? =
    baseInfo?.run {
        UserInfoSnapshot(
            UserManager.getInstance().basicInfo.prettyId.toString(),
            name,
            gender,
            nationalId,
            bio,
            birthDay
        )
    }
