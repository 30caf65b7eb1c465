/*
 * Shows trailer tags in a list, each row's tvTag text coming from tagText. Load-more is off and
 * the loading view hidden, so the list is static. Taps reach the callback only while
 * enableItemClick is true and the position resolves to an item.
 */
package room.tag

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.TrailerTag
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class TagAdapter(
    context: Context,
    onItemClick: ((TrailerTag) -> Unit)
) : BaseAdapter<TrailerTag>(context, R.layout.room_item_create_activity_trailer_tag) {

    /**
     * Setting this false makes taps do nothing without removing the click listener.
     */
    var enableItemClick = true
    init {
        setEnableLoadMore(false)
        hideLoading()
        setOnItemClickListener { adapter, view, position ->
            if (enableItemClick) {
                val tagItem = getItem(position)
                // A null item for the tapped position is skipped, so the callback never receives
                // null.
                if (tagItem != null)
                    onItemClick(tagItem)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: TrailerTag) {
        helper.setText(R.id.tvTag, item.tagText())
    }
}
