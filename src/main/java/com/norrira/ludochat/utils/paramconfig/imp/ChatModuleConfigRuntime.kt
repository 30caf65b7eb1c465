/*
 * Exposes one shared config store, built on the shared fetcher and app coroutine scope, and builds
 * request configs from the current account's user id and token.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.AccountManager
import app.util2.LocaleUtils
import app.coroutine.AppCoroutineScope

object ChatModuleConfigRuntime {

    val store: ChatModuleConfigStore = ChatModuleConfigStore(
        fetcher = StoreFetcher.instance,
        scope = AppCoroutineScope.scope,
    )

    fun createRequestConfig(): AppConfig2 {
        return AppConfig2(
            userId = AccountManager.selfUid,
            token = LocaleUtils.token
        )
    }
}
