/*
 * Renders each titled section of countries as a header over its own nested vertical list. Every
 * bind gives the inner RecyclerView a fresh layout manager and a new RoomCountriesAdapter built on
 * the section's data.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class RoomCountryListAdapter(context: Context) : BaseAdapter<RoomCountryList>(context, R.layout.room_item_room_country_list) {
    override fun convert(helper: BaseViewHolder, item: RoomCountryList) {
        helper.getView<TextView>(R.id.tvTitle)!!.run {
            // A null title hides the header, so sections without a name show only their rows.
            item.title?.let {
                this.showView()
                text = it
            }?:run {
                this.hideView()
            }
        }
        helper.getView<RecyclerView>(R.id.rvCountry)!!.run {
            layoutManager = LinearLayoutManager(mContext)
            // Recycled item views keep their decorations, and without this check every rebind
            // would stack one more divider.
            if (itemDecorationCount == 0) addItemDecoration(RoomCountriesAdapter.ItemDecoration())
            adapter = RoomCountriesAdapter(mContext,item.data)
        }
    }

}
