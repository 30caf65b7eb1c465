/*
 * Yields its prefix followed by AccountManager.selfUid, so the string changes whenever the account
 * changes.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

internal object ThemeRecommendKey : () -> String {

    override fun invoke(): String {
        return "themeRecommend" + AccountManager.selfUid
    }
}
