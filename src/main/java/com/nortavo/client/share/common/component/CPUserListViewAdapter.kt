/*
 * Binds each UserModel to a row view whose layout depends on the one CPUserListItemType fixed at
 * construction. The send modes show a send button wired to sendClick. The group-send mode also
 * swaps the single avatar for a group avatar and hides the ID. The selection modes flip
 * item.isSelect in place on tap, subject to the overSelected check, and report the change through
 * selectedClick; the other modes only forward the tap. When searchText is non-blank, it is
 * coloured in the name and ID fields.
 */
package com.nortavo.client.share.common.component

import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.component.UserListItemViewBinding
import com.nortavo.client.share.module.groupchat.view.GroupAvatar
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListViewAdapter

class CPUserListViewAdapter(
    val itemType: CPUserListItemType,
    val dataList: List<UserModel>,
    val searchText: String? = null, val sendClick: ((item: UserModel) -> Unit)? = null,
    val selectedClick: ((item: UserModel) -> Unit)? = null,
    val clickPhoto: ((item: UserModel) -> Unit)? = null
) : ListViewAdapter {

    /**
     * Defaults to never over the limit, so without setOverSelected any unselected row can be
     * selected.
     */
    private var overSelected: () -> Boolean = { false }

    fun setOverSelected(overSelected: () -> Boolean) {
        this.overSelected = overSelected
    }

    /**
     * Every row uses the same layout, so w, h and type are ignored here, matching dataType always
     * returning 1.
     */
    override fun createView(w: Number, h: Number, type: Int): IView {
        val userListItemViewBinding = UserListItemViewBinding()
        return userListItemViewBinding.root
    }

    /**
     * Each visibility, padding and image is set on both branches, so whatever an earlier bind left
     * on iView is overwritten for this position.
     */
    override fun bindViewWithData(position: Int, iView: IView, type: Int) {

        val item = dataList[position]
        val boundView = UserListItemViewBinding(iView)
        // The photo listener is installed only when clickPhoto is non-null.
        clickPhoto?.let {
            boundView.rootUserIcon.setOnClickListener {
                clickPhoto.invoke(item)
            }
        }
        boundView.run {

            this.tvSendText.setText(ludoPlatform.translateLanguage("G_1370_078"))

            if (itemType == CPUserListItemType.SENDSINGLE || itemType == CPUserListItemType.SENDGROUP) {
                boundView.btnSend.setVisible(true)
            } else {
                boundView.btnSend.setVisible(false)
            }

            if (itemType == CPUserListItemType.SENDGROUP) {
                boundView.avatarGroup.setVisible(true)
                boundView.ivAvatar.setVisible(false)

                val groupAvatar = boundView.avatarGroup.getComponent() as GroupAvatar
                // The group avatar is filled only when the item has a session with a non-null
                // member list.
                item.groupChatSession?.let {
                    it.memberList?.let { memberList ->
                        groupAvatar.setPlayerList(memberList, item.groupChatSession?.groupChatEntity)
                    }
                }

                this.tvPlayerName.setPaddingTop(12.0)
            } else {
                boundView.avatarGroup.setVisible(false)
                boundView.ivAvatar.setVisible(true)
                this.tvPlayerName.setPaddingTop(0.0)
            }

            // The ivUserBlack marker appears only for default-selected users in SELECTEDADD mode.
            if (itemType == CPUserListItemType.SELECTEDADD && item.defaultSelected) {
                boundView.ivUserBlack.setVisible(true)
            } else {
                boundView.ivUserBlack.setVisible(false)
            }

            if (item.isSelect) ivUserSelected.setSrc("shared_user_selected")
            else ivUserSelected.setSrc("shared_user_nomal")

            when (itemType) {
                CPUserListItemType.SELECTED,
                CPUserListItemType.SELECTEDDDELETE -> {

                    boundView.ivUserSelected.setVisible(true)

                    // Toggle selection unless the selection limit has been reached
                    root.setOnClickListener {
                        // A selected row can always be deselected. An unselected row becomes
                        // selected only while overSelected() returns false. For example, once the
                        // limit is hit, tapping an unselected row changes nothing and
                        // selectedClick is not called.
                        if (item.isSelect || !overSelected()) {
                            item.isSelect = !item.isSelect
                            if (item.isSelect) ivUserSelected.setSrc("shared_user_selected")
                            else ivUserSelected.setSrc("shared_user_nomal")
                            selectedClick?.invoke(item)
                        }
                    }
                }

                CPUserListItemType.SELECTEDADD -> {
                    boundView.ivUserSelected.setVisible(true)
                    if (!item.defaultSelected) {
                        root.setOnClickListener {
                            if (item.isSelect || !overSelected()) {
                                item.isSelect = !item.isSelect
                                if (item.isSelect) ivUserSelected.setSrc("shared_user_selected")
                                else ivUserSelected.setSrc("shared_user_nomal")
                                selectedClick?.invoke(item)
                            }
                        }
                    } else {
                        // Default-selected rows get an empty listener and always show the selected
                        // icon, overriding the isSelect-based image set above, so they cannot be
                        // toggled.
                        root.setOnClickListener {

                        }
                        ivUserSelected.setSrc("shared_user_selected")
                    }
                }

                else -> {
                    boundView.ivUserSelected.setVisible(false)

                    root.setOnClickListener {
                        selectedClick?.invoke(item)
                    }
                }
            }

            ivAvatar.setUrl(item.faceUrl, "shared_default_photo")

            // tvSendText gets its listener in every mode, but btnSend is visible only in the two
            // send modes. The click sound plays before sendClick runs.
            boundView.tvSendText.setOnClickListener {
                playClickAudio()
                sendClick?.invoke(item)
            }
            boundView.tvPlayerName.setText(item.nickName)
            tvPlayerID.setText("ID:${item.prettyId}")

            tvPlayerName.setVisible(true)
            // Group rows show only the name; every other mode shows the ID as well.
            if (itemType == CPUserListItemType.SENDGROUP) {
                tvPlayerID.setVisible(false)
            } else {
                tvPlayerID.setVisible(true)
            }

            // The name and ID are highlighted with the same text and colour, so a match found only
            // in the ID is still marked.
            if (!this@CPUserListViewAdapter.searchText.isNullOrBlank()) {
                tvPlayerName.setColorText(this@CPUserListViewAdapter.searchText, "#E9AC47", true)
                tvPlayerID.setColorText(this@CPUserListViewAdapter.searchText, "#E9AC47", true)
            } else {
                tvPlayerName.setColorText("", "#E9AC47", true)
                tvPlayerID.setColorText("", "#E9AC47", true)
            }
        }
    }

    override fun dataType(position: Int): Int {
        return 1
    }

    override fun dataSize(): Int {
        return dataList.size
    }

    /**
     * Every row has the same full-width size with a fixed height of 66, whatever the position or
     * type.
     */
    override fun itemPercent(position: Int, dataType: Int): ListItemSize {
        return ListItemSize(1.0, 66.0)
    }
}
