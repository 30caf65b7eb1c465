/*
 * Shows the folder icon of each MicEmojiJson as a tab indicator. The tab whose layout position
 * equals the selected position held by MicEmojiViewModel is highlighted, and other tabs get a
 * transparent background.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.MicEmojiViewModel

class MicEmojiIndicatorAdapter(context: Context, val viewModel: MicEmojiViewModel) : BaseAdapter<MicEmojiJson>(context, R.layout.room_item_face_panel_indicator, false) {
    override fun convert(helper: BaseViewHolder, item: MicEmojiJson) {
        val ivIndicator = helper.getView<ImageView>(R.id.nivFaceIndicator)
        // CENTER keeps the icon at its own size instead of scaling it to fit the view.
        ivIndicator.scaleType = ImageView.ScaleType.CENTER
        val folderIcon = item.folderIcon
        val context = mContext
        GlideUtil.loadImage(
            context,
            folderIcon,
            imageView = ivIndicator,
            cloudStrategy = ImageOptions.AutoCloudStrategy
        )

        // The selection lives in the view model, so a change only shows once the affected rows are
        // rebound.
        val colorRes = if (viewModel.pageIndex == helper.layoutPosition) {
            R.color.room_color_0AF
        } else {
            R.color.transparent
        }
        helper.itemView.setBackgroundColor(getColor(colorRes))
    }
}
