/*
 * Keeps a registry of IModule instances keyed by moduleName and fans app lifecycle calls out to
 * them: initialization, background and foreground changes, and user login and logout. Modules must
 * be registered with addModule before these calls, since each call only reaches modules already in
 * the map. Background and foreground changes also send a global event once every module has been
 * notified.
 */
package com.nortavo.client.share.module

import com.nortavo.client.share.base.IModule
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.module.collection.CollectionModule
import com.nortavo.client.share.module.gamehub.GameHubModule
import com.nortavo.client.share.module.groupchat.GroupChatModule

/**
 * 功能模块管理器
 */
class ShareModule private constructor() {

    companion object {
        const val GROUP_CHAT_MODULE = "Group_Chat_Module"
        const val COLLECTION_MODULE = "Collection_Module"
        const val GAME_HUB_MODULE = "Game_Hub_Module"
        val mModuleMap = mutableMapOf<String, IModule>()

        fun addModule(module: IModule) {
            // A second module with the same moduleName replaces the first.
            mModuleMap[module.moduleName] = module
        }

        /**
         * The cast throws if no module is registered under this name or it has another type; the
         * same holds for the two getters below.
         */
        fun getGroupChatModule() = mModuleMap[GROUP_CHAT_MODULE] as GroupChatModule

        fun getCollectionModule() = mModuleMap[COLLECTION_MODULE] as CollectionModule

        fun getGameHubModule() = mModuleMap[GAME_HUB_MODULE] as GameHubModule

        fun moduleInit() {

            mModuleMap.entries.forEach { (key, value) ->
                value.initModule()
            }
        }

        fun onAppInBackground() {
            mModuleMap.entries.forEach { (_, value) ->
                value.onAppInBackground()
            }

            // Sent only after every module has handled the change.
            sendEvent(EventConst.APP_IN_BACKGROUND)
        }

        fun onAppInForeground() {
            mModuleMap.entries.forEach { (_, value) ->
                value.onAppInForeground()
            }

            sendEvent(EventConst.APP_IN_FORGROUND)
        }

        fun onUserLogin() {
            mModuleMap.entries.forEach { (_, value) ->
                if (value is GroupChatModule) {
                    value.onUserLogin()
                }
            }
        }

        fun onUserLogout() {
            mModuleMap.entries.forEach { (_, value) ->
                value.onUserLogout()
            }
        }
    }
}
