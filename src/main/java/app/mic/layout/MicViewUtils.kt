/*
 * Extension helpers that derive mic slot ranges, sublists, views and types from a MicModel's count
 * and type.
 */
package app.mic.layout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.manager.mic.model.MicModel

object MicViewUtils {

    fun MicModel.findMicView(micRecyclerView: RecyclerView, index: Int): View? {
        // Returns null when no view holder is bound at index, for example when it is scrolled off
        // screen.
        return micRecyclerView.findViewHolderForAdapterPosition(index)?.itemView
    }

    fun MicModel.getMicRange(): IntRange {
        // For example, count 4 gives 0..3.
        return 0 until micCount
    }

    fun <T> MicModel.getSubMicList(totalMicList: List<T>): List<T> {
        // count must not exceed the list size. The result is a view backed by totalMicList.
        return totalMicList.subList(0, micCount)
    }

    fun MicModel.getMicType2(): Int {
        return type.micType
    }
    fun MicModel.getSubMicType2(): Int {
        return type.subMicType
    }

    fun MicModel.getMicAlpha(micSize: Int): Float {
        return 1f
    }
}
