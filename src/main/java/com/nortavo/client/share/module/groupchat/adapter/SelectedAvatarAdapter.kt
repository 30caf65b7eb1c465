/*
 * Shows one avatar per user in a list view, with rows sized by itemPercent. createView builds an
 * empty row and bindViewWithData fills it for a position from dataList. Every row has the same
 * type, so any built row can be filled for any user.
 */
package com.nortavo.client.share.module.groupchat.adapter

import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.gen.groupchat.SelectedAvatarItemViewBinding
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListViewAdapter

class SelectedAvatarAdapter: ListViewAdapter {

    var dataList: List<UserModel>

    constructor(dataList: List<UserModel>): super() {
        this.dataList = dataList
    }

    override fun dataSize(): Int = dataList.size

    /**
     * Position and type are ignored, so every row gets ListItemSize(1.0, 40.0).
     */
    override fun itemPercent(position: Int, type: Int): ListItemSize {
        return ListItemSize(1.0, 40.0)
    }

    override fun createView(w: Number, h: Number, type: Int): IView {
        return SelectedAvatarItemViewBinding().root
    }

    override fun dataType(position: Int): Int = 1

    override fun bindViewWithData(position: Int, iView: IView, type: Int) {
        // Wraps the given row view instead of building a new one; position must be below
        // dataSize().
        val binding = SelectedAvatarItemViewBinding(iView)
        val info = dataList[position]
        // Loads the user's faceUrl, passing "shared_default_photo" as the second argument.
        binding.ivSelectedAvatar.setUrl(info.faceUrl, "shared_default_photo")
    }
}
