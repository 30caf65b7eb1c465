/*
 * Shows search history entries as tappable tag views in the fblHistorySearch container, plus a
 * delete icon. The owner sets the two callback properties and then calls bindSearchData. A tag
 * click plays a click sound and reports the tag text with the tapped view, while the delete icon
 * passes only the view.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.games.common.db.model.HistorySearchDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomSearchHistoryViewBinding
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.SoundManager

class SearchHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Inflated with this view as parent, so the binding's views become children of this layout at
     * construction time.
     */
    val binding = RoomSearchHistoryViewBinding.inflate(layoutInflater, this)

    var onHistoryDeleteClick: ((View) -> Unit)? = null
    var onHistorySubTagClick: ((String, View) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        binding.ivHistoryDelete.clickWithTrigger {
            onHistoryDeleteClick?.invoke(it)
        }
    }

    private fun obtainTagView(history: HistorySearchDBModel): View {
        val view = layoutInflater.inflate(R.layout.room_item_search_history, null)
        val relativeLayout = view.findViewById<RelativeLayout>(R.id.tag_item_relative)
        val textView: TextView = view.findViewById(R.id.tag_item)
        val tag = history.tag
        textView.text = tag
        relativeLayout.setOnClickListener { v -> NoMultiTouchClickUtil.noMultiTouchClick {
            SoundManager.playClick()
            // The tag is captured when the view is built, and a null tag throws here only at click
            // time, after the sound has played.
            onHistorySubTagClick?.invoke(tag!!, v)
        } }
        return view
    }

    fun bindSearchData(searchHistorys: List<HistorySearchDBModel>) {
        // Clearing first makes each call replace the shown tags rather than append to them. An
        // empty list leaves the container empty, and tags are added in list order.
        binding.fblHistorySearch.removeAllViews()
        searchHistorys.forEach { history ->
            val view = obtainTagView(history)
            binding.fblHistorySearch.addView(view)
        }
    }
}
