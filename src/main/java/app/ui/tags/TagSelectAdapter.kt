/*
 * Shows each ActivityTagModel's localized name as a row in a tag list, with load-more disabled.
 * Tapped items go to the given callback.
 */
package app.ui.tags

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.ActivityTagModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class TagSelectAdapter(context: Context, onItemClick: (ActivityTagModel) -> Unit)
    : BaseAdapter<ActivityTagModel>(context, R.layout.room_item_create_activity_trailer_tag,false){

    init {
        setEnableLoadMore(false)
        hideLoading()
        setOnItemClickListener { _, _, position ->
            if (itemClickEnabled){
                getItem(position)?.let { onItemClick(it) }
            }
        }
    }

    /**
     * Set this to false to ignore taps. The listener reads it on every click, so a change takes
     * effect at once.
     */
    var itemClickEnabled: Boolean = true

    override fun convert(helper: BaseViewHolder, item: ActivityTagModel) {

        item.apply {

            helper.setText(R.id.tvTag,localizedName)
        }
    }

}
