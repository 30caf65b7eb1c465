/*
 * Passes each common theme to its ThemeItemView along with the shop id that should appear chosen.
 * Images are fitted to a 170dp height.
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
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class OwnerCommonThemeListAdapter(context: Context) :
    BaseAdapter<RoomThemeModel>(context, R.layout.room_item_mine_common_theme) {

    var usingShopId = 0//正在使用的商店id，与targetShopId不一致，用此字段
    /**
     * -1 means nothing is selected, and convert then falls back to usingShopId.
     */
    var targetShopId = -1//当前选中的Id

    private val cloudImageStrategy = ImageOptions.CloudImageStrategy(
        OssImageMode.OssImageModeMfit, height = dpToPxInt(170)
    )

    /**
     * 转换数据
     */
    override fun convert(helper: BaseViewHolder, item: RoomThemeModel) {
        item.let {
            val themeItemView = helper.getView<ThemeItemView>(R.id.themeItemView)
            // Example: with targetShopId -1 and usingShopId 5 the result is 5; with targetShopId 3
            // it is 3. A target of 0 counts as selected.
            val usedShopId = if (targetShopId > -1) targetShopId else usingShopId
            themeItemView.showViewStatus(true, it, newShopId = usedShopId, cloudStrategy = cloudImageStrategy)
        }
    }

}
