/*
 * Binds room theme items into ThemeItemView cells and reports taps to the owner through
 * useThemeBlock. newShopId, usingShopId and the page name are passed into each cell, so callers
 * set them before the list is bound. A tap records the tapped shopId and only calls the callback
 * when that theme is not already in use.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvorio.oss.OssImageMode
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomThemeModel
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.ThemeItemView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class MineThemeListAdapter(
    context: Context,
    val mCurPage: String = "commonTheme",
    private val spanCount: Int = 3,
) :
    BaseAdapter<RoomThemeModel>(context, R.layout.room_item_mine_common_theme) {

    /**
     * Read-only view of the last tapped shopId; only the click handler below writes the backing
     * field.
     */
    val selectShopId
        get() = _selectShopId
    private var _selectShopId = 0

    var usingShopId = 0
    /**
     * Starts at -1 and is handed to each cell as-is.
     */
    var newShopId = -1

    /**
     * Defaults to a no-op, so taps do nothing until the owner assigns a handler.
     */
    var useThemeBlock: (RoomThemeModel, String) -> Unit = { _, _ -> }

    private val cloudImageStrategy = ImageOptions.CloudImageStrategy(
        OssImageMode.OssImageModeMfit,
        width = dpToPxInt(170),
    )

    override fun convert(holder: BaseViewHolder, item: RoomThemeModel) {
        val themeItemView = holder.getView<ThemeItemView>(R.id.themeItemView)
        themeItemView.showViewStatus(
            true,
            item,
            newShopId,
            usingShopId,
            mCurPage == "profileTheme",
            cloudImageStrategy
        )

        themeItemView.clickWithTrigger {
            _selectShopId = item.shopId
            // Tapping the theme already in use still updates selectShopId but does not call the
            // callback.
            if (_selectShopId != usingShopId) {
                useThemeBlock(item, mCurPage)
            }
        }
    }
}
