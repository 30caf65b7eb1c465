package com.nortavo.shared.sharedUI

import app.core.LoginView2
import com.nortavo.shared.sharedUI.collection.SendSureView
import com.nortavo.shared.sharedUI.collection.TestPopView
import com.nortavo.shared.sharedUI.component.UserListView
import com.nortavo.shared.sharedUI.gamehub.FeaturedGameView
import com.nortavo.shared.sharedUI.groupchat.GroupChatPage

object PageStrategy {

    /**
     * Returns a new page on every call. A view name ("group/Name") with no page returns null.
     */
    fun getSelvoToPage(viewName: String): LoginView2? {
        return when (viewName) {
            "groupchat/GroupChatPage" -> GroupChatPage()
            "collection/SendSureView" -> SendSureView()
            "gamehub/FeaturedGameView" -> FeaturedGameView()
            "collection/TestPopView" -> TestPopView()
            "component/UserListView" -> UserListView()
            else -> null
        }
    }

}
