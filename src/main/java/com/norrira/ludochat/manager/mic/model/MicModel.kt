package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.view.adapter.mic.IMicData

sealed interface MicModel : IMicData {

    fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int

    val micCount: Int

    /**
     * The seat view of a mic position. Layouts whose seats sit in nested lists or in another
     * order override it; the default is the item bound at that adapter position.
     */
    fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        return findMicView(micRecyclerView, micListPosition)
    }

    fun findMicView(micRecyclerView: RecyclerView, position: Int): View? {
        // Null when no view holder is currently bound at that position.
        return micRecyclerView.findViewHolderForAdapterPosition(position)?.itemView
    }

    // Layout type that micType and subMicType are derived from
    val type: Type

    // convenience accessors (no business logic)
    val micType: Int
        get() = type.micType

    val subMicType: Int
        get() = type.subMicType

    val spanCount: Int

    fun getWeight(position: Int): Float {
        return 1f
    }

    val spanRange: IntRange
        get() = 0 until micCount

    // The first micCount entries of the full mic list
    override fun getMicListData(totalMicList: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> {
        // The result is a view backed by totalMicList, and it throws if micCount exceeds its
        // size. For example, 10 seats on a 15-entry list gives entries 0..9.
        return totalMicList.subList(0, micCount)
    }

    /**
     * The numbers match the pairs that MicModelManager.resolveMicModel maps.
     */
    enum class Type(val micType: Int, val subMicType: Int) {
        FIVE(0, 0),
        TEN(1, 0),
        TEAM(1, 1),
        RADIO_STATION(2, 0),
        HI_CHAT(3, 0),
        PK(4, 0),
        PK_WITH_HOST(4, 1),
        ELEVEN(5, 0),
        UNDERCOVER(6, 0),

        // Game layouts, entered from the game state rather than from a server mic type.
        YOUTUBE_VIDEO(-1, 0),
        BIRTHDAY_PARTY(-1, 0),
        INTERVIEW(-1, 0);
    }
}
