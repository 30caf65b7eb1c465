/*
 * Builds one MagicCardPanel per page from a layout and hands it the selection listener and the
 * current user. Each panel is kept by page position in a SparseArray from creation until
 * destroyItem, so notifyRefresh can call refreshSelect on every live panel. The page data is bound
 * through the typed onBindView overload.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.model.MagicCard
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.view.MagicCardPanel
import com.norrira.ludochat.view.OnMagicCardSelectedListener
import com.norrira.ludochat.view.viewpager.base.BaseViewPagerAdapter

class MagicCardViewPagerAdapter(
    val listener: OnMagicCardSelectedListener<MagicCard>,
    val user: RoomUserModel?,
    data: List<List<MagicCard>>
) : BaseViewPagerAdapter<Any?>(data) {

    val data = data

    /**
     * Holds only panels that were created and not yet destroyed. The 2 is just the array's
     * starting capacity.
     */
    private val pageViews = SparseArray<MagicCardPanel>(2)
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        super.destroyItem(container, position, any)

        // Removing the entry keeps notifyRefresh from refreshing a panel that is no longer in the
        // pager.
        pageViews.remove(position)
    }

    fun notifyRefresh() {
        var i = 0
        val size = pageViews.size()

        while (i < size) {
            val position = pageViews.keyAt(i)
            val panel = pageViews.valueAt(i)
            panel.refreshSelect()

            i++
        }
    }

    override fun onBindView(view: View, data: Any?, position: Int) {
        // Passes the untyped page data to the List<MagicCard> overload below.
        onBindView(view, data as List<MagicCard>, position)
    }

    override fun onCreateItemView(context: Context, position: Int): View {
        val view = View.inflate(context, R.layout.room_fragment_magic_card, null)
        // The layout's root view must be a MagicCardPanel, or this cast throws.
        val panel = view as MagicCardPanel
        panel.onMagicCardSelectedListener = listener
        panel.currentUser = user
        pageViews.put(position, panel)
        return view
    }

    fun onBindView(view: View, item: List<MagicCard>, position: Int) {
        (view as? MagicCardPanel)?.setData(item)

    }
}
