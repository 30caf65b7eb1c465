/*
 * Shows a list of UserModel rows through CPUserListViewAdapter, or an empty-state panel when the
 * list is empty. Callers assign the page, the callbacks and the over-selection check, then call
 * initUserListInterface, which stores the item type and data and builds a new adapter. The
 * adapter's send, select and photo taps come back through this component. In the send modes, a
 * send tap opens a private chat or a group chat page through the page's navigator. The callbacks
 * are read when the adapter is built, so they must be set before initUserListInterface to take
 * effect.
 */
package com.nortavo.client.share.common.component

import com.nortavo.client.share.base.IViewComponent
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.common.data.toSharedPlayer
import com.nortavo.client.share.di.groupChatModule
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.component.UserListViewBinding
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListView

class CPUserListView : IViewComponent {

    /**
     * Must be assigned before any send tap, because the send handler reads page.pageNavigator and
     * an unassigned lateinit throws.
     */
    lateinit var page: IPage

    var closeEdit: (() -> Unit)? = null
    var selectedClick: ((item: UserModel) -> Unit)? = null
    var userDetailClick: ((item: UserModel) -> Unit)? = null
    /**
     * Answers whether the selection limit has been reached. It is handed to the adapter only when
     * non-null; otherwise the adapter treats the limit as never reached.
     */
    private var overSelected: (() -> Boolean)? = null

    private var itemType = CPUserListItemType.NOMAL
    private var dataList = listOf<UserModel>()

    var userListBinding = UserListViewBinding()

    override val iView: IView
        get() = userListBinding.root

    val listView: ListView get() = userListBinding.listView

    /**
     * Each call replaces the stored type and data and builds a new adapter, so calling it again
     * also refreshes the list, for example with a new searchText to highlight.
     */
    fun initUserListInterface(type: CPUserListItemType, dataList: List<UserModel>, searchText: String? = null) {
        this.itemType = type
        this.dataList = dataList

        userListBinding.run {
            rlEmptyTitle.setText(ludoPlatform.translateLanguage("G_1480_0038"))
        }

        this.setAdapterData(dataList, searchText)
    }

    fun setOverSelectedCallback(overSelected: () -> Boolean) {
        this.overSelected = overSelected
    }

    private fun setAdapterData(dataList: List<UserModel>, searchText: String? = null) {
        val listView = userListBinding.listView
        // closeEdit runs before any navigation on a send tap. The analytics event is reported
        // before the chat page opens.
        val adapter = CPUserListViewAdapter(itemType, dataList, searchText, sendClick = { item ->

            closeEdit?.invoke()

            if (itemType == CPUserListItemType.SENDSINGLE) {
                ludoPlatform.reportAnalyticsEvent(20499, AnalyzerType.Click, "", null)
                ludoPlatform.showPrivateChatPage(item.toSharedPlayer(), page.pageNavigator)
            } else if (itemType == CPUserListItemType.SENDGROUP) {
                ludoPlatform.reportAnalyticsEvent(20500, AnalyzerType.Click, "", null)
                // In group mode, a row without a group session does nothing on a send tap apart
                // from closeEdit and the analytics event.
                item.groupChatSession?.let {
                    groupChatModule.showGroupChatPage(
                        page.pageNavigator,
                        it.groupChatEntity.groupId
                    )
                }
            }
        }, selectedClick = { item ->
            selectedClick?.invoke(item)
        }, clickPhoto = userDetailClick)

        this.overSelected?.let {
            adapter.setOverSelected(it)
        }

        listView.setAdapter(adapter)
        userListBinding.listView.flushData()

        // An empty list hides the list view and shows rlEmpty in its place.
        if (dataList.isEmpty()) {
            userListBinding.listView.setVisible(false)
            userListBinding.rlEmpty.setVisible(true)
        } else {
            userListBinding.listView.setVisible(true)
            userListBinding.rlEmpty.setVisible(false)
        }
    }
}
