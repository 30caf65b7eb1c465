/*
 * Vertical list of country-history entries, built on a RecyclerView with a linear layout manager,
 * the adapter's own item decoration and a RoomCountriesAdapter that starts with an empty list.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomSearchCountryHistoryBinding
import com.norrira.ludochat.view.adapter.RoomCountriesAdapter

class SearchCountryHistoryView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private val _binding =
        RoomSearchCountryHistoryBinding.inflate(LayoutInflater.from(mContext), this)

    /**
     * Created on first access, which happens inside init, and given the network-request-failed
     * string through setError.
     */
    private val roomCountriesAdapter: RoomCountriesAdapter by lazy {
        RoomCountriesAdapter(mContext, ArrayList()).apply {
            setError(R.string.room_network_request_failed)
        }
    }

    init {
        orientation = VERTICAL
        _binding.rvHistoryCountry.run {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(RoomCountriesAdapter.ItemDecoration())
            adapter = roomCountriesAdapter
        }
    }
}
