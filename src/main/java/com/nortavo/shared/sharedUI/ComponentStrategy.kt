/*
 * Maps fully qualified component names to wrapper classes and makes a fresh wrapper for a given
 * name. The init block fills classMap once, and getSelvoToPage reads it to choose which wrapper to
 * build. An unknown name gives null.
 */
package com.nortavo.shared.sharedUI

import com.nortavo.shared.sharedUI.SharedComponent.CPChatMsgViewWrapper
import com.nortavo.shared.sharedUI.SharedComponent.CPHeadViewWrapper
import com.nortavo.shared.sharedUI.SharedComponent.CPUserListViewWrapper
import com.nortavo.shared.sharedUI.SharedComponent.GroupAvatarWrapper

import app.core.NoneProvider

import kotlin.reflect.KClass

object ComponentStrategy {

    /**
     * This is a public, mutable var. An entry pointing at any class other than these four still
     * leads getSelvoToPage to return null.
     */
    var classMap = HashMap<String, KClass<out NoneProvider>>()

    init {
        classMap["com.nortavo.client.share.module.groupchat.view.GroupAvatar"] = GroupAvatarWrapper::class
        classMap["com.nortavo.client.share.common.component.CPHeadView"] = CPHeadViewWrapper::class
        classMap["com.nortavo.client.share.common.component.CPUserListView"] = CPUserListViewWrapper::class
        classMap["com.nortavo.client.share.common.component.CPChatMsgView"] = CPChatMsgViewWrapper::class
    }

    fun getSelvoToPage(idName: String): NoneProvider? {
        val kc = classMap[idName]

        // Matching is by KClass equality, and no instance is cached; each call builds a new
        // wrapper, e.g. the GroupAvatar name gives a new GroupAvatarWrapper every time.
        if (kc == GroupAvatarWrapper::class) return GroupAvatarWrapper()
        if (kc == CPHeadViewWrapper::class) return CPHeadViewWrapper()
        if (kc == CPUserListViewWrapper::class) return CPUserListViewWrapper()
        if (kc == CPChatMsgViewWrapper::class) return CPChatMsgViewWrapper()
        return null
    }

}
