/*
 * Static entry point that wires the shared module into the Android app. initialization installs
 * the UI operator, skipper, component fetcher, system info fetcher, native view factory and
 * context into LudoShareUnit and AppGlobals, then sets up the platform context and the database.
 * The remaining companion functions either store injected implementations (animation factory,
 * image loader, platform) or forward login, logout, background and foreground events to
 * LudoShareUnit.
 */
package com.nortavo.shared.bridge

import android.content.Context
import app.anim.AnimFactory
import app.core.AppGlobals
import app.listener.ImageLoader
import com.nortavo.client.share.ILudoPlatform
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.database.getDatabaseBuilder
import com.nortavo.client.share.database.initDataBase
import com.nortavo.client.share.module.collection.CollectionModule
import com.nortavo.client.share.module.groupchat.GroupChatModule
import com.nortavo.client.share.platform.initPlatformContext
import com.nortavo.shared.bridge.impl.SystemInfoFetcher
import com.nortavo.shared.bridge.impl.UIOperatorImpl
import com.nortavo.shared.bridge.impl.UISkipperImpl

class LudoShared {

    companion object {
        /**
         * Read from LudoShareUnit on every access; nothing is cached here.
         */
        val groupChatModule: GroupChatModule
            get() = LudoShareUnit.getGroupChatModule()
        val collectionModule: CollectionModule
            get() = LudoShareUnit.getCollectionModule()

        fun initialization(context: Context) {

            // Operator and skipper are stored ahead of appInit, so that call runs with them
            // already in LudoShareUnit.
            LudoShareUnit.operator = UIOperatorImpl()
            LudoShareUnit.skipper = UISkipperImpl()
            LudoShareUnit.appInit()

            app.core.AppGlobals.componentFetcher = ComponentFetcher()
            app.core.AppGlobals.systemInfoFetcher = SystemInfoFetcher()
            app.core.AppGlobals.nativeViewCreator = app.chat.menu.NativeViewFactory()
            // toDp in Utils reads this context, so it depends on initialization having run first.
            app.core.AppGlobals.context = context

            initPlatformContext(context)
            initDataBase(getDatabaseBuilder(context))

        }

        fun setAnimCreator( animCreator : AnimFactory) {
            // The factory is kept in AppGlobals under animalCreator.
            AppGlobals.animalCreator = animCreator
        }

        fun setImageLoader(imageLoader: ImageLoader) {
            AppGlobals.imageLoader = imageLoader
        }

        fun setPlatformImpl(platformImpl: ILudoPlatform) {
            LudoShareUnit.platformImpl = platformImpl
        }

        fun onUserLogin() {
            LudoShareUnit.onUserLogin()
        }

        fun onUserLogout() {
            LudoShareUnit.onUserLogout()
        }

        fun onAppInBackground() {
            LudoShareUnit.onAppInBackground()
        }

        fun onAppInForeground() {
            LudoShareUnit.onAppInForeground()
        }
    }
}
