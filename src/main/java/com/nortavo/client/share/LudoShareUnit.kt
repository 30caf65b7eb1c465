/*
 * Static entry point of the shared layer. Its companion holds the host-supplied controllers and
 * platform implementation, and it forwards module access and login, logout, foreground and
 * background events to ShareModule. appInit registers the collection, group chat and game hub
 * modules and then initializes them. The private constructor keeps the class from being
 * instantiated.
 */
package com.nortavo.client.share

import com.nortavo.client.share.di.collectionModule
import com.nortavo.client.share.di.gameHubModule
import com.nortavo.client.share.di.groupChatModule
import com.nortavo.client.share.module.ShareModule
import com.nortavo.client.share.module.collection.CollectionModule
import com.nortavo.client.share.module.gamehub.GameHubModule
import com.nortavo.client.share.module.groupchat.GroupChatModule

class LudoShareUnit private constructor() {

    companion object {

        // ⚠️注⚠️ 每次修改共享库：务必修改COMPILE_ID
        const val COMPILE_ID = 1050201L

        //主虚拟层与share层的唯一交互接口
        lateinit var skipper: UIPlatformController
        /**
         * skipper, operator and platformImpl are lateinit. The host must assign them before any
         * access, or Kotlin throws UninitializedPropertyAccessException.
         */
        lateinit var operator: UIOperator
        lateinit var platformImpl: ILudoPlatform

        fun getCollectionModule(): CollectionModule {
            return ShareModule.getCollectionModule()
        }

        fun getGameHubModule(): GameHubModule {
            return ShareModule.getGameHubModule()
        }

        fun getGroupChatModule(): GroupChatModule {
            return ShareModule.getGroupChatModule()
        }

        fun onUserLogout() {
            ShareModule.onUserLogout()
        }

        fun onUserLogin() {
            ShareModule.onUserLogin()
        }

        //APP被转移到前台
        fun onAppInForeground() {
            ShareModule.onAppInForeground()
        }

        //APP转移到后台
        fun onAppInBackground() {
            ShareModule.onAppInBackground()
        }

        //加载主体 公开主访问入口 只需要执行一次
        fun appInit() {
            // Prints COMPILE_ID to standard output so the shared library build in use can be
            // identified from the log.
            println("ludo_share_compile_id:$COMPILE_ID")
            // All three modules are registered before moduleInit runs, in this fixed order:
            // collection, group chat, game hub.
            ShareModule.addModule(collectionModule)
            ShareModule.addModule(groupChatModule)
            ShareModule.addModule(gameHubModule)
            ShareModule.moduleInit()
        }
    }
}
