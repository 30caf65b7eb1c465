/*
 * Exposes one shared config store, built on the shared fetcher and app coroutine scope, and builds
 * request configs from the current account's user id and language.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.AccountManager
import app.util2.LocaleUtils
import app.coroutine.AppCoroutineScope

object ChatModuleConfigRuntime {

    val store: ChatModuleConfigStore = ChatModuleConfigStore(
        fetcher = ChatModuleConfigRuntimeStoreFetcher,
        requestScope = AppCoroutineScope.scope,
    )

    fun createRequestConfig(): ChatModuleConfigContext {
        return ChatModuleConfigContext(
            userId = AccountManager.selfIdx,
            languageCode = LocaleUtils.getLanguageIndex()
        )
    }
}
