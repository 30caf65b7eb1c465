package com.nortavo.shared.sharedUI

import app.core.LoginView2
import com.nortavo.shared.sharedUI.component.UserListView
import com.nortavo.shared.sharedUI.gamehub.FeaturedGameView

object PageStrategy {

    /**
     * Returns a new page on every call. A view name ("group/Name") with no page returns null.
     */
    fun getSelvoToPage(viewName: String): LoginView2? {
        return when (viewName) {
            "gamehub/FeaturedGameView" -> FeaturedGameView()
            "component/UserListView" -> UserListView()
            else -> null
        }
    }

}
