/*
 * Shows room themes grouped into titled sections. Header entries carry a category title, which
 * convertHead writes into the title layout. Content entries carry a list of themes, which convert
 * spreads across three fixed ThemeItemView slots in one row. Slots with no theme are made
 * invisible. A click on a theme reaches itemClick only while the row's layout position lies within
 * the adapter data.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.lanvorio.oss.OssImageMode
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.ThemeItemView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseSectionAdapter

class RoomThemeSectionAdapter(
    context: Context,
    private val themeSectionList: List<RoomThemeSectionModel>,
    val itemClick: (RoomShopThemeModel) -> Unit
) : BaseSectionAdapter<RoomThemeSectionAdapter.RoomThemeSectionModel>(context, R.layout.room_theme_fragment_item, R.layout.room_theme_category_title, themeSectionList) {

    /**
     * A header entry is built from a title string. A content entry is built from a theme list,
     * which convert reads back as t.
     */
    class RoomThemeSectionModel : SectionEntity<List<RoomShopThemeModel>> {
        constructor (isHeader: Boolean, header: String) : super(isHeader, header)
        constructor(themeListModel: List<RoomShopThemeModel>) : super(themeListModel)
    }

    /**
     * One image strategy is created per adapter and shared by every slot, with a height of 170dp
     * converted to pixels.
     */
    private val cloudImageStrategy: ImageOptions.CloudImageStrategy =
        ImageOptions.CloudImageStrategy(OssImageMode.OssImageModeMfit, height = dpToPxInt(170))

    override fun convert(helper: BaseViewHolder, item: RoomThemeSectionModel?) {
        // Only three slots exist, so themes past the third in a list are never shown.
        val themeIds = listOf<Int>(R.id.theme1, R.id.theme2, R.id.theme3)
        item?.run {
            val themeList: List<RoomShopThemeModel> = t
            themeIds.forEachIndexed { index: Int, themeId: Int ->
                helper.getView<ThemeItemView>(themeId).apply {
                    // For a two-theme list, theme1 and theme2 are filled and theme3 is made
                    // invisible.
                    if (index in themeList.indices) {
                        val themeModel = themeList[index]
                        // Recycled rows may have had this slot hidden for a shorter list, so it is
                        // shown again before being filled.
                        showView()
                        showUnownedStatus(themeModel, cloudImageStrategy)
                        clickWithTrigger {
                            // A stale holder can report a position outside the data, such as
                            // RecyclerView's -1 during removal. Such clicks are dropped.
                            if (helper.layoutPosition in 0 until data.size) {
                                itemClick(themeModel)
                            }
                        }
                    } else makeInvisible()
                }
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: RoomThemeSectionModel?) {
        item?.let { helper.setText(R.id.tvThemeCategoryTitle, it.header) }
    }
}
